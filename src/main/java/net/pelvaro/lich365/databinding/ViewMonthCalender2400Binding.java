/*
 * Binds the views of the layout view_month_calender_2400 to typed, final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by ID and passes them all to the private constructor. When
 * a child is absent, bind throws NullPointerException naming the first absent ID instead of
 * returning a partly filled object, so every field of a returned instance is non-null. The root
 * itself must be a RelativeLayout, which getRoot returns.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and no method
 * changes them after bind returns.
 */
public final class ViewMonthCalender2400Binding implements ViewBinding {
  /**
   * The inflated layout's top view is kept private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose layout ID matches its name, typed as the local it is
   * assigned to in bind. If the layout declares that ID with an incompatible view class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationTutorialCalendar;

  @NonNull
  public final TextViewBoldRoboto btnDate;

  @NonNull
  public final TextViewBoldRoboto btnDetailBeautifulDay;

  @NonNull
  public final TextViewBoldRoboto btnNext;

  @NonNull
  public final TextViewBoldRoboto btnSkip;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDateType;

  @NonNull
  public final ImageView imvIconAddEvent;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContentBelowMonthlyCalendar;

  @NonNull
  public final FrameLayout layoutMonthlyCalendar;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds the RelativeLayout with ID layout_toolbar, separate from layoutToolbar, which holds the
   * AppBarLayout with ID layoutToolbar. The two IDs differ only in spelling style, so mixing up
   * these fields reaches the wrong view.
   */
  @NonNull
  public final RelativeLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Typed as the ad view class from the imported SDK, so the layout must declare this ID with that
   * class or a subclass of it.
   */
  @NonNull
  public final XsNativeAdView monthAdsNative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewBoldRoboto tvCanChiDay;

  @NonNull
  public final TextViewBoldRoboto tvCanChiMonthLunar;

  @NonNull
  public final TextViewBoldRoboto tvCanChiYearLunar;

  @NonNull
  public final TextViewMediumRoboto tvDateMonthYearLunar;

  @NonNull
  public final TextViewBoldRoboto tvDateMonthYearSolar;

  @NonNull
  public final TextViewBoldRoboto tvDateType;

  @NonNull
  public final TextViewRegularRoboto tvDay;

  @NonNull
  public final TextViewRegularRoboto tvMonth;

  @NonNull
  public final TextViewBoldRoboto tvViewIndex;

  @NonNull
  public final TextViewBoldRoboto tvWeekdaysSolar;

  @NonNull
  public final TextViewRegularRoboto tvYear;

