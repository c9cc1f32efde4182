/*
 * Holds typed references to the views of the activity_calendar_month layout so callers can reach
 * them without looking each one up. The two inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds every required child by ID, stops at the first one that is
 * absent, and only when all are present calls the private constructor. Once an instance exists,
 * every public field refers to a view found under the same root, and getRoot returns that root for
 * the caller to place on screen.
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

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

/**
 * Instances come only from bind, because the constructor is private. That is what keeps every
 * field non-null. The class holds no state beyond the view references, so calling bind again on
 * the same root yields an equivalent binding.
 */
public final class ActivityCalendarMonthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBoldRoboto btnDate;

  @NonNull
  public final TextViewBoldRoboto btnDetailBeautifulDay;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDateType;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvIconAddEvent;

  @NonNull
  public final RelativeLayout layoutBannerAdHome;

  @NonNull
  public final LinearLayout layoutContentBelowMonthlyCalendar;

  @NonNull
  public final FrameLayout layoutMonthlyCalendar;

  @NonNull
  public final RelativeLayout layoutNativeAds;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final AppBarLayout layoutToolbarCalendar;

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
  public final TextViewBoldRoboto tvWeekdaysSolar;

  @NonNull
  public final TextViewRegularRoboto tvYear;

  /**
   * Only stores what it is given and does no lookups or checks of its own. It relies on bind
   * having rejected any null view before calling it.
   */
  private ActivityCalendarMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldRoboto btnDate, @NonNull TextViewBoldRoboto btnDetailBeautifulDay,
      @NonNull ImageView imgBackground, @NonNull ImageView imgDateType,
      @NonNull ImageView imgIconBack, @NonNull ImageView imvIconAddEvent,
      @NonNull RelativeLayout layoutBannerAdHome,
      @NonNull LinearLayout layoutContentBelowMonthlyCalendar,
      @NonNull FrameLayout layoutMonthlyCalendar, @NonNull RelativeLayout layoutNativeAds,
      @NonNull NestedScrollView layoutNestedScroll, @NonNull RelativeLayout layoutToolbar,
      @NonNull AppBarLayout layoutToolbarCalendar, @NonNull ProgressBar progressBar,
      @NonNull TextViewBoldRoboto tvCanChiDay, @NonNull TextViewBoldRoboto tvCanChiMonthLunar,
      @NonNull TextViewBoldRoboto tvCanChiYearLunar,
      @NonNull TextViewMediumRoboto tvDateMonthYearLunar,
      @NonNull TextViewBoldRoboto tvDateMonthYearSolar, @NonNull TextViewBoldRoboto tvDateType,
      @NonNull TextViewRegularRoboto tvDay, @NonNull TextViewRegularRoboto tvMonth,
      @NonNull TextViewBoldRoboto tvWeekdaysSolar, @NonNull TextViewRegularRoboto tvYear) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnDetailBeautifulDay = btnDetailBeautifulDay;
    this.imgBackground = imgBackground;
    this.imgDateType = imgDateType;
    this.imgIconBack = imgIconBack;
    this.imvIconAddEvent = imvIconAddEvent;
    this.layoutBannerAdHome = layoutBannerAdHome;
    this.layoutContentBelowMonthlyCalendar = layoutContentBelowMonthlyCalendar;
    this.layoutMonthlyCalendar = layoutMonthlyCalendar;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutNestedScroll = layoutNestedScroll;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarCalendar = layoutToolbarCalendar;
    this.progressBar = progressBar;
    this.tvCanChiDay = tvCanChiDay;
    this.tvCanChiMonthLunar = tvCanChiMonthLunar;
    this.tvCanChiYearLunar = tvCanChiYearLunar;
    this.tvDateMonthYearLunar = tvDateMonthYearLunar;
    this.tvDateMonthYearSolar = tvDateMonthYearSolar;
    this.tvDateType = tvDateType;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeekdaysSolar = tvWeekdaysSolar;
    this.tvYear = tvYear;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which Java allows for an override.
   * The value is the same view that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from XML have no parent to build
   * LayoutParams from, so the inflater drops them. Use the three-argument form when the view is
   * going into a known ViewGroup.
   */
  @NonNull
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, this ends in a NullPointerException at addView,
   * because parent is used there without a check.
   */
  @NonNull
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_calendar_month, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree as attaching during inflation, while bind
      // still receives the inflated root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. rootView must be a RelativeLayout and must
   * have all 24 required IDs somewhere below it.
   */
  @NonNull
  public static ActivityCalendarMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup and never after a failure, so after break leaves this
    // block it still holds the ID that was not found. Example: if btn_date is found but
    // btn_detail_beautiful_day is not, the second check breaks with id equal to
    // R.id.btn_detail_beautiful_day, and the remaining 22 lookups never run.
    missingId: {
      id = R.id.btn_date;
      // The generic result is cast to TextViewBoldRoboto on assignment. A view of another class
      // under this ID therefore fails with ClassCastException here rather than producing null.
      TextViewBoldRoboto btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_detail_beautiful_day;
      TextViewBoldRoboto btnDetailBeautifulDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBeautifulDay == null) {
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

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_icon_add_event;
      ImageView imvIconAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvIconAddEvent == null) {
        break missingId;
      }

      id = R.id.layoutBannerAdHome;
      RelativeLayout layoutBannerAdHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAdHome == null) {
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

      id = R.id.layout_native_ads;
      RelativeLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }

      id = R.id.layout_nested_scroll;
      NestedScrollView layoutNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_calendar;
      AppBarLayout layoutToolbarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarCalendar == null) {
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

      // Reached only when all 24 lookups succeed. The cast of rootView is checked after the
      // lookups, so a root that is not a RelativeLayout throws ClassCastException only at this
      // point.
      return new ActivityCalendarMonthBinding((RelativeLayout) rootView, btnDate,
          btnDetailBeautifulDay, imgBackground, imgDateType, imgIconBack, imvIconAddEvent,
          layoutBannerAdHome, layoutContentBelowMonthlyCalendar, layoutMonthlyCalendar,
          layoutNativeAds, layoutNestedScroll, layoutToolbar, layoutToolbarCalendar, progressBar,
          tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar, tvDateMonthYearLunar,
          tvDateMonthYearSolar, tvDateType, tvDay, tvMonth, tvWeekdaysSolar, tvYear);
    }
    // getResourceName returns the full package:type/entry form of the ID. Example: if only the
    // last lookup failed, the message ends in id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's non-null return true. Nothing catches
    // the exception, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
