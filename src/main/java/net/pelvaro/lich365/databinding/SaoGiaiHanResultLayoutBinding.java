/*
 * Inflates the sao_giai_han_result_layout resource, looks up five required views beneath its
 * RelativeLayout root and keeps them, with the root, in final fields. Both inflate overloads end
 * in bind, which can also be called directly on a hierarchy that has already been inflated. Bind
 * either returns a fully populated instance or throws, so no field is null after construction.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class SaoGiaiHanResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to R.id.layout_toolbar, which is a different id from the R.id.layoutToolbar used for the
   * field above. Any change to either layout id must keep the two apart.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final WebView webSaoGiaiHanContent;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private SaoGiaiHanResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull WebView webSaoGiaiHanContent) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webSaoGiaiHanContent = webSaoGiaiHanContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaoGiaiHanResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaoGiaiHanResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false for
    // attachToRoot makes the call return the layout's own root instead of parent, and the root is
    // then attached by hand. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sao_giai_han_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaoGiaiHanResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. The
    // first absent view in lookup order is therefore the one reported.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.web_sao_giai_han__content;
      WebView webSaoGiaiHanContent = ViewBindings.findChildViewById(rootView, id);
      if (webSaoGiaiHanContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given the root of a different layout.
      return new SaoGiaiHanResultLayoutBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, layoutToolbar1, tvTitleToolbar, webSaoGiaiHanContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
