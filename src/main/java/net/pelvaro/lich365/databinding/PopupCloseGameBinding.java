/*
 * Binds the close-game popup layout, a LinearLayout with a close image and four text views, to
 * typed fields. inflate builds the view tree, and bind looks up imgClose, tvCancelUpdate,
 * tvDescriptionRate, tvRateApp and tvTitleRate in that order. The private constructor runs only
 * when all five are present. The get-coin popup binding looks up the same ids except tvRateApp,
 * and each layout must itself contain those views for its own bind to succeed.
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

public final class PopupCloseGameBinding implements ViewBinding {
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

  private PopupCloseGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvCancelUpdate, @NonNull TextView tvDescriptionRate,
      @NonNull TextView tvRateApp, @NonNull TextView tvTitleRate) {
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
  public static PopupCloseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to place getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the popup root itself, while a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_close_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseGameBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      // If the first view is absent the lookup ends at once, leaving id as R.id.imgClose for the
      // message.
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

      // Returning inside the labeled block skips the exception code below; the cast requires a
      // LinearLayout root.
      return new PopupCloseGameBinding((LinearLayout) rootView, imgClose, tvCancelUpdate,
          tvDescriptionRate, tvRateApp, tvTitleRate);
    }
    // Only reached through a break; getResourceName gives a readable name such as
    // package:id/tvRateApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
