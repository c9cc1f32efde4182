/*
 * Holds typed, non-null references to the views of the cung_hoang_dao_result_layout resource, so
 * callers can reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which resolves all 32 child views by ID and passes them, with the root, to the
 * private constructor. If any required view is absent, bind throws a NullPointerException naming
 * that ID, so a returned binding always has every field set. getRoot then returns the
 * RelativeLayout root for the caller to show or attach.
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

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole lifetime. Holding the binding also keeps that whole view tree
 * reachable.
 */
public final class CungHoangDaoResultLayoutBinding implements ViewBinding {
  /**
   * This is the layout root exactly as passed to bind, narrowed to RelativeLayout there; it stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvCungHoangDaoResultAvatar;

  /**
   * Resolved from R.id.layoutToolbar and typed as AppBarLayout. It is separate from
   * layoutToolbar1, which comes from the different ID R.id.layout_toolbar.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to R.id.layout_toolbar as a LinearLayout; this ID is distinct from R.id.layoutToolbar,
   * which backs layoutToolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  /**
   * Every field here is looked up by ID anywhere below the root, so this ScrollView can move
   * within the hierarchy without changes to this class, as long as its ID and type stay the same.
   */
  @NonNull
  public final ScrollView scvCungHoangDaoResultScroll;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  /**
   * The result text comes in title and content pairs, such as this view with
   * txvCungHoangDaoResultDescriptionTitle. Most content fields use TextViewRegularRoboto and
   * titles use TextViewBoldRoboto. The layout must declare matching types, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultDescriptionContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultDescriptionTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultFamilyContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultFamilyTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultGeneralContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultGeneralTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultIconDesContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultIconDesTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultJobContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultJobTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultLoveContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultLoveTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultPhamchatContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultPhamchatTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultProfileContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultProfileTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultSolutionContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultSolutionTitle;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultSpecialContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultSpecialTitle;

  /**
   * Unlike the other content fields, this one is typed TextViewBoldRoboto and has no matching
   * title field. The view with R.id.txv_cung_hoang_dao_result__timeContent must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultTimeContent;

  @NonNull
  public final TextViewRegularRoboto txvCungHoangDaoResultTinhcachContent;

  @NonNull
  public final TextViewBoldRoboto txvCungHoangDaoResultTinhcachTitle;

  /**
   * Both ad views are required in the same way as the text views. A layout without
   * R.id.zodiac_result_ads_native or R.id.zodiac_result_ads_nb makes bind throw rather than return
   * a binding with a null field.
   */
  @NonNull
  public final XsNativeAdView zodiacResultAdsNative;

