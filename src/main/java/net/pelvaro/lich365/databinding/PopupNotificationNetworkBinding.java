/*
 * Wraps the popup_notification_network layout so callers reach its LinearLayout root, one
 * ImageView and four TextViews through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id and
 * is the only place an instance is constructed. A returned binding therefore has every field
 * filled, and a layout missing any required id fails at bind time.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class PopupNotificationNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvDescriptionRate;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvTitleRate;

  private PopupNotificationNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvCancelUpdate,
      @NonNull TextView tvDescriptionRate, @NonNull TextView tvRateApp,
      @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvDescriptionRate = tvDescriptionRate;
    this.tvRateApp = tvRateApp;
    this.tvTitleRate = tvTitleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params. The view is added by hand on the next lines, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_notification_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break carries exactly the id that failed. Checks run in
    // field order and stop at the first gap: with imgClose found and tvCancelUpdate absent, id
    // ends as R.id.tvCancelUpdate and the last three views are never searched.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCancelUpdate;
      TextView tvCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRate;
      TextView tvDescriptionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRate == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new PopupNotificationNetworkBinding((LinearLayout) rootView, imgClose, tvCancelUpdate,
          tvDescriptionRate, tvRateApp, tvTitleRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
