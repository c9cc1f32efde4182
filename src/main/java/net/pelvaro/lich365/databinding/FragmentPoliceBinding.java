/*
 * Binds the fragment_police layout, a RelativeLayout root holding a toolbar and a WebView, to
 * typed fields. Both inflate overloads pass the inflated root to bind. Bind checks six child ids
 * in order, takes rrGuide from the root itself, and then constructs the binding. The first missing
 * id ends the lookup and is reported through a NullPointerException.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;

public final class FragmentPoliceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * Same object as rootView, because bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rrGuide;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final WebView webGuide;

  private FragmentPoliceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHome,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull RelativeLayout rrGuide,
      @NonNull TextView tvTitleToolbar, @NonNull WebView webGuide) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rrGuide = rrGuide;
    this.tvTitleToolbar = tvTitleToolbar;
    this.webGuide = webGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards, so bind gets this layout's root and not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A failed lookup breaks out with id naming the view it sought. If layout_toolbar is absent,
    // for instance, tv_title_toolbar and webGuide are never checked and the message reports
    // layout_toolbar.
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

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

      // No null check is needed because the root itself is used. The cast throws
      // ClassCastException if the root is another type, and that happens before tv_title_toolbar
      // and webGuide are looked up.
      RelativeLayout rrGuide = (RelativeLayout) rootView;

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.webGuide;
      WebView webGuide = ViewBindings.findChildViewById(rootView, id);
      if (webGuide == null) {
        break missingId;
      }

      return new FragmentPoliceBinding((RelativeLayout) rootView, imgHome, imgIconBack,
          layoutToolbar, layoutToolbar1, rrGuide, tvTitleToolbar, webGuide);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
