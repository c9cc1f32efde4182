/*
 * Binds bi_mat_result_layout, a RelativeLayout root holding eight descendants: a back image, an
 * avatar image, two toolbar containers, a ScrollView, an XsNativeAdView, a bold title text and a
 * regular-text content view. inflate creates the tree and always returns through bind. bind looks
 * up these descendants one after another, sharing the id variable so a failure can name the
 * missing view. The resulting object keeps every view in a final field, and getRoot returns the
 * root typed as RelativeLayout.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class BiMatResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvBiMatResultAvatar;

  /**
   * Holds the view with ID layoutToolbar; layoutToolbar1 below holds the one with ID
   * layout_toolbar.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final ScrollView scvBiMatResultScroll;

  @NonNull
  public final XsNativeAdView secretResultAdsNative;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextViewRegularRoboto txvBiMatResultGeneralContent;

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent layout
   * params.
   */
  @NonNull
  public static BiMatResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiMatResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bi_mat_result_layout, parent, false);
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
   * All nine references are stored unchanged. None is null, because bind checks each child before
   * calling here.
   */
  private BiMatResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIconBack,
      @NonNull ImageView imvBiMatResultAvatar, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull ScrollView scvBiMatResultScroll,
      @NonNull XsNativeAdView secretResultAdsNative, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextViewRegularRoboto txvBiMatResultGeneralContent) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.imvBiMatResultAvatar = imvBiMatResultAvatar;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.scvBiMatResultScroll = scvBiMatResultScroll;
    this.secretResultAdsNative = secretResultAdsNative;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvBiMatResultGeneralContent = txvBiMatResultGeneralContent;
  }

  @NonNull
  public static BiMatResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step first sets id, then searches below the root; a null result breaks out of the block
    // with id still naming the absent view. Example: img_icon_back and imv_bi_mat_result__avatar
    // exist but layoutToolbar does not. The break happens at the third step, the message names
    // id/layoutToolbar, and the later five IDs are never searched.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_bi_mat_result__avatar;
      ImageView imvBiMatResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvBiMatResultAvatar == null) {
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

      id = R.id.scv_bi_mat_result__scroll;
      ScrollView scvBiMatResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (scvBiMatResultScroll == null) {
        break missingId;
      }

      id = R.id.secret_result_ads_native;
      XsNativeAdView secretResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (secretResultAdsNative == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Last of eight lookups; control reaches the return below only if this one succeeds.
      id = R.id.txv_bi_mat_result__generalContent;
      TextViewRegularRoboto txvBiMatResultGeneralContent = ViewBindings.findChildViewById(rootView, id);
      if (txvBiMatResultGeneralContent == null) {
        break missingId;
      }

      return new BiMatResultLayoutBinding((RelativeLayout) rootView, imgIconBack, imvBiMatResultAvatar,
          layoutToolbar, layoutToolbar1, scvBiMatResultScroll, secretResultAdsNative, tvTitleToolbar,
          txvBiMatResultGeneralContent);
    }
    // Reached only by a break. The resource name replaces the bare integer so the message
    // identifies the view, and the error is a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
