/*
 * Gives typed access to the views of the van_menh_result_layout screen: a RelativeLayout root, a
 * toolbar with a back icon and a title, a logo image, an XsNativeAdView, a ScrollView, and title
 * and content text views for year, month and hour, plus a short description for the year. inflate
 * creates the tree and passes its root to bind, or a caller hands bind a root it already has. bind
 * resolves all fourteen views in field order and constructs the binding only when every one is
 * present. The first missing view stops the search and raises NullPointerException naming that id,
 * so a returned binding is always complete.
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

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class VanMenhResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView destinyResAdsNb;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Points at R.id.layout_toolbar, not R.id.layoutToolbar; the suffix 1 distinguishes it from the
   * AppBarLayout field.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final ScrollView scvVanMenhResultScroll;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  /**
   * Declared as plain TextView, so the layout may place any TextView or subclass under this id.
   * The title views, by contrast, must be TextViewBoldRoboto, or bind fails when it assigns them.
   */
  @NonNull
  public final TextView txvVanMenhResultHourContent;

  @NonNull
  public final TextViewBoldRoboto txvVanMenhResultHourTitle;

  @NonNull
  public final TextView txvVanMenhResultMonthContent;

  @NonNull
  public final TextViewBoldRoboto txvVanMenhResultMonthTitle;

  @NonNull
  public final TextView txvVanMenhResultYearContent;

  @NonNull
  public final TextViewRegularRoboto txvVanMenhResultYearShortdes;

  @NonNull
  public final TextViewBoldRoboto txvVanMenhResultYearTitle;

  /**
   * Private, so bind is the only creator, and bind passes values only after checking each for
   * null.
   */
  private VanMenhResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView destinyResAdsNb, @NonNull ImageView imageLogo,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull ScrollView scvVanMenhResultScroll,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull TextView txvVanMenhResultHourContent,
      @NonNull TextViewBoldRoboto txvVanMenhResultHourTitle,
      @NonNull TextView txvVanMenhResultMonthContent,
      @NonNull TextViewBoldRoboto txvVanMenhResultMonthTitle,
      @NonNull TextView txvVanMenhResultYearContent,
      @NonNull TextViewRegularRoboto txvVanMenhResultYearShortdes,
      @NonNull TextViewBoldRoboto txvVanMenhResultYearTitle) {
    this.rootView = rootView;
    this.destinyResAdsNb = destinyResAdsNb;
    this.imageLogo = imageLogo;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.scvVanMenhResultScroll = scvVanMenhResultScroll;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvVanMenhResultHourContent = txvVanMenhResultHourContent;
    this.txvVanMenhResultHourTitle = txvVanMenhResultHourTitle;
    this.txvVanMenhResultMonthContent = txvVanMenhResultMonthContent;
    this.txvVanMenhResultMonthTitle = txvVanMenhResultMonthTitle;
    this.txvVanMenhResultYearContent = txvVanMenhResultYearContent;
    this.txvVanMenhResultYearShortdes = txvVanMenhResultYearShortdes;
    this.txvVanMenhResultYearTitle = txvVanMenhResultYearTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanMenhResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanMenhResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; parent,
    // when given, only shapes layout params. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.van_menh_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanMenhResultLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the one that was not found.
    int id;
    // id is updated before each lookup, and a null result breaks out of this block, skipping the
    // constructor. For example, if image_logo and every text view are missing, the message names
    // only R.id.image_logo, because it is checked second, right after the ad view.
    missingId: {
      id = R.id.destiny_res_ads_nb;
      XsNativeAdView destinyResAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (destinyResAdsNb == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      // The ScrollView must exist under this id even if a caller never uses the field; its absence
      // alone makes bind throw.
      id = R.id.scv_van_menh_result__scroll;
      ScrollView scvVanMenhResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (scvVanMenhResultScroll == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The generic lookup is cast on assignment, so a view of an unrelated class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.txv_van_menh_result__hourContent;
      TextView txvVanMenhResultHourContent = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultHourContent == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__hourTitle;
      TextViewBoldRoboto txvVanMenhResultHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultHourTitle == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__monthContent;
      TextView txvVanMenhResultMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultMonthContent == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__monthTitle;
      TextViewBoldRoboto txvVanMenhResultMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultMonthTitle == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__yearContent;
      TextView txvVanMenhResultYearContent = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultYearContent == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__yearShortdes;
      TextViewRegularRoboto txvVanMenhResultYearShortdes = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultYearShortdes == null) {
        break missingId;
      }

      id = R.id.txv_van_menh_result__yearTitle;
      TextViewBoldRoboto txvVanMenhResultYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVanMenhResultYearTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must also be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new VanMenhResultLayoutBinding((RelativeLayout) rootView, destinyResAdsNb, imageLogo,
          imgIconBack, layoutToolbar, layoutToolbar1, scvVanMenhResultScroll, tvTitleToolbar,
          txvVanMenhResultHourContent, txvVanMenhResultHourTitle, txvVanMenhResultMonthContent,
          txvVanMenhResultMonthTitle, txvVanMenhResultYearContent, txvVanMenhResultYearShortdes,
          txvVanMenhResultYearTitle);
    }
    // Converts the stored id into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
