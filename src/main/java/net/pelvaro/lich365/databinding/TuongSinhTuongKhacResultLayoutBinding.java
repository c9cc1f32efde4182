/*
 * Gives typed access to the views of the tuong_sinh_tuong_khac_result_layout screen: a
 * RelativeLayout root, a toolbar with a back icon and a title, an XsNativeAdView, and a pair of
 * text views for the result title and content. inflate creates the tree and hands its root to
 * bind, and bind can also be called on a tree built elsewhere. bind looks up all seven views and
 * builds the binding only when none is missing. Otherwise it throws, so callers never receive a
 * partly filled binding.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class TuongSinhTuongKhacResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Refers to R.id.layout_toolbar, which is not the same id as R.id.layoutToolbar held by
   * layoutToolbar; the suffix 1 separates the two fields.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final XsNativeAdView reciprocityResultAdsNative;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextViewRegularRoboto txvTuongSinhTuongKhacResultContent;

  @NonNull
  public final TextViewBoldRoboto txvTuongSinhTuongKhacResultTitle;

  private TuongSinhTuongKhacResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull XsNativeAdView reciprocityResultAdsNative,
      @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextViewRegularRoboto txvTuongSinhTuongKhacResultContent,
      @NonNull TextViewBoldRoboto txvTuongSinhTuongKhacResultTitle) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.reciprocityResultAdsNative = reciprocityResultAdsNative;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvTuongSinhTuongKhacResultContent = txvTuongSinhTuongKhacResultContent;
    this.txvTuongSinhTuongKhacResultTitle = txvTuongSinhTuongKhacResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuongSinhTuongKhacResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuongSinhTuongKhacResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root instead of parent, and
    // parent only contributes layout params. Adding to parent is done by hand afterwards, which
    // means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tuong_sinh_tuong_khac_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuongSinhTuongKhacResultLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the one that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves the right id for the message
    // below. Checks follow field order, so when several views are missing, only the earliest in
    // that order is named.
    missingId: {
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

      id = R.id.reciprocity_result_ads_native;
      XsNativeAdView reciprocityResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (reciprocityResultAdsNative == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment to TextViewRegularRoboto casts the result;
      // if the layout declares another view class under this id, this line throws
      // ClassCastException rather than breaking out.
      id = R.id.txv_tuong_sinh_tuong_khac_result__Content;
      TextViewRegularRoboto txvTuongSinhTuongKhacResultContent = ViewBindings.findChildViewById(rootView, id);
      if (txvTuongSinhTuongKhacResultContent == null) {
        break missingId;
      }

      id = R.id.txv_tuong_sinh_tuong_khac_result__Title;
      TextViewBoldRoboto txvTuongSinhTuongKhacResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTuongSinhTuongKhacResultTitle == null) {
        break missingId;
      }

      // All seven views are non-null at this point; the root must also be a RelativeLayout for the
      // cast to succeed.
      return new TuongSinhTuongKhacResultLayoutBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, layoutToolbar1, reciprocityResultAdsNative, tvTitleToolbar,
          txvTuongSinhTuongKhacResultContent, txvTuongSinhTuongKhacResultTitle);
    }
    // Builds the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
