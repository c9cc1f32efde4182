/*
 * Gives typed, final references to the views of the fragment_tab_monthly_calendar layout, so
 * callers reach each one without their own id lookups. Both inflate methods end in bind, and bind
 * can also be called directly on a view tree built elsewhere. bind searches for each required
 * child by id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that resource. When all 27 are present, it passes them to the
 * private constructor, with the root cast to RelativeLayout. Every field is assigned once there
 * and never changes afterwards.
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
 * Instances come only from bind, so any binding that exists holds a non-null view for every field;
 * it keeps no other state and does no work after construction.
 */
@SuppressWarnings("all")
public final class FragmentTabMonthlyCalendarBinding implements ViewBinding {
    /**
     * The layout root handed to bind; getRoot returns it, and the views in the other fields are
     * found among its descendants.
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
    public final ImageView imvIconAddEvent;

    /**
     * Declared as a Lottie animation view, so the view found under R.id.layoutAnimationAds must be
     * of that class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView layoutAnimationAds;

    @NonNull
    public final LinearLayout layoutContentBelowMonthlyCalendar;

    @NonNull
    public final RelativeLayout layoutLoadingAds;

    @NonNull
    public final FrameLayout layoutMonthlyCalendar;

    @NonNull
    public final NestedScrollView layoutNestedScroll;

    /**
     * Bound to R.id.layoutToolbar; the separate id R.id.layout_toolbar differs only in case and
     * underscore and goes to layoutToolbar1 instead.
     */
    @NonNull
    public final AppBarLayout layoutToolbar;

    /**
     * Holds the RelativeLayout found under R.id.layout_toolbar; the suffix keeps its name apart
     * from layoutToolbar, which already takes the camel-case form.
     */
    @NonNull
    public final RelativeLayout layoutToolbar1;

    @NonNull
    public final LinearLayout layoutUpComingEventList;

    /**
     * An ad view from an external SDK class; it is as required as any other field, so a layout
     * without R.id.monthly_view_ads_native fails bind.
     */
    @NonNull
    public final XsNativeAdView monthlyViewAdsNative;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A second, separate progress bar under R.id.progress_bar_loading_event, not the one under
     * R.id.progress_bar.
     */
    @NonNull
    public final ProgressBar progressBarLoadingEvent;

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
    public final TextViewBoldRoboto tvLoadingAds;

    @NonNull
    public final TextViewRegularRoboto tvMonth;

    @NonNull
    public final TextViewBoldRoboto tvWeekdaysSolar;

    @NonNull
    public final TextViewRegularRoboto tvYear;

