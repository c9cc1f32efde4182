/*
 * Binds the why_advertising_slide_4 layout, a RelativeLayout root with one image view and two text
 * views, to final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks all three children by id and only then runs the private constructor, so the object exists
 * only when every view was found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class WhyAdvertisingSlide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThump;

  @NonNull
  public final TextView tvContentAdvertising;

  @NonNull
  public final TextView tvTitleToolbar;

  private WhyAdvertisingSlide4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThump,
      @NonNull TextView tvContentAdvertising, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.imgThump = imgThump;
    this.tvContentAdvertising = tvContentAdvertising;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyAdvertisingSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAdvertisingSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but it uses parent for the root's layout params. Manual
    // attaching keeps root as the inflated view, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.why_advertising_slide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAdvertisingSlide4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Children are searched in the order imgThump, tvContentAdvertising, tv_title_toolbar. For
    // example, if imgThump and tvContentAdvertising are found but tv_title_toolbar is not, the
    // break leaves id at R.id.tv_title_toolbar.
    missingId: {
      id = R.id.imgThump;
      ImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      id = R.id.tvContentAdvertising;
      TextView tvContentAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAdvertising == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached once all three views exist. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new WhyAdvertisingSlide4Binding((RelativeLayout) rootView, imgThump,
          tvContentAdvertising, tvTitleToolbar);
    }
    // Converts the first missing id to its full resource name for the message. The exception keeps
    // bind from returning a binding with null views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
