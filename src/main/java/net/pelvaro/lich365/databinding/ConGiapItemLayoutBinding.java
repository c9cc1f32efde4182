/*
 * Binds a LinearLayout item layout holding an ImageView and a bold text view, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads inflate the layout and
 * pass its root to bind, which returns a binding only when both children exist and otherwise
 * throws, naming the missing id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ConGiapItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvConGiapItemImage;

  @NonNull
  public final TextViewBoldRoboto tvTitleTuoi;

  private ConGiapItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvConGiapItemImage, @NonNull TextViewBoldRoboto tvTitleTuoi) {
    this.rootView = rootView;
    this.imvConGiapItemImage = imvConGiapItemImage;
    this.tvTitleTuoi = tvTitleTuoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConGiapItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConGiapItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, and attaching dereferences parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.con_giap_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConGiapItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_con_giap_item__image;
      ImageView imvConGiapItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvConGiapItemImage == null) {
        break missingId;
      }

      // Checked only after the image was found, so a missing image is reported even if this view
      // is also absent.
      id = R.id.tvTitleTuoi;
      TextViewBoldRoboto tvTitleTuoi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTuoi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ConGiapItemLayoutBinding((LinearLayout) rootView, imvConGiapItemImage, tvTitleTuoi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
