/*
 * Gives typed access to the views of the activity_setting layout, so callers need no lookups of
 * their own. inflate builds the view tree from that layout and hands its root to bind. bind looks
 * up each required child by ID, stops at the first one that is absent, and otherwise passes the
 * root and all 26 child views to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. Instances share no state; each holds only final view references fixed
 * at construction.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

/**
 * Implements ViewBinding, so generic code can reach the tree through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBannerDefault;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final FrameLayout layoutSettingContainer;

  /**
   * Found by the ID layoutToolbar. The separate ID layout_toolbar maps to layoutToolbar1 below, so
   * these two fields refer to different views of different types.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llChooseTheme;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGioiThieu;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPolice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTurnOffAds;

  @NonNull
  public final LinearLayout llViSaoCoQuangCao;

  @NonNull
  public final TextViewMediumRoboto tvBatThongBao;

  @NonNull
  public final TextViewMediumRoboto tvChinhSachBaoMat;

  /**
   * Declared as a plain TextView, unlike the neighbouring text fields. The view with this ID must
   * be assignable to TextView, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvChonGiaoDien;

  @NonNull
  public final TextViewMediumRoboto tvDanhGiaUngDung;

  @NonNull
  public final TextViewMediumRoboto tvGioiThieu;

  @NonNull
  public final TextViewMediumRoboto tvGuiPhanHoi;

  @NonNull
  public final TextViewMediumRoboto tvHuongDanSuDung;

  @NonNull
  public final TextViewMediumRoboto tvShareApp;

  @NonNull
  public final TextViewMediumRoboto tvTatQuangCao;

  @NonNull
  public final TextViewBoldRoboto tvTitleOption;

  @NonNull
  public final TextViewMediumRoboto tvViSaoCoQuangCao;

  /**
   * Only stores references. Every null check has already happened in bind, its sole caller.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBannerDefault, @NonNull ImageView imgIconBack,
      @NonNull FrameLayout layoutSettingContainer, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llChooseTheme,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llGioiThieu, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llPolice,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTurnOffAds,
      @NonNull LinearLayout llViSaoCoQuangCao, @NonNull TextViewMediumRoboto tvBatThongBao,
      @NonNull TextViewMediumRoboto tvChinhSachBaoMat, @NonNull TextView tvChonGiaoDien,
      @NonNull TextViewMediumRoboto tvDanhGiaUngDung, @NonNull TextViewMediumRoboto tvGioiThieu,
      @NonNull TextViewMediumRoboto tvGuiPhanHoi, @NonNull TextViewMediumRoboto tvHuongDanSuDung,
      @NonNull TextViewMediumRoboto tvShareApp, @NonNull TextViewMediumRoboto tvTatQuangCao,
      @NonNull TextViewBoldRoboto tvTitleOption,
      @NonNull TextViewMediumRoboto tvViSaoCoQuangCao) {
    this.rootView = rootView;
    this.imgBannerDefault = imgBannerDefault;
    this.imgIconBack = imgIconBack;
    this.layoutSettingContainer = layoutSettingContainer;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llChooseTheme = llChooseTheme;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llGioiThieu = llGioiThieu;
    this.llGuide = llGuide;
    this.llNotification = llNotification;
    this.llPolice = llPolice;
    this.llShare = llShare;
    this.llTurnOffAds = llTurnOffAds;
    this.llViSaoCoQuangCao = llViSaoCoQuangCao;
    this.tvBatThongBao = tvBatThongBao;
    this.tvChinhSachBaoMat = tvChinhSachBaoMat;
    this.tvChonGiaoDien = tvChonGiaoDien;
    this.tvDanhGiaUngDung = tvDanhGiaUngDung;
    this.tvGioiThieu = tvGioiThieu;
    this.tvGuiPhanHoi = tvGuiPhanHoi;
    this.tvHuongDanSuDung = tvHuongDanSuDung;
    this.tvShareApp = tvShareApp;
    this.tvTatQuangCao = tvTatQuangCao;
    this.tvTitleOption = tvTitleOption;
    this.tvViSaoCoQuangCao = tvViSaoCoQuangCao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to generate layout params for the root. attachToParent set to true
   * requires a non-null parent, since parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. This way bind receives the inflated root,
    // not parent, which LayoutInflater returns when it attaches by itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order and returns a binding only if all 26 are present.
   * Otherwise it throws NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked, so after a break out of this labelled block it names
    // the view that was not found. The code after the block runs only on that path, because full
    // success returns from inside it.
    missingId: {
      id = R.id.imgBannerDefault;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself, and returns null when rootView is not a ViewGroup, so this first
      // lookup fails in that case. If an ID occurs more than once, the match under the earliest
      // child wins.
      ImageView imgBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerDefault == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layout_setting_container;
      FrameLayout layoutSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // A resource separate from R.id.layoutToolbar checked just above. A layout defining only one
      // of the two fails at one of these two checks.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llChooseTheme;
      LinearLayout llChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTheme == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llGioiThieu;
      LinearLayout llGioiThieu = ViewBindings.findChildViewById(rootView, id);
      if (llGioiThieu == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llPolice;
      LinearLayout llPolice = ViewBindings.findChildViewById(rootView, id);
      if (llPolice == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTurnOffAds;
      LinearLayout llTurnOffAds = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffAds == null) {
        break missingId;
      }

      id = R.id.llViSaoCoQuangCao;
      LinearLayout llViSaoCoQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (llViSaoCoQuangCao == null) {
        break missingId;
      }

      id = R.id.tvBatThongBao;
      TextViewMediumRoboto tvBatThongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBatThongBao == null) {
        break missingId;
      }

      id = R.id.tvChinhSachBaoMat;
      TextViewMediumRoboto tvChinhSachBaoMat = ViewBindings.findChildViewById(rootView, id);
      if (tvChinhSachBaoMat == null) {
        break missingId;
      }

      id = R.id.tvChonGiaoDien;
      TextView tvChonGiaoDien = ViewBindings.findChildViewById(rootView, id);
      if (tvChonGiaoDien == null) {
        break missingId;
      }

      id = R.id.tvDanhGiaUngDung;
      TextViewMediumRoboto tvDanhGiaUngDung = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhGiaUngDung == null) {
        break missingId;
      }

      id = R.id.tvGioiThieu;
      TextViewMediumRoboto tvGioiThieu = ViewBindings.findChildViewById(rootView, id);
      if (tvGioiThieu == null) {
        break missingId;
      }

      id = R.id.tvGuiPhanHoi;
      TextViewMediumRoboto tvGuiPhanHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiPhanHoi == null) {
        break missingId;
      }

      id = R.id.tvHuongDanSuDung;
      TextViewMediumRoboto tvHuongDanSuDung = ViewBindings.findChildViewById(rootView, id);
      if (tvHuongDanSuDung == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextViewMediumRoboto tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTatQuangCao;
      TextViewMediumRoboto tvTatQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (tvTatQuangCao == null) {
        break missingId;
      }

      id = R.id.tvTitleOption;
      TextViewBoldRoboto tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      id = R.id.tvViSaoCoQuangCao;
      TextViewMediumRoboto tvViSaoCoQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (tvViSaoCoQuangCao == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is not checked
      // against the layout, so a root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      return new ActivitySettingBinding((RelativeLayout) rootView, imgBannerDefault, imgIconBack,
          layoutSettingContainer, layoutToolbar, layoutToolbar1, llChooseTheme, llEvaluate,
          llFeedback, llGioiThieu, llGuide, llNotification, llPolice, llShare, llTurnOffAds,
          llViSaoCoQuangCao, tvBatThongBao, tvChinhSachBaoMat, tvChonGiaoDien, tvDanhGiaUngDung,
          tvGioiThieu, tvGuiPhanHoi, tvHuongDanSuDung, tvShareApp, tvTatQuangCao, tvTitleOption,
          tvViSaoCoQuangCao);
    }
    // getResourceName turns the numeric ID into its full resource name. A missing tvShareApp
    // therefore yields a message ending in id/tvShareApp rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here inside bind, not later when a field of the
    // binding is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
