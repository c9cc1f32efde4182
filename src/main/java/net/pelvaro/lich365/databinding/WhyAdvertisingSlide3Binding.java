/*
 * Binds the why_advertising_slide_3 layout, a RelativeLayout root holding one image view and two
 * text views, to final fields. Both inflate overloads inflate the layout and pass the resulting
 * root to bind. bind looks up all three children before calling the private constructor, so every
 * field of a returned instance refers to a found view.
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

public final class WhyAdvertisingSlide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThump;

  @NonNull
  public final TextView tvContentAdvertising;

  @NonNull
  public final TextView tvTitleToolbar;

  private WhyAdvertisingSlide3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThump,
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
  public static WhyAdvertisingSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyAdvertisingSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind works on the new root and not on parent.
    // Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.why_advertising_slide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyAdvertisingSlide3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup. If imgThump is missing, the first check breaks out at
    // once with id equal to R.id.imgThump, and the two later views are never searched.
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

      // Only reached when no lookup returned null. The cast assumes the passed view is the
      // RelativeLayout root of this layout.
      return new WhyAdvertisingSlide3Binding((RelativeLayout) rootView, imgThump,
          tvContentAdvertising, tvTitleToolbar);
    }
    // The message names the full resource of the first missing view. Because of the throw, bind
    // never returns a binding with gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
