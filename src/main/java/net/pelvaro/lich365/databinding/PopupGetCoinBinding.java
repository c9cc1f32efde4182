/*
 * Binds the get-coin popup layout, a LinearLayout with a close image and four text views, to typed
 * fields. inflate turns the layout into views, and bind fetches imgClose, tvCancelUpdate,
 * tvDescriptionRate, tvOk and tvTitleRate in that order. The constructor stores them only once all
 * five exist. This binding has tvOk where the close-game popup binding has tvRateApp, so each
 * works only with a layout that contains its own set of ids.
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

public final class PopupGetCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvDescriptionRate;

  /**
   * Stands where the close-game popup binding has tvRateApp; the other fields match that binding
   * name for name.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleRate;

  private PopupGetCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvCancelUpdate, @NonNull TextView tvDescriptionRate,
      @NonNull TextView tvOk, @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvDescriptionRate = tvDescriptionRate;
    this.tvOk = tvOk;
    this.tvTitleRate = tvTitleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the popup root; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_get_coin, parent, false);
    if (attachToParent) {
      // addView with no index appends the popup as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetCoinBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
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

      id = R.id.tvOk;
      // A layout made for the close-game popup would pass the first three lookups and stop here,
      // because it has no tvOk.
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRate == null) {
        break missingId;
      }

      return new PopupGetCoinBinding((LinearLayout) rootView, imgClose, tvCancelUpdate,
          tvDescriptionRate, tvOk, tvTitleRate);
    }
    // The numeric id from the failed step becomes a resource name for the message, for example one
    // ending in :id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
