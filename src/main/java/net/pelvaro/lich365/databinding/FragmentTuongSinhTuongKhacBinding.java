/*
 * Holds typed references to the fourteen views that the fragment_tuong_sinh_tuong_khac layout must
 * contain, with a RelativeLayout as its root. Control runs from either inflate overload to bind.
 * The short form passes no parent and no attachment; the long form inflates the layout detached
 * and adds it to the parent only on request. bind searches for each id in a fixed order and builds
 * the binding only when all are present, otherwise it throws with the first missing id's name; the
 * fields are final, so a binding never changes after bind returns.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.reciprocity.TuongSinhTuongKhacResultView;

public final class FragmentTuongSinhTuongKhacBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgPersonA;

  @NonNull
  public final ImageView imgPersonB;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Looked up by R.id.layout_toolbar, which is a separate id from the R.id.layoutToolbar used for
   * layoutToolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final XsNativeAdView reciprocityAdsNb;

  /**
   * Filled from R.id.spinnerPersonA, while spinnerPersonB comes from its own id, so the two
   * spinners are separate lookups.
   */
  @NonNull
  public final Spinner spinnerPersonA;

  @NonNull
  public final Spinner spinnerPersonB;

  @NonNull
  public final TuongSinhTuongKhacResultView tuongSinhTuongKhacResultView;

  @NonNull
  public final TextView tvDetailTuongSinhTuongKhac;

  @NonNull
  public final TextView tvTitleDetail;

  private FragmentTuongSinhTuongKhacBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgA, @NonNull ImageView imgB, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgPersonA, @NonNull ImageView imgPersonB,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull XsNativeAdView reciprocityAdsNb, @NonNull Spinner spinnerPersonA,
      @NonNull Spinner spinnerPersonB,
      @NonNull TuongSinhTuongKhacResultView tuongSinhTuongKhacResultView,
      @NonNull TextView tvDetailTuongSinhTuongKhac, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgPersonA = imgPersonA;
    this.imgPersonB = imgPersonB;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.reciprocityAdsNb = reciprocityAdsNb;
    this.spinnerPersonA = spinnerPersonA;
    this.spinnerPersonB = spinnerPersonB;
    this.tuongSinhTuongKhacResultView = tuongSinhTuongKhacResultView;
    this.tvDetailTuongSinhTuongKhac = tvDetailTuongSinhTuongKhac;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuongSinhTuongKhacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuongSinhTuongKhacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself;
    // the addView below attaches it instead, and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tuong_sinh_tuong_khac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps this same root, so its getRoot() is the view that was added to
    // parent when attachment was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentTuongSinhTuongKhacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The fourteen searches run in the order the fields are declared, and on a break id still
    // holds the id that just failed: a missing imgPersonA leaves id = R.id.imgPersonA and skips
    // the eight searches after it.
    missingId: {
      id = R.id.imgA;
      ImageView imgA = ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.imgB;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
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

      id = R.id.imgPersonA;
      ImageView imgPersonA = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonA == null) {
        break missingId;
      }

      id = R.id.imgPersonB;
      ImageView imgPersonB = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonB == null) {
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

      id = R.id.reciprocity_ads_nb;
      // findChildViewById is generic, so the cast to XsNativeAdView happens at this assignment; a
      // view of another type under this id throws ClassCastException here rather than taking the
      // missing-view path.
      XsNativeAdView reciprocityAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (reciprocityAdsNb == null) {
        break missingId;
      }

      id = R.id.spinnerPersonA;
      Spinner spinnerPersonA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPersonA == null) {
        break missingId;
      }

      id = R.id.spinnerPersonB;
      Spinner spinnerPersonB = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPersonB == null) {
        break missingId;
      }

      id = R.id.tuongSinhTuongKhacResultView;
      TuongSinhTuongKhacResultView tuongSinhTuongKhacResultView = ViewBindings.findChildViewById(rootView, id);
      if (tuongSinhTuongKhacResultView == null) {
        break missingId;
      }

      id = R.id.tvDetailTuongSinhTuongKhac;
      TextView tvDetailTuongSinhTuongKhac = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTuongSinhTuongKhac == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null, so every public field is
      // filled.
      return new FragmentTuongSinhTuongKhacBinding((RelativeLayout) rootView, imgA, imgB,
          imgBackground, imgIconBack, imgPersonA, imgPersonB, layoutToolbar, layoutToolbar1,
          reciprocityAdsNb, spinnerPersonA, spinnerPersonB, tuongSinhTuongKhacResultView,
          tvDetailTuongSinhTuongKhac, tvTitleDetail);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
