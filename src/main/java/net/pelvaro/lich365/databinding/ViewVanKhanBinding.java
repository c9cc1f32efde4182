/*
 * Binds the view tree of the view_van_khan layout to typed, final fields, so callers reach each
 * child without repeated lookups. Either inflate overload builds the tree from the layout resource
 * and hands its root to bind. bind looks up all nineteen child views by id in a fixed order, then
 * passes them, with the root cast to RelativeLayout, to the private constructor. Fields are set
 * once and never reassigned, so a binding stays tied to the one tree it was built from. A missing
 * child makes bind throw instead of returning a partly filled binding.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ViewVanKhanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationTutorialVow;

  @NonNull
  public final TextViewBoldRoboto btnNext;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final RelativeLayout layoutBottomStep3;

  @NonNull
  public final CardView layoutMung1Vows;

  @NonNull
  public final CardView layoutNgayRamVows;

  @NonNull
  public final RecyclerView layoutRecycleViewVows;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final CardView layoutThanTaiVows;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds the view with id layout_toolbar, which is a different id from layoutToolbar held by the
   * field above; the numeric suffix only keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RelativeLayout layoutTutorialVow;

  @NonNull
  public final ProgressBar progressBarVows;

  @NonNull
  public final TextViewBoldRoboto tvDescriptionTutorialCalendar;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextViewBoldRoboto tvViewIndex;

  @NonNull
  public final TextViewBoldRoboto tvVowsTitleOther;

  @NonNull
  public final XsNativeAdView vowsObAdsNb;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed a null check there.
   */
  private ViewVanKhanBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationTutorialVow, @NonNull TextViewBoldRoboto btnNext,
      @NonNull ImageView imgBackground, @NonNull LinearLayout indicatorView,
      @NonNull RelativeLayout layoutBottomStep3, @NonNull CardView layoutMung1Vows,
      @NonNull CardView layoutNgayRamVows, @NonNull RecyclerView layoutRecycleViewVows,
      @NonNull NestedScrollView layoutScrollView, @NonNull CardView layoutThanTaiVows,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RelativeLayout layoutTutorialVow, @NonNull ProgressBar progressBarVows,
      @NonNull TextViewBoldRoboto tvDescriptionTutorialCalendar,
      @NonNull TextView tvTitleToolbar, @NonNull TextViewBoldRoboto tvViewIndex,
      @NonNull TextViewBoldRoboto tvVowsTitleOther, @NonNull XsNativeAdView vowsObAdsNb) {
    this.rootView = rootView;
    this.animationTutorialVow = animationTutorialVow;
    this.btnNext = btnNext;
    this.imgBackground = imgBackground;
    this.indicatorView = indicatorView;
    this.layoutBottomStep3 = layoutBottomStep3;
    this.layoutMung1Vows = layoutMung1Vows;
    this.layoutNgayRamVows = layoutNgayRamVows;
    this.layoutRecycleViewVows = layoutRecycleViewVows;
    this.layoutScrollView = layoutScrollView;
    this.layoutThanTaiVows = layoutThanTaiVows;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.layoutTutorialVow = layoutTutorialVow;
    this.progressBarVows = progressBarVows;
    this.tvDescriptionTutorialCalendar = tvDescriptionTutorialCalendar;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvViewIndex = tvViewIndex;
    this.tvVowsTitleOther = tvVowsTitleOther;
    this.vowsObAdsNb = vowsObAdsNb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which for the inflate overloads is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ViewVanKhanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVanKhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for the
    // root from the parent without attaching it; attaching later with addView keeps root as the
    // inflated view, whereas inflate with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.view_van_khan, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVanKhanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after any break id names exactly the view that
    // failed; for example, if animation_tutorial_vow is found but btn_next is not, the block exits
    // at the second check with id equal to R.id.btn_next.
    missingId: {
      id = R.id.animation_tutorial_vow;
      // findChildViewById searches the views beneath rootView; the order of these lookups decides
      // which id gets reported when several views are absent.
      LottieAnimationView animationTutorialVow = ViewBindings.findChildViewById(rootView, id);
      if (animationTutorialVow == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextViewBoldRoboto btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_step_3;
      RelativeLayout layoutBottomStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomStep3 == null) {
        break missingId;
      }

      id = R.id.layout_mung_1_vows;
      CardView layoutMung1Vows = ViewBindings.findChildViewById(rootView, id);
      if (layoutMung1Vows == null) {
        break missingId;
      }

      id = R.id.layout_ngay_ram_vows;
      CardView layoutNgayRamVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutNgayRamVows == null) {
        break missingId;
      }

      id = R.id.layout_recycle_view_vows;
      RecyclerView layoutRecycleViewVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleViewVows == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_than_tai_vows;
      CardView layoutThanTaiVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanTaiVows == null) {
        break missingId;
      }

      // Both this id and layout_toolbar two steps below are required, and a layout that has only
      // one of them fails at whichever is missing.
      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_vow;
      RelativeLayout layoutTutorialVow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialVow == null) {
        break missingId;
      }

      id = R.id.progress_bar_vows;
      ProgressBar progressBarVows = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVows == null) {
        break missingId;
      }

      id = R.id.tv_description_tutorial_calendar;
      TextViewBoldRoboto tvDescriptionTutorialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTutorialCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_view_index;
      TextViewBoldRoboto tvViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvViewIndex == null) {
        break missingId;
      }

      id = R.id.tv_vows_title_other;
      TextViewBoldRoboto tvVowsTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvVowsTitleOther == null) {
        break missingId;
      }

      id = R.id.vows_ob_ads_nb;
      XsNativeAdView vowsObAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (vowsObAdsNb == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast also requires rootView
      // itself to be a RelativeLayout, or it throws ClassCastException.
      return new ViewVanKhanBinding((RelativeLayout) rootView, animationTutorialVow, btnNext,
          imgBackground, indicatorView, layoutBottomStep3, layoutMung1Vows, layoutNgayRamVows,
          layoutRecycleViewVows, layoutScrollView, layoutThanTaiVows, layoutToolbar, layoutToolbar1,
          layoutTutorialVow, progressBarVows, tvDescriptionTutorialCalendar, tvTitleToolbar,
          tvViewIndex, tvVowsTitleOther, vowsObAdsNb);
    }
    // getResourceName yields the package:type/name form, for example "Missing required view with
    // ID: net.pelvaro.lich365:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Code after the labeled block runs only by a break, so this throw is the single failure exit,
    // and the message includes the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
