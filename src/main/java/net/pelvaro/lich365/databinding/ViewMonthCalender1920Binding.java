/*
 * Wraps an inflated month-calendar layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. The static inflate methods create the layout from
 * R.layout.view_month_calender_1920 and pass its root to bind. bind looks up every required child
 * by resource ID and either builds an instance holding all of them or throws, naming the first ID
 * it could not find. The instance holds no other state, and nothing is reassigned after
 * construction, so a binding stays tied to the one view tree it was created from.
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
 * Immutable holder of references into one view tree; callers get instances only from inflate or
 * bind, because the constructor is private.
 */
public final class ViewMonthCalender1920Binding implements ViewBinding {
  /**
   * The view passed to bind, typed as RelativeLayout because bind casts it to that type before
   * construction; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Bound to R.id.layoutToolbar and typed as AppBarLayout; not the same view as layoutToolbar1,
   * which comes from the separate ID R.id.layout_toolbar.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds the view for R.id.layout_toolbar; both toolbar IDs turn into the same camel-case name,
   * so this field carries a trailing 1 to keep the two apart.
   */
  @NonNull
  public final RelativeLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llToolbar;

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

  private ViewMonthCalender1920Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationTutorialCalendar,
      @NonNull TextViewBoldRoboto btnDate,
      @NonNull TextViewBoldRoboto btnDetailBeautifulDay,
      @NonNull TextViewBoldRoboto btnNext, @NonNull TextViewBoldRoboto btnSkip,
      @NonNull ImageView imgBackground, @NonNull ImageView imgDateType,
      @NonNull ImageView imvIconAddEvent, @NonNull LinearLayout indicatorView,
      @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutContentBelowMonthlyCalendar,
      @NonNull FrameLayout layoutMonthlyCalendar, @NonNull NestedScrollView layoutNestedScroll,
      @NonNull AppBarLayout layoutToolbar, @NonNull RelativeLayout layoutToolbar1,
      @NonNull LinearLayout llToolbar, @NonNull XsNativeAdView monthAdsNative,
      @NonNull ProgressBar progressBar, @NonNull TextViewBoldRoboto tvCanChiDay,
      @NonNull TextViewBoldRoboto tvCanChiMonthLunar,
      @NonNull TextViewBoldRoboto tvCanChiYearLunar,
      @NonNull TextViewMediumRoboto tvDateMonthYearLunar,
      @NonNull TextViewBoldRoboto tvDateMonthYearSolar,
      @NonNull TextViewBoldRoboto tvDateType, @NonNull TextViewRegularRoboto tvDay,
      @NonNull TextViewRegularRoboto tvMonth, @NonNull TextViewBoldRoboto tvViewIndex,
      @NonNull TextViewBoldRoboto tvWeekdaysSolar, @NonNull TextViewRegularRoboto tvYear) {
    // Plain field assignments with no validation; the guarantee that none of these arguments is
    // null comes entirely from the checks in bind.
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

  /**
   * Returns the same root that bind received, so a caller can hand it to setContentView or return
   * it from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which means layout_* attributes on the layout's root element have no
   * parent to resolve against and the returned root is not attached anywhere.
   */
  @NonNull
  public static ViewMonthCalender1920Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root; attachToParent only decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static ViewMonthCalender1920Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.view_month_calender_1920, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing-ID failure still leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; each lookup goes through
   * ViewBindings.findChildViewById, which searches rootView's children and their descendants.
   */
  @NonNull
  public static ViewMonthCalender1920Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and the code after the block turns that into an error; only the return inside the
    // block avoids the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported; if both btn_next and tv_year were missing, the
      // message would name btn_next.
      id = R.id.animation_tutorial_calendar;
      LottieAnimationView animationTutorialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (animationTutorialCalendar == null) {
        break missingId;
      }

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

      // This ID and a few others (layoutToolbar, llToolbar) use camel case while most use
      // underscores; the lookup uses whichever spelling the R class holds, so renaming an ID in
      // the layout changes which constant must appear here.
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

      // The two toolbar lookups use different IDs and expect different types, AppBarLayout here
      // and RelativeLayout next, so neither can stand in for the other.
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
      // Typed as the ad SDK's own view class; a view with this ID but another class would fail
      // with a ClassCastException during the lookup rather than take the null path.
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

      id = R.id.tv_year;
      TextViewRegularRoboto tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded; a root that is not a
      // RelativeLayout then fails with a ClassCastException instead of the missing-ID error.
      return new ViewMonthCalender1920Binding((RelativeLayout) rootView, animationTutorialCalendar,
          btnDate, btnDetailBeautifulDay, btnNext, btnSkip, imgBackground, imgDateType,
          imvIconAddEvent, indicatorView, layoutBottom, layoutContentBelowMonthlyCalendar,
          layoutMonthlyCalendar, layoutNestedScroll, layoutToolbar, layoutToolbar1, llToolbar,
          monthAdsNative, progressBar, tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar,
          tvDateMonthYearLunar, tvDateMonthYearSolar, tvDateType, tvDay, tvMonth, tvViewIndex,
          tvWeekdaysSolar, tvYear);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message shows
    // the layout ID rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, so callers never test
    // the binding for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
