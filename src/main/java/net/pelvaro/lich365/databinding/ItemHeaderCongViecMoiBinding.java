/*
 * Wraps the item_header_cong_viec_moi layout. Its root is a LinearLayout with no children
 * referenced here, so the binding carries only the root. inflate creates the view and optionally
 * attaches it, then bind wraps it.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.pelvaro.lich365.R;

public final class ItemHeaderCongViecMoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderCongViecMoiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCongViecMoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCongViecMoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_cong_viec_moi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCongViecMoiBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but a Java caller can still pass null. The cast would
    // let null through into the binding, so this check fails first with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderCongViecMoiBinding((LinearLayout) rootView);
  }
}
