/*
 * Exposes the views of the popup_vote_app layout as typed fields: a LinearLayout root, two
 * ImageViews and four TextViews. Each inflate overload inflates the XML and hands the root to
 * bind. bind looks up the six children one by one and constructs the binding only after all are
 * found. A missing id ends bind with a NullPointerException naming that id, so a returned object
 * never holds a null view.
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

public final class PopupVoteAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLogoApp;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvDescriptionRate;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvTitleRate;

  private PopupVoteAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLogoApp, @NonNull TextView tvCancelUpdate,
      @NonNull TextView tvDescriptionRate, @NonNull TextView tvRateApp,
      @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLogoApp = imgLogoApp;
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
  public static PopupVoteAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot resolve the root's layout_ params against a
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the parent only lends layout params. When attachToParent
    // is true the view is added manually below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_vote_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoteAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step saves its id before searching, so breaking out leaves id on the first view not
    // found. With both ImageViews present but tvCancelUpdate missing, id is R.id.tvCancelUpdate
    // and the last three TextViews are skipped. The order of these blocks decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      ImageView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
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

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast,
      // after all six lookups passed.
      return new PopupVoteAppBinding((LinearLayout) rootView, imgClose, imgLogoApp, tvCancelUpdate,
          tvDescriptionRate, tvRateApp, tvTitleRate);
    }
    // getResourceName maps the int id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
