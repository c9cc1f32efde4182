/*
 * Binds the views of the activity_xinxammoingay_result layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every required child by id and only then calls the
 * private constructor with all of them. The constructor is reached from bind alone, so any
 * instance holds a non-null reference in each field. A layout that lacks one of the ids fails
 * inside bind with a NullPointerException rather than producing a partly filled binding.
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

import net.pelvaro.lich365.R;

public final class ActivityXinxammoingayResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind stores the same View it searched, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout; otherwise bind fails
   * with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the view
   * found during bind even if code later removes that view from the hierarchy.
   */
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgQuanAm;

  /**
   * Field names follow the layout ids with snake_case turned into camelCase, as bind shows with
   * tv_title_toolbar and tvTitleToolbar. R.id.layoutToolbar and R.id.layout_toolbar both give
   * layoutToolbar, so the AppBarLayout holds that name and the LinearLayout found under
   * layout_toolbar is held in layoutToolbar1.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llGet1000Coin;

  /**
   * The numbered fields tv1 to tv15 and tvv1 to tvv15 are ordered as strings, so tv10 to tv15 sit
   * between tv1 and tv2. The constructor parameters and bind's argument list keep this same order,
   * and since all of these are TextViews the compiler cannot catch two swapped positions.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAdidaphat;

  @NonNull
  public final TextView tvGiaithichTenXam;

  @NonNull
  public final TextView tvLoaiXam;

  @NonNull
  public final TextView tvLoiGiaiXam;

  @NonNull
  public final TextView tvLoiGiaiXamBan;

  @NonNull
  public final TextView tvLoiTho;

  @NonNull
  public final TextView tvLoiXam;

  @NonNull
  public final TextView tvLoitho1;

  @NonNull
  public final TextView tvLoitho2;

  @NonNull
  public final TextView tvShowAdGetCoin;

  @NonNull
  public final TextView tvSoXam;

  @NonNull
  public final TextView tvTenXam;

  @NonNull
  public final TextView tvTitleKQChuDe;

  @NonNull
  public final TextView tvTitleKetQuaXinXam;

  @NonNull
  public final TextView tvTitleLoiXam;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTitleYNghiaLoiXam;

  @NonNull
  public final TextView tvTitleYNghiaTho;

  @NonNull
  public final TextView tvYNghiaLoiTho;

  @NonNull
  public final TextView tvYNghiaLoiXam;

  @NonNull
  public final TextView tvv1;

  @NonNull
  public final TextView tvv10;

  @NonNull
  public final TextView tvv11;

  @NonNull
  public final TextView tvv12;

  @NonNull
  public final TextView tvv13;

  @NonNull
  public final TextView tvv14;

  @NonNull
  public final TextView tvv15;

  @NonNull
  public final TextView tvv2;

  @NonNull
  public final TextView tvv3;

  @NonNull
  public final TextView tvv4;

  @NonNull
  public final TextView tvv5;

  @NonNull
  public final TextView tvv6;

  @NonNull
  public final TextView tvv7;

  @NonNull
  public final TextView tvv8;

  @NonNull
  public final TextView tvv9;

  /**
   * Purely positional. Adding a view means adding a field, a parameter here, an assignment below,
   * a lookup in bind, and an argument at the matching position in bind's constructor call;
   * skipping any one of these either fails to compile or silently binds the wrong view.
   */
  private ActivityXinxammoingayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack, @NonNull ImageView imgQuanAm,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull LinearLayout llGet1000Coin, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvAdidaphat, @NonNull TextView tvGiaithichTenXam,
      @NonNull TextView tvLoaiXam, @NonNull TextView tvLoiGiaiXam, @NonNull TextView tvLoiGiaiXamBan,
      @NonNull TextView tvLoiTho, @NonNull TextView tvLoiXam, @NonNull TextView tvLoitho1,
      @NonNull TextView tvLoitho2, @NonNull TextView tvShowAdGetCoin, @NonNull TextView tvSoXam,
      @NonNull TextView tvTenXam, @NonNull TextView tvTitleKQChuDe,
      @NonNull TextView tvTitleKetQuaXinXam, @NonNull TextView tvTitleLoiXam,
      @NonNull TextView tvTitleToolbar, @NonNull TextView tvTitleYNghiaLoiXam,
      @NonNull TextView tvTitleYNghiaTho, @NonNull TextView tvYNghiaLoiTho,
      @NonNull TextView tvYNghiaLoiXam, @NonNull TextView tvv1, @NonNull TextView tvv10,
      @NonNull TextView tvv11, @NonNull TextView tvv12, @NonNull TextView tvv13,
      @NonNull TextView tvv14, @NonNull TextView tvv15, @NonNull TextView tvv2,
      @NonNull TextView tvv3, @NonNull TextView tvv4, @NonNull TextView tvv5,
      @NonNull TextView tvv6, @NonNull TextView tvv7, @NonNull TextView tvv8,
      @NonNull TextView tvv9) {
    // Only stores references and changes no view, so creating the binding has no visible effect on
    // the hierarchy.
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.imgQuanAm = imgQuanAm;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llGet1000Coin = llGet1000Coin;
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
    this.tvShowAdGetCoin = tvShowAdGetCoin;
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
   * Returns the same root view that bind received. On the inflate paths this is the inflated
   * layout root, never the parent that was passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes are dropped and it gets default
   * params from whatever container it is later added to.
   */
  @NonNull
  public static ActivityXinxammoingayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build LayoutParams for the root and, when attachToParent is true, as the
   * container it is added to. attachToParent true therefore needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityXinxammoingayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent instead of
    // the layout root, and bind both searches from and casts the view it receives.
    View root = inflater.inflate(R.layout.activity_xinxammoingay_result, parent, false);
    // Attaching by hand after inflation means the view added to parent is the same layout root
    // that is then passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root. The shared
   * local id always holds the id last tried, and that id is what the error path reports.
   */
  @NonNull
  public static ActivityXinxammoingayResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a view nested inside the toolbar or another container is still found.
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

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // A separate id from R.id.layoutToolbar two lookups above, written in snake_case. The view
      // found here goes to layoutToolbar1.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.llGet1000Coin;
      LinearLayout llGet1000Coin = ViewBindings.findChildViewById(rootView, id);
      if (llGet1000Coin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      // Worked case: if a layout has every id up to tv12 but no tv13, the lookups succeed through
      // tv12. Then id is set to R.id.tv13, findChildViewById returns null, and control jumps past
      // the block. tv14 and everything after it are never searched, so only tv13 is named even if
      // later ids are missing too.
      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAdidaphat;
      TextView tvAdidaphat = ViewBindings.findChildViewById(rootView, id);
      if (tvAdidaphat == null) {
        break missingId;
      }

      id = R.id.tvGiaithichTenXam;
      TextView tvGiaithichTenXam = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaithichTenXam == null) {
        break missingId;
      }

      id = R.id.tvLoaiXam;
      TextView tvLoaiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaiXam == null) {
        break missingId;
      }

      id = R.id.tvLoiGiaiXam;
      TextView tvLoiGiaiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiGiaiXam == null) {
        break missingId;
      }

      id = R.id.tvLoiGiaiXamBan;
      TextView tvLoiGiaiXamBan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiGiaiXamBan == null) {
        break missingId;
      }

      id = R.id.tvLoiTho;
      TextView tvLoiTho = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiTho == null) {
        break missingId;
      }

      id = R.id.tvLoiXam;
      TextView tvLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvLoiXam == null) {
        break missingId;
      }

      id = R.id.tvLoitho1;
      TextView tvLoitho1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoitho1 == null) {
        break missingId;
      }

      id = R.id.tvLoitho2;
      TextView tvLoitho2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoitho2 == null) {
        break missingId;
      }

      id = R.id.tvShowAdGetCoin;
      TextView tvShowAdGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdGetCoin == null) {
        break missingId;
      }

      id = R.id.tvSoXam;
      TextView tvSoXam = ViewBindings.findChildViewById(rootView, id);
      if (tvSoXam == null) {
        break missingId;
      }

      id = R.id.tvTenXam;
      TextView tvTenXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTenXam == null) {
        break missingId;
      }

      id = R.id.tvTitleKQChuDe;
      TextView tvTitleKQChuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKQChuDe == null) {
        break missingId;
      }

      id = R.id.tvTitleKetQuaXinXam;
      TextView tvTitleKetQuaXinXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKetQuaXinXam == null) {
        break missingId;
      }

      id = R.id.tvTitleLoiXam;
      TextView tvTitleLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoiXam == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleYNghiaLoiXam;
      TextView tvTitleYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYNghiaLoiXam == null) {
        break missingId;
      }

      id = R.id.tvTitleYNghiaTho;
      TextView tvTitleYNghiaTho = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYNghiaTho == null) {
        break missingId;
      }

      id = R.id.tvYNghiaLoiTho;
      TextView tvYNghiaLoiTho = ViewBindings.findChildViewById(rootView, id);
      if (tvYNghiaLoiTho == null) {
        break missingId;
      }

      id = R.id.tvYNghiaLoiXam;
      TextView tvYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
      if (tvYNghiaLoiXam == null) {
        break missingId;
      }

      id = R.id.tvv1;
      TextView tvv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvv1 == null) {
        break missingId;
      }

      id = R.id.tvv10;
      TextView tvv10 = ViewBindings.findChildViewById(rootView, id);
      if (tvv10 == null) {
        break missingId;
      }

      id = R.id.tvv11;
      TextView tvv11 = ViewBindings.findChildViewById(rootView, id);
      if (tvv11 == null) {
        break missingId;
      }

      id = R.id.tvv12;
      TextView tvv12 = ViewBindings.findChildViewById(rootView, id);
      if (tvv12 == null) {
        break missingId;
      }

      id = R.id.tvv13;
      TextView tvv13 = ViewBindings.findChildViewById(rootView, id);
      if (tvv13 == null) {
        break missingId;
      }

      id = R.id.tvv14;
      TextView tvv14 = ViewBindings.findChildViewById(rootView, id);
      if (tvv14 == null) {
        break missingId;
      }

      id = R.id.tvv15;
      TextView tvv15 = ViewBindings.findChildViewById(rootView, id);
      if (tvv15 == null) {
        break missingId;
      }

      id = R.id.tvv2;
      TextView tvv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvv2 == null) {
        break missingId;
      }

      id = R.id.tvv3;
      TextView tvv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvv3 == null) {
        break missingId;
      }

      id = R.id.tvv4;
      TextView tvv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvv4 == null) {
        break missingId;
      }

      id = R.id.tvv5;
      TextView tvv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvv5 == null) {
        break missingId;
      }

      id = R.id.tvv6;
      TextView tvv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvv6 == null) {
        break missingId;
      }

      id = R.id.tvv7;
      TextView tvv7 = ViewBindings.findChildViewById(rootView, id);
      if (tvv7 == null) {
        break missingId;
      }

      id = R.id.tvv8;
      TextView tvv8 = ViewBindings.findChildViewById(rootView, id);
      if (tvv8 == null) {
        break missingId;
      }

      // The last lookup. tvv9 comes after tvv8 because of the string ordering, so it ends the list
      // instead of tvv15.
      id = R.id.tvv9;
      TextView tvv9 = ViewBindings.findChildViewById(rootView, id);
      if (tvv9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to RelativeLayout is checked
      // only at run time, so a root of another type throws ClassCastException here instead of the
      // missing-view error below.
      return new ActivityXinxammoingayResultBinding((RelativeLayout) rootView, imgBackground,
          imgIconBack, imgQuanAm, layoutToolbar, layoutToolbar1, llGet1000Coin, tv1, tv10, tv11,
          tv12, tv13, tv14, tv15, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAdidaphat,
          tvGiaithichTenXam, tvLoaiXam, tvLoiGiaiXam, tvLoiGiaiXamBan, tvLoiTho, tvLoiXam,
          tvLoitho1, tvLoitho2, tvShowAdGetCoin, tvSoXam, tvTenXam, tvTitleKQChuDe,
          tvTitleKetQuaXinXam, tvTitleLoiXam, tvTitleToolbar, tvTitleYNghiaLoiXam, tvTitleYNghiaTho,
          tvYNghiaLoiTho, tvYNghiaLoiXam, tvv1, tvv10, tvv11, tvv12, tvv13, tvv14, tvv15, tvv2,
          tvv3, tvv4, tvv5, tvv6, tvv7, tvv8, tvv9);
    }
    // Reached only by a break. getResourceName returns the full name of the id, for example
    // net.pelvaro.lich365:id/tv1, so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and the String above share the name missingId legally, because Java keeps
    // statement labels and variable names in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
