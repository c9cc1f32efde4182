/*
 * Connects the ViewHolder's public view fields to the views of one inflated row, and can later
 * clear them. ButterKnife.bind in the ViewHolder constructor finds this class by the holder's
 * binary class name plus _ViewBinding. It then calls the constructor with the holder and its item
 * view. unbind undoes that work and may run only once.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.R;

@SuppressWarnings("All")
public class VowsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it stays non-null until unbind runs.
   */
  private VowsAdapter.ViewHolder target;

  @UiThread
  public VowsAdapter$ViewHolder_ViewBinding(VowsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. If a view is
    // absent, ButterKnife throws an error naming the quoted field, so every id here must exist in
    // the row layout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvTitleVanKhan = Utils.findRequiredViewAsType(source, R.id.tvTitleVanKhan, "field 'tvTitleVanKhan'", TextView.class);
    target.tvItemVanKhan = Utils.findRequiredViewAsType(source, R.id.tvItemVanKhan, "field 'tvItemVanKhan'", TextView.class);
    target.vwLine = Utils.findRequiredView(source, R.id.vwLine, "field 'vwLine'");
    target.item_van_khan__facebookNativeAds1 = Utils.findRequiredViewAsType(source, R.id.item_van_khan__facebookNativeAds1, "field 'item_van_khan__facebookNativeAds1'", NativeAdLayout.class);
    target.item_van_khan__admobNativeAds1 = Utils.findRequiredViewAsType(source, R.id.item_van_khan__admobNativeAds1, "field 'item_van_khan__admobNativeAds1'", NativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VowsAdapter.ViewHolder target = this.target;
    // The held target doubles as the bound flag: clearing it first means a second unbind throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.llItem = null;
    target.tvTitleVanKhan = null;
    target.tvItemVanKhan = null;
    target.vwLine = null;
    target.item_van_khan__facebookNativeAds1 = null;
    target.item_van_khan__admobNativeAds1 = null;
  }
}
