/*
 * Gives typed access to the views of the fragment_cung_hoang_dao layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the seven required descendants by id and hands them, with the root cast to
 * RelativeLayout, to the private constructor. Every field is final and only bind creates
 * instances, so a binding stays tied to one tree. A missing child ends binding with an exception,
 * never a partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.zidoac.CungHoangDaoResultView;

public final class FragmentCungHoangDaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CungHoangDaoResultView cungHoangDaoResultView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Holds R.id.layout_toolbar, an id separate from R.id.layoutToolbar held in layoutToolbar; bind
   * requires both.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RecyclerView rvCungHoangDao;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  @NonNull
  public final XsNativeAdView zodiacAdsNative;

  private FragmentCungHoangDaoBinding(@NonNull RelativeLayout rootView,
      @NonNull CungHoangDaoResultView cungHoangDaoResultView, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RecyclerView rvCungHoangDao, @NonNull TextViewBoldRoboto tvTitleDetail,
      @NonNull XsNativeAdView zodiacAdsNative) {
    this.rootView = rootView;
    this.cungHoangDaoResultView = cungHoangDaoResultView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rvCungHoangDao = rvCungHoangDao;
    this.tvTitleDetail = tvTitleDetail;
    this.zodiacAdsNative = zodiacAdsNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCungHoangDaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCungHoangDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the inflated view that bind needs. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_cung_hoang_dao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCungHoangDaoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cungHoangDaoResultView;
      CungHoangDaoResultView cungHoangDaoResultView = ViewBindings.findChildViewById(rootView, id);
      if (cungHoangDaoResultView == null) {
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

      id = R.id.rv_cung_hoang_dao;
      RecyclerView rvCungHoangDao = ViewBindings.findChildViewById(rootView, id);
      if (rvCungHoangDao == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.zodiac_ads_native;
      XsNativeAdView zodiacAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (zodiacAdsNative == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id exception.
      return new FragmentCungHoangDaoBinding((RelativeLayout) rootView, cungHoangDaoResultView,
          imgIconBack, layoutToolbar, layoutToolbar1, rvCungHoangDao, tvTitleDetail,
          zodiacAdsNative);
    }
    // Reached only through a break, so id still holds the failed lookup. If img_icon_back and
    // tvTitleDetail are both absent, img_icon_back is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
