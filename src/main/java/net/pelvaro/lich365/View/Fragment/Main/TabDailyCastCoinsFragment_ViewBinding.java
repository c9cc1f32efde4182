/*
 * Binds the views of TabDailyCastCoinsFragment's layout to that fragment's fields and clears them
 * again. The constructor looks up each id in the source view and writes the result straight into
 * the fragment, so every bound field must be reachable from this package. unbind drops the
 * fragment reference first and then nulls every field it set, so the fragment no longer holds
 * views once unbinding is done. Each instance can be unbound only once.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.R;

public class TabDailyCastCoinsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null after unbind, which marks the binding as
   * spent.
   */
  private TabDailyCastCoinsFragment target;

  @UiThread
  public TabDailyCastCoinsFragment_ViewBinding(TabDailyCastCoinsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is of another class; the quoted text names the field in that message.
    target.nestedScrollViewDailyCastCoin = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_daily_cast_coin, "field 'nestedScrollViewDailyCastCoin'", NestedScrollView.class);
    target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
    target.imgQuanAm = Utils.findRequiredViewAsType(source, R.id.imgQuanAm, "field 'imgQuanAm'", ImageView.class);
    target.tvTitleXinXam = Utils.findRequiredViewAsType(source, R.id.tv_title_cast_coin, "field 'tvTitleXinXam'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtName'", EditText.class);
    target.spnGenre = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spnGenre'", AppCompatSpinner.class);
    target.tvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvDateOfBirth, "field 'tvDateOfBirth'", TextView.class);
    target.btnXinXamMoiNgay = Utils.findRequiredViewAsType(source, R.id.btn_get_cast_coin, "field 'btnXinXamMoiNgay'", Button.class);
    // The two box images come from the ids imv_thump_box_cast_coin_1 and
    // imv_thump_box_cast_coin_2, in that order, into imgLonXam and imgHopXam.
    target.imgLonXam = Utils.findRequiredViewAsType(source, R.id.imv_thump_box_cast_coin_1, "field 'imgLonXam'", ImageView.class);
    target.imgHopXam = Utils.findRequiredViewAsType(source, R.id.imv_thump_box_cast_coin_2, "field 'imgHopXam'", ImageView.class);
    target.rlFormXinXam = Utils.findRequiredViewAsType(source, R.id.layout_form_cast_coin, "field 'rlFormXinXam'", RelativeLayout.class);
    target.rlViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_view_group, "field 'rlViewGroup'", RelativeLayout.class);
    target.transitionsContainer = Utils.findRequiredViewAsType(source, R.id.layout_transitions_container, "field 'transitionsContainer'", FrameLayout.class);
    // This field is bound without a type check, so it receives a plain View and the layout may use
    // any view class for tv_line.
    target.txv_fragment_xin_xam__line = Utils.findRequiredView(source, R.id.tv_line, "field 'txv_fragment_xin_xam__line'");
    target.lnl_fragment_xin_xam__le_hoi_sap_toi = Utils.findRequiredViewAsType(source, R.id.layout_holiday, "field 'lnl_fragment_xin_xam__le_hoi_sap_toi'", LinearLayout.class);
    target.tvUpComingHoliday = Utils.findRequiredViewAsType(source, R.id.tv_up_coming_holiday, "field 'tvUpComingHoliday'", TextView.class);
    target.layoutListComingUpHoliday = Utils.findRequiredViewAsType(source, R.id.layout_list_coming_up_holiday, "field 'layoutListComingUpHoliday'", LinearLayout.class);
    // Both ad containers are required, so a layout lacking either layout_facebook_native_ad or
    // layout_google_native_ad fails at bind time rather than when an ad loads.
    target.mFbNativeAdsLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_facebook_native_ad, "field 'mFbNativeAdsLayout1'", NativeAdLayout.class);
    target.mNativeAdView = Utils.findRequiredViewAsType(source, R.id.layout_google_native_ad, "field 'mNativeAdView'", NativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabDailyCastCoinsFragment target = this.target;
    // A second call finds target already null and throws, which stops the same binding from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a failure while clearing
    // leaves the binding marked as used.
    this.target = null;

    // Every field set by the constructor is nulled here; a field added to the constructor needs a
    // matching line below to be released.
    target.nestedScrollViewDailyCastCoin = null;
    target.imgBkg = null;
    target.imgQuanAm = null;
    target.tvTitleXinXam = null;
    target.edtName = null;
    target.spnGenre = null;
    target.tvDateOfBirth = null;
    target.btnXinXamMoiNgay = null;
    target.imgLonXam = null;
    target.imgHopXam = null;
    target.rlFormXinXam = null;
    target.rlViewGroup = null;
    target.transitionsContainer = null;
    target.txv_fragment_xin_xam__line = null;
    target.lnl_fragment_xin_xam__le_hoi_sap_toi = null;
    target.tvUpComingHoliday = null;
    target.layoutListComingUpHoliday = null;
    target.mFbNativeAdsLayout1 = null;
    target.mNativeAdView = null;
  }
}