    /**
     * Parameters come in the same order as the lookups in bind and the arguments of its
     * constructor call. Many share a type, for example the nine TextViewBoldRoboto views, so
     * swapping two of them would still compile but leave fields pointing at the wrong views.
     */
    private FragmentTabMonthlyCalendarBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewBoldRoboto btnDate, @NonNull TextViewBoldRoboto btnDetailBeautifulDay,
            @NonNull ImageView imgBackground, @NonNull ImageView imgDateType,
            @NonNull ImageView imvIconAddEvent, @NonNull LottieAnimationView layoutAnimationAds,
            @NonNull LinearLayout layoutContentBelowMonthlyCalendar,
            @NonNull RelativeLayout layoutLoadingAds, @NonNull FrameLayout layoutMonthlyCalendar,
            @NonNull NestedScrollView layoutNestedScroll, @NonNull AppBarLayout layoutToolbar,
            @NonNull RelativeLayout layoutToolbar1, @NonNull LinearLayout layoutUpComingEventList,
            @NonNull XsNativeAdView monthlyViewAdsNative, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarLoadingEvent,
            @NonNull TextViewBoldRoboto tvCanChiDay,
            @NonNull TextViewBoldRoboto tvCanChiMonthLunar,
            @NonNull TextViewBoldRoboto tvCanChiYearLunar,
            @NonNull TextViewMediumRoboto tvDateMonthYearLunar,
            @NonNull TextViewBoldRoboto tvDateMonthYearSolar,
            @NonNull TextViewBoldRoboto tvDateType, @NonNull TextViewRegularRoboto tvDay,
            @NonNull TextViewBoldRoboto tvLoadingAds, @NonNull TextViewRegularRoboto tvMonth,
            @NonNull TextViewBoldRoboto tvWeekdaysSolar, @NonNull TextViewRegularRoboto tvYear) {
        this.rootView = rootView;
        this.btnDate = btnDate;
        this.btnDetailBeautifulDay = btnDetailBeautifulDay;
        this.imgBackground = imgBackground;
        this.imgDateType = imgDateType;
        this.imvIconAddEvent = imvIconAddEvent;
        this.layoutAnimationAds = layoutAnimationAds;
        this.layoutContentBelowMonthlyCalendar = layoutContentBelowMonthlyCalendar;
        this.layoutLoadingAds = layoutLoadingAds;
        this.layoutMonthlyCalendar = layoutMonthlyCalendar;
        this.layoutNestedScroll = layoutNestedScroll;
        this.layoutToolbar = layoutToolbar;
        this.layoutToolbar1 = layoutToolbar1;
        this.layoutUpComingEventList = layoutUpComingEventList;
        this.monthlyViewAdsNative = monthlyViewAdsNative;
        this.progressBar = progressBar;
        this.progressBarLoadingEvent = progressBarLoadingEvent;
        this.tvCanChiDay = tvCanChiDay;
        this.tvCanChiMonthLunar = tvCanChiMonthLunar;
        this.tvCanChiYearLunar = tvCanChiYearLunar;
        this.tvDateMonthYearLunar = tvDateMonthYearLunar;
        this.tvDateMonthYearSolar = tvDateMonthYearSolar;
        this.tvDateType = tvDateType;
        this.tvDay = tvDay;
        this.tvLoadingAds = tvLoadingAds;
        this.tvMonth = tvMonth;
        this.tvWeekdaysSolar = tvWeekdaysSolar;
        this.tvYear = tvYear;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
     * class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the layout root gets no
     * layout parameters from a parent and the caller must place it itself.
     */
    @NonNull
    public static FragmentTabMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since it is used directly for addView.
     */
    @NonNull
    public static FragmentTabMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent, while a non-null parent still supplies layout parameters matching its type;
        // the root, not the parent, then goes to bind.
        View root = inflater.inflate(R.layout.fragment_tab_monthly_calendar, parent, false);
        // The root is added to parent before bind runs, so if a view is missing the exception is
        // thrown with the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout holding these ids, whether it comes
     * from inflate or already exists. findChildViewById returns a typed result, so a view found
     * under the right id but of another class throws ClassCastException at its assignment rather
     * than a missing-view error.
     */
    @NonNull
    public static FragmentTabMonthlyCalendarBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The normal path returns from inside the block, so the lines after it run only after a
        // break. For example, if btn_date is found but btn_detail_beautiful_day is not, id still
        // equals R.id.btn_detail_beautiful_day and the error names that resource.
        missingId: {
            // Lookup order decides which id is reported when several views are missing: only the
            // first missing one in this sequence appears in the message.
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

            id = R.id.layoutAnimationAds;
            LottieAnimationView layoutAnimationAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnimationAds == null) {
                break missingId;
            }

            id = R.id.layout_content_below_monthly_calendar;
            LinearLayout layoutContentBelowMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentBelowMonthlyCalendar == null) {
                break missingId;
            }

            id = R.id.layout_loading_ads;
            RelativeLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadingAds == null) {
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

            // Looks up a different id from the one just above; both must exist in the layout.
            id = R.id.layout_toolbar;
            RelativeLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar1 == null) {
                break missingId;
            }

            id = R.id.layout_up_coming_event_list;
            LinearLayout layoutUpComingEventList = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpComingEventList == null) {
                break missingId;
            }

            id = R.id.monthly_view_ads_native;
            XsNativeAdView monthlyViewAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (monthlyViewAdsNative == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_loading_event;
            ProgressBar progressBarLoadingEvent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingEvent == null) {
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

            id = R.id.tv_loading_ads;
            TextViewBoldRoboto tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingAds == null) {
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

            // The root cast happens only after all 27 lookups succeed. A root of another class
            // with all ids present fails here with ClassCastException, while a missing view is
            // always reported first.
            return new FragmentTabMonthlyCalendarBinding((RelativeLayout) rootView, btnDate,
                    btnDetailBeautifulDay, imgBackground, imgDateType, imvIconAddEvent,
                    layoutAnimationAds, layoutContentBelowMonthlyCalendar, layoutLoadingAds,
                    layoutMonthlyCalendar, layoutNestedScroll, layoutToolbar, layoutToolbar1,
                    layoutUpComingEventList, monthlyViewAdsNative, progressBar,
                    progressBarLoadingEvent, tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar,
                    tvDateMonthYearLunar, tvDateMonthYearSolar, tvDateType, tvDay, tvLoadingAds,
                    tvMonth, tvWeekdaysSolar, tvYear);
        }
        // getResourceName gives the full package:type/entry form of the id, which makes the
        // message point to the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding; callers of either
        // inflate method see the same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
