/*
 * Holds typed references to eighteen child views of the view_xin_xam_2400 layout, whose root is a
 * RelativeLayout, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on its own for a tree
 * that is already inflated. bind finds every child by id before it calls the private constructor,
 * so an instance exists only when all eighteen views were found. The fields are final and set
 * once, and the object keeps no other state.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.EditTextMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ViewXinXam2400Binding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCastCoin;

  @NonNull
  public final TextViewBoldRoboto btnNext;

  @NonNull
  public final XsNativeAdView castCoinObAdsNb;

  @NonNull
  public final EditTextMediumRoboto edtFullName;

  @NonNull
  public final ImageView imgBackgroundCastCoin;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgQuanAm;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final LottieAnimationView layoutAnimationAds;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutFormCastCoin;

  @NonNull
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextViewBoldRoboto tvLoadingAds;

  @NonNull
  public final TextViewBoldRoboto tvTitleCastCoin;

  @NonNull
  public final TextViewBoldRoboto tvViewIndex;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ViewXinXam2400Binding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCastCoin,
      @NonNull TextViewBoldRoboto btnNext, @NonNull XsNativeAdView castCoinObAdsNb,
      @NonNull EditTextMediumRoboto edtFullName, @NonNull ImageView imgBackgroundCastCoin,
      @NonNull ImageView imgDown, @NonNull ImageView imgQuanAm, @NonNull LinearLayout indicatorView,
      @NonNull LottieAnimationView layoutAnimationAds, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutFormCastCoin, @NonNull RelativeLayout layoutLoadingAds,
      @NonNull LinearLayout llSpinner, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvDateOfBirth, @NonNull TextViewBoldRoboto tvLoadingAds,
      @NonNull TextViewBoldRoboto tvTitleCastCoin, @NonNull TextViewBoldRoboto tvViewIndex) {
    this.rootView = rootView;
    this.btnGetCastCoin = btnGetCastCoin;
    this.btnNext = btnNext;
    this.castCoinObAdsNb = castCoinObAdsNb;
    this.edtFullName = edtFullName;
    this.imgBackgroundCastCoin = imgBackgroundCastCoin;
    this.imgDown = imgDown;
    this.imgQuanAm = imgQuanAm;
    this.indicatorView = indicatorView;
    this.layoutAnimationAds = layoutAnimationAds;
    this.layoutBottom = layoutBottom;
    this.layoutFormCastCoin = layoutFormCastCoin;
    this.layoutLoadingAds = layoutLoadingAds;
    this.llSpinner = llSpinner;
    this.spinnerGender = spinnerGender;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLoadingAds = tvLoadingAds;
    this.tvTitleCastCoin = tvTitleCastCoin;
    this.tvViewIndex = tvViewIndex;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; this is the view to add to a window
   * or to a parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout attributes into layout params
   * until some container adds the view.
   */
  @NonNull
  public static ViewXinXam2400Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ViewXinXam2400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still uses parent to build the root's layout
    // params. Attaching by hand below keeps root pointing at the inflated view. If the inflater
    // attached it, it would return parent, and bind would then look for children under the wrong
    // view.
    View root = inflater.inflate(R.layout.view_xin_xam_2400, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls ViewBindings.findChildViewById for each child in field order and stops at the first one
   * that is not found. No views are kept unless every lookup succeeds.
   */
  @NonNull
  public static ViewXinXam2400Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Worked case: if btn_get_cast_coin is found but btn_next is not, id still holds R.id.btn_next
    // when the break leaves this block, and the exception names that resource. When several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_get_cast_coin;
      Button btnGetCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCastCoin == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextViewBoldRoboto btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cast_coin_ob_ads_nb;
      XsNativeAdView castCoinObAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (castCoinObAdsNb == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditTextMediumRoboto edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.img_background_cast_coin;
      ImageView imgBackgroundCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundCastCoin == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgQuanAm;
      ImageView imgQuanAm = ViewBindings.findChildViewById(rootView, id);
      if (imgQuanAm == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layoutAnimationAds;
      LottieAnimationView layoutAnimationAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimationAds == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_form_cast_coin;
      RelativeLayout layoutFormCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormCastCoin == null) {
        break missingId;
      }

      id = R.id.layout_loading_ads;
      RelativeLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      AppCompatSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_loading_ads;
      TextViewBoldRoboto tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      id = R.id.tv_title_cast_coin;
      TextViewBoldRoboto tvTitleCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCastCoin == null) {
        break missingId;
      }

      id = R.id.tv_view_index;
      TextViewBoldRoboto tvViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvViewIndex == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewXinXam2400Binding((RelativeLayout) rootView, btnGetCastCoin, btnNext,
          castCoinObAdsNb, edtFullName, imgBackgroundCastCoin, imgDown, imgQuanAm, indicatorView,
          layoutAnimationAds, layoutBottom, layoutFormCastCoin, layoutLoadingAds, llSpinner,
          spinnerGender, tvDateOfBirth, tvLoadingAds, tvTitleCastCoin, tvViewIndex);
    }
    // getResourceName gives the full package:type/entry name of the id for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate receive either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
