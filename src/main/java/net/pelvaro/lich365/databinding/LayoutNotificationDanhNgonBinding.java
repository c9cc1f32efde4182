/*
 * Binds the layout_notification_danh_ngon layout, giving typed access to its author and content
 * TextViews under a RelativeLayout root. It matches LayoutNotificationDanhNgonBigSizeBinding field
 * for field and id for id, differing only in which layout resource inflate loads, so code that
 * fills one can fill the other the same way. bind checks the two views in order and throws, naming
 * the first one that is absent.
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

public final class LayoutNotificationDanhNgonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvLayoutNotificationDanhNgonAuthor;

  @NonNull
  public final TextView txvLayoutNotificationDanhNgonContent;

  private LayoutNotificationDanhNgonBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNotificationDanhNgonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached and the inflater generates no
    // layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDanhNgonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.layout_notification_danh_ngon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDanhNgonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txv_layout_notification_danh_ngon__author;
      TextView txvLayoutNotificationDanhNgonAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationDanhNgonAuthor == null) {
        break missingId;
      }

      id = R.id.txv_layout_notification_danh_ngon__content;
      // Runs only after the author lookup succeeded; a missing content view is reported by its own
      // id.
      TextView txvLayoutNotificationDanhNgonContent = ViewBindings.findChildViewById(rootView, id);
      if (txvLayoutNotificationDanhNgonContent == null) {
        break missingId;
      }

      return new LayoutNotificationDanhNgonBinding((RelativeLayout) rootView,
          txvLayoutNotificationDanhNgonAuthor, txvLayoutNotificationDanhNgonContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
