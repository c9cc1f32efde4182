/*
 * Wraps the inflated view_thank_rate_or_feedback layout, a RelativeLayout, and holds typed
 * references to its five child views. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in order and creates the instance only when all five are
 * found. Otherwise it throws, naming the first id that is missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ViewThankRateOrFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgThump1;

  /**
   * A LinearLayout distinct from iconClose; both are required, so bind fails if either is removed
   * from the layout.
   */
  @NonNull
  public final LinearLayout layoutCloseThankView;

  @NonNull
  public final TextView tvContentGreat;

  @NonNull
  public final TextView tvTitleGreat;

  private ViewThankRateOrFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView imgThump1,
      @NonNull LinearLayout layoutCloseThankView, @NonNull TextView tvContentGreat,
      @NonNull TextView tvTitleGreat) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imgThump1 = imgThump1;
    this.layoutCloseThankView = layoutCloseThankView;
    this.tvContentGreat = tvContentGreat;
    this.tvTitleGreat = tvTitleGreat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThankRateOrFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThankRateOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than the parent, as
    // bind needs; a true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_thank_rate_or_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThankRateOrFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its value and control jumps to the error below.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_thump_1;
      ImageView imgThump1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThump1 == null) {
        break missingId;
      }

      id = R.id.layout_close_thank_view;
      LinearLayout layoutCloseThankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseThankView == null) {
        break missingId;
      }

      // The same id is used in ViewRateBinding, but the lookup is confined to rootView, so the two
      // layouts never mix views.
      id = R.id.tv_content_great;
      TextView tvContentGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGreat == null) {
        break missingId;
      }

      id = R.id.tv_title_great;
      TextView tvTitleGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGreat == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws after every child
      // was found.
      return new ViewThankRateOrFeedbackBinding((RelativeLayout) rootView, iconClose, imgThump1,
          layoutCloseThankView, tvContentGreat, tvTitleGreat);
    }
    // id holds the first missing child's id at this point; for example, if icon_close is absent,
    // the lookup stops at once and the message ends in id/icon_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