  /**
   * Private, so bind is the only way to obtain an instance. It relies on bind having checked every
   * argument for null and stores each one without further checks.
   */
  private ViewMonthCalender2400Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationTutorialCalendar, @NonNull TextViewBoldRoboto btnDate,
      @NonNull TextViewBoldRoboto btnDetailBeautifulDay, @NonNull TextViewBoldRoboto btnNext,
      @NonNull TextViewBoldRoboto btnSkip, @NonNull ImageView imgBackground,
      @NonNull ImageView imgDateType, @NonNull ImageView imvIconAddEvent,
      @NonNull LinearLayout indicatorView, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutContentBelowMonthlyCalendar,
      @NonNull FrameLayout layoutMonthlyCalendar, @NonNull NestedScrollView layoutNestedScroll,
      @NonNull AppBarLayout layoutToolbar, @NonNull RelativeLayout layoutToolbar1,
      @NonNull LinearLayout llToolbar, @NonNull XsNativeAdView monthAdsNative,
      @NonNull ProgressBar progressBar, @NonNull TextViewBoldRoboto tvCanChiDay,
      @NonNull TextViewBoldRoboto tvCanChiMonthLunar,
      @NonNull TextViewBoldRoboto tvCanChiYearLunar,
      @NonNull TextViewMediumRoboto tvDateMonthYearLunar,
      @NonNull TextViewBoldRoboto tvDateMonthYearSolar, @NonNull TextViewBoldRoboto tvDateType,
      @NonNull TextViewRegularRoboto tvDay, @NonNull TextViewRegularRoboto tvMonth,
      @NonNull TextViewBoldRoboto tvViewIndex, @NonNull TextViewBoldRoboto tvWeekdaysSolar,
      @NonNull TextViewRegularRoboto tvYear) {
    // Adding a view means adding a parameter here and a matching argument in the return statement
    // of bind, which passes values by position.
    this.rootView = rootView;
    this.animationTutorialCalendar = animationTutorialCalendar;
    this.btnDate = btnDate;
    this.btnDetailBeautifulDay = btnDetailBeautifulDay;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.imgBackground = imgBackground;
    this.imgDateType = imgDateType;
    this.imvIconAddEvent = imvIconAddEvent;
    this.indicatorView = indicatorView;
    this.layoutBottom = layoutBottom;
    this.layoutContentBelowMonthlyCalendar = layoutContentBelowMonthlyCalendar;
    this.layoutMonthlyCalendar = layoutMonthlyCalendar;
    this.layoutNestedScroll = layoutNestedScroll;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llToolbar = llToolbar;
    this.monthAdsNative = monthAdsNative;
    this.progressBar = progressBar;
    this.tvCanChiDay = tvCanChiDay;
    this.tvCanChiMonthLunar = tvCanChiMonthLunar;
    this.tvCanChiYearLunar = tvCanChiYearLunar;
    this.tvDateMonthYearLunar = tvDateMonthYearLunar;
    this.tvDateMonthYearSolar = tvDateMonthYearSolar;
    this.tvDateType = tvDateType;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvViewIndex = tvViewIndex;
    this.tvWeekdaysSolar = tvWeekdaysSolar;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ViewMonthCalender2400Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthCalender2400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Passing true would return the parent, and bind would then search and cast
    // the wrong view. A non-null parent is still used by LayoutInflater to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_month_calender_2400, parent, false);
    // Attachment is done here by hand instead. When attachToParent is true the parent must be
    // non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the root is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewMonthCalender2400Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives one exit for every failed lookup: break leaves the block with id
    // still holding the ID just tried, and only the final return leaves it on success.
    missingId: {
      id = R.id.animation_tutorial_calendar;
      // findChildViewById returns null when no view below rootView has this ID, which sends
      // control to the error path after the block.
      LottieAnimationView animationTutorialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (animationTutorialCalendar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent the first in this sequence is
      // reported. For example, if btn_date and tv_year are both missing, the message names
      // btn_date and tv_year is never checked.
      id = R.id.btn_date;
      TextViewBoldRoboto btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_detail_beautiful_day;
      TextViewBoldRoboto btnDetailBeautifulDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBeautifulDay == null) {
        break missingId;
      }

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

      id = R.id.img_date_type;
      ImageView imgDateType = ViewBindings.findChildViewById(rootView, id);
      if (imgDateType == null) {
        break missingId;
      }

      id = R.id.imv_icon_add_event;
      ImageView imvIconAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvIconAddEvent == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content_below_monthly_calendar;
      LinearLayout layoutContentBelowMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBelowMonthlyCalendar == null) {
        break missingId;
      }

      id = R.id.layout_monthly_calendar;
      FrameLayout layoutMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyCalendar == null) {
        break missingId;
      }

      id = R.id.layout_nested_scroll;
      NestedScrollView layoutNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScroll == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.month_ads_native;
      XsNativeAdView monthAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (monthAdsNative == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_can_chi_day;
      TextViewBoldRoboto tvCanChiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChiDay == null) {
        break missingId;
      }

      id = R.id.tv_can_chi_month_lunar;
      TextViewBoldRoboto tvCanChiMonthLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChiMonthLunar == null) {
        break missingId;
      }

      id = R.id.tv_can_chi_year_lunar;
      TextViewBoldRoboto tvCanChiYearLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChiYearLunar == null) {
        break missingId;
      }

      id = R.id.tv_date_month_year_lunar;
      TextViewMediumRoboto tvDateMonthYearLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonthYearLunar == null) {
        break missingId;
      }

      id = R.id.tv_date_month_year_solar;
      TextViewBoldRoboto tvDateMonthYearSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonthYearSolar == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextViewBoldRoboto tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextViewRegularRoboto tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextViewRegularRoboto tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_view_index;
      TextViewBoldRoboto tvViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvViewIndex == null) {
        break missingId;
      }

      id = R.id.tv_weekdays_solar;
      TextViewBoldRoboto tvWeekdaysSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekdaysSolar == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local declared in the block holds a non-null
      // view.
      id = R.id.tv_year;
      TextViewRegularRoboto tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast runs only after all 29 lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception. The arguments must
      // follow the constructor's parameter order.
      return new ViewMonthCalender2400Binding((RelativeLayout) rootView, animationTutorialCalendar,
          btnDate, btnDetailBeautifulDay, btnNext, btnSkip, imgBackground, imgDateType,
          imvIconAddEvent, indicatorView, layoutBottom, layoutContentBelowMonthlyCalendar,
          layoutMonthlyCalendar, layoutNestedScroll, layoutToolbar, layoutToolbar1, llToolbar,
          monthAdsNative, progressBar, tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar,
          tvDateMonthYearLunar, tvDateMonthYearSolar, tvDateType, tvDay, tvMonth, tvViewIndex,
          tvWeekdaysSolar, tvYear);
    }
    // The resource name has the form "package:type/entry", for example
    // "net.pelvaro.lich365:id/btn_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found. The exception
    // reports it instead of letting a null field reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
