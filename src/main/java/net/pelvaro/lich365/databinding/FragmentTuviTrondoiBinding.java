/*
 * Holds typed references to the sixteen views required in the fragment_tuvi_trondoi layout, whose
 * root is a RelativeLayout. Either inflate overload leads to bind. The short form supplies no
 * parent and no attachment; the long form inflates detached and then adds the root to the parent
 * only when asked. bind searches sixteen ids in a fixed sequence and constructs the binding only
 * if every search succeeds, otherwise it throws with the name of the first id that came back
 * empty; all fields are final and set once in the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.tu_vi.TuViTronDoiResultView;

public final class FragmentTuviTrondoiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgThumo;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to R.id.layout_toolbar, not the R.id.layoutToolbar of layoutToolbar; the two fields
   * refer to separate views.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llLineSolar;

  /**
   * A RelativeLayout found beneath the root, separate from rootView even though both have that
   * type.
   */
  @NonNull
  public final RelativeLayout rlSettingSolar;

  @NonNull
  public final XsNativeAdView tiviTrondoiAdsNative;

  @NonNull
  public final TuViTronDoiResultView tuViTronDoiResultView;

  @NonNull
  public final TextView tvDetailTuVITronDoi;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleYear;

  /**
   * wheelChooseYear and wheelGender share the WheelView type but come from different ids,
   * R.id.wheelChooseYear and R.id.wheelGender.
   */
  @NonNull
  public final WheelView wheelChooseYear;

  @NonNull
  public final WheelView wheelGender;

  private FragmentTuviTrondoiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llLineSolar,
      @NonNull RelativeLayout rlSettingSolar, @NonNull XsNativeAdView tiviTrondoiAdsNative,
      @NonNull TuViTronDoiResultView tuViTronDoiResultView, @NonNull TextView tvDetailTuVITronDoi,
      @NonNull TextViewBoldRoboto tvTitleDetail, @NonNull TextView tvTitleGender,
      @NonNull TextView tvTitleYear, @NonNull WheelView wheelChooseYear,
      @NonNull WheelView wheelGender) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgThumo = imgThumo;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llHour = llHour;
    this.llLineSolar = llLineSolar;
    this.rlSettingSolar = rlSettingSolar;
    this.tiviTrondoiAdsNative = tiviTrondoiAdsNative;
    this.tuViTronDoiResultView = tuViTronDoiResultView;
    this.tvDetailTuVITronDoi = tvDetailTuVITronDoi;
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
  public static FragmentTuviTrondoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuviTrondoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself instead of the parent; the addView
    // below performs the attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tuvi_trondoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps this same root, so its getRoot() is the view that was just added to parent
    // when attachment was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentTuviTrondoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Sixteen searches run in declaration order and stop at the first miss: if llLineSolar is
    // absent, id is left as R.id.llLineSolar, the break skips the nine searches after it, and the
    // code after the block reports that name.
    missingId: {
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

      id = R.id.imgThumo;
      ImageView imgThumo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumo == null) {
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

      id = R.id.tivi_trondoi_ads_native;
      XsNativeAdView tiviTrondoiAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (tiviTrondoiAdsNative == null) {
        break missingId;
      }

      id = R.id.tuViTronDoiResultView;
      TuViTronDoiResultView tuViTronDoiResultView = ViewBindings.findChildViewById(rootView, id);
      if (tuViTronDoiResultView == null) {
        break missingId;
      }

      id = R.id.tvDetailTuVITronDoi;
      TextView tvDetailTuVITronDoi = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTuVITronDoi == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      // The generic lookup casts at this assignment, so the view under R.id.tvTitleDetail in this
      // layout must be a TextViewBoldRoboto or a subclass; any other type throws
      // ClassCastException here instead of taking the missing-view path.
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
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

      // All sixteen lookups returned non-null by this point, so every @NonNull field is filled.
      return new FragmentTuviTrondoiBinding((RelativeLayout) rootView, imgBackground, imgIconBack,
          imgThumo, layoutToolbar, layoutToolbar1, llHour, llLineSolar, rlSettingSolar,
          tiviTrondoiAdsNative, tuViTronDoiResultView, tvDetailTuVITronDoi, tvTitleDetail,
          tvTitleGender, tvTitleYear, wheelChooseYear, wheelGender);
    }
    // getResourceName converts the failing numeric id to its resource name; an id with no matching
    // resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
