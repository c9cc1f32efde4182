/*
 * Inflates or binds the dialog_progress_xin_xam layout and keeps typed references to its root
 * RelativeLayout, a LottieAnimationView and a ProgressBar. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and is the only caller of the private
 * constructor, so an instance exists only once both views were found. If a child is missing,
 * binding stops with a NullPointerException that names its id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;

@SuppressWarnings("ALL")
public final class DialogProgressXinXamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavDialogProgressXinXamAnim;

  @NonNull
  public final ProgressBar pgDialogProgressXinXamProgress;

  @NonNull
  public static DialogProgressXinXamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogProgressXinXamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, and
    // not the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_progress_xin_xam, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogProgressXinXamBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavDialogProgressXinXamAnim,
      @NonNull ProgressBar pgDialogProgressXinXamProgress) {
    this.rootView = rootView;
    this.lavDialogProgressXinXamAnim = lavDialogProgressXinXamAnim;
    this.pgDialogProgressXinXamProgress = pgDialogProgressXinXamProgress;
  }

  @NonNull
  public static DialogProgressXinXamBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // The lookups stop at the first miss. For example, if the animation view is found but the
    // progress bar is not, id still holds the progress bar's id after the break, so the message
    // below names that view.
    missingId: {
      id = R.id.lav_dialog_progress_xin_xam__anim;
      LottieAnimationView lavDialogProgressXinXamAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavDialogProgressXinXamAnim == null) {
        break missingId;
      }

      id = R.id.pg_dialog_progress_xin_xam__progress;
      ProgressBar pgDialogProgressXinXamProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgDialogProgressXinXamProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogProgressXinXamBinding((RelativeLayout) rootView, lavDialogProgressXinXamAnim,
          pgDialogProgressXinXamProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
