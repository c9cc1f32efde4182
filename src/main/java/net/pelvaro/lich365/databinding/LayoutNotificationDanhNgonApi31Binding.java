/*
 * Binds the layout_notification_danh_ngon_api_31 layout, whose RelativeLayout root holds a single
 * required TextView. The inflate overloads create the tree and pass its root to bind, which either
 * returns the binding or throws when that text view is absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class LayoutNotificationDanhNgonApi31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id, txv_layout_notification_danh_ngon__content, is shared with the other danh_ngon layout
   * bindings; unlike them, this variant has no author view.
   */
  @NonNull
  public final TextView txvLayoutNotificationDanhNgonContent;

  private LayoutNotificationDanhNgonApi31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvLayoutNotificationDanhNgonContent) {
    this.rootView = rootView;
    this.txvLayoutNotificationDanhNgonContent = txvLayoutNotificationDanhNgonContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDanhNgonApi31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDanhNgonApi31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only during inflation; the root is added afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_danh_ngon_api_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDanhNgonApi31Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txv_layout_notification_danh_ngon__content;
      TextView txvLayoutNotificationDanhNgonContent = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationDanhNgonContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutNotificationDanhNgonApi31Binding((RelativeLayout) rootView,
          txvLayoutNotificationDanhNgonContent);
    }
    // With only one lookup, id here is always the content view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
