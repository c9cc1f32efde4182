/*
 * Binds a layout with a RelativeLayout root holding three images, an AppBarLayout, two
 * LinearLayouts and two text views, with the root also exposed as rrAuthor. Both inflate overloads
 * defer to bind. bind checks eight children by id in field order, reuses the root for rrAuthor
 * without a lookup, and builds the binding only once every check passes. A missing child ends the
 * chain and throws a NullPointerException with that id's resource name.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBannerDefault;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Two distinct ids, layoutToolbar and layout_toolbar, both exist in this layout; this field
   * holds the AppBarLayout, and layoutToolbar1 holds the LinearLayout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llLogoApp;

  /**
   * Points to the root view itself rather than a child. findChildViewById only searches below the
   * root, so bind assigns it directly.
   */
  @NonNull
  public final RelativeLayout rrAuthor;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBannerDefault, @NonNull ImageView imgIconBack,
      @NonNull ImageView imgInfo, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llLogoApp,
      @NonNull RelativeLayout rrAuthor, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgBannerDefault = imgBannerDefault;
    this.imgIconBack = imgIconBack;
    this.imgInfo = imgInfo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llLogoApp = llLogoApp;
    this.rrAuthor = rrAuthor;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imgBannerDefault;
      ImageView imgBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerDefault == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Lookup is by exact id, so layoutToolbar and layout_toolbar never match each other despite
      // the similar names.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llLogoApp;
      LinearLayout llLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (llLogoApp == null) {
        break missingId;
      }

      // The root layout itself serves as rrAuthor.
      RelativeLayout rrAuthor = (RelativeLayout) rootView;

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rrAuthor, so getRoot() and rrAuthor
      // return the same object.
      return new FragmentAuthorBinding((RelativeLayout) rootView, imgBannerDefault, imgIconBack,
          imgInfo, layoutToolbar, layoutToolbar1, llLogoApp, rrAuthor, tvTitleToolbar,
          tvVersionName);
    }
    // The id reported is whichever lookup failed first in the order above, e.g. imgInfo when both
    // imgInfo and tvVersionName are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
