/*
 * Binds the views of the fragment_huong_nha layout to typed final fields, so callers can reach
 * each view without looking it up themselves. A caller either inflates the layout through one of
 * the inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty-two child views in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first missing ID. The fields are set once in
 * the private constructor and never reassigned, so an instance always refers to the view tree it
 * was built from.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.fengshui.result.HuongNhaResultView;

/**
 * A view binding class for the layout/fragment_huong_nha.xml layout.
 */
public final class FragmentHuongNhaBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout to fill this field, so it is the layout root itself rather than one of the
   * looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HuongNhaResultView huongNhaResultView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  @NonNull
  public final RelativeLayout layoutBannerAdHome;

  @NonNull
  public final RelativeLayout layoutNativeAds;

  /**
   * Holds the AppBarLayout whose ID is layoutToolbar; the LinearLayout with the similar ID
   * layout_toolbar is kept separately in layoutToolbar1, so the two must not be confused when
   * editing toolbar code.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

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
  public final LinearLayout lnLineSolarYear;

  @NonNull
  public final RelativeLayout rlSettingGender;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final TextView tvDetailHuongNha;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  /**
   * The binding only stores references to these wheel pickers; nothing here sets their items,
   * current values or listeners.
   */
  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each parameter is stored unchanged in the field of the same name.
   */
  private FragmentHuongNhaBinding(@NonNull RelativeLayout rootView,
      @NonNull HuongNhaResultView huongNhaResultView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
      @NonNull RelativeLayout layoutBannerAdHome, @NonNull RelativeLayout layoutNativeAds,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llGenderChild,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llLineSolar,
      @NonNull LinearLayout lnGender, @NonNull LinearLayout lnLineSolarYear,
      @NonNull RelativeLayout rlSettingGender, @NonNull RelativeLayout rlSettingSolar,
      @NonNull TextView tvDetailHuongNha, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull WheelView wheelChooseYear, @NonNull WheelView wheelGender) {
    this.rootView = rootView;
    this.huongNhaResultView = huongNhaResultView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutBannerAdHome = layoutBannerAdHome;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llGender = llGender;
    this.llGenderChild = llGenderChild;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.lnGender = lnGender;
    this.lnLineSolarYear = lnLineSolarYear;
    this.rlSettingGender = rlSettingGender;
    this.rlSettingSolar = rlSettingSolar;
    this.tvDetailHuongNha = tvDetailHuongNha;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuongNhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuongNhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built for it; attaching is always
    // false here and is done by addView below when asked, so bind receives the layout root itself
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_huong_nha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuongNhaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // missing view's ID, and reaching the return means all twenty-two lookups succeeded.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.huongNhaResultView;
      HuongNhaResultView huongNhaResultView = ViewBindings.findChildViewById(rootView, id);
      if (huongNhaResultView == null) {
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

      id = R.id.layoutBannerAdHome;
      RelativeLayout layoutBannerAdHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAdHome == null) {
        break missingId;
      }

      id = R.id.layout_native_ads;
      RelativeLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // A distinct ID from layoutToolbar above (underscore form); this view is stored in
      // layoutToolbar1.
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

      id = R.id.tvDetailHuongNha;
      TextView tvDetailHuongNha = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHuongNha == null) {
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

      // The cast requires the layout's outermost view to be a RelativeLayout; any other root type
      // fails here with ClassCastException, after all lookups have already succeeded.
      return new FragmentHuongNhaBinding((RelativeLayout) rootView, huongNhaResultView,
          imgBackground, imgIconBack, imgThumo, layoutBannerAdHome, layoutNativeAds, layoutToolbar,
          layoutToolbar1, llGender, llGenderChild, llHour, llLineSolar, lnGender, lnLineSolarYear,
          rlSettingGender, rlSettingSolar, tvDetailHuongNha, tvTitleDetail, tvTitleGender,
          tvTitleYear, wheelChooseYear, wheelGender);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing img_icon_back gives a message ending in id/img_icon_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
