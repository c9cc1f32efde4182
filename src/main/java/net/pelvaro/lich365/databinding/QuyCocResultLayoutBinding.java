/*
 * Binds the quy_coc_result_layout tree, whose root is a RelativeLayout, to twenty typed fields.
 * Nineteen are separate descendants found by id; clDetailParent is the root itself. Both inflate
 * overloads create the tree and delegate to bind. bind checks the nineteen ids in a fixed order
 * and stops at the first one missing, throwing a NullPointerException with its resource name.
 * Because bind is the only caller of the private constructor, every returned binding has all
 * twenty fields set to live views of one inflated tree.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class QuyCocResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clContentDetail;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout clDetailParent;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Filled from R.id.layoutToolbar. That is a different id from R.id.layout_toolbar, which fills
   * layoutToolbar1; swapping the two would bind the wrong views.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Comes from R.id.layout_toolbar and is a LinearLayout, unlike layoutToolbar above, which is an
   * AppBarLayout from a similarly spelled id.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final ScrollView nvContentDetail;

  @NonNull
  public final RelativeLayout rlNativeAdsBottom;

  @NonNull
  public final RelativeLayout rlNativeAdsMiddle;

  @NonNull
  public final TextView tvContent1Detail;

  @NonNull
  public final TextView tvContent2Detail;

  @NonNull
  public final TextView tvContent3BottomDetail;

  @NonNull
  public final TextView tvContent3MiddleDetail;

  @NonNull
  public final TextView tvContent3TopDetail;

  @NonNull
  public final TextView tvLuongDauKiemDetail;

  @NonNull
  public final TextView tvNgaySinhAmLichDetail;

  @NonNull
  public final TextView tvNgaySinhDuongLichDetail;

  @NonNull
  public final TextView tvTitleDienGiaiDetail;

  @NonNull
  public final TextView tvTitleThongTinLaSoDetail;

  /**
   * Declared as the custom TextViewBoldRoboto class, so the view with id tv_title_toolbar must be
   * of that class or a subclass for the lookup's result to be assignable.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextView tvTuTruDetail;

  /**
   * Private, so bind is the only caller; it passes the root twice, once as rootView and once as
   * clDetailParent.
   */
  private QuyCocResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clContentDetail, @NonNull RelativeLayout clDetailParent,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull ScrollView nvContentDetail,
      @NonNull RelativeLayout rlNativeAdsBottom, @NonNull RelativeLayout rlNativeAdsMiddle,
      @NonNull TextView tvContent1Detail, @NonNull TextView tvContent2Detail,
      @NonNull TextView tvContent3BottomDetail, @NonNull TextView tvContent3MiddleDetail,
      @NonNull TextView tvContent3TopDetail, @NonNull TextView tvLuongDauKiemDetail,
      @NonNull TextView tvNgaySinhAmLichDetail, @NonNull TextView tvNgaySinhDuongLichDetail,
      @NonNull TextView tvTitleDienGiaiDetail, @NonNull TextView tvTitleThongTinLaSoDetail,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull TextView tvTuTruDetail) {
    this.rootView = rootView;
    this.clContentDetail = clContentDetail;
    this.clDetailParent = clDetailParent;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.nvContentDetail = nvContentDetail;
    this.rlNativeAdsBottom = rlNativeAdsBottom;
    this.rlNativeAdsMiddle = rlNativeAdsMiddle;
    this.tvContent1Detail = tvContent1Detail;
    this.tvContent2Detail = tvContent2Detail;
    this.tvContent3BottomDetail = tvContent3BottomDetail;
    this.tvContent3MiddleDetail = tvContent3MiddleDetail;
    this.tvContent3TopDetail = tvContent3TopDetail;
    this.tvLuongDauKiemDetail = tvLuongDauKiemDetail;
    this.tvNgaySinhAmLichDetail = tvNgaySinhAmLichDetail;
    this.tvNgaySinhDuongLichDetail = tvNgaySinhDuongLichDetail;
    this.tvTitleDienGiaiDetail = tvTitleDienGiaiDetail;
    this.tvTitleThongTinLaSoDetail = tvTitleThongTinLaSoDetail;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTuTruDetail = tvTuTruDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuyCocResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves root layout_ params unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuyCocResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in all cases, using parent only for layout params. Attaching is
    // done manually below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.quy_coc_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuyCocResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id first, so a break leaves id on the first absent view. For example,
    // if clContentDetail, img_icon_back and layoutToolbar exist but layout_toolbar does not, id
    // ends as R.id.layout_toolbar and the remaining fifteen lookups never run. The generic lookup
    // result is cast to each local's declared type, so a view of the wrong class fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.clContentDetail;
      LinearLayout clContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (clContentDetail == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for a child. The cast runs right after
      // clContentDetail is found, so a root that is not a RelativeLayout throws ClassCastException
      // here, before any later id is checked.
      RelativeLayout clDetailParent = (RelativeLayout) rootView;

      // Ids below mix camelCase and snake_case, such as img_icon_back, layout_toolbar and
      // tv_title_toolbar. Each must match the layout XML exactly as spelled for its lookup to
      // succeed.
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

      // Distinct from R.id.layoutToolbar checked just above; both must exist in the layout, and a
      // missing one is reported under its own spelling.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.nvContentDetail;
      ScrollView nvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (nvContentDetail == null) {
        break missingId;
      }

      id = R.id.rlNativeAdsBottom;
      RelativeLayout rlNativeAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAdsBottom == null) {
        break missingId;
      }

      id = R.id.rlNativeAdsMiddle;
      RelativeLayout rlNativeAdsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAdsMiddle == null) {
        break missingId;
      }

      id = R.id.tvContent1Detail;
      TextView tvContent1Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Detail == null) {
        break missingId;
      }

      id = R.id.tvContent2Detail;
      TextView tvContent2Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Detail == null) {
        break missingId;
      }

      id = R.id.tvContent3BottomDetail;
      TextView tvContent3BottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3BottomDetail == null) {
        break missingId;
      }

      id = R.id.tvContent3MiddleDetail;
      TextView tvContent3MiddleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3MiddleDetail == null) {
        break missingId;
      }

      id = R.id.tvContent3TopDetail;
      TextView tvContent3TopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3TopDetail == null) {
        break missingId;
      }

      id = R.id.tvLuongDauKiemDetail;
      TextView tvLuongDauKiemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLuongDauKiemDetail == null) {
        break missingId;
      }

      id = R.id.tvNgaySinhAmLichDetail;
      TextView tvNgaySinhAmLichDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNgaySinhAmLichDetail == null) {
        break missingId;
      }

      id = R.id.tvNgaySinhDuongLichDetail;
      TextView tvNgaySinhDuongLichDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNgaySinhDuongLichDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleDienGiaiDetail;
      TextView tvTitleDienGiaiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDienGiaiDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleThongTinLaSoDetail;
      TextView tvTitleThongTinLaSoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThongTinLaSoDetail == null) {
        break missingId;
      }

      // Requires the found view to be a TextViewBoldRoboto, not just any TextView, because the
      // result is assigned to that type.
      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all nineteen ids were found.
      id = R.id.tvTuTruDetail;
      TextView tvTuTruDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTuTruDetail == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and clDetailParent holds the same object, so
      // the binding stores the root in two fields.
      return new QuyCocResultLayoutBinding((RelativeLayout) rootView, clContentDetail,
          clDetailParent, imgIconBack, layoutToolbar, layoutToolbar1, nvContentDetail,
          rlNativeAdsBottom, rlNativeAdsMiddle, tvContent1Detail, tvContent2Detail,
          tvContent3BottomDetail, tvContent3MiddleDetail, tvContent3TopDetail, tvLuongDauKiemDetail,
          tvNgaySinhAmLichDetail, tvNgaySinhDuongLichDetail, tvTitleDienGiaiDetail,
          tvTitleThongTinLaSoDetail, tvTitleToolbar, tvTuTruDetail);
    }
    // getResourceName converts the failing int id into its package:type/entry name so the
    // exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
