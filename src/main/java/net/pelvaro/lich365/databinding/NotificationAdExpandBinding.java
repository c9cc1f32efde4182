/*
 * Binds the expanded ad notification layout, a LinearLayout holding two text views and an image
 * view, to typed fields. inflate turns the layout into views and passes the root to bind. bind
 * looks up tvDay, tvDes and tvTitle in that order and builds the binding only when all three are
 * found.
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

public final class NotificationAdExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDes;

  /**
   * Declared as an ImageView, so the view under R.id.tvTitle in this layout must be an image view,
   * unlike the TextView bound to the same id in the collapsed notification binding.
   */
  @NonNull
  public final ImageView tvTitle;

  private NotificationAdExpandBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDes, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAdExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens separately, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.notification_ad_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdExpandBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup's result is cast to the variable's type, so a view of another class under this
      // id fails with ClassCastException rather than returning null.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationAdExpandBinding((LinearLayout) rootView, tvDay, tvDes, tvTitle);
    }
    // Example: a layout without tvDes leaves id at R.id.tvDes, so the message ends in :id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
