/*
 * Wraps the R.layout.framgent_deteail_chi_tiet_danh_ngon layout, which exposes no child views, so
 * the binding holds only its RelativeLayout root. inflate builds the tree, and bind just checks
 * and casts the root.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.pelvaro.lich365.R;

public final class FramgentDeteailChiTietDanhNgonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FramgentDeteailChiTietDanhNgonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentDeteailChiTietDanhNgonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDeteailChiTietDanhNgonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.framgent_deteail_chi_tiet_danh_ngon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDeteailChiTietDanhNgonBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to look up; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FramgentDeteailChiTietDanhNgonBinding((RelativeLayout) rootView);
  }
}
