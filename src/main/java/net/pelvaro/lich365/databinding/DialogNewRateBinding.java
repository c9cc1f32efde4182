/*
 * Holds typed references to every child view of the dialog_new_rate layout, found once, so callers
 * reach them through fields instead of repeated lookups. Both inflate methods inflate the layout
 * and hand its root to bind. Bind looks up each of the twenty-five child ids in a fixed order and
 * calls the private constructor only after all of them were found. The first absent view makes
 * bind throw a NullPointerException naming that view, so a partly filled binding is never
 * returned. The root itself must be a CardView, because bind casts it when building the instance.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot; the child views are
 * reached only through the public fields.
 */
public final class DialogNewRateBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and non-null in any instance, since bind passes each value only
   * after its null check; each field keeps referring to the same view for the binding's life.
   */
  @NonNull
  public final RelativeLayout imgLayer1;

  @NonNull
  public final ImageView imgLayer2;

  @NonNull
  public final ImageView imgRateFiveStar;

  @NonNull
  public final ImageView imgRateFourStar;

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
   * Private, so bind is the only way to create an instance; the parameters follow the field order,
   * which is also the order of the lookups in bind.
   */
  private DialogNewRateBinding(@NonNull CardView rootView, @NonNull RelativeLayout imgLayer1,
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
      @NonNull TextView tvContentGreat, 
      @NonNull TextView tvSentFeedback,@NonNull TextView tvTitleFeedback,
      @NonNull TextView tvTitleGreat) {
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

  /**
   * The covariant return type gives callers the CardView without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogNewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the parent is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogNewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps it
    // from attaching. With true the inflater would return parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_new_rate, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, and each lookup searches below rootView; when several views
   * are absent, the lookup order decides which one is reported.
   */
  @NonNull
  public static DialogNewRateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    // The return inside the block leaves the method, so control reaches the code after the block
    // only through a break.
    missingId: {
      // Example: if only img_layer_1 is absent, the first check breaks out with id still equal to
      // R.id.img_layer_1, and none of the other twenty-four lookups run.
      id = R.id.img_layer_1;
      // findChildViewById returns null for an absent id, which is what the check below tests. Its
      // generic result is assigned straight to the declared type, so a view of another class at
      // this id fails with ClassCastException instead.
      RelativeLayout imgLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer1 == null) {
        break missingId;
      }

      id = R.id.img_layer_2;
      ImageView imgLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer2 == null) {
        break missingId;
      }

      // The star views are looked up as five, four, once, three, two, which is alphabetical id
      // order rather than star count; this order only affects which missing view is named.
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

      // Both animation views must be LottieAnimationView instances, or subclasses, in the layout
      // for these assignments to succeed.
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

      // Reached only when all twenty-five checks passed. The CardView cast comes last, so a root
      // of another class fails with ClassCastException only when every child was found.
      return new DialogNewRateBinding((CardView) rootView, imgLayer1, imgLayer2, imgRateFiveStar,
          imgRateFourStar, imgRateOnceStar, imgRateThreeStar, imgRateTwoStar, imgStatusFeedback,
          imgStatusThump, imgTitle, layoutDialogDefault, layoutDialogFeedback, layoutDialogRate,
          layoutDislike, layoutGreat, layoutSentFeedback, layoutSentRate, layoutStar,
          lottieAnimationDislike, lottieAnimationGreat, tvContentFeedback, tvContentGreat,
          tvSentFeedback, tvTitleFeedback, tvTitleGreat);
    }
    // Turns the numeric id into its resource name, such as
    // "net.pelvaro.lich365:id/layout_star", so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, before any instance exists, so a caller never holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
