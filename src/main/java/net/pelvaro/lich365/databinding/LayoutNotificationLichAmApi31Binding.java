/*
 * Binds the layout_notification_lich_am_api_31 layout, exposing three TextViews under a
 * RelativeLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * resolves the views in a fixed order (day, day_am_lich, then thu) and throws, naming the first
 * one that is missing. A returned binding therefore holds all three views, each set once in the
 * private constructor.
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

public final class LayoutNotificationLichAmApi31Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvLayoutNotificationLichAmDay;

  /**
   * Bound from its own id, separate from the day view above, even though both ids share the same
   * prefix.
   */
  @NonNull
  public final TextView txvLayoutNotificationLichAmDayAmLich;

  @NonNull
  public final TextView txvLayoutNotificationLichAmThu;

  private LayoutNotificationLichAmApi31Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvLayoutNotificationLichAmDay,
      @NonNull TextView txvLayoutNotificationLichAmDayAmLich,
      @NonNull TextView txvLayoutNotificationLichAmThu) {
    this.rootView = rootView;
    this.txvLayoutNotificationLichAmDay = txvLayoutNotificationLichAmDay;
    this.txvLayoutNotificationLichAmDayAmLich = txvLayoutNotificationLichAmDayAmLich;
    this.txvLayoutNotificationLichAmThu = txvLayoutNotificationLichAmThu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationLichAmApi31Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must add getRoot to a container or use it
    // directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationLichAmApi31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_notification_lich_am_api_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationLichAmApi31Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txv_layout_notification_lich_am__day;
      TextView txvLayoutNotificationLichAmDay = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationLichAmDay == null) {
        break missingId;
      }

      id = R.id.txv_layout_notification_lich_am__day_am_lich;
      TextView txvLayoutNotificationLichAmDayAmLich = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationLichAmDayAmLich == null) {
        break missingId;
      }

      id = R.id.txv_layout_notification_lich_am__thu;
      // Checked last, so if thu alone is missing, the first two lookups succeed and the message
      // names txv_layout_notification_lich_am__thu.
      TextView txvLayoutNotificationLichAmThu = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationLichAmThu == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of this layout.
      return new LayoutNotificationLichAmApi31Binding((RelativeLayout) rootView,
          txvLayoutNotificationLichAmDay, txvLayoutNotificationLichAmDayAmLich,
          txvLayoutNotificationLichAmThu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
