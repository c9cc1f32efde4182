/*
 * Binds the layout_notification_danh_ngon_big_size layout, exposing an author TextView and a
 * content TextView under a RelativeLayout root. Callers inflate through either overload, which
 * passes the new root to bind, or they call bind on an existing tree. bind looks up the author
 * before the content and throws on the first one missing, so a returned binding always has both
 * views.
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

public final class LayoutNotificationDanhNgonBigSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is shared with LayoutNotificationDanhNgonBinding, which binds the same two ids from a
   * different layout.
   */
  @NonNull
  public final TextView txvLayoutNotificationDanhNgonAuthor;

  @NonNull
  public final TextView txvLayoutNotificationDanhNgonContent;

  private LayoutNotificationDanhNgonBigSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvLayoutNotificationDanhNgonAuthor,
      @NonNull TextView txvLayoutNotificationDanhNgonContent) {
    this.rootView = rootView;
    this.txvLayoutNotificationDanhNgonAuthor = txvLayoutNotificationDanhNgonAuthor;
    this.txvLayoutNotificationDanhNgonContent = txvLayoutNotificationDanhNgonContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDanhNgonBigSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDanhNgonBigSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_notification_danh_ngon_big_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDanhNgonBigSizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txv_layout_notification_danh_ngon__author;
      // Searched first, so if both views are missing the exception names the author id and the
      // content lookup never runs.
      TextView txvLayoutNotificationDanhNgonAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationDanhNgonAuthor == null) {
        break missingId;
      }

      id = R.id.txv_layout_notification_danh_ngon__content;
      TextView txvLayoutNotificationDanhNgonContent = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationDanhNgonContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutNotificationDanhNgonBigSizeBinding((RelativeLayout) rootView,
          txvLayoutNotificationDanhNgonAuthor, txvLayoutNotificationDanhNgonContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
