/*
 * Binds bang_xep_hang_result_layout, a RelativeLayout screen with a back image, two toolbar
 * containers, a RecyclerView and a TextViewBoldRoboto title. Both inflate methods lead to bind,
 * which requires all five descendants. It fails with NullPointerException naming the first one it
 * cannot find.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class BangXepHangResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from R.id.layout_toolbar, a different ID from the AppBarLayout's R.id.layoutToolbar. The
   * suffix only keeps the two field names apart, and both views must exist.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RecyclerView rvBxhResult;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  @NonNull
  public static BangXepHangResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BangXepHangResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root correct layout params
    // while still returning the root itself. addView then attaches it only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bang_xep_hang_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BangXepHangResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull RecyclerView rvBxhResult,
      @NonNull TextViewBoldRoboto tvTitleDetail) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rvBxhResult = rvBxhResult;
    this.tvTitleDetail = tvTitleDetail;
  }

  @NonNull
  public static BangXepHangResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // R.id.layoutToolbar and R.id.layout_toolbar, used next, are separate IDs. Each must stay
      // paired with its own field type: AppBarLayout here, LinearLayout next.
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

      id = R.id.rv_bxh_result;
      RecyclerView rvBxhResult = ViewBindings.findChildViewById(rootView, id);
      if (rvBxhResult == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to RelativeLayout, so binding
      // a view of another type throws ClassCastException.
      return new BangXepHangResultLayoutBinding((RelativeLayout) rootView, imgIconBack,
          layoutToolbar, layoutToolbar1, rvBxhResult, tvTitleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