  @NonNull
  public final XsNativeAdView zodiacResultAdsNb;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which calls it
   * only after every lookup has returned a view. The arguments arrive in the same order as the
   * fields are declared.
   */
  private CungHoangDaoResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView imgIconBack,
      @NonNull ImageView imvCungHoangDaoResultAvatar, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull ScrollView scvCungHoangDaoResultScroll,
      @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultDescriptionContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultDescriptionTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultFamilyContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultFamilyTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultGeneralContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultGeneralTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultIconDesContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultIconDesTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultJobContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultJobTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultLoveContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultLoveTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultPhamchatContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultPhamchatTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultProfileContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultProfileTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultSolutionContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultSolutionTitle,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultSpecialContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultSpecialTitle,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultTimeContent,
      @NonNull TextViewRegularRoboto txvCungHoangDaoResultTinhcachContent,
      @NonNull TextViewBoldRoboto txvCungHoangDaoResultTinhcachTitle,
      @NonNull XsNativeAdView zodiacResultAdsNative, @NonNull XsNativeAdView zodiacResultAdsNb) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgIconBack = imgIconBack;
    this.imvCungHoangDaoResultAvatar = imvCungHoangDaoResultAvatar;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.scvCungHoangDaoResultScroll = scvCungHoangDaoResultScroll;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvCungHoangDaoResultDescriptionContent = txvCungHoangDaoResultDescriptionContent;
    this.txvCungHoangDaoResultDescriptionTitle = txvCungHoangDaoResultDescriptionTitle;
    this.txvCungHoangDaoResultFamilyContent = txvCungHoangDaoResultFamilyContent;
    this.txvCungHoangDaoResultFamilyTitle = txvCungHoangDaoResultFamilyTitle;
    this.txvCungHoangDaoResultGeneralContent = txvCungHoangDaoResultGeneralContent;
    this.txvCungHoangDaoResultGeneralTitle = txvCungHoangDaoResultGeneralTitle;
    this.txvCungHoangDaoResultIconDesContent = txvCungHoangDaoResultIconDesContent;
    this.txvCungHoangDaoResultIconDesTitle = txvCungHoangDaoResultIconDesTitle;
    this.txvCungHoangDaoResultJobContent = txvCungHoangDaoResultJobContent;
    this.txvCungHoangDaoResultJobTitle = txvCungHoangDaoResultJobTitle;
    this.txvCungHoangDaoResultLoveContent = txvCungHoangDaoResultLoveContent;
    this.txvCungHoangDaoResultLoveTitle = txvCungHoangDaoResultLoveTitle;
    this.txvCungHoangDaoResultPhamchatContent = txvCungHoangDaoResultPhamchatContent;
    this.txvCungHoangDaoResultPhamchatTitle = txvCungHoangDaoResultPhamchatTitle;
    this.txvCungHoangDaoResultProfileContent = txvCungHoangDaoResultProfileContent;
    this.txvCungHoangDaoResultProfileTitle = txvCungHoangDaoResultProfileTitle;
    this.txvCungHoangDaoResultSolutionContent = txvCungHoangDaoResultSolutionContent;
    this.txvCungHoangDaoResultSolutionTitle = txvCungHoangDaoResultSolutionTitle;
    this.txvCungHoangDaoResultSpecialContent = txvCungHoangDaoResultSpecialContent;
    this.txvCungHoangDaoResultSpecialTitle = txvCungHoangDaoResultSpecialTitle;
    this.txvCungHoangDaoResultTimeContent = txvCungHoangDaoResultTimeContent;
    this.txvCungHoangDaoResultTinhcachContent = txvCungHoangDaoResultTinhcachContent;
    this.txvCungHoangDaoResultTinhcachTitle = txvCungHoangDaoResultTinhcachTitle;
    this.zodiacResultAdsNative = zodiacResultAdsNative;
    this.zodiacResultAdsNb = zodiacResultAdsNb;
  }

  /**
   * Returns the very RelativeLayout that bind received, not its parent. If inflate was called with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into LayoutParams
   * and the view is left detached; the caller must add it or set it as content.
   */
  @NonNull
  public static CungHoangDaoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build suitable LayoutParams for the root, and
   * attachToParent decides whether the root is also added to it. Passing true with a null parent
   * throws NullPointerException at addView, after inflation has already run.
   */
  @NonNull
  public static CungHoangDaoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. With true
    // it would return parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.cung_hoang_dao_result_layout, parent, false);
    // Adding the root by hand after inflation gives the same attached result as attachToRoot true,
    // while still leaving the inflated root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, such as one inflated elsewhere.
   * It does no inflation itself, and each call builds a new binding object over the same views.
   */
  @NonNull
  public static CungHoangDaoResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error code after it. Reaching the return means all 32 lookups found a view.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. For example, a layout that has image_logo but lacks R.id.img_icon_back leaves id
      // equal to that second constant.
      id = R.id.image_logo;
      // findChildViewById returns null when nothing matches. Its generic result is cast to
      // ImageView at this assignment, so a view with the right ID but an unrelated class throws
      // ClassCastException here rather than the NullPointerException below.
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // The IDs on this screen use a double underscore before the view part, as in
      // imv_cung_hoang_dao_result__avatar. To find a field's view in the layout, search for this
      // exact ID text rather than the field name.
      id = R.id.imv_cung_hoang_dao_result__avatar;
      ImageView imvCungHoangDaoResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvCungHoangDaoResultAvatar == null) {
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

      id = R.id.scv_cung_hoang_dao_result__scroll;
      ScrollView scvCungHoangDaoResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (scvCungHoangDaoResultScroll == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__descriptionContent;
      TextViewRegularRoboto txvCungHoangDaoResultDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultDescriptionContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__descriptionTitle;
      TextViewBoldRoboto txvCungHoangDaoResultDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__familyContent;
      TextViewRegularRoboto txvCungHoangDaoResultFamilyContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultFamilyContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__familyTitle;
      TextViewBoldRoboto txvCungHoangDaoResultFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultFamilyTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__generalContent;
      TextViewRegularRoboto txvCungHoangDaoResultGeneralContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultGeneralContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__generalTitle;
      TextViewBoldRoboto txvCungHoangDaoResultGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultGeneralTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__iconDesContent;
      TextViewRegularRoboto txvCungHoangDaoResultIconDesContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultIconDesContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__iconDesTitle;
      TextViewBoldRoboto txvCungHoangDaoResultIconDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultIconDesTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__jobContent;
      TextViewRegularRoboto txvCungHoangDaoResultJobContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultJobContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__jobTitle;
      TextViewBoldRoboto txvCungHoangDaoResultJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultJobTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__loveContent;
      TextViewRegularRoboto txvCungHoangDaoResultLoveContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultLoveContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__loveTitle;
      TextViewBoldRoboto txvCungHoangDaoResultLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultLoveTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__phamchatContent;
      TextViewRegularRoboto txvCungHoangDaoResultPhamchatContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultPhamchatContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__phamchatTitle;
      TextViewBoldRoboto txvCungHoangDaoResultPhamchatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultPhamchatTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__profileContent;
      TextViewRegularRoboto txvCungHoangDaoResultProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultProfileContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__profileTitle;
      TextViewBoldRoboto txvCungHoangDaoResultProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultProfileTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__solutionContent;
      TextViewRegularRoboto txvCungHoangDaoResultSolutionContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultSolutionContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__solutionTitle;
      TextViewBoldRoboto txvCungHoangDaoResultSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultSolutionTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__specialContent;
      TextViewRegularRoboto txvCungHoangDaoResultSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultSpecialContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__specialTitle;
      TextViewBoldRoboto txvCungHoangDaoResultSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultSpecialTitle == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__timeContent;
      TextViewBoldRoboto txvCungHoangDaoResultTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultTimeContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__tinhcachContent;
      TextViewRegularRoboto txvCungHoangDaoResultTinhcachContent = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultTinhcachContent == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_result__tinhcachTitle;
      TextViewBoldRoboto txvCungHoangDaoResultTinhcachTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoResultTinhcachTitle == null) {
        break missingId;
      }

      // The ad views are checked last. A layout missing both an ad view and any earlier view
      // therefore reports the earlier one.
      id = R.id.zodiac_result_ads_native;
      XsNativeAdView zodiacResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (zodiacResultAdsNative == null) {
        break missingId;
      }

      id = R.id.zodiac_result_ads_nb;
      XsNativeAdView zodiacResultAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (zodiacResultAdsNb == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found. A root of
      // another type therefore fails with ClassCastException here, even when every ID is present.
      return new CungHoangDaoResultLayoutBinding((RelativeLayout) rootView, imageLogo,
          imgIconBack, imvCungHoangDaoResultAvatar, layoutToolbar, layoutToolbar1,
          scvCungHoangDaoResultScroll, tvTitleToolbar, txvCungHoangDaoResultDescriptionContent,
          txvCungHoangDaoResultDescriptionTitle, txvCungHoangDaoResultFamilyContent,
          txvCungHoangDaoResultFamilyTitle, txvCungHoangDaoResultGeneralContent,
          txvCungHoangDaoResultGeneralTitle, txvCungHoangDaoResultIconDesContent,
          txvCungHoangDaoResultIconDesTitle, txvCungHoangDaoResultJobContent,
          txvCungHoangDaoResultJobTitle, txvCungHoangDaoResultLoveContent,
          txvCungHoangDaoResultLoveTitle, txvCungHoangDaoResultPhamchatContent,
          txvCungHoangDaoResultPhamchatTitle, txvCungHoangDaoResultProfileContent,
          txvCungHoangDaoResultProfileTitle, txvCungHoangDaoResultSolutionContent,
          txvCungHoangDaoResultSolutionTitle, txvCungHoangDaoResultSpecialContent,
          txvCungHoangDaoResultSpecialTitle, txvCungHoangDaoResultTimeContent,
          txvCungHoangDaoResultTinhcachContent, txvCungHoangDaoResultTinhcachTitle,
          zodiacResultAdsNative, zodiacResultAdsNb);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. The message then
    // ends in something like id/tv_title_toolbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing from the partial lookups is kept, so callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
