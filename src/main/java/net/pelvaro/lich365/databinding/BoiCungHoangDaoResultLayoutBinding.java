/*
 * Binds boi_cung_hoang_dao_result_layout, a RelativeLayout screen with ten required descendants.
 * They are two avatar images, two name texts, a content text, a ScrollView, a toolbar
 * LinearLayout, a plain TextView title, a back image and an XsNativeAdView. Both inflate overloads
 * hand the inflated root to bind, which must find all ten before it builds the object. The first
 * missing one stops binding with a NullPointerException carrying its resource name.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class BoiCungHoangDaoResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView friendResultAdsNb;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvBoiCungHoangDaoResultAvatar1;

  @NonNull
  public final ImageView imvBoiCungHoangDaoResultAvatar2;

  /**
   * The other result bindings use this field name for an AppBarLayout with ID layoutToolbar. Here
   * it holds the LinearLayout with ID layout_toolbar, and there is no AppBarLayout field.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ScrollView scvBoiCungHoangDaoResultScroll;

  /**
   * Declared as a plain TextView here, whereas BangXepHangResultLayoutBinding types its
   * tvTitleDetail as TextViewBoldRoboto; only TextView members are available through this field.
   */
  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextViewRegularRoboto txvBoiCungHoangDaoResultContent;

  /**
   * The two name views use IDs txv_boi_cung_hoang_dao_result_name1 and _name2, with a single
   * underscore before name. The other IDs of this layout use a double underscore, so lookups by ID
   * must use this spelling.
   */
  @NonNull
  public final TextViewRegularRoboto txvBoiCungHoangDaoResultName1;

  @NonNull
  public final TextViewRegularRoboto txvBoiCungHoangDaoResultName2;

  @NonNull
  public static BoiCungHoangDaoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoiCungHoangDaoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false, so the call returns the
    // inflated root, which bind and its cast to RelativeLayout expect. When attachToParent is true
    // the root is added afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.boi_cung_hoang_dao_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after checking each of the ten child views; the fields are final and set
   * once.
   */
  private BoiCungHoangDaoResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView friendResultAdsNb, @NonNull ImageView imgIconBack,
      @NonNull ImageView imvBoiCungHoangDaoResultAvatar1,
      @NonNull ImageView imvBoiCungHoangDaoResultAvatar2, @NonNull LinearLayout layoutToolbar,
      @NonNull ScrollView scvBoiCungHoangDaoResultScroll, @NonNull TextView tvTitleDetail,
      @NonNull TextViewRegularRoboto txvBoiCungHoangDaoResultContent,
      @NonNull TextViewRegularRoboto txvBoiCungHoangDaoResultName1,
      @NonNull TextViewRegularRoboto txvBoiCungHoangDaoResultName2) {
    this.rootView = rootView;
    this.friendResultAdsNb = friendResultAdsNb;
    this.imgIconBack = imgIconBack;
    this.imvBoiCungHoangDaoResultAvatar1 = imvBoiCungHoangDaoResultAvatar1;
    this.imvBoiCungHoangDaoResultAvatar2 = imvBoiCungHoangDaoResultAvatar2;
    this.layoutToolbar = layoutToolbar;
    this.scvBoiCungHoangDaoResultScroll = scvBoiCungHoangDaoResultScroll;
    this.tvTitleDetail = tvTitleDetail;
    this.txvBoiCungHoangDaoResultContent = txvBoiCungHoangDaoResultContent;
    this.txvBoiCungHoangDaoResultName1 = txvBoiCungHoangDaoResultName1;
    this.txvBoiCungHoangDaoResultName2 = txvBoiCungHoangDaoResultName2;
  }

  @NonNull
  public static BoiCungHoangDaoResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with friend_result_ads_nb. Example: every view through
    // scv_boi_cung_hoang_dao_result__scroll is found but tvTitleDetail is absent. The break at the
    // seventh check leaves id set to R.id.tvTitleDetail, and the message ends in id/tvTitleDetail.
    // The three text views after it are not searched.
    missingId: {
      id = R.id.friend_result_ads_nb;
      XsNativeAdView friendResultAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (friendResultAdsNb == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_boi_cung_hoang_dao_result__avatar1;
      ImageView imvBoiCungHoangDaoResultAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvBoiCungHoangDaoResultAvatar1 == null) {
        break missingId;
      }

      id = R.id.imv_boi_cung_hoang_dao_result__avatar2;
      ImageView imvBoiCungHoangDaoResultAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvBoiCungHoangDaoResultAvatar2 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scv_boi_cung_hoang_dao_result__scroll;
      ScrollView scvBoiCungHoangDaoResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (scvBoiCungHoangDaoResultScroll == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.txv_boi_cung_hoang_dao_result__content;
      TextViewRegularRoboto txvBoiCungHoangDaoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (txvBoiCungHoangDaoResultContent == null) {
        break missingId;
      }

      id = R.id.txv_boi_cung_hoang_dao_result_name1;
      TextViewRegularRoboto txvBoiCungHoangDaoResultName1 = ViewBindings.findChildViewById(rootView, id);
      if (txvBoiCungHoangDaoResultName1 == null) {
        break missingId;
      }

      id = R.id.txv_boi_cung_hoang_dao_result_name2;
      TextViewRegularRoboto txvBoiCungHoangDaoResultName2 = ViewBindings.findChildViewById(rootView, id);
      if (txvBoiCungHoangDaoResultName2 == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The cast requires the root passed to bind to
      // be a RelativeLayout; otherwise ClassCastException is thrown.
      return new BoiCungHoangDaoResultLayoutBinding((RelativeLayout) rootView, friendResultAdsNb,
          imgIconBack, imvBoiCungHoangDaoResultAvatar1, imvBoiCungHoangDaoResultAvatar2, layoutToolbar,
          scvBoiCungHoangDaoResultScroll, tvTitleDetail, txvBoiCungHoangDaoResultContent,
          txvBoiCungHoangDaoResultName1, txvBoiCungHoangDaoResultName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
