/*
 * Binds the six child views of the fragment_kien_thuc_phong_thuy layout to typed final fields
 * along the same path: both inflate methods inflate the layout without attaching it, optionally
 * add it to the parent, and hand the root to bind. bind looks each view up in a fixed order and
 * throws, naming the first ID it cannot find, so a returned binding always has every field set.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.fengshui.result.PhongThuyResultView;

/**
 * A view binding class for the layout/fragment_kien_thuc_phong_thuy.xml layout.
 */
public final class FragmentKienThucPhongThuyBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout of the layout, cast from the view passed to bind and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final PhongThuyResultView phongThuyResultView;

  @NonNull
  public final RecyclerView rvPhongThuyList;

  /**
   * Typed as the project's TextViewBoldRoboto, so the view with this ID must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  private FragmentKienThucPhongThuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
      @NonNull LinearLayout layoutToolbar, @NonNull PhongThuyResultView phongThuyResultView,
      @NonNull RecyclerView rvPhongThuyList, @NonNull TextViewBoldRoboto tvTitleDetail) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.phongThuyResultView = phongThuyResultView;
    this.rvPhongThuyList = rvPhongThuyList;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKienThucPhongThuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKienThucPhongThuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root and not the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_kien_thuc_phong_thuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKienThucPhongThuyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below, with id naming that view.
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

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.phongThuyResultView;
      PhongThuyResultView phongThuyResultView = ViewBindings.findChildViewById(rootView, id);
      if (phongThuyResultView == null) {
        break missingId;
      }

      id = R.id.rv_phong_thuy__list;
      RecyclerView rvPhongThuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhongThuyList == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentKienThucPhongThuyBinding((RelativeLayout) rootView, imgBackground,
          imgIconBack, layoutToolbar, phongThuyResultView, rvPhongThuyList, tvTitleDetail);
    }
    // Resolves the numeric ID to its resource name; for example, a missing rv_phong_thuy__list
    // gives a message ending in id/rv_phong_thuy__list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
