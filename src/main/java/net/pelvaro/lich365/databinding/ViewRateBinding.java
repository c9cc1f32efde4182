package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;

/**
 * Each field stays final after the constructor and points into the one view tree returned by
 * getRoot, so a new binding is needed for each inflation.
 */
public final class ViewRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgLayer1;

  @NonNull
  public final ImageView imgLayer2;

  @NonNull
  public final ImageView imgRateFiveStar;

  @NonNull
  public final ImageView imgRateFourStar;

  /**
   * One of five star images; nothing in this class links the fields to rating values, so any
   * mapping from star to number is up to the caller.
   */
  @NonNull
  public final ImageView imgRateOnceStar;

  @NonNull
  public final ImageView imgRateThreeStar;

  @NonNull
  public final ImageView imgRateTwoStar;

  @NonNull
  public final ImageView imgStatusFeedback;

  @NonNull
  public final ImageView imgStatusThump;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final RelativeLayout layoutDialogDefault;

  @NonNull
  public final RelativeLayout layoutDialogFeedback;

  @NonNull
  public final RelativeLayout layoutDialogRate;

  @NonNull
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutGreat;

  @NonNull
  public final LinearLayout layoutSentFeedback;

  @NonNull
  public final LinearLayout layoutSentRate;

  @NonNull
  public final LinearLayout layoutStar;

  /**
   * Both animation views use the Lottie library type, so the matching layout elements must be
   * LottieAnimationView or a subclass, or the typed assignment in bind throws.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationDislike;

  @NonNull
  public final LottieAnimationView lottieAnimationGreat;

  @NonNull
  public final TextView tvContentFeedback;

  @NonNull
  public final TextView tvContentGreat;

  @NonNull
  public final TextView tvSentFeedback;

  @NonNull
  public final TextView tvTitleFeedback;

  @NonNull
  public final TextView tvTitleGreat;

  /**
   * Private, so instances come only from bind, after all twenty-five children have been found and
   * checked for null.
   */
  private ViewRateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgLayer1,
      @NonNull ImageView imgLayer2, @NonNull ImageView imgRateFiveStar,
      @NonNull ImageView imgRateFourStar, @NonNull ImageView imgRateOnceStar,
      @NonNull ImageView imgRateThreeStar, @NonNull ImageView imgRateTwoStar,
      @NonNull ImageView imgStatusFeedback, @NonNull ImageView imgStatusThump,
      @NonNull TextView imgTitle, @NonNull RelativeLayout layoutDialogDefault,
      @NonNull RelativeLayout layoutDialogFeedback, @NonNull RelativeLayout layoutDialogRate,
      @NonNull LinearLayout layoutDislike, @NonNull LinearLayout layoutGreat,
      @NonNull LinearLayout layoutSentFeedback, @NonNull LinearLayout layoutSentRate,
      @NonNull LinearLayout layoutStar, @NonNull LottieAnimationView lottieAnimationDislike,
      @NonNull LottieAnimationView lottieAnimationGreat, @NonNull TextView tvContentFeedback,
      @NonNull TextView tvContentGreat, @NonNull TextView tvSentFeedback,
      @NonNull TextView tvTitleFeedback, @NonNull TextView tvTitleGreat) {
    this.rootView = rootView;
    this.imgLayer1 = imgLayer1;
    this.imgLayer2 = imgLayer2;
    this.imgRateFiveStar = imgRateFiveStar;
    this.imgRateFourStar = imgRateFourStar;
    this.imgRateOnceStar = imgRateOnceStar;
    this.imgRateThreeStar = imgRateThreeStar;
    this.imgRateTwoStar = imgRateTwoStar;
    this.imgStatusFeedback = imgStatusFeedback;
    this.imgStatusThump = imgStatusThump;
    this.imgTitle = imgTitle;
    this.layoutDialogDefault = layoutDialogDefault;
    this.layoutDialogFeedback = layoutDialogFeedback;
    this.layoutDialogRate = layoutDialogRate;
    this.layoutDislike = layoutDislike;
    this.layoutGreat = layoutGreat;
    this.layoutSentFeedback = layoutSentFeedback;
    this.layoutSentRate = layoutSentRate;
    this.layoutStar = layoutStar;
    this.lottieAnimationDislike = lottieAnimationDislike;
    this.lottieAnimationGreat = lottieAnimationGreat;
    this.tvContentFeedback = tvContentFeedback;
    this.tvContentGreat = tvContentGreat;
    this.tvSentFeedback = tvSentFeedback;
    this.tvTitleFeedback = tvTitleFeedback;
    this.tvTitleGreat = tvTitleGreat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the root gets no container layout
    // params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; attaching is done separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its value and control jumps to the error below.
    int id;
    // Children are checked in field order, and only the first missing one is reported; if both
    // img_layer_1 and layout_star are absent, the error names img_layer_1 and layout_star is never
    // checked.
    missingId: {
      id = R.id.img_layer_1;
      RelativeLayout imgLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer1 == null) {
        break missingId;
      }

      id = R.id.img_layer_2;
      ImageView imgLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer2 == null) {
        break missingId;
      }

      // The stars are checked in the order five, four, once, three, two, so if every star image is
      // missing, the message names img_rate_five_star.
      id = R.id.img_rate_five_star;
      ImageView imgRateFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFiveStar == null) {
        break missingId;
      }

      id = R.id.img_rate_four_star;
      ImageView imgRateFourStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateFourStar == null) {
        break missingId;
      }

      id = R.id.img_rate_once_star;
      ImageView imgRateOnceStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateOnceStar == null) {
        break missingId;
      }

      id = R.id.img_rate_three_star;
      ImageView imgRateThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateThreeStar == null) {
        break missingId;
      }

      id = R.id.img_rate_two_star;
      ImageView imgRateTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRateTwoStar == null) {
        break missingId;
      }

      id = R.id.img_status_feedback;
      ImageView imgStatusFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusFeedback == null) {
        break missingId;
      }

      id = R.id.img_status_thump;
      ImageView imgStatusThump = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusThump == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_dialog_default;
      RelativeLayout layoutDialogDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogDefault == null) {
        break missingId;
      }

      id = R.id.layout_dialog_feedback;
      RelativeLayout layoutDialogFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogFeedback == null) {
        break missingId;
      }

      id = R.id.layout_dialog_rate;
      RelativeLayout layoutDialogRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogRate == null) {
        break missingId;
      }

      id = R.id.layout_dislike;
      LinearLayout layoutDislike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDislike == null) {
        break missingId;
      }

      id = R.id.layout_great;
      LinearLayout layoutGreat = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreat == null) {
        break missingId;
      }

      id = R.id.layout_sent_feedback;
      LinearLayout layoutSentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentFeedback == null) {
        break missingId;
      }

      id = R.id.layout_sent_rate;
      LinearLayout layoutSentRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentRate == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.lottie_animation_dislike;
      LottieAnimationView lottieAnimationDislike = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationDislike == null) {
        break missingId;
      }

      id = R.id.lottie_animation_great;
      LottieAnimationView lottieAnimationGreat = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationGreat == null) {
        break missingId;
      }

      // The ids tv_content_great and tv_title_great also appear in ViewThankRateOrFeedbackBinding;
      // because the search stays inside rootView, each binding finds only the views of its own
      // layout.
      id = R.id.tv_content_feedback;
      TextView tvContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_content_great;
      TextView tvContentGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGreat == null) {
        break missingId;
      }

      // This id uses a camelCase resource name while its neighbours use snake_case, so a layout
      // edit must keep the exact name tvSentFeedback for this lookup to succeed.
      id = R.id.tvSentFeedback;
      TextView tvSentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_feedback;
      TextView tvTitleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_great;
      TextView tvTitleGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGreat == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // child lookups have succeeded.
      return new ViewRateBinding((RelativeLayout) rootView, imgLayer1, imgLayer2, imgRateFiveStar,
          imgRateFourStar, imgRateOnceStar, imgRateThreeStar, imgRateTwoStar, imgStatusFeedback,
          imgStatusThump, imgTitle, layoutDialogDefault, layoutDialogFeedback, layoutDialogRate,
          layoutDislike, layoutGreat, layoutSentFeedback, layoutSentRate, layoutStar,
          lottieAnimationDislike, lottieAnimationGreat, tvContentFeedback, tvContentGreat,
          tvSentFeedback, tvTitleFeedback, tvTitleGreat);
    }
    // Reached only through a break; id still holds the last value assigned, which is the id of the
    // first missing child, and getResourceName gives its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
