/*
 * Holds typed references to the views of the day-calendar layout, so callers do not have to look
 * them up by id again. An instance comes either from one of the two inflate methods, which both
 * end in bind, or from calling bind on a view tree that is already inflated. bind looks up each
 * required child by id in a fixed order and wraps the included toolbar in its own binding. It then
 * passes every result to the private constructor, so an instance exists only when all the views
 * were found. A missing view ends binding with an exception that names that view's id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.StrokeTextView;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

/**
 * Every view field is final and is set once by the constructor, and there are no setters, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ViewDayCalenderBinding implements ViewBinding {
  /**
   * The root of the bound tree; it is private and is exposed only through getRoot, so callers
   * cannot swap it for another view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBoldRoboto btnNext;

  @NonNull
  public final TextViewBoldRoboto btnSkip;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBackgroundSlide;

  @NonNull
  public final ImageView imgDaysInDozensLunar;

  @NonNull
  public final ImageView imgDaysInDozensSolar;

  @NonNull
  public final ImageView imgDaysInUnitsLunar;

  @NonNull
  public final ImageView imgDaysInUnitsSolar;

  @NonNull
  public final LinearLayout indicatorView;

  /**
   * Both Lottie views are looked up like any other view; binding neither starts nor configures an
   * animation on them.
   */
  @NonNull
  public final LottieAnimationView layoutAnimationAds;

  @NonNull
  public final LottieAnimationView layoutBackgroundAnimation;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCalendarDynamic;

  @NonNull
  public final RelativeLayout layoutContinue;

  @NonNull
  public final RelativeLayout layoutDailyCalendar;

  @NonNull
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final LinearLayout layoutQuotations;

  /**
   * Unlike the other fields this is not a view but a nested binding built from the view with id
   * layout_toolbar, so the toolbar's children are reached through this object's own members.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextViewBoldRoboto tvAuthor;

  @NonNull
  public final TextViewBoldRoboto tvDayCanChi;

  @NonNull
  public final TextViewBoldRoboto tvHour;

  @NonNull
  public final TextViewBoldRoboto tvHourCanChi;

  @NonNull
  public final TextViewBoldRoboto tvLoadingAds;

  @NonNull
  public final TextViewBoldRoboto tvQuotations;

  @NonNull
  public final TextViewBoldRoboto tvTitleHour;

  @NonNull
  public final TextViewBoldRoboto tvTitleMonth;

  @NonNull
  public final TextViewBoldRoboto tvTittleDetail;

  @NonNull
  public final TextViewBoldRoboto tvViewIndex;

  /**
   * The only field typed as StrokeTextView; the view found for tv_weekdays_solar must be of that
   * type, or assigning the lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores the references without further checks.
   */
  private ViewDayCalenderBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBoldRoboto btnNext,
      @NonNull TextViewBoldRoboto btnSkip, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBackgroundSlide, @NonNull ImageView imgDaysInDozensLunar,
      @NonNull ImageView imgDaysInDozensSolar, @NonNull ImageView imgDaysInUnitsLunar,
      @NonNull ImageView imgDaysInUnitsSolar, @NonNull LinearLayout indicatorView,
      @NonNull LottieAnimationView layoutAnimationAds,
      @NonNull LottieAnimationView layoutBackgroundAnimation,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutCalendarDynamic,
      @NonNull RelativeLayout layoutContinue, @NonNull RelativeLayout layoutDailyCalendar,
      @NonNull RelativeLayout layoutLoadingAds, @NonNull LinearLayout layoutQuotations,
      @NonNull ToolbarBinding layoutToolbar, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llToolbar, @NonNull TextViewBoldRoboto tvAuthor,
      @NonNull TextViewBoldRoboto tvDayCanChi, @NonNull TextViewBoldRoboto tvHour,
      @NonNull TextViewBoldRoboto tvHourCanChi, @NonNull TextViewBoldRoboto tvLoadingAds,
      @NonNull TextViewBoldRoboto tvQuotations, @NonNull TextViewBoldRoboto tvTitleHour,
      @NonNull TextViewBoldRoboto tvTitleMonth, @NonNull TextViewBoldRoboto tvTittleDetail,
      @NonNull TextViewBoldRoboto tvViewIndex, @NonNull StrokeTextView tvWeekdaysSolar,
      @NonNull TextViewBoldRoboto txtNamCanChi, @NonNull TextViewBoldRoboto txtThangCanChi) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.imgBackground = imgBackground;
    this.imgBackgroundSlide = imgBackgroundSlide;
    this.imgDaysInDozensLunar = imgDaysInDozensLunar;
    this.imgDaysInDozensSolar = imgDaysInDozensSolar;
    this.imgDaysInUnitsLunar = imgDaysInUnitsLunar;
    this.imgDaysInUnitsSolar = imgDaysInUnitsSolar;
    this.indicatorView = indicatorView;
    this.layoutAnimationAds = layoutAnimationAds;
    this.layoutBackgroundAnimation = layoutBackgroundAnimation;
    this.layoutBottom = layoutBottom;
    this.layoutCalendarDynamic = layoutCalendarDynamic;
    this.layoutContinue = layoutContinue;
    this.layoutDailyCalendar = layoutDailyCalendar;
    this.layoutLoadingAds = layoutLoadingAds;
    this.layoutQuotations = layoutQuotations;
    this.layoutToolbar = layoutToolbar;
    this.llBottom = llBottom;
    this.llToolbar = llToolbar;
    this.tvAuthor = tvAuthor;
    this.tvDayCanChi = tvDayCanChi;
    this.tvHour = tvHour;
    this.tvHourCanChi = tvHourCanChi;
    this.tvLoadingAds = tvLoadingAds;
    this.tvQuotations = tvQuotations;
    this.tvTitleHour = tvTitleHour;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTittleDetail = tvTittleDetail;
    this.tvViewIndex = tvViewIndex;
    this.tvWeekdaysSolar = tvWeekdaysSolar;
    this.txtNamCanChi = txtNamCanChi;
    this.txtThangCanChi = txtThangCanChi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching is wanted: parent still supplies layout params,
    // while attaching happens separately below, so root stays the layout's own top view instead of
    // the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.view_day_calender, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a layout missing a required view throws while
    // root is already inside parent.
    return bind(root);
  }

  /**
   * bind only reads the given tree and inflates nothing, so it also works on a tree inflated
   * elsewhere, as long as every id below can be found under rootView.
   */
  @NonNull
  public static ViewDayCalenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed.
    // Example: if btn_next is found but btnSkip is not, the block exits at the second check with
    // id equal to R.id.btnSkip, the exception names btnSkip, and the views after it are never
    // looked up.
    missingId: {
      id = R.id.btn_next;
      TextViewBoldRoboto btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextViewBoldRoboto btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_background_slide;
      ImageView imgBackgroundSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSlide == null) {
        break missingId;
      }

      id = R.id.img_days_in_dozens_lunar;
      ImageView imgDaysInDozensLunar = ViewBindings.findChildViewById(rootView, id);
      if (imgDaysInDozensLunar == null) {
        break missingId;
      }

      id = R.id.img_days_in_dozens_solar;
      ImageView imgDaysInDozensSolar = ViewBindings.findChildViewById(rootView, id);
      if (imgDaysInDozensSolar == null) {
        break missingId;
      }

      id = R.id.img_days_in_units_lunar;
      ImageView imgDaysInUnitsLunar = ViewBindings.findChildViewById(rootView, id);
      if (imgDaysInUnitsLunar == null) {
        break missingId;
      }

      id = R.id.img_days_in_units_solar;
      ImageView imgDaysInUnitsSolar = ViewBindings.findChildViewById(rootView, id);
      if (imgDaysInUnitsSolar == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layoutAnimationAds;
      LottieAnimationView layoutAnimationAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimationAds == null) {
        break missingId;
      }

      id = R.id.layout_background_animation;
      LottieAnimationView layoutBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundAnimation == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_calendar_dynamic;
      RelativeLayout layoutCalendarDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDynamic == null) {
        break missingId;
      }

      id = R.id.layout_continue;
      RelativeLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layout_daily_calendar;
      RelativeLayout layoutDailyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyCalendar == null) {
        break missingId;
      }

      id = R.id.layout_loading_ads;
      RelativeLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
        break missingId;
      }

      id = R.id.layout_quotations;
      LinearLayout layoutQuotations = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotations == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View rather than a concrete type, because it is not stored directly
      // but wrapped in its own binding on the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding, not the raw toolbar view, for the
      // layoutToolbar field.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextViewBoldRoboto tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_day_can_chi;
      TextViewBoldRoboto tvDayCanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCanChi == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextViewBoldRoboto tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_can_chi;
      TextViewBoldRoboto tvHourCanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvHourCanChi == null) {
        break missingId;
      }

      id = R.id.tv_loading_ads;
      TextViewBoldRoboto tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      id = R.id.tv_quotations;
      TextViewBoldRoboto tvQuotations = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotations == null) {
        break missingId;
      }

      id = R.id.tvTitleHour;
      TextViewBoldRoboto tvTitleHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHour == null) {
        break missingId;
      }

      id = R.id.tv_title_month;
      TextViewBoldRoboto tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTittleDetail;
      TextViewBoldRoboto tvTittleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleDetail == null) {
        break missingId;
      }

      id = R.id.tv_view_index;
      TextViewBoldRoboto tvViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvViewIndex == null) {
        break missingId;
      }

      id = R.id.tv_weekdays_solar;
      StrokeTextView tvWeekdaysSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekdaysSolar == null) {
        break missingId;
      }

      id = R.id.txt_nam_can_chi;
      TextViewBoldRoboto txtNamCanChi = ViewBindings.findChildViewById(rootView, id);
      if (txtNamCanChi == null) {
        break missingId;
      }

      id = R.id.txt_thang_can_chi;
      TextViewBoldRoboto txtThangCanChi = ViewBindings.findChildViewById(rootView, id);
      if (txtThangCanChi == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's root is a
      // RelativeLayout; a root of any other type raises a ClassCastException here instead of the
      // missing-view exception.
      return new ViewDayCalenderBinding((RelativeLayout) rootView, btnNext, btnSkip, imgBackground,
          imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar, imgDaysInUnitsLunar,
          imgDaysInUnitsSolar, indicatorView, layoutAnimationAds, layoutBackgroundAnimation,
          layoutBottom, layoutCalendarDynamic, layoutContinue, layoutDailyCalendar,
          layoutLoadingAds, layoutQuotations, binding_layoutToolbar, llBottom, llToolbar, tvAuthor,
          tvDayCanChi, tvHour, tvHourCanChi, tvLoadingAds, tvQuotations, tvTitleHour, tvTitleMonth,
          tvTittleDetail, tvViewIndex, tvWeekdaysSolar, txtNamCanChi, txtThangCanChi);
    }
    // The id is turned into its full resource name, in the form
    // "net.pelvaro.lich365:id/btn_next". The error then reads "Missing required view with ID:
    // net.pelvaro.lich365:id/btn_next" instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so code that wants to
    // handle a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
