/*
 * Holds typed references to the views of the fragment_van_menh layout, whose root is a
 * RelativeLayout. Callers either call inflate, which builds the view tree from that layout and
 * passes its root to bind, or call bind on a tree they already have. bind looks up every required
 * child by id in a fixed order and, once all are found, hands them to the private constructor, so
 * every public field of a built object is non-null. If any lookup fails, no binding is returned; a
 * NullPointerException names the first missing id instead.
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
import net.pelvaro.lich365.ui.destiny.VanMenhResultView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

/**
 * Immutable once built: every reference is final and is set once, from bind.
 */
public final class FragmentVanMenhBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as RelativeLayout because bind casts the view it was
   * given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView destinyAdsNb;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  /**
   * Looked up by the id layoutToolbar, which is a different id from layout_toolbar; the two also
   * differ in type.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to the id layout_toolbar, whose camel-case form would clash with the layoutToolbar field
   * above, hence the trailing 1.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderChild;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayout lnLineSolarDay;

  @NonNull
  public final LinearLayout lnLineSolarMonth;

  @NonNull
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final RelativeLayout rlSettingGender;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final LinearLayout settingSolar;

  @NonNull
  public final TextView tvDetailVanMenh;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final VanMenhResultView vanMenhResultView;

  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  @NonNull
  public final WheelView wheelSolarDay;

  @NonNull
  public final WheelView wheelSolarMonth;

  @NonNull
  public final WheelView wheelSolarYear;

  /**
   * Private, so instances come only from bind, directly or through inflate. Arguments arrive in
   * the same order as the lookups in bind, and none is checked here because bind has already
   * turned any null into an exception.
   */
  private FragmentVanMenhBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView destinyAdsNb, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llGenderChild, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLineSolar, @NonNull LinearLayout lnGender,
      @NonNull LinearLayout lnLineSolarDay, @NonNull LinearLayout lnLineSolarMonth,
      @NonNull LinearLayout lnLineSolarYear, @NonNull RelativeLayout rlSettingGender,
      @NonNull RelativeLayout rlSettingSolar, @NonNull LinearLayout settingSolar,
      @NonNull TextView tvDetailVanMenh, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull VanMenhResultView vanMenhResultView, @NonNull WheelView wheelChooseYear,
      @NonNull WheelView wheelGender, @NonNull WheelView wheelSolarDay,
      @NonNull WheelView wheelSolarMonth, @NonNull WheelView wheelSolarYear) {
    this.rootView = rootView;
    this.destinyAdsNb = destinyAdsNb;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llGender = llGender;
    this.llGenderChild = llGenderChild;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.lnGender = lnGender;
    this.lnLineSolarDay = lnLineSolarDay;
    this.lnLineSolarMonth = lnLineSolarMonth;
    this.lnLineSolarYear = lnLineSolarYear;
    this.rlSettingGender = rlSettingGender;
    this.rlSettingSolar = rlSettingSolar;
    this.settingSolar = settingSolar;
    this.tvDetailVanMenh = tvDetailVanMenh;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.vanMenhResultView = vanMenhResultView;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
    this.wheelSolarDay = wheelSolarDay;
    this.wheelSolarMonth = wheelSolarMonth;
    this.wheelSolarYear = wheelSolarYear;
  }

  /**
   * Returns the view passed to bind, which after inflate is the inflated layout root; when
   * attachToParent was true, this same view is already a child of the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanMenhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to produce layout
    // parameters from, so the caller supplies them when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanMenhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout parameters suited
    // to parent from the root's layout_ attributes. Attaching is then done by hand, so bind
    // receives the layout root rather than the parent, which inflating with attach set to true
    // would return.
    View root = inflater.inflate(R.layout.fragment_van_menh, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanMenhBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return and falls through to the error
    // path, with id still holding the id that failed.
    missingId: {
      id = R.id.destiny_ads_nb;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so the error then names destiny_ads_nb. The result is
      // cast to the declared local type on assignment, so a view of the wrong class under a right
      // id fails with a ClassCastException rather than the missing-view error.
      XsNativeAdView destinyAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (destinyAdsNb == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgThumo;
      ImageView imgThumo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumo == null) {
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

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llGenderChild;
      LinearLayout llGenderChild = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChild == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llLineSolar;
      LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
      if (llLineSolar == null) {
        break missingId;
      }

      id = R.id.lnGender;
      LinearLayout lnGender = ViewBindings.findChildViewById(rootView, id);
      if (lnGender == null) {
        break missingId;
      }

      id = R.id.lnLineSolarDay;
      LinearLayout lnLineSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarDay == null) {
        break missingId;
      }

      id = R.id.lnLineSolarMonth;
      LinearLayout lnLineSolarMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarMonth == null) {
        break missingId;
      }

      id = R.id.lnLineSolarYear;
      LinearLayout lnLineSolarYear = ViewBindings.findChildViewById(rootView, id);
      if (lnLineSolarYear == null) {
        break missingId;
      }

      id = R.id.rlSettingGender;
      RelativeLayout rlSettingGender = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingGender == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      id = R.id.settingSolar;
      LinearLayout settingSolar = ViewBindings.findChildViewById(rootView, id);
      if (settingSolar == null) {
        break missingId;
      }

      id = R.id.tvDetailVanMenh;
      TextView tvDetailVanMenh = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVanMenh == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.vanMenhResultView;
      VanMenhResultView vanMenhResultView = ViewBindings.findChildViewById(rootView, id);
      if (vanMenhResultView == null) {
        break missingId;
      }

      id = R.id.wheelChooseYear;
      WheelView wheelChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseYear == null) {
        break missingId;
      }

      id = R.id.wheelGender;
      WheelView wheelGender = ViewBindings.findChildViewById(rootView, id);
      if (wheelGender == null) {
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

      // The cast runs only after all lookups succeed, so a tree with every id present but a root
      // of another class fails here with a ClassCastException.
      return new FragmentVanMenhBinding((RelativeLayout) rootView, destinyAdsNb, imgBackground,
          imgIconBack, imgThumo, layoutToolbar, layoutToolbar1, llGender, llGenderChild, llHour,
          llLineSolar, lnGender, lnLineSolarDay, lnLineSolarMonth, lnLineSolarYear, rlSettingGender,
          rlSettingSolar, settingSolar, tvDetailVanMenh, tvTitleDetail, tvTitleGender, tvTitleYear,
          vanMenhResultView, wheelChooseYear, wheelGender, wheelSolarDay, wheelSolarMonth,
          wheelSolarYear);
    }
    // getResourceName gives the full package:type/entry form. If the tree lacks wheel_solar_day
    // but holds every earlier id, the message ends in id/wheel_solar_day; ids after the first
    // missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
