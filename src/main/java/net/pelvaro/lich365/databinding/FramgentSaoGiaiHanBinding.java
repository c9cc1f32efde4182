/*
 * Binds the framgent_sao_giai_han layout, the largest here, with sixteen required child views.
 * These are a SaoGiaiHanResultView and two WheelView instances from this project, plus plain
 * image, text and layout containers. Each inflate overload builds the root and passes it to bind.
 * bind resolves every id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Only when all are present does it call the private constructor, which stores the
 * root and the sixteen views unchanged for callers.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.undo_destiny.SaoGiaiHanResultView;

public final class FramgentSaoGiaiHanBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout, so the layout's root must be of
   * that type or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id framgent_sao_giai_han__result_view and typed as the project's own
   * SaoGiaiHanResultView, so the layout must declare that exact class or a subclass.
   */
  @NonNull
  public final SaoGiaiHanResultView framgentSaoGiaiHanResultView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Plain RelativeLayout containers, exposed so callers can add to or change them; this class puts
   * nothing inside them.
   */
  @NonNull
  public final RelativeLayout layoutBannerOffline;

  @NonNull
  public final RelativeLayout layoutNativeAds;

  /**
   * Unlike the other bindings here, layoutToolbar is a LinearLayout bound from layout_toolbar;
   * there is no AppBarLayout field.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llGenderChild;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  @NonNull
  public final RelativeLayout rlSettingSolar;

  /**
   * Bound from the id tvDetailSaoGianHan, spelled exactly as in the layout.
   */
  @NonNull
  public final TextView tvDetailSaoGianHan;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  /**
   * Two WheelViews from the project's wheel package, kept as separate fields; this class sets no
   * data or listeners on either.
   */
  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  /**
   * Private, so instances come only from bind; it takes the root plus sixteen views, in the same
   * order that bind resolves them.
   */
  private FramgentSaoGiaiHanBinding(@NonNull RelativeLayout rootView,
      @NonNull SaoGiaiHanResultView framgentSaoGiaiHanResultView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull RelativeLayout layoutBannerOffline,
      @NonNull RelativeLayout layoutNativeAds, @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout llGenderChild, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llLineSolar, @NonNull RelativeLayout rlSettingSolar,
      @NonNull TextView tvDetailSaoGianHan, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGender, @NonNull TextView tvTitleYear,
      @NonNull WheelView wheelChooseYear, @NonNull WheelView wheelGender) {
    this.rootView = rootView;
    this.framgentSaoGiaiHanResultView = framgentSaoGiaiHanResultView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutBannerOffline = layoutBannerOffline;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutToolbar = layoutToolbar;
    this.llGenderChild = llGenderChild;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.rlSettingSolar = rlSettingSolar;
    this.tvDetailSaoGianHan = tvDetailSaoGianHan;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleYear = tvTitleYear;
    this.wheelChooseYear = wheelChooseYear;
    this.wheelGender = wheelGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentSaoGiaiHanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentSaoGiaiHanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; when attachToParent is
    // true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.framgent_sao_giai_han, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static FramgentSaoGiaiHanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in this order; the first missing id wins, so a layout lacking both the
    // result view and wheelGender reports only the result view.
    missingId: {
      id = R.id.framgent_sao_giai_han__result_view;
      // The result view is checked first of all; a layout without it fails before any other view
      // is looked at.
      SaoGiaiHanResultView framgentSaoGiaiHanResultView = ViewBindings.findChildViewById(rootView, id);
      if (framgentSaoGiaiHanResultView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layout_banner_offline;
      RelativeLayout layoutBannerOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerOffline == null) {
        break missingId;
      }

      id = R.id.layout_native_ads;
      RelativeLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }

      // The LinearLayout field layoutToolbar is read from the id layout_toolbar, not from an id
      // named layoutToolbar.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.llGenderChild;
      LinearLayout llGenderChild = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChild == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llLineSolar;
      LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
      if (llLineSolar == null) {
        break missingId;
      }

      id = R.id.rlSettingSolar;
      RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingSolar == null) {
        break missingId;
      }

      id = R.id.tvDetailSaoGianHan;
      TextView tvDetailSaoGianHan = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSaoGianHan == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // The two wheels are checked last; a layout that has everything except wheelGender fails
      // only at the final lookup.
      id = R.id.wheelChooseYear;
      WheelView wheelChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseYear == null) {
        break missingId;
      }

      id = R.id.wheelGender;
      WheelView wheelGender = ViewBindings.findChildViewById(rootView, id);
      if (wheelGender == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws a ClassCastException
      // here even though all sixteen lookups passed.
      return new FramgentSaoGiaiHanBinding((RelativeLayout) rootView, framgentSaoGiaiHanResultView,
          imgBackground, imgIconBack, layoutBannerOffline, layoutNativeAds, layoutToolbar,
          llGenderChild, llHour, llLineSolar, rlSettingSolar, tvDetailSaoGianHan, tvTitleDetail,
          tvTitleGender, tvTitleYear, wheelChooseYear, wheelGender);
    }
    // Converts the last assigned id to its resource name for the message, so a missing wheelGender
    // gives a message ending in id/wheelGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
