/*
 * Wraps the item_shake_reset_compass layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate delegates to bind, which checks for null and casts.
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

/**
 * A view binding for item_shake_reset_compass.xml
 *
 */
public final class ItemShakeResetCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShakeResetCompassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShakeResetCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShakeResetCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shake_reset_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShakeResetCompassBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail, so a null root is the only input rejected with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new ItemShakeResetCompassBinding((LinearLayout) rootView);
  }
}
