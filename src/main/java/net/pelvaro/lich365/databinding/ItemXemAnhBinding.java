/*
 * Inflates or wraps the item_xem_anh layout, exposing its RelativeLayout root, an ImageView and a
 * ProgressBar. Both inflate overloads end in bind, which resolves the two children in order and
 * throws naming the first missing id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ItemXemAnhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAnh;

  @NonNull
  public final ProgressBar progress;

  private ItemXemAnhBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAnh,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageAnh = imageAnh;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXemAnhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXemAnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately so bind receives the inflated root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xem_anh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXemAnhBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported in the exception.
    int id;
    // id is set before each lookup, so if image_anh is absent the exception names it even when
    // progress is absent too.
    missingId: {
      id = R.id.image_anh;
      ImageView imageAnh = ViewBindings.findChildViewById(rootView, id);
      if (imageAnh == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout or this cast throws.
      return new ItemXemAnhBinding((RelativeLayout) rootView, imageAnh, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
