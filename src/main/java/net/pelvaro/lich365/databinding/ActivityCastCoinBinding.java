/*
 * Gives typed access to the views of the activity_cast_coin layout, among them a text field, a
 * gender spinner, a native ad view and a ProgressCastCoinView. inflate builds the tree and passes
 * its root to bind. bind checks 19 required IDs in a fixed order and throws on the first one that
 * is missing; otherwise it hands all of them to the private constructor. getRoot then exposes the
 * RelativeLayout root.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.EditTextMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.main.tab.cast_coin.ProgressCastCoinView;

/**
 * Every public field is final. Because only bind calls the private constructor, and only after
 * each lookup has succeeded, no field is null once an instance exists.
 */
public final class ActivityCastCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCastCoin;

  /**
   * The ad view is required like every other field. A tree without cast_coin_ads_nb makes bind
   * throw rather than leave this field empty.
   */
  @NonNull
  public final XsNativeAdView castCoinAdsNb;

  @NonNull
  public final EditTextMediumRoboto edtFullName;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgQuanAm;

  @NonNull
  public final ImageButton imvFragmentXinxamAddCoin;

  @NonNull
  public final ImageView imvThumpBoxCastCoin1;

  @NonNull
  public final ImageView imvThumpBoxCastCoin2;

  @NonNull
  public final RelativeLayout layoutBackToMenu;

  @NonNull
  public final RelativeLayout layoutFormCastCoin;

  /**
   * Declared as the custom ProgressCastCoinView type, so callers can use its own methods without
   * casting. bind fails if the view under this ID is of another class.
   */
  @NonNull
  public final ProgressCastCoinView layoutProgressCastCoinView;

  @NonNull
  public final FrameLayout layoutTransitionsContainer;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final NestedScrollView scrlDetailCastCoin;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextViewBoldRoboto tvTitleCastCoin;

  @NonNull
  public final TextViewBoldRoboto txvFragmentXinxamCoin;

  /**
   * Plain assignment only, with no checks. The parameter order must match the argument order in
   * bind. Several parameters share a type (ImageView, RelativeLayout, TextViewBoldRoboto), so
   * swapping two of them would still compile but would attach views to the wrong fields.
   */
  private ActivityCastCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetCastCoin, @NonNull XsNativeAdView castCoinAdsNb,
      @NonNull EditTextMediumRoboto edtFullName, @NonNull ImageView imgBackground,
      @NonNull ImageView imgDown, @NonNull ImageView imgQuanAm,
      @NonNull ImageButton imvFragmentXinxamAddCoin, @NonNull ImageView imvThumpBoxCastCoin1,
      @NonNull ImageView imvThumpBoxCastCoin2, @NonNull RelativeLayout layoutBackToMenu,
      @NonNull RelativeLayout layoutFormCastCoin,
      @NonNull ProgressCastCoinView layoutProgressCastCoinView,
      @NonNull FrameLayout layoutTransitionsContainer, @NonNull LinearLayout llSpinner,
      @NonNull NestedScrollView scrlDetailCastCoin, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvDateOfBirth, @NonNull TextViewBoldRoboto tvTitleCastCoin,
      @NonNull TextViewBoldRoboto txvFragmentXinxamCoin) {
    this.rootView = rootView;
    this.btnGetCastCoin = btnGetCastCoin;
    this.castCoinAdsNb = castCoinAdsNb;
    this.edtFullName = edtFullName;
    this.imgBackground = imgBackground;
    this.imgDown = imgDown;
    this.imgQuanAm = imgQuanAm;
    this.imvFragmentXinxamAddCoin = imvFragmentXinxamAddCoin;
    this.imvThumpBoxCastCoin1 = imvThumpBoxCastCoin1;
    this.imvThumpBoxCastCoin2 = imvThumpBoxCastCoin2;
    this.layoutBackToMenu = layoutBackToMenu;
    this.layoutFormCastCoin = layoutFormCastCoin;
    this.layoutProgressCastCoinView = layoutProgressCastCoinView;
    this.layoutTransitionsContainer = layoutTransitionsContainer;
    this.llSpinner = llSpinner;
    this.scrlDetailCastCoin = scrlDetailCastCoin;
    this.spinnerGender = spinnerGender;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvTitleCastCoin = tvTitleCastCoin;
    this.txvFragmentXinxamCoin = txvFragmentXinxamCoin;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to RelativeLayout. This is the same object bind
   * cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout_ attributes are discarded during inflation. The
   * three-argument overload keeps them.
   */
  @NonNull
  public static ActivityCastCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of parent, which
    // bind needs. parent is passed only so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_cast_coin, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent with true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere, but it must be a RelativeLayout and must contain all 19 IDs
   * below it.
   */
  @NonNull
  public static ActivityCastCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it naming the missing view. Example: if
    // btn_get_cast_coin and cast_coin_ads_nb are found but edt_full_name is not, id is
    // R.id.edt_full_name when the exception is built, and the 16 later lookups are skipped.
    missingId: {
      id = R.id.btn_get_cast_coin;
      Button btnGetCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCastCoin == null) {
        break missingId;
      }

      id = R.id.cast_coin_ads_nb;
      XsNativeAdView castCoinAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (castCoinAdsNb == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditTextMediumRoboto edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      id = R.id.imv_fragment_xinxam__addCoin;
      ImageButton imvFragmentXinxamAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentXinxamAddCoin == null) {
        break missingId;
      }

      id = R.id.imv_thump_box_cast_coin_1;
      ImageView imvThumpBoxCastCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (imvThumpBoxCastCoin1 == null) {
        break missingId;
      }

      id = R.id.imv_thump_box_cast_coin_2;
      ImageView imvThumpBoxCastCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imvThumpBoxCastCoin2 == null) {
        break missingId;
      }

      id = R.id.layout_back_to_menu;
      RelativeLayout layoutBackToMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackToMenu == null) {
        break missingId;
      }

      id = R.id.layout_form_cast_coin;
      RelativeLayout layoutFormCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormCastCoin == null) {
        break missingId;
      }

      id = R.id.layoutProgressCastCoinView;
      // The lookup's generic result is cast to ProgressCastCoinView on assignment. A plain view
      // under this ID raises ClassCastException rather than a missing-view error.
      ProgressCastCoinView layoutProgressCastCoinView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressCastCoinView == null) {
        break missingId;
      }

      id = R.id.layout_transitions_container;
      FrameLayout layoutTransitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitionsContainer == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.scrl_detail_cast_coin;
      NestedScrollView scrlDetailCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (scrlDetailCastCoin == null) {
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

      id = R.id.tv_title_cast_coin;
      TextViewBoldRoboto tvTitleCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCastCoin == null) {
        break missingId;
      }

      id = R.id.txv_fragment_xinxam__coin;
      TextViewBoldRoboto txvFragmentXinxamCoin = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentXinxamCoin == null) {
        break missingId;
      }

      // Reached only after every check passes. The RelativeLayout cast throws ClassCastException
      // if the root is of another class, even though all children were found.
      return new ActivityCastCoinBinding((RelativeLayout) rootView, btnGetCastCoin, castCoinAdsNb,
          edtFullName, imgBackground, imgDown, imgQuanAm, imvFragmentXinxamAddCoin,
          imvThumpBoxCastCoin1, imvThumpBoxCastCoin2, layoutBackToMenu, layoutFormCastCoin,
          layoutProgressCastCoinView, layoutTransitionsContainer, llSpinner, scrlDetailCastCoin,
          spinnerGender, tvDateOfBirth, tvTitleCastCoin, txvFragmentXinxamCoin);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, and out of inflate when bind is called from there. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
