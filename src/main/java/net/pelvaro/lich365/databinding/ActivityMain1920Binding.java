/*
 * Collects typed references to a fixed set of views in the activity_main_1920 layout so callers
 * reach them as fields instead of searching the tree each time. The three-argument inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks up each id in
 * a fixed order, stops at the first one it cannot find, and throws with that id's resource name.
 * When all lookups succeed it passes everything to the private constructor, which stores each
 * reference in a final field. The view with id layout_toolbar is wrapped in its own ToolbarBinding
 * rather than stored as a plain view.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every instance has passed bind's lookups. getRoot satisfies the ViewBinding contract by
 * returning the root the lookups ran under.
 */
public final class ActivityMain1920Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. It is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationMain;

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
  public final ImageView imvCloseVideoEvent;

  @NonNull
  public final ImageView imvVideoEvent;

  /**
   * Typed as the app's own AddWidgetTutorialView, so the layout must declare that class at this
   * id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AddWidgetTutorialView layoutAddWidgetTutorial;

  @NonNull
  public final LottieAnimationView layoutBackgroundAnimation;

  @NonNull
  public final RelativeLayout layoutBottom;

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
   * Holds a ToolbarBinding built from the view with id layout_toolbar, not that view itself, so
   * the toolbar's children are reached through the nested binding's fields.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  /**
   * A separate RelativeLayout from layoutBottom with a different id. The two are looked up and
   * stored independently.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Declared as plain View, so code that needs a more specific type has to cast it. bind checks
   * only that the id exists.
   */
  @NonNull
  public final View mainAdsBanner;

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

  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Also a plain View. Only its presence under the root is checked.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Each parameter maps one to one onto a final field, in the same order bind passes them. Adding
   * a binding means adding a field, a parameter here and a lookup in bind. A final field left
   * unassigned does not compile.
   */
  private ActivityMain1920Binding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationMain, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBackgroundSlide, @NonNull ImageView imgDaysInDozensLunar,
      @NonNull ImageView imgDaysInDozensSolar, @NonNull ImageView imgDaysInUnitsLunar,
      @NonNull ImageView imgDaysInUnitsSolar, @NonNull ImageView imvCloseVideoEvent,
      @NonNull ImageView imvVideoEvent, @NonNull AddWidgetTutorialView layoutAddWidgetTutorial,
      @NonNull LottieAnimationView layoutBackgroundAnimation, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutCalendarDynamic, @NonNull RelativeLayout layoutDailyCalendar,
      @NonNull DetailQuoteView layoutDetailQuoteView, @NonNull RelativeLayout layoutEventVideo,
      @NonNull ShowVideoWishView layoutMainUpcomingEventVideo,
      @NonNull MonthlyCalendarView layoutMonthlyCalendarView, @NonNull LinearLayout layoutNewFeature,
      @NonNull LinearLayout layoutQuotations, @NonNull RatingView layoutRatingOnMain,
      @NonNull CastCoinView layoutTabCastCoin, @NonNull HoroscopeView layoutTabHoroscope,
      @NonNull VowsListView layoutTabVows, @NonNull ThankView layoutThank,
      @NonNull ThankYouView layoutThankYou, @NonNull ToolbarBinding layoutToolbar,
      @NonNull RelativeLayout llBottom, @NonNull View mainAdsBanner,
      @NonNull FrameLayout newMainContainer, @NonNull TextViewBoldRoboto tvAuthor,
      @NonNull TextViewBoldRoboto tvDayCanChi, @NonNull TextViewBoldRoboto tvEventOne,
      @NonNull TextViewBoldRoboto tvEventTwo, @NonNull TextViewBoldRoboto tvHour,
      @NonNull TextViewBoldRoboto tvHourCanChi, @NonNull TextViewBoldRoboto tvQuotations,
      @NonNull TextViewBoldRoboto tvTitleHour, @NonNull TextViewBoldRoboto tvTitleMonth,
      @NonNull TextViewBoldRoboto tvTittleDetail, @NonNull StrokeTextView tvWeekdaysSolar,
      @NonNull TextViewBoldRoboto txtNamCanChi, @NonNull TextViewBoldRoboto txtThangCanChi,
      @NonNull View viewBottom) {
    // No null checks are done here. The non-null guarantee on the fields comes from bind, which
    // breaks out before reaching the constructor if any lookup returns null.
    this.rootView = rootView;
    this.bottomNavigationMain = bottomNavigationMain;
    this.imgBackground = imgBackground;
    this.imgBackgroundSlide = imgBackgroundSlide;
    this.imgDaysInDozensLunar = imgDaysInDozensLunar;
    this.imgDaysInDozensSolar = imgDaysInDozensSolar;
    this.imgDaysInUnitsLunar = imgDaysInUnitsLunar;
    this.imgDaysInUnitsSolar = imgDaysInUnitsSolar;
    this.imvCloseVideoEvent = imvCloseVideoEvent;
    this.imvVideoEvent = imvVideoEvent;
    this.layoutAddWidgetTutorial = layoutAddWidgetTutorial;
    this.layoutBackgroundAnimation = layoutBackgroundAnimation;
    this.layoutBottom = layoutBottom;
    this.layoutCalendarDynamic = layoutCalendarDynamic;
    this.layoutDailyCalendar = layoutDailyCalendar;
    this.layoutDetailQuoteView = layoutDetailQuoteView;
    this.layoutEventVideo = layoutEventVideo;
    this.layoutMainUpcomingEventVideo = layoutMainUpcomingEventVideo;
    this.layoutMonthlyCalendarView = layoutMonthlyCalendarView;
    this.layoutNewFeature = layoutNewFeature;
    this.layoutQuotations = layoutQuotations;
    this.layoutRatingOnMain = layoutRatingOnMain;
    this.layoutTabCastCoin = layoutTabCastCoin;
    this.layoutTabHoroscope = layoutTabHoroscope;
    this.layoutTabVows = layoutTabVows;
    this.layoutThank = layoutThank;
    this.layoutThankYou = layoutThankYou;
    this.layoutToolbar = layoutToolbar;
    this.llBottom = llBottom;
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
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so its type and identity match the view that was
    // inflated or passed in.
    return rootView;
  }

  @NonNull
  public static ActivityMain1920Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must place it in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1920Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. With false, inflate
    // returns the inflated root itself; with true it would return the parent, and bind would then
    // search and cast the wrong view. A non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_main_1920, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface here, so inflate throws the same exception bind does when the layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * Validates and collects every required view under rootView in one pass. It either returns a
   * fully populated binding or throws, and never returns a binding with missing views.
   */
  @NonNull
  public static ActivityMain1920Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error path after the block reads it.
    int id;
    // Each break jumps over the constructor call at the end of this block straight to the error
    // path. Only a run with no missing ids reaches the return.
    missingId: {
      // Lookups run in declaration order and the first miss wins. For example, if
      // bottom_navigation_main is present but img_background is not, id holds R.id.img_background
      // when the break happens, and later ids are never searched.
      id = R.id.bottom_navigation_main;
      // findChildViewById returns null when no descendant of rootView has the id. The result is
      // cast to the declared variable type at assignment, so a view of another class throws a
      // ClassCastException instead of breaking.
      BottomNavigationView bottomNavigationMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMain == null) {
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

      // The lunar and solar day images are looked up as four independent ids. Any one of them
      // being absent aborts the whole bind.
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

      id = R.id.imv_close_video_event;
      ImageView imvCloseVideoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseVideoEvent == null) {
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

      // Typed as LottieAnimationView from the Lottie library. The layout element at this id must
      // be that class or a subclass.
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

      id = R.id.layout_daily_calendar;
      RelativeLayout layoutDailyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyCalendar == null) {
        break missingId;
      }

      // The id mixes snake case with a camel-case tail. Lookups use R.id names exactly as written,
      // while the field name is derived separately, which is why it reads layoutDetailQuoteView.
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

      // The tab views for cast coin, horoscope and vows are all required, even though they may be
      // hidden at runtime. Removing one from the layout makes every bind fail.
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

      // Uses a camel-case resource name, unlike most ids here. The lookup follows the R.id name as
      // declared in the layout.
      id = R.id.layoutThankYou;
      ThankYouView layoutThankYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutThankYou == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by the nested binding on the next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups on the toolbar subtree. A failure inside it
      // propagates from that call rather than through this method's missingId path, so its message
      // would name the toolbar's missing child.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_ads_banner;
      // No subtype is required for this id, so any view class satisfies the lookup.
      View mainAdsBanner = ViewBindings.findChildViewById(rootView, id);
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

      // Another camel-case resource name. Both tvTitleHour and tvTittleDetail keep their ids
      // exactly as written, including the spelling of the second.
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

      // The only StrokeTextView among the text fields. The rest are TextViewBoldRoboto, so
      // swapping classes in the layout requires changing the type here too.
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

      // Last lookup before construction. If it succeeds, no required id is missing.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all child lookups pass. A layout whose root
      // is another ViewGroup therefore throws a ClassCastException here rather than the
      // missing-view error. Argument order must match the constructor parameter list exactly,
      // since several neighbours share a type and a swap would still compile.
      return new ActivityMain1920Binding((RelativeLayout) rootView, bottomNavigationMain,
          imgBackground, imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar,
          imgDaysInUnitsLunar, imgDaysInUnitsSolar, imvCloseVideoEvent, imvVideoEvent,
          layoutAddWidgetTutorial, layoutBackgroundAnimation, layoutBottom, layoutCalendarDynamic,
          layoutDailyCalendar, layoutDetailQuoteView, layoutEventVideo, layoutMainUpcomingEventVideo,
          layoutMonthlyCalendarView, layoutNewFeature, layoutQuotations, layoutRatingOnMain,
          layoutTabCastCoin, layoutTabHoroscope, layoutTabVows, layoutThank, layoutThankYou,
          binding_layoutToolbar, llBottom, mainAdsBanner, newMainContainer, tvAuthor, tvDayCanChi,
          tvEventOne, tvEventTwo, tvHour, tvHourCanChi, tvQuotations, tvTitleHour, tvTitleMonth,
          tvTittleDetail, tvWeekdaysSolar, txtNamCanChi, txtThangCanChi, viewBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example a
    // form ending in id/img_background. An id unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
