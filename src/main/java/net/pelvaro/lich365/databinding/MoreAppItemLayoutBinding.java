/*
 * Wraps one inflated item row, a RelativeLayout holding an icon and three styled text views, in
 * typed fields so callers reach them without repeated lookups. Both inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind finds the four children in a
 * fixed order and only then builds the binding through the private constructor. bind can also wrap
 * an existing view, as long as its root is a RelativeLayout and all four ids exist beneath it.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class MoreAppItemLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it so callers can attach or display the whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvMoreAppItemIcon;

  @NonNull
  public final TextViewRegularRoboto txvMoreAppItemDownload;

  @NonNull
  public final TextViewBoldRoboto txvMoreAppItemName;

  @NonNull
  public final TextViewRegularRoboto txvMoreAppItemShortDes;

  private MoreAppItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvMoreAppItemIcon, @NonNull TextViewRegularRoboto txvMoreAppItemDownload,
      @NonNull TextViewBoldRoboto txvMoreAppItemName,
      @NonNull TextViewRegularRoboto txvMoreAppItemShortDes) {
    this.rootView = rootView;
    this.imvMoreAppItemIcon = imvMoreAppItemIcon;
    this.txvMoreAppItemDownload = txvMoreAppItemDownload;
    this.txvMoreAppItemName = txvMoreAppItemName;
    this.txvMoreAppItemShortDes = txvMoreAppItemShortDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that parent type.
    // Attaching is left to the next step because inflating with attach set to false returns the
    // item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.more_app_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_more_app_item__icon;
      ImageView imvMoreAppItemIcon = ViewBindings.findChildViewById(rootView, id);
      // A null means the tree has no view with this id; break jumps past the return to the
      // exception, with id still holding the missing one.
      if (imvMoreAppItemIcon == null) {
        break missingId;
      }

      id = R.id.txv_more_app_item__download;
      TextViewRegularRoboto txvMoreAppItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (txvMoreAppItemDownload == null) {
        break missingId;
      }

      id = R.id.txv_more_app_item__name;
      TextViewBoldRoboto txvMoreAppItemName = ViewBindings.findChildViewById(rootView, id);
      if (txvMoreAppItemName == null) {
        break missingId;
      }

      id = R.id.txv_more_app_item__shortDes;
      TextViewRegularRoboto txvMoreAppItemShortDes = ViewBindings.findChildViewById(rootView, id);
      if (txvMoreAppItemShortDes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new MoreAppItemLayoutBinding((RelativeLayout) rootView, imvMoreAppItemIcon,
          txvMoreAppItemDownload, txvMoreAppItemName, txvMoreAppItemShortDes);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // icon is reported as ...:id/imv_more_app_item__icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
