/*
 * Holds typed references to the nine child views of the inflated view_progress_cast_coin layout,
 * so callers never look them up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and creates an instance only once
 * every child is found. The first child that is absent stops the lookup and throws an exception
 * naming that id, so removing or renaming a view in the layout fails at bind time rather than
 * later on first use.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;

public final class ViewProgressCastCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final LottieAnimationView lavDialogProgressXinXamAnim;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final Guideline line4;

  @NonNull
  public final Guideline line5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pgDialogProgressXinXamProgress;

  private ViewProgressCastCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBackground, @NonNull LottieAnimationView lavDialogProgressXinXamAnim,
      @NonNull Guideline line1, @NonNull Guideline line2, @NonNull Guideline line3,
      @NonNull Guideline line4, @NonNull Guideline line5, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar pgDialogProgressXinXamProgress) {
    this.rootView = rootView;
    this.imvBackground = imvBackground;
    this.lavDialogProgressXinXamAnim = lavDialogProgressXinXamAnim;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.linearLayout = linearLayout;
    this.pgDialogProgressXinXamProgress = pgDialogProgressXinXamProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressCastCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater applies no container layout params, and the root
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressCastCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root rather than the
    // parent, which bind needs; parent then only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_progress_cast_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressCastCoinBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its value and control jumps to the error below.
    int id;
    missingId: {
      id = R.id.imv_background;
      // findChildViewById searches the descendants of rootView, so a view with this id in another
      // layout or window is never picked up.
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.lav_dialog_progress_xin_xam__anim;
      LottieAnimationView lavDialogProgressXinXamAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavDialogProgressXinXamAnim == null) {
        break missingId;
      }

      id = R.id.line_1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      Guideline line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      Guideline line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pg_dialog_progress_xin_xam__progress;
      ProgressBar pgDialogProgressXinXamProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgDialogProgressXinXamProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new ViewProgressCastCoinBinding((ConstraintLayout) rootView, imvBackground,
          lavDialogProgressXinXamAnim, line1, line2, line3, line4, line5, linearLayout,
          pgDialogProgressXinXamProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing animation view gives a message ending in
    // id/lav_dialog_progress_xin_xam__anim.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind, and every public
    // field is non-null on any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
