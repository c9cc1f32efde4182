/*
 * Binds the activity_detail_today layout, whose binding holds only the ConstraintLayout root.
 * inflate inflates the layout and optionally attaches it, and bind checks the root for null and
 * wraps it without looking up any children.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.pelvaro.lich365.R;

public final class ActivityDetailTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDetailTodayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_today, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTodayBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below still
    // requires a ConstraintLayout root and raises a ClassCastException for any other class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetailTodayBinding((ConstraintLayout) rootView);
  }
}
