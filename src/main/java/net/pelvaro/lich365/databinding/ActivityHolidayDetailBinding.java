/*
 * Binds the holiday detail layout to typed final fields: a toolbar, back and option icons, a
 * background image, a WebView, a title text and an XsNativeAdView. Either inflate overload builds
 * the tree and hands it to bind, which checks the seven ids in turn. bind returns a complete
 * instance only when all of them resolve; otherwise it throws and names the first id that is
 * missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class ActivityHolidayDetailBinding implements ViewBinding {
  /**
   * Tree root, cast from the view given to bind; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView holidayNb;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Despite its tv prefix this field is a WebView, so it has no setText, and its content has to go
   * in through WebView loading calls.
   */
  @NonNull
  public final WebView tvDetail;

  @NonNull
  public final TextView tvTitleLichNghiTet;

  private ActivityHolidayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView holidayNb, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgOption,
      @NonNull LinearLayout layoutToolbar, @NonNull WebView tvDetail,
      @NonNull TextView tvTitleLichNghiTet) {
    this.rootView = rootView;
    this.holidayNb = holidayNb;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgOption = imgOption;
    this.layoutToolbar = layoutToolbar;
    this.tvDetail = tvDetail;
    this.tvTitleLichNghiTet = tvTitleLichNghiTet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, and
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_holiday_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidayDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ids are checked from holiday_nb down to tvTitleLichNghiTet, so when several views are
    // absent, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.holiday_nb;
      // A view found under this id with a type other than XsNativeAdView causes ClassCastException
      // here, not a missing-view error.
      XsNativeAdView holidayNb = ViewBindings.findChildViewById(rootView, id);
      if (holidayNb == null) {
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

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      WebView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleLichNghiTet;
      TextView tvTitleLichNghiTet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLichNghiTet == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's top element is a RelativeLayout; any other
      // root type throws ClassCastException here.
      return new ActivityHolidayDetailBinding((RelativeLayout) rootView, holidayNb, imgBackground,
          imgIconBack, imgOption, layoutToolbar, tvDetail, tvTitleLichNghiTet);
    }
    // Example: if every lookup succeeds up to imgOption and that one is null, id is
    // R.id.imgOption, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
