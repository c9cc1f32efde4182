/*
 * Wraps the daily coin-casting view tree, whose root must be a RelativeLayout, and exposes
 * twenty-seven views as final fields. Among them are a form with a name field and a gender
 * spinner, a holiday list with its progress bar, a progress view and an XsNativeAdView. inflate
 * builds the tree and passes it to bind, which resolves each child by id in alphabetical field
 * order. bind throws a NullPointerException naming the first missing id, so every field of a
 * returned binding is non-null. layoutViewGroup is the root itself rather than a child. No other
 * state is held beyond references into the bound tree.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.EditTextMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.main.tab.cast_coin.ProgressCastCoinView;

public final class FramgentTabDailyCastCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that layoutViewGroup refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCastCoin;

  @NonNull
  public final XsNativeAdView castCoinAdsNative;

  @NonNull
  public final ConstraintLayout dialogInternet;

  /**
   * EditTextMediumRoboto, TextViewBoldRoboto and ProgressCastCoinView fields rely on the layout
   * declaring exactly those classes. A view of another class under the same id fails with
   * ClassCastException at assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final EditTextMediumRoboto edtFullName;

  @NonNull
  public final ImageView imgBackgroundCastCoin;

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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutFormCastCoin;

  @NonNull
  public final LinearLayout layoutHoliday;

  @NonNull
  public final LinearLayout layoutListComingUpHoliday;

  @NonNull
  public final ProgressCastCoinView layoutProgressCastCoinView;

  @NonNull
  public final FrameLayout layoutTransitionsContainer;

  /**
   * Not a child lookup. bind fills this field by casting the root, so it always equals rootView
   * and can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout layoutViewGroup;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final NestedScrollView nestedScrollViewDailyCastCoin;

  @NonNull
  public final ProgressBar progressBarHoliday;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvDateOfBirth;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextViewBoldRoboto tvTitleCastCoin;

  @NonNull
  public final TextViewBoldRoboto tvUpComingHoliday;

  @NonNull
  public final TextViewBoldRoboto txvFragmentXinxamCoin;

  private FramgentTabDailyCastCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetCastCoin, @NonNull XsNativeAdView castCoinAdsNative,
      @NonNull ConstraintLayout dialogInternet, @NonNull EditTextMediumRoboto edtFullName,
      @NonNull ImageView imgBackgroundCastCoin, @NonNull ImageView imgDown,
      @NonNull ImageView imgQuanAm, @NonNull ImageButton imvFragmentXinxamAddCoin,
      @NonNull ImageView imvThumpBoxCastCoin1, @NonNull ImageView imvThumpBoxCastCoin2,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutFormCastCoin, @NonNull LinearLayout layoutHoliday,
      @NonNull LinearLayout layoutListComingUpHoliday,
      @NonNull ProgressCastCoinView layoutProgressCastCoinView,
      @NonNull FrameLayout layoutTransitionsContainer, @NonNull RelativeLayout layoutViewGroup,
      @NonNull LinearLayout llSpinner, @NonNull NestedScrollView nestedScrollViewDailyCastCoin,
      @NonNull ProgressBar progressBarHoliday, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvDateOfBirth, @NonNull View tvLine,
      @NonNull TextViewBoldRoboto tvTitleCastCoin, @NonNull TextViewBoldRoboto tvUpComingHoliday,
      @NonNull TextViewBoldRoboto txvFragmentXinxamCoin) {
    this.rootView = rootView;
    this.btnGetCastCoin = btnGetCastCoin;
    this.castCoinAdsNative = castCoinAdsNative;
    this.dialogInternet = dialogInternet;
    this.edtFullName = edtFullName;
    this.imgBackgroundCastCoin = imgBackgroundCastCoin;
    this.imgDown = imgDown;
    this.imgQuanAm = imgQuanAm;
    this.imvFragmentXinxamAddCoin = imvFragmentXinxamAddCoin;
    this.imvThumpBoxCastCoin1 = imvThumpBoxCastCoin1;
    this.imvThumpBoxCastCoin2 = imvThumpBoxCastCoin2;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutFormCastCoin = layoutFormCastCoin;
    this.layoutHoliday = layoutHoliday;
    this.layoutListComingUpHoliday = layoutListComingUpHoliday;
    this.layoutProgressCastCoinView = layoutProgressCastCoinView;
    this.layoutTransitionsContainer = layoutTransitionsContainer;
    this.layoutViewGroup = layoutViewGroup;
    this.llSpinner = llSpinner;
    this.nestedScrollViewDailyCastCoin = nestedScrollViewDailyCastCoin;
    this.progressBarHoliday = progressBarHoliday;
    this.spinnerGender = spinnerGender;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLine = tvLine;
    this.tvTitleCastCoin = tvTitleCastCoin;
    this.tvUpComingHoliday = tvUpComingHoliday;
    this.txvFragmentXinxamCoin = txvFragmentXinxamCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentTabDailyCastCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attach. The caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentTabDailyCastCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params. The attach is done
    // separately below so both paths end in the same bind call. A parent that is not null is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.framgent_tab_daily_cast_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentTabDailyCastCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. When a search returns null, the break jumps here with
    // id naming that view. For example, a layout lacking R.id.spinner_gender but containing every
    // earlier entry reaches the throw with id equal to R.id.spinner_gender.
    missingId: {
      id = R.id.btn_get_cast_coin;
      // findChildViewById returns a generic type, so the assignment to Button inserts a cast. A
      // matching id on a non-Button view throws ClassCastException rather than breaking out.
      Button btnGetCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCastCoin == null) {
        break missingId;
      }

      id = R.id.cast_coin_ads_native;
      XsNativeAdView castCoinAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (castCoinAdsNative == null) {
        break missingId;
      }

      id = R.id.dialogInternet;
      ConstraintLayout dialogInternet = ViewBindings.findChildViewById(rootView, id);
      if (dialogInternet == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_form_cast_coin;
      RelativeLayout layoutFormCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormCastCoin == null) {
        break missingId;
      }

      id = R.id.layout_holiday;
      LinearLayout layoutHoliday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHoliday == null) {
        break missingId;
      }

      id = R.id.layout_list_coming_up_holiday;
      LinearLayout layoutListComingUpHoliday = ViewBindings.findChildViewById(rootView, id);
      if (layoutListComingUpHoliday == null) {
        break missingId;
      }

      id = R.id.layoutProgressCastCoinView;
      // The custom progress view is resolved like any other child. Its class must be the one named
      // here for the implicit cast to succeed.
      ProgressCastCoinView layoutProgressCastCoinView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressCastCoinView == null) {
        break missingId;
      }

      id = R.id.layout_transitions_container;
      FrameLayout layoutTransitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitionsContainer == null) {
        break missingId;
      }

      // The root is cast directly and no id is set for it. If the root is not a RelativeLayout,
      // this line throws ClassCastException partway through the lookups, before any later missing
      // id can be reported.
      RelativeLayout layoutViewGroup = (RelativeLayout) rootView;

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_daily_cast_coin;
      // Only this reference is held. Scroll position and listeners stay with the view itself, and
      // the binding does not track them.
      NestedScrollView nestedScrollViewDailyCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDailyCastCoin == null) {
        break missingId;
      }

      id = R.id.progress_bar_holiday;
      ProgressBar progressBarHoliday = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHoliday == null) {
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

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title_cast_coin;
      TextViewBoldRoboto tvTitleCastCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCastCoin == null) {
        break missingId;
      }

      id = R.id.tv_up_coming_holiday;
      TextViewBoldRoboto tvUpComingHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvUpComingHoliday == null) {
        break missingId;
      }

      id = R.id.txv_fragment_xinxam__coin;
      // Last lookup. Reaching past this check means all twenty-six id-based views were found,
      // because any earlier null would already have left the block.
      TextViewBoldRoboto txvFragmentXinxamCoin = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentXinxamCoin == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and layoutViewGroup end up
      // as the same object in the new binding.
      return new FramgentTabDailyCastCoinBinding((RelativeLayout) rootView, btnGetCastCoin,
          castCoinAdsNative, dialogInternet, edtFullName, imgBackgroundCastCoin, imgDown, imgQuanAm,
          imvFragmentXinxamAddCoin, imvThumpBoxCastCoin1, imvThumpBoxCastCoin2, ivClose, ivIcon,
          layoutFormCastCoin, layoutHoliday, layoutListComingUpHoliday, layoutProgressCastCoinView,
          layoutTransitionsContainer, layoutViewGroup, llSpinner, nestedScrollViewDailyCastCoin,
          progressBarHoliday, spinnerGender, tvDateOfBirth, tvLine, tvTitleCastCoin, tvUpComingHoliday,
          txvFragmentXinxamCoin);
    }
    // getResourceName resolves the int id to its full entry name. The message therefore carries a
    // name that can be searched in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
