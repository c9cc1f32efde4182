/*
 * Holds typed references to the views of the R.layout.activity_main layout, so callers reach them
 * as fields instead of looking each one up by id. A binding comes from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root that is already
 * inflated. bind resolves every required id in a fixed order, then builds the one instance through
 * the private constructor. If any id has no matching view it throws instead, so a returned binding
 * never holds a null field. The toolbar area is held as its own ToolbarBinding rather than as a
 * raw view, and the instance keeps no state beyond its final fields.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milerix.sdk.view.XsBannerAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.StrokeTextView;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.add_widget.AddWidgetTutorialView;
import net.pelvaro.lich365.ui.custom_view.ThankYouView;
import net.pelvaro.lich365.ui.main.ShowVideoWishView;
import net.pelvaro.lich365.ui.main.ThankView;
import net.pelvaro.lich365.ui.main.tab.cast_coin.CastCoinView;
import net.pelvaro.lich365.ui.main.tab.horoscope.HoroscopeView;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;
import net.pelvaro.lich365.ui.main.tab.month_calender.MonthlyCalendarView;
import net.pelvaro.lich365.ui.main.tab.vows.VowsListView;
import net.pelvaro.lich365.ui.menu.BottomNavigationView;
import net.pelvaro.lich365.ui.widget.quotation_widget.DetailQuoteView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete type. Every public field is final and is assigned once, by the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the root it is given to that type. It is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind checks. If it is absent, the exception names bottom_navigation_main
   * no matter which other views are also missing.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationMain;

  /**
   * Declared as a plain TextView, unlike most text fields here, which use TextViewBoldRoboto. Only
   * TextView members are reachable on it without a cast.
   */
  @NonNull
  public final TextView btnOk;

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
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvCloseVideoEvent;

  @NonNull
  public final ImageView imvEventsBox;

  @NonNull
  public final ImageView imvVideoEvent;

  @NonNull
  public final AddWidgetTutorialView layoutAddWidgetTutorial;

  /**
   * Holds the LottieAnimationView found under R.id.layout_background_animation. Its animation
   * state is whatever the layout and later callers set; this class never touches it.
   */
  @NonNull
  public final LottieAnimationView layoutBackgroundAnimation;

  /**
   * Typed as a plain View, so only View members are available on it. It is looked up under the
   * camel-case id R.id.layoutBottomBackground.
   */
  @NonNull
  public final View layoutBottomBackground;

  @NonNull
  public final ConstraintLayout layoutBottomMenu;

  @NonNull
  public final RelativeLayout layoutCalendarDynamic;

  @NonNull
  public final RelativeLayout layoutDailyCalendar;

  @NonNull
  public final DetailQuoteView layoutDetailQuoteView;

  @NonNull
  public final RelativeLayout layoutEventVideo;

  @NonNull
  public final ShowVideoWishView layoutMainUpcomingEventVideo;

  @NonNull
  public final MonthlyCalendarView layoutMonthlyCalendarView;

  @NonNull
  public final LinearLayout layoutNewFeature;

  @NonNull
  public final LinearLayout layoutQuotations;

  @NonNull
  public final RatingView layoutRatingOnMain;

  @NonNull
  public final RelativeLayout layoutSuggestEvent;

  @NonNull
  public final CastCoinView layoutTabCastCoin;

  @NonNull
  public final HoroscopeView layoutTabHoroscope;

  @NonNull
  public final VowsListView layoutTabVows;

  @NonNull
  public final ThankView layoutThank;

  @NonNull
  public final ThankYouView layoutThankYou;

  /**
   * A nested binding, not a View. bind finds the toolbar root by R.id.layout_toolbar and passes it
   * to ToolbarBinding.bind, so the views inside the toolbar are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llTodayInformation;

  @NonNull
  public final XsBannerAdView mainAdsBanner;

  /**
   * A FrameLayout container that bind only locates. Nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout newMainContainer;

  @NonNull
  public final TextViewBoldRoboto tvAuthor;

  @NonNull
  public final TextViewBoldRoboto tvDayCanChi;

  @NonNull
  public final TextViewBoldRoboto tvEventOne;

  @NonNull
  public final TextViewBoldRoboto tvEventTwo;

  @NonNull
  public final TextViewBoldRoboto tvHour;

  @NonNull
  public final TextViewBoldRoboto tvHourCanChi;

  @NonNull
  public final TextViewBoldRoboto tvQuotations;

  @NonNull
  public final TextViewBoldRoboto tvTitleHour;

  @NonNull
  public final TextViewBoldRoboto tvTitleMonth;

  @NonNull
  public final TextViewBoldRoboto tvTittleDetail;

  /**
   * The only field typed StrokeTextView. Code that needs that class's own members can use it
   * directly, without a cast.
   */
  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Typed as a plain View and resolved last by bind. Once it is found, every required id has been
   * found.
   */
  @NonNull
  public final View vDarkBackground;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share a type, such as ImageView or TextViewBoldRoboto, so a swapped argument
   * in bind would still compile but point a field at the wrong view. The order here and in bind's
   * call must stay aligned.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationMain, @NonNull TextView btnOk,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBackgroundSlide,
      @NonNull ImageView imgDaysInDozensLunar, @NonNull ImageView imgDaysInDozensSolar,
      @NonNull ImageView imgDaysInUnitsLunar, @NonNull ImageView imgDaysInUnitsSolar,
      @NonNull ImageView imvArrow, @NonNull ImageView imvCloseVideoEvent,
      @NonNull ImageView imvEventsBox, @NonNull ImageView imvVideoEvent,
      @NonNull AddWidgetTutorialView layoutAddWidgetTutorial,
      @NonNull LottieAnimationView layoutBackgroundAnimation, @NonNull View layoutBottomBackground,
      @NonNull ConstraintLayout layoutBottomMenu, @NonNull RelativeLayout layoutCalendarDynamic,
      @NonNull RelativeLayout layoutDailyCalendar, @NonNull DetailQuoteView layoutDetailQuoteView,
      @NonNull RelativeLayout layoutEventVideo,
      @NonNull ShowVideoWishView layoutMainUpcomingEventVideo,
      @NonNull MonthlyCalendarView layoutMonthlyCalendarView,
      @NonNull LinearLayout layoutNewFeature, @NonNull LinearLayout layoutQuotations,
      @NonNull RatingView layoutRatingOnMain, @NonNull RelativeLayout layoutSuggestEvent,
      @NonNull CastCoinView layoutTabCastCoin, @NonNull HoroscopeView layoutTabHoroscope,
      @NonNull VowsListView layoutTabVows, @NonNull ThankView layoutThank,
      @NonNull ThankYouView layoutThankYou, @NonNull ToolbarBinding layoutToolbar,
      @NonNull LinearLayout llTodayInformation, @NonNull XsBannerAdView mainAdsBanner,
      @NonNull FrameLayout newMainContainer, @NonNull TextViewBoldRoboto tvAuthor,
      @NonNull TextViewBoldRoboto tvDayCanChi, @NonNull TextViewBoldRoboto tvEventOne,
      @NonNull TextViewBoldRoboto tvEventTwo, @NonNull TextViewBoldRoboto tvHour,
      @NonNull TextViewBoldRoboto tvHourCanChi, @NonNull TextViewBoldRoboto tvQuotations,
      @NonNull TextViewBoldRoboto tvTitleHour, @NonNull TextViewBoldRoboto tvTitleMonth,
      @NonNull TextViewBoldRoboto tvTittleDetail, @NonNull StrokeTextView tvWeekdaysSolar,
      @NonNull TextViewBoldRoboto txtNamCanChi, @NonNull TextViewBoldRoboto txtThangCanChi,
      @NonNull View vDarkBackground) {
    // The constructor only assigns fields and touches no view, so it cannot fail by itself. Every
    // check happens earlier, in bind.
    this.rootView = rootView;
    this.bottomNavigationMain = bottomNavigationMain;
    this.btnOk = btnOk;
    this.imgBackground = imgBackground;
    this.imgBackgroundSlide = imgBackgroundSlide;
    this.imgDaysInDozensLunar = imgDaysInDozensLunar;
    this.imgDaysInDozensSolar = imgDaysInDozensSolar;
    this.imgDaysInUnitsLunar = imgDaysInUnitsLunar;
    this.imgDaysInUnitsSolar = imgDaysInUnitsSolar;
    this.imvArrow = imvArrow;
    this.imvCloseVideoEvent = imvCloseVideoEvent;
    this.imvEventsBox = imvEventsBox;
    this.imvVideoEvent = imvVideoEvent;
    this.layoutAddWidgetTutorial = layoutAddWidgetTutorial;
    this.layoutBackgroundAnimation = layoutBackgroundAnimation;
    this.layoutBottomBackground = layoutBottomBackground;
    this.layoutBottomMenu = layoutBottomMenu;
    this.layoutCalendarDynamic = layoutCalendarDynamic;
    this.layoutDailyCalendar = layoutDailyCalendar;
    this.layoutDetailQuoteView = layoutDetailQuoteView;
    this.layoutEventVideo = layoutEventVideo;
    this.layoutMainUpcomingEventVideo = layoutMainUpcomingEventVideo;
    this.layoutMonthlyCalendarView = layoutMonthlyCalendarView;
    this.layoutNewFeature = layoutNewFeature;
    this.layoutQuotations = layoutQuotations;
    this.layoutRatingOnMain = layoutRatingOnMain;
    this.layoutSuggestEvent = layoutSuggestEvent;
    this.layoutTabCastCoin = layoutTabCastCoin;
    this.layoutTabHoroscope = layoutTabHoroscope;
    this.layoutTabVows = layoutTabVows;
    this.layoutThank = layoutThank;
    this.layoutThankYou = layoutThankYou;
    this.layoutToolbar = layoutToolbar;
    this.llTodayInformation = llTodayInformation;
    this.mainAdsBanner = mainAdsBanner;
    this.newMainContainer = newMainContainer;
    this.tvAuthor = tvAuthor;
    this.tvDayCanChi = tvDayCanChi;
    this.tvEventOne = tvEventOne;
    this.tvEventTwo = tvEventTwo;
    this.tvHour = tvHour;
    this.tvHourCanChi = tvHourCanChi;
    this.tvQuotations = tvQuotations;
    this.tvTitleHour = tvTitleHour;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTittleDetail = tvTittleDetail;
    this.tvWeekdaysSolar = tvWeekdaysSolar;
    this.txtNamCanChi = txtNamCanChi;
    this.txtThangCanChi = txtThangCanChi;
    this.vDarkBackground = vDarkBackground;
  }

  /**
   * Returns the exact RelativeLayout that was passed to bind, which is the inflated layout root
   * when the binding came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching. With parent null, the inflater has no
   * container from which to build layout params for the root, so the root's layout_* attributes
   * take effect only once some caller adds it to a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. That way the returned view is
    // the layout's own top view, not the parent. Passing parent still lets the inflater create
    // layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. For example, inflate(inflater, null, true) reaches parent.addView with a null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a lookup in bind fails, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required ids, not only a root produced by
   * inflate. rootView itself must be a RelativeLayout, because the final constructor call casts it
   * to that type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block stands in for a flag. Success returns from inside it, so control reaches
    // the code after the block only through a break, and id still holds the id that could not be
    // found.
    missingId: {
      // Each lookup searches rootView's descendants with ViewBindings.findChildViewById. Its
      // generic result is cast to the declared local type, so a view that has this id but an
      // incompatible class fails with ClassCastException, not through the missing-view path.
      id = R.id.bottom_navigation_main;
      BottomNavigationView bottomNavigationMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMain == null) {
        break missingId;
      }

      // Here is how the report stays accurate. If the bottom navigation view is found but no view
      // has R.id.btn_ok, id was just set to R.id.btn_ok, the null check breaks out, and the
      // exception names btn_ok rather than an earlier id.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_close_video_event;
      ImageView imvCloseVideoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseVideoEvent == null) {
        break missingId;
      }

      id = R.id.imv_events_box;
      ImageView imvEventsBox = ViewBindings.findChildViewById(rootView, id);
      if (imvEventsBox == null) {
        break missingId;
      }

      id = R.id.imv_video_event;
      ImageView imvVideoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoEvent == null) {
        break missingId;
      }

      id = R.id.layout_add_widget_tutorial;
      AddWidgetTutorialView layoutAddWidgetTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWidgetTutorial == null) {
        break missingId;
      }

      id = R.id.layout_background_animation;
      LottieAnimationView layoutBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundAnimation == null) {
        break missingId;
      }

      // This id and a few later ones (layoutThankYou, llTodayInformation, tvTitleHour,
      // tvTittleDetail) are camel case, unlike most ids here. The layout must declare them with
      // exactly this spelling or bind throws.
      id = R.id.layoutBottomBackground;
      View layoutBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBackground == null) {
        break missingId;
      }

      id = R.id.layout_bottom_menu;
      ConstraintLayout layoutBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMenu == null) {
        break missingId;
      }

      id = R.id.layout_calendar_dynamic;
      RelativeLayout layoutCalendarDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarDynamic == null) {
        break missingId;
      }

      id = R.id.layout_daily_calendar;
      RelativeLayout layoutDailyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyCalendar == null) {
        break missingId;
      }

      id = R.id.layout_detail_quoteView;
      DetailQuoteView layoutDetailQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailQuoteView == null) {
        break missingId;
      }

      id = R.id.layout_event_video;
      RelativeLayout layoutEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventVideo == null) {
        break missingId;
      }

      id = R.id.layout_main_upcoming_event_video;
      ShowVideoWishView layoutMainUpcomingEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainUpcomingEventVideo == null) {
        break missingId;
      }

      id = R.id.layout_monthly_calendar_view;
      MonthlyCalendarView layoutMonthlyCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyCalendarView == null) {
        break missingId;
      }

      id = R.id.layout_new_feature;
      LinearLayout layoutNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewFeature == null) {
        break missingId;
      }

      id = R.id.layout_quotations;
      LinearLayout layoutQuotations = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotations == null) {
        break missingId;
      }

      id = R.id.layout_rating_on_main;
      RatingView layoutRatingOnMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingOnMain == null) {
        break missingId;
      }

      id = R.id.layout_suggest_event;
      RelativeLayout layoutSuggestEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestEvent == null) {
        break missingId;
      }

      id = R.id.layout_tab_cast_coin;
      CastCoinView layoutTabCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCastCoin == null) {
        break missingId;
      }

      id = R.id.layout_tab_horoscope;
      HoroscopeView layoutTabHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHoroscope == null) {
        break missingId;
      }

      id = R.id.layout_tab_vows;
      VowsListView layoutTabVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabVows == null) {
        break missingId;
      }

      id = R.id.layout_thank;
      ThankView layoutThank = ViewBindings.findChildViewById(rootView, id);
      if (layoutThank == null) {
        break missingId;
      }

      id = R.id.layoutThankYou;
      ThankYouView layoutThankYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutThankYou == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because only the toolbar's root is needed at this level. Its
      // children are resolved by ToolbarBinding rather than here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar root is found, before any later ids are checked. Whatever
      // ToolbarBinding.bind does on failure therefore happens before the lookups below, and its
      // outcome is not routed through missingId.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.llTodayInformation;
      LinearLayout llTodayInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTodayInformation == null) {
        break missingId;
      }

      id = R.id.main_ads_banner;
      // The banner view is only located and stored here. bind does not configure it or load
      // anything into it.
      XsBannerAdView mainAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsBanner == null) {
        break missingId;
      }

      id = R.id.new_main_container;
      FrameLayout newMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (newMainContainer == null) {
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

      id = R.id.tv_event_one;
      TextViewBoldRoboto tvEventOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEventOne == null) {
        break missingId;
      }

      id = R.id.tv_event_two;
      TextViewBoldRoboto tvEventTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTwo == null) {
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

      // The last lookup. Passing this check means every required view exists under rootView, and
      // control goes on to build the binding.
      id = R.id.v_dark_background;
      View vDarkBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDarkBackground == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. A root of another
      // type that contains all the ids fails here with ClassCastException, not with the
      // missing-view message. The arguments follow the constructor's parameter order one for one,
      // with the nested binding_layoutToolbar in place of the raw toolbar view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationMain, btnOk,
          imgBackground, imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar,
          imgDaysInUnitsLunar, imgDaysInUnitsSolar, imvArrow, imvCloseVideoEvent, imvEventsBox,
          imvVideoEvent, layoutAddWidgetTutorial, layoutBackgroundAnimation, layoutBottomBackground,
          layoutBottomMenu, layoutCalendarDynamic, layoutDailyCalendar, layoutDetailQuoteView,
          layoutEventVideo, layoutMainUpcomingEventVideo, layoutMonthlyCalendarView,
          layoutNewFeature, layoutQuotations, layoutRatingOnMain, layoutSuggestEvent,
          layoutTabCastCoin, layoutTabHoroscope, layoutTabVows, layoutThank, layoutThankYou,
          binding_layoutToolbar, llTodayInformation, mainAdsBanner, newMainContainer, tvAuthor,
          tvDayCanChi, tvEventOne, tvEventTwo, tvHour, tvHourCanChi, tvQuotations, tvTitleHour,
          tvTitleMonth, tvTittleDetail, tvWeekdaysSolar, txtNamCanChi, txtThangCanChi,
          vDarkBackground);
    }
    // Reached only through a break, with id set to the first required id that had no view.
    // getResourceName returns the full package:type/entry form, so a missing btn_ok is reported as
    // net.pelvaro.lich365:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover from
    // an incomplete layout must catch that type. The message is the fixed prefix joined with the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
