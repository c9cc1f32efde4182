/*
 * Holds typed references to the views of one inflated layout so callers can reach its text views,
 * images, animation views and containers without their own id lookups. The static inflate methods
 * build the layout from R.layout.view_day_calender_2338 and pass its root to bind. bind looks up
 * every required child by id, in a fixed order, and throws as soon as one is absent. Only if all
 * are found does it call the private constructor, which stores each view in a final field. After
 * that the binding holds no other state, and getRoot returns the top-level RelativeLayout.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * so every public field is set once and is never null afterwards.
 */
public final class ViewDayCalender2338Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the same
   * RelativeLayout that bind received and cast.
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
   * Unlike the other fields this is a nested binding rather than a view, built in bind from the
   * child found under R.id.layout_toolbar.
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

  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Takes the root and the thirty-three children already resolved by bind; it does no lookups or
   * checks itself and relies on bind to pass only non-null views.
   */
  private ViewDayCalender2338Binding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldRoboto btnNext, @NonNull TextViewBoldRoboto btnSkip,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBackgroundSlide,
      @NonNull ImageView imgDaysInDozensLunar, @NonNull ImageView imgDaysInDozensSolar,
      @NonNull ImageView imgDaysInUnitsLunar, @NonNull ImageView imgDaysInUnitsSolar,
      @NonNull LinearLayout indicatorView, @NonNull LottieAnimationView layoutAnimationAds,
      @NonNull LottieAnimationView layoutBackgroundAnimation, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutCalendarDynamic, @NonNull RelativeLayout layoutContinue,
      @NonNull RelativeLayout layoutDailyCalendar, @NonNull RelativeLayout layoutLoadingAds,
      @NonNull LinearLayout layoutQuotations, @NonNull ToolbarBinding layoutToolbar,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llToolbar,
      @NonNull TextViewBoldRoboto tvAuthor, @NonNull TextViewBoldRoboto tvDayCanChi,
      @NonNull TextViewBoldRoboto tvHour, @NonNull TextViewBoldRoboto tvHourCanChi,
      @NonNull TextViewBoldRoboto tvLoadingAds, @NonNull TextViewBoldRoboto tvQuotations,
      @NonNull TextViewBoldRoboto tvTitleHour, @NonNull TextViewBoldRoboto tvTitleMonth,
      @NonNull TextViewBoldRoboto tvTittleDetail, @NonNull TextViewBoldRoboto tvViewIndex,
      @NonNull StrokeTextView tvWeekdaysSolar, @NonNull TextViewBoldRoboto txtNamCanChi,
      @NonNull TextViewBoldRoboto txtThangCanChi) {
    // Plain assignments in parameter order; a new field needs a matching parameter here and a
    // matching argument in the call inside bind.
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

  /**
   * Returns the stored root without any further lookup, so repeated calls always give the same
   * view instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ViewDayCalender2338Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with
   * false, parent may be null and only shapes the layout params.
   */
  @NonNull
  public static ViewDayCalender2338Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.view_day_calender_2338, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view while still
    // adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so inflate either returns a fully populated
    // binding or fails.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found, and ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ViewDayCalender2338Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that failed,
    // which the error message below reads.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw at the end.
    missingId: {
      // Setting id before each lookup is what lets the message report the right name; for example,
      // if btn_next is found but btnSkip is not, id is still R.id.btnSkip when the break runs.
      id = R.id.btn_next;
      TextViewBoldRoboto btnNext = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view, so later children are never searched and only one
      // missing id is ever reported.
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
      // Found as a plain View because it is handed to ToolbarBinding.bind rather than stored
      // directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the nested toolbar happens inside the labelled block, before the later lookups, so
      // it runs only when every earlier view was found.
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

      // Reached only when all thirty-three lookups succeeded; argument order must match the
      // constructor's parameter order exactly, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new ViewDayCalender2338Binding((RelativeLayout) rootView, btnNext, btnSkip,
          imgBackground, imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar,
          imgDaysInUnitsLunar, imgDaysInUnitsSolar, indicatorView, layoutAnimationAds,
          layoutBackgroundAnimation, layoutBottom, layoutCalendarDynamic, layoutContinue,
          layoutDailyCalendar, layoutLoadingAds, layoutQuotations, binding_layoutToolbar, llBottom,
          llToolbar, tvAuthor, tvDayCanChi, tvHour, tvHourCanChi, tvLoadingAds, tvQuotations,
          tvTitleHour, tvTitleMonth, tvTittleDetail, tvViewIndex, tvWeekdaysSolar, txtNamCanChi,
          txtThangCanChi);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message reads
    // as a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the absent view would otherwise have become a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
