/*
 * Wraps the inflated view_thank_you layout, a RelativeLayout, and holds typed references to its
 * two child views. The inflate overloads build the tree and hand its root to bind. bind checks
 * ll_progress first and then tv_countdown_exit, and throws for the first one missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class ViewThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Typed as the project's TextViewMediumRoboto, so the layout element with this id must be that
   * class or a subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextViewMediumRoboto tvCountdownExit;

  private ViewThankYouBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llProgress,
      @NonNull TextViewMediumRoboto tvCountdownExit) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.tvCountdownExit = tvCountdownExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThankYouBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its value and control jumps to the error below.
    int id;
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tv_countdown_exit;
      TextViewMediumRoboto tvCountdownExit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownExit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ViewThankYouBinding((RelativeLayout) rootView, llProgress, tvCountdownExit);
    }
    // Only a break reaches this line; if ll_progress is missing, tv_countdown_exit is never
    // checked and the message names ll_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
