/*
 * Binds the views of the view_xin_xam_2338 layout to typed final fields, so the rest of the app
 * avoids repeated id lookups. Inflating through either inflate overload creates the tree from the
 * layout resource and hands its root to bind. bind resolves eighteen required descendants by id
 * and passes them, with the root cast to RelativeLayout, to the private constructor. No binding is
 * created unless every view is found; the first lookup that comes back empty ends bind with a
 * NullPointerException carrying that id's resource name.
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

/**
 * Keeps one reference per required view, each set once by the constructor and final afterwards.
 */
public final class ViewXinXam2338Binding implements ViewBinding {
  /**
   * Reachable from outside only via getRoot; the cast in bind means a root of any type other than
   * RelativeLayout raises a ClassCastException once all lookups have passed.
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
   * Only bind can call this, and only after every one of the eighteen lookups has produced a view,
   * so no field is ever null.
   */
  private ViewXinXam2338Binding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCastCoin,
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
   * Gives back the view that was passed to bind, which is the freshly inflated root when inflate
   * was used, attached or not.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied and nothing is attached, so no container layout params are made for the
   * root, and the caller has to place getRoot() into a view group.
   */
  @NonNull
  public static ViewXinXam2338Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; passing true with a null parent makes
   * the addView call throw a NullPointerException.
   */
  @NonNull
  public static ViewXinXam2338Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, while passing parent still lets the inflater
    // turn the root's XML layout attributes into layout params suited to that parent.
    View root = inflater.inflate(R.layout.view_xin_xam_2338, parent, false);
    // The root is added before bind, so if a required view is missing, the exception comes after
    // the root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one produced by inflate; findChildViewById looks through the
   * root's descendants and never matches the root itself.
   */
  @NonNull
  public static ViewXinXam2338Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break from any check lands after this labeled block with id naming the view that was not
    // found; normal completion of the block cannot happen, since it ends in a return.
    missingId: {
      // Lookups follow this order, so if more than one view is missing, the first of them in this
      // sequence is the one reported.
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

      // Only reached when all eighteen lookups have found their views.
      return new ViewXinXam2338Binding((RelativeLayout) rootView, btnGetCastCoin, btnNext,
          castCoinObAdsNb, edtFullName, imgBackgroundCastCoin, imgDown, imgQuanAm, indicatorView,
          layoutAnimationAds, layoutBottom, layoutFormCastCoin, layoutLoadingAds, llSpinner,
          spinnerGender, tvDateOfBirth, tvLoadingAds, tvTitleCastCoin, tvViewIndex);
    }
    // getResourceName returns a package:type/entry string; if, say, every view through imgDown is
    // found but imgQuanAm is not, id is R.id.imgQuanAm and the message ends with :id/imgQuanAm
    // after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked NullPointerException, any caller that handles a layout lacking
    // a required view has to catch exactly that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
