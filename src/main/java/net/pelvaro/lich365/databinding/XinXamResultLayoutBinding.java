/*
 * Turns the xin_xam_result_layout resource into one object that holds a typed reference to each
 * child view the layout must contain. Callers go through one of the two inflate methods, which
 * build the view tree and hand it to bind, or call bind directly on a tree that already exists.
 * bind looks up every child by resource id in a fixed order and stops at the first one it cannot
 * find. It passes all the lookups to a private constructor that only stores them. After that, the
 * fields never change, and getRoot returns the top-level RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

/**
 * Instances exist only through bind, so every field is set exactly once from a successful lookup.
 * The object holds no other state and does no further work after it is built.
 */
public final class XinXamResultLayoutBinding implements ViewBinding {
  /**
   * This is the inflated or bound tree itself, not a child of it. bind casts it to RelativeLayout,
   * so the layout's top element has to be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the one child typed as XsNativeAdView. Because it is looked up first, a layout without
   * it fails before any other view is checked.
   */
  @NonNull
  public final XsNativeAdView castCoinResultAdsNative;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgQuanAm;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * The "1" suffix keeps this apart from layoutToolbar. That field is bound to R.id.layoutToolbar,
   * while this one is bound to R.id.layout_toolbar. The two ids differ only in case and
   * underscore, yet they name separate views of different types.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout refreshXinXam;

  /**
   * The field name drops the doubled underscore found in its id, scv_xin_xam__result. A search for
   * the field name will not find the id in the layout.
   */
  @NonNull
  public final NestedScrollView scvXinXamResult;

  /**
   * tv1 to tv15 and tvv1 to tvv15 are declared, passed and looked up in string order (1, 10 to 15,
   * then 2 to 9), not in numeric order. Keep that order when adding a member, so the fields, the
   * constructor parameters and the final call stay aligned.
   */
  @NonNull
  public final TextViewBoldRoboto tv1;

  @NonNull
  public final TextViewBoldRoboto tv10;

  @NonNull
  public final TextViewBoldRoboto tv11;

  @NonNull
  public final TextViewBoldRoboto tv12;

  @NonNull
  public final TextViewBoldRoboto tv13;

  @NonNull
  public final TextViewBoldRoboto tv14;

  @NonNull
  public final TextViewBoldRoboto tv15;

  @NonNull
  public final TextViewBoldRoboto tv2;

  @NonNull
  public final TextViewBoldRoboto tv3;

  @NonNull
  public final TextViewBoldRoboto tv4;

  @NonNull
  public final TextViewBoldRoboto tv5;

  @NonNull
  public final TextViewBoldRoboto tv6;

  @NonNull
  public final TextViewBoldRoboto tv7;

  @NonNull
  public final TextViewBoldRoboto tv8;

  @NonNull
  public final TextViewBoldRoboto tv9;

  @NonNull
  public final TextViewBoldRoboto tvAdidaphat;

  @NonNull
  public final TextViewBoldRoboto tvGiaithichTenXam;

  @NonNull
  public final TextViewBoldRoboto tvLoaiXam;

  @NonNull
  public final TextViewBoldRoboto tvLoiGiaiXam;

  @NonNull
  public final TextViewBoldRoboto tvLoiGiaiXamBan;

  @NonNull
  public final TextViewBoldRoboto tvLoiTho;

  @NonNull
  public final TextViewBoldRoboto tvLoiXam;

  @NonNull
  public final TextViewBoldRoboto tvLoitho1;

  @NonNull
  public final TextViewBoldRoboto tvLoitho2;

  @NonNull
  public final TextViewBoldRoboto tvSoXam;

  @NonNull
  public final TextViewBoldRoboto tvTenXam;

  @NonNull
  public final TextViewBoldRoboto tvTitleKQChuDe;

  /**
   * This is the only text field declared as plain TextView rather than TextViewBoldRoboto. Any
   * code that needs the subclass type cannot use it without a cast.
   */
  @NonNull
  public final TextView tvTitleKetQuaXinXam;

