/*
 * Binds the layout view_day_calender_2400 to typed references to its child views, so callers reach
 * each view through a field and need no id lookups of their own. Both inflate overloads end in
 * bind, which looks up every required child in a fixed order and only then calls the private
 * constructor. If any lookup fails, bind throws instead of returning a partial binding. All fields
 * are final and set once, so a returned instance always holds the same non-null views for the life
 * of its root.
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
 * One instance wraps one inflated root; calling bind again on the same root builds a second,
 * independent instance that points at the same views.
 */
public final class ViewDayCalender2400Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to RelativeLayout, so binding a root
   * of another type fails with ClassCastException before any field is set.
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
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it by
   * calling ToolbarBinding.bind on the child found under layout_toolbar.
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
   * Declared as StrokeTextView, not TextViewBoldRoboto like the other text fields, and bind
   * assigns its lookup to that type, so the view under tv_weekdays_solar must be that class.
   */
  @NonNull
  public final StrokeTextView tvWeekdaysSolar;

  @NonNull
  public final TextViewBoldRoboto txtNamCanChi;

  @NonNull
  public final TextViewBoldRoboto txtThangCanChi;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null; no field can be null on a built instance.
   */
  private ViewDayCalender2400Binding(@NonNull RelativeLayout rootView,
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
    // Returns the object cast in bind, which is the same view given to bind or made by inflate.
    return rootView;
  }

  @NonNull
  public static ViewDayCalender2400Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no LayoutParams from a parent
    // here, so the caller must supply them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayCalender2400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built from its layout attributes, but
    // attachment is always false here and done by hand below, so the root returned by inflate is
    // the root that bind receives.
    View root = inflater.inflate(R.layout.view_day_calender_2400, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    // The root is attached before bind runs, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayCalender2400Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still holding the id of the lookup that failed. Lookups run in
    // the order below and stop at the first miss, so only one missing view is reported. Example:
    // if btn_next is found but btnSkip is not, id equals R.id.btnSkip at the break and the message
    // names btnSkip, even if later views are missing too.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns null when no matching view exists; the result type comes from
      // the variable it is assigned to, so a view with this id but another class fails with
      // ClassCastException rather than reaching the null check.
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
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // does its own lookups inside it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs in the middle of the outer lookups, so if a child required by ToolbarBinding is
      // missing, that call throws its own exception and the outer lookups after this point never
      // run.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The ids mix snake_case and camelCase (llBottom beside layout_bottom); each lookup must use
      // the exact id declared in the layout resource.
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

      // tvTitleHour and tvTittleDetail use camelCase ids while their neighbours use snake_case;
      // the field name follows the id as written, spelling included.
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

      // Reached only when all required lookups above succeeded. The cast fixes the root type for
      // getRoot; the order of the arguments must match the constructor's parameter order, since
      // several neighbouring parameters share a type and a swap would still compile.
      return new ViewDayCalender2400Binding((RelativeLayout) rootView, btnNext, btnSkip,
          imgBackground, imgBackgroundSlide, imgDaysInDozensLunar, imgDaysInDozensSolar,
          imgDaysInUnitsLunar, imgDaysInUnitsSolar, indicatorView, layoutAnimationAds,
          layoutBackgroundAnimation, layoutBottom, layoutCalendarDynamic, layoutContinue,
          layoutDailyCalendar, layoutLoadingAds, layoutQuotations, binding_layoutToolbar, llBottom,
          llToolbar, tvAuthor, tvDayCanChi, tvHour, tvHourCanChi, tvLoadingAds, tvQuotations,
          tvTitleHour, tvTitleMonth, tvTittleDetail, tvViewIndex, tvWeekdaysSolar, txtNamCanChi,
          txtThangCanChi);
    }
    // Reached only through a break above. getResourceName turns the numeric id into its full
    // resource name, in the form package:id/entry, for the message; it throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout variant lacks a view this binding requires, so the caller gets
    // an exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
