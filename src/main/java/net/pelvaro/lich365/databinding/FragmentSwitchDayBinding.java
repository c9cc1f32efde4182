/*
 * Binds the switch-day screen layout to typed view fields so callers reach its controls without
 * repeated id lookups. A caller either uses one of the inflate methods, both of which end in bind,
 * or passes an already inflated root straight to bind. bind resolves twenty child views by id, all
 * of them required, and builds the holder only when every one is found; getRoot then returns the
 * top RelativeLayout. The views form solar and lunar groups, each with title and picker
 * containers, two text views and three wheels, next to a toolbar, a back icon, a detail button and
 * a native ad view.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.ButtonBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and non-null once bind succeeds.
 */
public final class FragmentSwitchDayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonBoldRoboto btnFragmentSwitchDayViewDetail;

  @NonNull
  public final XsNativeAdView changeDateAdsNativeBanner;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Looked up by the id layout_toolbar, which is a separate id from layoutToolbar above; the two
   * fields hold different view types and must not be swapped.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RelativeLayout rllLunarDayPicker;

  @NonNull
  public final RelativeLayout rllLunarDayTitle;

  @NonNull
  public final RelativeLayout rllSolarDayPicker;

  @NonNull
  public final RelativeLayout rllSolarDayTitle;

  @NonNull
  public final TextViewBoldRoboto tvTitleLeHoi;

  @NonNull
  public final TextView txvLunarDayText;

  @NonNull
  public final TextView txvLunarDayTitle;

  @NonNull
  public final TextView txvSolarDayText;

  @NonNull
  public final TextView txvSolarDayTitle;

  /**
   * The three lunar wheels and the three solar wheels below each have their own id, so a layout
   * must define all six to bind.
   */
  @NonNull
  public final WheelView wheelLunarDay;

  @NonNull
  public final WheelView wheelLunarMonth;

  @NonNull
  public final WheelView wheelLunarYear;

  @NonNull
  public final WheelView wheelSolarDay;

  @NonNull
  public final WheelView wheelSolarMonth;

  @NonNull
  public final WheelView wheelSolarYear;

  /**
   * Stores views that bind has already checked; nothing is validated here, so bind alone
   * guarantees that no argument is null.
   */
  private FragmentSwitchDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonBoldRoboto btnFragmentSwitchDayViewDetail,
      @NonNull XsNativeAdView changeDateAdsNativeBanner, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RelativeLayout rllLunarDayPicker, @NonNull RelativeLayout rllLunarDayTitle,
      @NonNull RelativeLayout rllSolarDayPicker, @NonNull RelativeLayout rllSolarDayTitle,
      @NonNull TextViewBoldRoboto tvTitleLeHoi, @NonNull TextView txvLunarDayText,
      @NonNull TextView txvLunarDayTitle, @NonNull TextView txvSolarDayText,
      @NonNull TextView txvSolarDayTitle, @NonNull WheelView wheelLunarDay,
      @NonNull WheelView wheelLunarMonth, @NonNull WheelView wheelLunarYear,
      @NonNull WheelView wheelSolarDay, @NonNull WheelView wheelSolarMonth,
      @NonNull WheelView wheelSolarYear) {
    this.rootView = rootView;
    this.btnFragmentSwitchDayViewDetail = btnFragmentSwitchDayViewDetail;
    this.changeDateAdsNativeBanner = changeDateAdsNativeBanner;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rllLunarDayPicker = rllLunarDayPicker;
    this.rllLunarDayTitle = rllLunarDayTitle;
    this.rllSolarDayPicker = rllSolarDayPicker;
    this.rllSolarDayTitle = rllSolarDayTitle;
    this.tvTitleLeHoi = tvTitleLeHoi;
    this.txvLunarDayText = txvLunarDayText;
    this.txvLunarDayTitle = txvLunarDayTitle;
    this.txvSolarDayText = txvSolarDayText;
    this.txvSolarDayTitle = txvSolarDayTitle;
    this.wheelLunarDay = wheelLunarDay;
    this.wheelLunarMonth = wheelLunarMonth;
    this.wheelLunarYear = wheelLunarYear;
    this.wheelSolarDay = wheelSolarDay;
    this.wheelSolarMonth = wheelSolarMonth;
    this.wheelSolarYear = wheelSolarYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that this method decides on the add itself. A given
    // parent is still used to build the root's layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_switch_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups, so a layout that lacks one of the views fails here
    // with bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    // A break out of this labeled block skips the return and falls to the error path with id still
    // set to the failed lookup. For example, if wheel_lunar_month is absent, id stays at
    // R.id.wheel_lunar_month and the three solar wheels are never looked up.
    missingId: {
      id = R.id.btn_fragment_switch_day__viewDetail;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; that null is what triggers each break below.
      ButtonBoldRoboto btnFragmentSwitchDayViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentSwitchDayViewDetail == null) {
        break missingId;
      }

      id = R.id.change_date_ads_native_banner;
      XsNativeAdView changeDateAdsNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (changeDateAdsNativeBanner == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.rll_lunar_day__picker;
      RelativeLayout rllLunarDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (rllLunarDayPicker == null) {
        break missingId;
      }

      id = R.id.rll_lunar_day__title;
      RelativeLayout rllLunarDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllLunarDayTitle == null) {
        break missingId;
      }

      id = R.id.rll_solar_day__picker;
      RelativeLayout rllSolarDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (rllSolarDayPicker == null) {
        break missingId;
      }

      id = R.id.rll_solar_day__title;
      RelativeLayout rllSolarDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllSolarDayTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLeHoi;
      TextViewBoldRoboto tvTitleLeHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeHoi == null) {
        break missingId;
      }

      id = R.id.txv_lunar_day__text;
      TextView txvLunarDayText = ViewBindings.findChildViewById(rootView, id);
      if (txvLunarDayText == null) {
        break missingId;
      }

      id = R.id.txv_lunar_day__title;
      TextView txvLunarDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLunarDayTitle == null) {
        break missingId;
      }

      id = R.id.txv_solar_day__text;
      TextView txvSolarDayText = ViewBindings.findChildViewById(rootView, id);
      if (txvSolarDayText == null) {
        break missingId;
      }

      id = R.id.txv_solar_day__title;
      TextView txvSolarDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSolarDayTitle == null) {
        break missingId;
      }

      id = R.id.wheel_lunar_day;
      WheelView wheelLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelLunarDay == null) {
        break missingId;
      }

      id = R.id.wheel_lunar_month;
      WheelView wheelLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelLunarMonth == null) {
        break missingId;
      }

      id = R.id.wheel_lunar_year;
      WheelView wheelLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelLunarYear == null) {
        break missingId;
      }

      id = R.id.wheel_solar_day;
      WheelView wheelSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarDay == null) {
        break missingId;
      }

      id = R.id.wheel_solar_month;
      WheelView wheelSolarMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarMonth == null) {
        break missingId;
      }

      id = R.id.wheel_solar_year;
      WheelView wheelSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelSolarYear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSwitchDayBinding((RelativeLayout) rootView, btnFragmentSwitchDayViewDetail,
          changeDateAdsNativeBanner, imgIconBack, layoutToolbar, layoutToolbar1, rllLunarDayPicker,
          rllLunarDayTitle, rllSolarDayPicker, rllSolarDayTitle, tvTitleLeHoi, txvLunarDayText,
          txvLunarDayTitle, txvSolarDayText, txvSolarDayTitle, wheelLunarDay, wheelLunarMonth,
          wheelLunarYear, wheelSolarDay, wheelSolarMonth, wheelSolarYear);
    }
    // getResourceName gives the full package:type/entry form. For example, if the back icon is
    // missing, the message ends with net.pelvaro.lich365:id/img_icon_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time stops a binding with a null field from ever being returned, so an
    // incomplete layout shows up at once and not at the first use of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