  @NonNull
  public final TextViewBoldRoboto tvTitleLoiXam;

  /**
   * Bound to R.id.tv_title_toolbar. The snake_case id becomes a camelCase field, just as
   * img_icon_back does.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextViewBoldRoboto tvTitleYNghiaLoiXam;

  @NonNull
  public final TextViewBoldRoboto tvTitleYNghiaTho;

  @NonNull
  public final TextViewBoldRoboto tvYNghiaLoiTho;

  @NonNull
  public final TextViewBoldRoboto tvYNghiaLoiXam;

  @NonNull
  public final TextViewBoldRoboto tvv1;

  @NonNull
  public final TextViewBoldRoboto tvv10;

  @NonNull
  public final TextViewBoldRoboto tvv11;

  @NonNull
  public final TextViewBoldRoboto tvv12;

  @NonNull
  public final TextViewBoldRoboto tvv13;

  @NonNull
  public final TextViewBoldRoboto tvv14;

  @NonNull
  public final TextViewBoldRoboto tvv15;

  @NonNull
  public final TextViewBoldRoboto tvv2;

  @NonNull
  public final TextViewBoldRoboto tvv3;

  @NonNull
  public final TextViewBoldRoboto tvv4;

  @NonNull
  public final TextViewBoldRoboto tvv5;

  @NonNull
  public final TextViewBoldRoboto tvv6;

  @NonNull
  public final TextViewBoldRoboto tvv7;

  @NonNull
  public final TextViewBoldRoboto tvv8;

  @NonNull
  public final TextViewBoldRoboto tvv9;

  /**
   * Private, so bind is the only way to build an instance. Its parameters are positional and many
   * share the type TextViewBoldRoboto. If two of them are swapped in the call at the end of bind,
   * the code still compiles but the views end up in the wrong fields.
   */
  private XinXamResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull XsNativeAdView castCoinResultAdsNative, @NonNull ImageView imgBackground,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgQuanAm,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout refreshXinXam, @NonNull NestedScrollView scvXinXamResult,
      @NonNull TextViewBoldRoboto tv1, @NonNull TextViewBoldRoboto tv10,
      @NonNull TextViewBoldRoboto tv11, @NonNull TextViewBoldRoboto tv12,
      @NonNull TextViewBoldRoboto tv13, @NonNull TextViewBoldRoboto tv14,
      @NonNull TextViewBoldRoboto tv15, @NonNull TextViewBoldRoboto tv2,
      @NonNull TextViewBoldRoboto tv3, @NonNull TextViewBoldRoboto tv4,
      @NonNull TextViewBoldRoboto tv5, @NonNull TextViewBoldRoboto tv6,
      @NonNull TextViewBoldRoboto tv7, @NonNull TextViewBoldRoboto tv8,
      @NonNull TextViewBoldRoboto tv9, @NonNull TextViewBoldRoboto tvAdidaphat,
      @NonNull TextViewBoldRoboto tvGiaithichTenXam, @NonNull TextViewBoldRoboto tvLoaiXam,
      @NonNull TextViewBoldRoboto tvLoiGiaiXam, @NonNull TextViewBoldRoboto tvLoiGiaiXamBan,
      @NonNull TextViewBoldRoboto tvLoiTho, @NonNull TextViewBoldRoboto tvLoiXam,
      @NonNull TextViewBoldRoboto tvLoitho1, @NonNull TextViewBoldRoboto tvLoitho2,
      @NonNull TextViewBoldRoboto tvSoXam, @NonNull TextViewBoldRoboto tvTenXam,
      @NonNull TextViewBoldRoboto tvTitleKQChuDe, @NonNull TextView tvTitleKetQuaXinXam,
      @NonNull TextViewBoldRoboto tvTitleLoiXam, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextViewBoldRoboto tvTitleYNghiaLoiXam,
      @NonNull TextViewBoldRoboto tvTitleYNghiaTho, @NonNull TextViewBoldRoboto tvYNghiaLoiTho,
      @NonNull TextViewBoldRoboto tvYNghiaLoiXam, @NonNull TextViewBoldRoboto tvv1,
      @NonNull TextViewBoldRoboto tvv10, @NonNull TextViewBoldRoboto tvv11,
      @NonNull TextViewBoldRoboto tvv12, @NonNull TextViewBoldRoboto tvv13,
      @NonNull TextViewBoldRoboto tvv14, @NonNull TextViewBoldRoboto tvv15,
      @NonNull TextViewBoldRoboto tvv2, @NonNull TextViewBoldRoboto tvv3,
      @NonNull TextViewBoldRoboto tvv4, @NonNull TextViewBoldRoboto tvv5,
      @NonNull TextViewBoldRoboto tvv6, @NonNull TextViewBoldRoboto tvv7,
      @NonNull TextViewBoldRoboto tvv8, @NonNull TextViewBoldRoboto tvv9) {
    // Each assignment copies a reference. No view is checked, changed or detached here.
    this.rootView = rootView;
    this.castCoinResultAdsNative = castCoinResultAdsNative;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgQuanAm = imgQuanAm;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.refreshXinXam = refreshXinXam;
    this.scvXinXamResult = scvXinXamResult;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAdidaphat = tvAdidaphat;
    this.tvGiaithichTenXam = tvGiaithichTenXam;
    this.tvLoaiXam = tvLoaiXam;
    this.tvLoiGiaiXam = tvLoiGiaiXam;
    this.tvLoiGiaiXamBan = tvLoiGiaiXamBan;
    this.tvLoiTho = tvLoiTho;
    this.tvLoiXam = tvLoiXam;
    this.tvLoitho1 = tvLoitho1;
    this.tvLoitho2 = tvLoitho2;
    this.tvSoXam = tvSoXam;
    this.tvTenXam = tvTenXam;
    this.tvTitleKQChuDe = tvTitleKQChuDe;
    this.tvTitleKetQuaXinXam = tvTitleKetQuaXinXam;
    this.tvTitleLoiXam = tvTitleLoiXam;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleYNghiaLoiXam = tvTitleYNghiaLoiXam;
    this.tvTitleYNghiaTho = tvTitleYNghiaTho;
    this.tvYNghiaLoiTho = tvYNghiaLoiTho;
    this.tvYNghiaLoiXam = tvYNghiaLoiXam;
    this.tvv1 = tvv1;
    this.tvv10 = tvv10;
    this.tvv11 = tvv11;
    this.tvv12 = tvv12;
    this.tvv13 = tvv13;
    this.tvv14 = tvv14;
    this.tvv15 = tvv15;
    this.tvv2 = tvv2;
    this.tvv3 = tvv3;
    this.tvv4 = tvv4;
    this.tvv5 = tvv5;
    this.tvv6 = tvv6;
    this.tvv7 = tvv7;
    this.tvv8 = tvv8;
    this.tvv9 = tvv9;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinXamResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is then created without a parent's layout
    // parameters and is never attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinXamResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. That way inflate returns
    // the new root view instead of the parent, which is what bind needs. The parent, if given,
    // still supplies the root's layout parameters. If parent is null but attachToParent is true,
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.xin_xam_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already attached at this point. If bind then throws for a missing view, the
    // partly usable root stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static XinXamResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after the block. The
    // id variable sits outside the block, so it still holds the id that failed. On success, the
    // return inside the block means the code after it never runs.
    missingId: {
      // The library's child lookup checks only the descendants of rootView, not rootView itself. A
      // root that is not a ViewGroup matches nothing, so bind fails right here. When two children
      // share an id, the first match in child order is used.
      id = R.id.cast_coin_result_ads_native;
      // The result is cast to the declared variable type without a check. A view that has this id
      // but a different class causes a ClassCastException here, not the missing-view error below.
      XsNativeAdView castCoinResultAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (castCoinResultAdsNative == null) {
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

      id = R.id.imgQuanAm;
      ImageView imgQuanAm = ViewBindings.findChildViewById(rootView, id);
      if (imgQuanAm == null) {
        break missingId;
      }

      // This lookup and the next one target two different ids, layoutToolbar and layout_toolbar.
      // Renaming either id in the layout breaks only its own lookup, and the error names that id.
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

      id = R.id.refreshXinXam;
      LinearLayout refreshXinXam = ViewBindings.findChildViewById(rootView, id);
      if (refreshXinXam == null) {
        break missingId;
      }

      id = R.id.scv_xin_xam__result;
      NestedScrollView scvXinXamResult = ViewBindings.findChildViewById(rootView, id);
      if (scvXinXamResult == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextViewBoldRoboto tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextViewBoldRoboto tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextViewBoldRoboto tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextViewBoldRoboto tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextViewBoldRoboto tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextViewBoldRoboto tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextViewBoldRoboto tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextViewBoldRoboto tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextViewBoldRoboto tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextViewBoldRoboto tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextViewBoldRoboto tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextViewBoldRoboto tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextViewBoldRoboto tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextViewBoldRoboto tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextViewBoldRoboto tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAdidaphat;
      TextViewBoldRoboto tvAdidaphat = ViewBindings.findChildViewById(rootView, id);
      if (tvAdidaphat == null) {
        break missingId;
      }

      id = R.id.tvGiaithichTenXam;
      TextViewBoldRoboto tvGiaithichTenXam = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaithichTenXam == null) {
        break missingId;
      }

      id = R.id.tvLoaiXam;
      TextViewBoldRoboto tvLoaiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaiXam == null) {
        break missingId;
      }

      id = R.id.tvLoiGiaiXam;
      TextViewBoldRoboto tvLoiGiaiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiGiaiXam == null) {
        break missingId;
      }

      id = R.id.tvLoiGiaiXamBan;
      TextViewBoldRoboto tvLoiGiaiXamBan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiGiaiXamBan == null) {
        break missingId;
      }

      id = R.id.tvLoiTho;
      TextViewBoldRoboto tvLoiTho = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiTho == null) {
        break missingId;
      }

      id = R.id.tvLoiXam;
      TextViewBoldRoboto tvLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiXam == null) {
        break missingId;
      }

      id = R.id.tvLoitho1;
      TextViewBoldRoboto tvLoitho1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoitho1 == null) {
        break missingId;
      }

      id = R.id.tvLoitho2;
      TextViewBoldRoboto tvLoitho2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoitho2 == null) {
        break missingId;
      }

      id = R.id.tvSoXam;
      TextViewBoldRoboto tvSoXam = ViewBindings.findChildViewById(rootView, id);
      if (tvSoXam == null) {
        break missingId;
      }

      id = R.id.tvTenXam;
      TextViewBoldRoboto tvTenXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTenXam == null) {
        break missingId;
      }

      id = R.id.tvTitleKQChuDe;
      TextViewBoldRoboto tvTitleKQChuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKQChuDe == null) {
        break missingId;
      }

      // This lookup returns a plain TextView. A TextViewBoldRoboto placed under this id would also
      // pass, because it would be assigned to the wider type.
      id = R.id.tvTitleKetQuaXinXam;
      TextView tvTitleKetQuaXinXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKetQuaXinXam == null) {
        break missingId;
      }

      id = R.id.tvTitleLoiXam;
      TextViewBoldRoboto tvTitleLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoiXam == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleYNghiaLoiXam;
      TextViewBoldRoboto tvTitleYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYNghiaLoiXam == null) {
        break missingId;
      }

      id = R.id.tvTitleYNghiaTho;
      TextViewBoldRoboto tvTitleYNghiaTho = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYNghiaTho == null) {
        break missingId;
      }

      id = R.id.tvYNghiaLoiTho;
      TextViewBoldRoboto tvYNghiaLoiTho = ViewBindings.findChildViewById(rootView, id);
      if (tvYNghiaLoiTho == null) {
        break missingId;
      }

      id = R.id.tvYNghiaLoiXam;
      TextViewBoldRoboto tvYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvYNghiaLoiXam == null) {
        break missingId;
      }

      // The tvv lookups follow the same string order as the tv ones. For example, tvv10 to tvv15
      // are found before tvv2, so with several missing views the error may not name the
      // lowest-numbered one.
      id = R.id.tvv1;
      TextViewBoldRoboto tvv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvv1 == null) {
        break missingId;
      }

      id = R.id.tvv10;
      TextViewBoldRoboto tvv10 = ViewBindings.findChildViewById(rootView, id);
      if (tvv10 == null) {
        break missingId;
      }

      id = R.id.tvv11;
      TextViewBoldRoboto tvv11 = ViewBindings.findChildViewById(rootView, id);
      if (tvv11 == null) {
        break missingId;
      }

      id = R.id.tvv12;
      TextViewBoldRoboto tvv12 = ViewBindings.findChildViewById(rootView, id);
      if (tvv12 == null) {
        break missingId;
      }

      id = R.id.tvv13;
      TextViewBoldRoboto tvv13 = ViewBindings.findChildViewById(rootView, id);
      if (tvv13 == null) {
        break missingId;
      }

      id = R.id.tvv14;
      TextViewBoldRoboto tvv14 = ViewBindings.findChildViewById(rootView, id);
      if (tvv14 == null) {
        break missingId;
      }

      id = R.id.tvv15;
      TextViewBoldRoboto tvv15 = ViewBindings.findChildViewById(rootView, id);
      if (tvv15 == null) {
        break missingId;
      }

      id = R.id.tvv2;
      TextViewBoldRoboto tvv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvv2 == null) {
        break missingId;
      }

      id = R.id.tvv3;
      TextViewBoldRoboto tvv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvv3 == null) {
        break missingId;
      }

      id = R.id.tvv4;
      TextViewBoldRoboto tvv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvv4 == null) {
        break missingId;
      }

      id = R.id.tvv5;
      TextViewBoldRoboto tvv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvv5 == null) {
        break missingId;
      }

      id = R.id.tvv6;
      TextViewBoldRoboto tvv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvv6 == null) {
        break missingId;
      }

      id = R.id.tvv7;
      TextViewBoldRoboto tvv7 = ViewBindings.findChildViewById(rootView, id);
      if (tvv7 == null) {
        break missingId;
      }

      id = R.id.tvv8;
      TextViewBoldRoboto tvv8 = ViewBindings.findChildViewById(rootView, id);
      if (tvv8 == null) {
        break missingId;
      }

      // This is the last required lookup. Any new child added to the layout and to this class
      // needs its own check before the return, or the constructor call will not compile.
      id = R.id.tvv9;
      TextViewBoldRoboto tvv9 = ViewBindings.findChildViewById(rootView, id);
      if (tvv9 == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View. A root of another class throws
      // ClassCastException here, and only after all the child lookups have succeeded.
      return new XinXamResultLayoutBinding((RelativeLayout) rootView, castCoinResultAdsNative,
          imgBackground, imgIconBack, imgQuanAm, layoutToolbar, layoutToolbar1, refreshXinXam,
          scvXinXamResult, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv2, tv3, tv4, tv5, tv6, tv7,
          tv8, tv9, tvAdidaphat, tvGiaithichTenXam, tvLoaiXam, tvLoiGiaiXam, tvLoiGiaiXamBan,
          tvLoiTho, tvLoiXam, tvLoitho1, tvLoitho2, tvSoXam, tvTenXam, tvTitleKQChuDe,
          tvTitleKetQuaXinXam, tvTitleLoiXam, tvTitleToolbar, tvTitleYNghiaLoiXam,
          tvTitleYNghiaTho, tvYNghiaLoiTho, tvYNghiaLoiXam, tvv1, tvv10, tvv11, tvv12, tvv13, tvv14,
          tvv15, tvv2, tvv3, tvv4, tvv5, tvv6, tvv7, tvv8, tvv9);
    }
    // Only reached after a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form for the message. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked exception, not a null return. Callers that tolerate
    // a missing layout element must catch it, since bind never returns a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
