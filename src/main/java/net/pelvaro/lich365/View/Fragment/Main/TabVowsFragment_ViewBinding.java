/*
 * Binds the views of TabVowsFragment's layout by id into that fragment's fields and nulls them on
 * unbind. The constructor requires all nine views to exist with the expected classes. unbind can
 * run only once because it clears the stored fragment before resetting the fields.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.R;

public class TabVowsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TabVowsFragment target;

  @UiThread
  public TabVowsFragment_ViewBinding(TabVowsFragment target, View source) {
    this.target = target;

    target.layoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolBar'", LinearLayout.class);
    // imgBack uses img_icon_back, the id that the base fragments' onClick turns into
    // onBackPressed.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.tvVows = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvVows'", TextView.class);
    // The three vow cards must be CardView, from layout_than_tai_vows, layout_mung_1_vows and
    // layout_ngay_ram_vows.
    target.layoutVowsThanTai = Utils.findRequiredViewAsType(source, R.id.layout_than_tai_vows, "field 'layoutVowsThanTai'", CardView.class);
    target.layoutVowsMung1 = Utils.findRequiredViewAsType(source, R.id.layout_mung_1_vows, "field 'layoutVowsMung1'", CardView.class);
    target.layoutVowsNgayRam = Utils.findRequiredViewAsType(source, R.id.layout_ngay_ram_vows, "field 'layoutVowsNgayRam'", CardView.class);
    // Both native ad containers are required, so the layout must keep the Facebook and Google ad
    // views even when no ad is shown.
    target.fragment_van_khan__facebookNativeAds1 = Utils.findRequiredViewAsType(source, R.id.layout_facebook_native_ad, "field 'fragment_van_khan__facebookNativeAds1'", NativeAdLayout.class);
    target.fragment_van_khan__admobNativeAds1 = Utils.findRequiredViewAsType(source, R.id.layout_google_native_ad, "field 'fragment_van_khan__admobNativeAds1'", NativeAdView.class);
    target.rcVanKhan = Utils.findRequiredViewAsType(source, R.id.layout_recycle_view_vows, "field 'rcVanKhan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVowsFragment target = this.target;
    // A second unbind throws IllegalStateException since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolBar = null;
    target.imgBack = null;
    target.tvVows = null;
    target.layoutVowsThanTai = null;
    target.layoutVowsMung1 = null;
    target.layoutVowsNgayRam = null;
    target.fragment_van_khan__facebookNativeAds1 = null;
    target.fragment_van_khan__admobNativeAds1 = null;
    target.rcVanKhan = null;
  }
}
