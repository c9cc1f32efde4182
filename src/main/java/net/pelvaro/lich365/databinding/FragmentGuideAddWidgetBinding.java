/*
 * Gives typed access to the fragment_guide_add_widget layout: a back icon, a toolbar and a title
 * under a RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind
 * finds the three children by id and builds the binding, or throws naming the first one missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class FragmentGuideAddWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * In this binding the name layoutToolbar holds R.id.layout_toolbar as a LinearLayout; bind does
   * not look up R.id.layoutToolbar here.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  private FragmentGuideAddWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull LinearLayout layoutToolbar,
      @NonNull TextViewBoldRoboto tvTitleDetail) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflated view, not the parent, is returned. Any attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_guide_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideAddWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentGuideAddWidgetBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, tvTitleDetail);
    }
    // id names the first absent child in the order img_icon_back, layout_toolbar, tvTitleDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
