/*
 * Binds truyen_thuyet_result_layout, a RelativeLayout screen with a toolbar, back icon, title,
 * avatar image, scrolling text content and an embedded native-ad view, all exposed as public final
 * fields. inflate builds the tree and passes its root to bind. bind looks up each required child
 * in a fixed order and either returns a fully populated binding or throws, naming the first absent
 * id. Every child is required, the ad view included, so the layout must define all of them for
 * bind to succeed.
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

public final class TruyenThuyetResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id img_icon_back with ToolbarFragmentBinding, but here it is looked up as a
   * descendant of this screen's root.
   */
  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvTruyenThuyetResultAvatar;

  /**
   * Found by the id layoutToolbar; layoutToolbar1 below uses the separate id layout_toolbar, and
   * the suffix 1 keeps the two field names apart.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * Required like every other child: if the layout lacks legend_res_ads_nb, bind throws instead of
   * leaving this field null.
   */
  @NonNull
  public final XsNativeAdView legendResAdsNb;

  @NonNull
  public final ScrollView scvTruyenThuyetResultScroll;

  /**
   * Uses the same id as the title in ToolbarFragmentBinding, but it is typed as TextViewBoldRoboto
   * here rather than a plain TextView.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextViewRegularRoboto txvTruyenThuyetResultGeneralContent;

  @NonNull
  public final TextViewBoldRoboto txvTruyenThuyetResultGeneralTitle;

  @NonNull
  public final TextViewBoldRoboto txvTruyenThuyetResultTimeContent;

  private TruyenThuyetResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull ImageView imvTruyenThuyetResultAvatar,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull XsNativeAdView legendResAdsNb, @NonNull ScrollView scvTruyenThuyetResultScroll,
      @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextViewRegularRoboto txvTruyenThuyetResultGeneralContent,
      @NonNull TextViewBoldRoboto txvTruyenThuyetResultGeneralTitle,
      @NonNull TextViewBoldRoboto txvTruyenThuyetResultTimeContent) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.imvTruyenThuyetResultAvatar = imvTruyenThuyetResultAvatar;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.legendResAdsNb = legendResAdsNb;
    this.scvTruyenThuyetResultScroll = scvTruyenThuyetResultScroll;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvTruyenThuyetResultGeneralContent = txvTruyenThuyetResultGeneralContent;
    this.txvTruyenThuyetResultGeneralTitle = txvTruyenThuyetResultGeneralTitle;
    this.txvTruyenThuyetResultTimeContent = txvTruyenThuyetResultTimeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruyenThuyetResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruyenThuyetResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is false so that bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.truyen_thuyet_result_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruyenThuyetResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, so when several ids are absent the error names the
    // earliest; for example, if both layout_toolbar and tv_title_toolbar are missing, it names
    // layout_toolbar.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_truyen_thuyet_result__avatar;
      ImageView imvTruyenThuyetResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvTruyenThuyetResultAvatar == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // layout_toolbar is a distinct id from layoutToolbar above; swapping them would return a
      // view of the wrong type to the LinearLayout variable.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.legend_res_ads_nb;
      XsNativeAdView legendResAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (legendResAdsNb == null) {
        break missingId;
      }

      id = R.id.scv_truyen_thuyet_result__scroll;
      ScrollView scvTruyenThuyetResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (scvTruyenThuyetResultScroll == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txv_truyen_thuyet_result__generalContent;
      TextViewRegularRoboto txvTruyenThuyetResultGeneralContent = ViewBindings.findChildViewById(rootView, id);
      if (txvTruyenThuyetResultGeneralContent == null) {
        break missingId;
      }

      id = R.id.txv_truyen_thuyet_result__generalTitle;
      TextViewBoldRoboto txvTruyenThuyetResultGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTruyenThuyetResultGeneralTitle == null) {
        break missingId;
      }

      id = R.id.txv_truyen_thuyet_result__timeContent;
      TextViewBoldRoboto txvTruyenThuyetResultTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (txvTruyenThuyetResultTimeContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new TruyenThuyetResultLayoutBinding((RelativeLayout) rootView, imgIconBack,
          imvTruyenThuyetResultAvatar, layoutToolbar, layoutToolbar1, legendResAdsNb,
          scvTruyenThuyetResultScroll, tvTitleToolbar, txvTruyenThuyetResultGeneralContent,
          txvTruyenThuyetResultGeneralTitle, txvTruyenThuyetResultTimeContent);
    }
    // id still holds the value from the failing step, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
