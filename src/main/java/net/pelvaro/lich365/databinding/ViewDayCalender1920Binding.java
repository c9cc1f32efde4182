/*
 * Gives typed access to the child views of the layout view_day_calender_1920. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and wraps the toolbar child in its own ToolbarBinding. It builds an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * it could not find. The root must be a RelativeLayout, because bind casts it to that type. All
 * references are set once in the private constructor and never reassigned.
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
 * Instances come only from bind, since the constructor is private, so an existing binding always
 * holds a non-null reference for every field below.
 */
public final class ViewDayCalender1920Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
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
   * This is a nested binding, not a view. Its root is the child found at R.id.layout_toolbar, and
   * the views inside it are reached through the ToolbarBinding's own fields.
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
   * The only field typed StrokeTextView. The view at R.id.tv_weekdays_solar must be that class, or
   * the assignment in bind fails with a ClassCastException at run time.
   */
  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Stores each reference exactly as given and does no checks of its own. bind makes every null
   * check before calling it.
   */
  private ViewDayCalender1920Binding(@NonNull RelativeLayout rootView,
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
    // Returns the same view object that was passed to bind, so getRoot().findViewById reaches the
    // same children as the fields.
    return rootView;
  }

  @NonNull
  public static ViewDayCalender1920Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root. Layout attributes
    // set on the layout's root element are therefore not applied until the caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayCalender1920Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_day_calender_1920, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With a parent given and attachToParent false, the parent is used only
    // to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the exception is thrown while the
    // new view is already attached to parent.
    return bind(root);
  }

  /**
   * Checks 29 required children in order, plus the nested toolbar binding. Stops at the first
   * missing one, so later ids are not examined. Succeeds only when all are present.
   */
  @NonNull
  public static ViewDayCalender1920Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id set, which is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The lookup searches the views under rootView for the id. Its generic return is cast to the
      // variable's declared type on assignment, so a view of another class fails with a
      // ClassCastException instead of a null.
      TextViewBoldRoboto btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case, as with btnSkip next to btn_next. Each
      // lookup must use the exact resource name, or the id will not match.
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
      // Read as a plain View because the nested ToolbarBinding does its own child lookups starting
      // from this view.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining ids below are checked. Any exception thrown inside
      // ToolbarBinding.bind passes straight out of this method, so the error is not reported
      // through the missing-id message.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // llBottom and layoutBottom are separate ids, and both must be present.
      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llToolbar is a separate view from the toolbar root found at R.id.layout_toolbar. Each is
      // looked up independently.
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

      // The cast to RelativeLayout happens only after every child has been found. A layout whose
      // root is another ViewGroup would pass every lookup and then fail here with a
      // ClassCastException.
      return new ViewDayCalender1920Binding((RelativeLayout) rootView, btnNext, btnSkip,
          imgBackground, imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar,
          imgDaysInUnitsLunar, imgDaysInUnitsSolar, indicatorView, layoutAnimationAds,
          layoutBackgroundAnimation, layoutBottom, layoutCalendarDynamic, layoutContinue,
          layoutDailyCalendar, layoutLoadingAds, layoutQuotations, binding_layoutToolbar, llBottom,
          llToolbar, tvAuthor, tvDayCanChi, tvHour, tvHourCanChi, tvLoadingAds, tvQuotations,
          tvTitleHour, tvTitleMonth, tvTittleDetail, tvViewIndex, tvWeekdaysSolar, txtNamCanChi,
          txtThangCanChi);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "net.pelvaro.lich365:id/btn_next". The id always comes from R here, so the name lookup
    // has a value to find.
    String missingId = rootView.getResources().getResourceName(id);
    // The report names the first missing id in check order, not every missing id. For example, if
    // both tv_author and tv_hour are absent, only tv_author appears, because it is checked first.
    // Fixing that one id and binding again would then report tv_hour.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
