/*
 * Binds the why_advertising_slide_2 layout, with a RelativeLayout root, an image view and two text
 * views, to final fields. Each inflate overload inflates this layout and hands the root to bind.
 * bind resolves all three children by id before it constructs the object, so a failed lookup
 * throws instead of leaving a null field.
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

public final class WhyAdvertisingSlide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThump;

  @NonNull
  public final TextView tvContentAdvertising;

  @NonNull
  public final TextView tvTitleToolbar;

  private WhyAdvertisingSlide2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThump,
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
  public static WhyAdvertisingSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAdvertisingSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still supplies the root's
    // layout params. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.why_advertising_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAdvertisingSlide2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup. If tv_title_toolbar is the only missing view, the first
    // two checks pass and the break leaves id equal to R.id.tv_title_toolbar for the message.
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

      // All three lookups succeeded here. The root itself must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new WhyAdvertisingSlide2Binding((RelativeLayout) rootView, imgThump,
          tvContentAdvertising, tvTitleToolbar);
    }
    // getResourceName produces the package:type/entry form of the failing id. The
    // NullPointerException that follows makes a missing view fail at bind time, not on later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
