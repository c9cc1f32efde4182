/*
 * Holds typed references to the views of the month calendar layout, so callers reach each child
 * through a field instead of repeating ID lookups. Callers get an instance from inflate, which
 * inflates the layout resource and passes the new tree to bind, or they call bind directly on a
 * tree that is already inflated. bind resolves all 29 child IDs once, in a fixed order, and either
 * builds the binding or throws on the first ID it cannot find. Every field is final and is set
 * only by the private constructor, so a binding that bind returns holds no null child reference.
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

public final class ViewMonthCalenderBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It is private and exposed through getRoot, and it is typed
   * as RelativeLayout because bind casts the root to that class.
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
   * Bound to R.id.layoutToolbar, while layoutToolbar1 below is bound to the separate ID
   * R.id.layout_toolbar. The two IDs differ only in spelling, so keep them distinct when editing
   * the layout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Each argument is stored in the field of the same name.
   */
  private ViewMonthCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationTutorialCalendar,
      @NonNull TextViewBoldRoboto btnDate, @NonNull TextViewBoldRoboto btnDetailBeautifulDay,
      @NonNull TextViewBoldRoboto btnNext, @NonNull TextViewBoldRoboto btnSkip,
      @NonNull ImageView imgBackground, @NonNull ImageView imgDateType,
      @NonNull ImageView imvIconAddEvent, @NonNull LinearLayout indicatorView,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutContentBelowMonthlyCalendar,
      @NonNull FrameLayout layoutMonthlyCalendar, @NonNull NestedScrollView layoutNestedScroll,
      @NonNull AppBarLayout layoutToolbar, @NonNull RelativeLayout layoutToolbar1,
      @NonNull LinearLayout llToolbar, @NonNull XsNativeAdView monthAdsNative,
      @NonNull ProgressBar progressBar, @NonNull TextViewBoldRoboto tvCanChiDay,
      @NonNull TextViewBoldRoboto tvCanChiMonthLunar, @NonNull TextViewBoldRoboto tvCanChiYearLunar,
      @NonNull TextViewMediumRoboto tvDateMonthYearLunar,
      @NonNull TextViewBoldRoboto tvDateMonthYearSolar, @NonNull TextViewBoldRoboto tvDateType,
      @NonNull TextViewRegularRoboto tvDay, @NonNull TextViewRegularRoboto tvMonth,
      @NonNull TextViewBoldRoboto tvViewIndex, @NonNull TextViewBoldRoboto tvWeekdaysSolar,
      @NonNull TextViewRegularRoboto tvYear) {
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
    // Returns the stored root, so a caller that adds this view to a parent or removes it changes
    // the screen directly.
    return rootView;
  }

  @NonNull
  public static ViewMonthCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to resolve against and
    // the view stays detached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new root. The parent is still passed so the root's layout
    // parameters are built for that parent type.
    View root = inflater.inflate(R.layout.view_month_calender, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that uses this layout's IDs. The root must be a RelativeLayout, but
   * that is checked only by the cast at the end, after all lookups.
   */
  @NonNull
  public static ViewMonthCalenderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the ID
    // that was just searched for, and the code after the block turns it into the message. For
    // example, if the first three views are found but btn_next is missing, id is R.id.btn_next and
    // the 25 lookups after it never run.
    missingId: {
      // The order of lookups only decides which missing view is reported first. Once every view is
      // present, the order has no effect.
      id = R.id.animation_tutorial_calendar;
      // The generic result is cast to the declared type on assignment. A view of the wrong class
      // under this ID therefore throws ClassCastException instead of being treated as missing.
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

      // Unlike its neighbours, this ID is camelCase. The field name follows it as written.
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

      // layout_toolbar is a different ID from layoutToolbar above, and it fills layoutToolbar1. A
      // layout that defines only one of the two fails at this lookup or at the previous one.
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

      // The ad view is required like every other child, so a layout variant without it makes bind
      // throw.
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

      // This is the last lookup. Reaching the return below means all 29 children were found.
      id = R.id.tv_year;
      TextViewRegularRoboto tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new ViewMonthCalenderBinding((RelativeLayout) rootView, animationTutorialCalendar,
          btnDate, btnDetailBeautifulDay, btnNext, btnSkip, imgBackground, imgDateType,
          imvIconAddEvent, indicatorView, layoutBottom, layoutContentBelowMonthlyCalendar,
          layoutMonthlyCalendar, layoutNestedScroll, layoutToolbar, layoutToolbar1, llToolbar,
          monthAdsNative, progressBar, tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar,
          tvDateMonthYearLunar, tvDateMonthYearSolar, tvDateType, tvDay, tvMonth, tvViewIndex,
          tvWeekdaysSolar, tvYear);
    }
    // getResourceName gives the full package:type/entry form, for example <package>:id/btn_next
    // for the case traced above. An ID with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name. It
    // reaches whoever called inflate or bind unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
