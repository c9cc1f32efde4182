/*
 * Wraps the item_progress_bar layout, a LinearLayout with one required ProgressBar child. The
 * inflate overloads lead into bind, which finds that child by id or fails with the name of the
 * missing id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

/**
 * A view binding for item_progress_bar.xml
 *
 */
public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public so callers can show, hide or update the bar; it is assigned once in the constructor.
   */
  @NonNull
  public final ProgressBar ProgressBarLoad;

  private ItemProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarLoad) {
    this.rootView = rootView;
    this.ProgressBarLoad = ProgressBarLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only supplies layout parameters for the root.
    // addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ProgressBarLoad;
      ProgressBar ProgressBarLoad = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarLoad == null) {
        break missingId;
      }

      // With a single child there is only one way to leave the block early, so the throw below
      // always reports R.id.ProgressBarLoad.
      return new ItemProgressBarBinding((LinearLayout) rootView, ProgressBarLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
