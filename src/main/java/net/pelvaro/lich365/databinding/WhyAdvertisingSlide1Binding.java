/*
 * Binds the why_advertising_slide_1 layout, a RelativeLayout root with one image view and two text
 * views, to final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds all three children by id before the private constructor runs, so a returned instance
 * never holds a null view.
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

public final class WhyAdvertisingSlide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThump;

  @NonNull
  public final TextView tvContentAdvertising;

  @NonNull
  public final TextView tvTitleToolbar;

  private WhyAdvertisingSlide1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThump,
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
  public static WhyAdvertisingSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAdvertisingSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView here, rather than through the inflater, lets bind receive the
    // inflated root instead of parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.why_advertising_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAdvertisingSlide1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order imgThump, tvContentAdvertising, tv_title_toolbar. If imgThump
    // exists but tvContentAdvertising does not, id is R.id.tvContentAdvertising at the break, and
    // that name is reported.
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

      // Reached only when all three views were found; the cast requires the root of the passed
      // view to be a RelativeLayout.
      return new WhyAdvertisingSlide1Binding((RelativeLayout) rootView, imgThump,
          tvContentAdvertising, tvTitleToolbar);
    }
    // Turns the last id tried into its full resource name for the exception message, so bind
    // returns only complete bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
