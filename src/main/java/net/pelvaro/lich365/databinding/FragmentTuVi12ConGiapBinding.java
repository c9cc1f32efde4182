/*
 * Holds typed references to the views of the fragment_tu_vi_12_con_giap layout, so callers need no
 * findViewById of their own. Both inflate overloads end in bind. The one-argument form delegates
 * with no parent and no attachment. The three-argument form inflates the layout detached, adds it
 * to the parent only when asked, then hands the root to bind. bind looks up six ids in a fixed
 * order and either builds the instance with all of them or throws, naming the first id it could
 * not find; the fields are final and never change afterwards.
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
import net.pelvaro.lich365.ui.tu_vi.TuVi12ConGiapResultView;

public final class FragmentTuVi12ConGiapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TuVi12ConGiapResultView fragmentTuVi12ConGiapResult;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound to R.id.layout_toolbar, a different id from the R.id.layoutToolbar behind layoutToolbar,
   * so the two fields hold different views.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RecyclerView rvTuVi12ConGiap;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  private FragmentTuVi12ConGiapBinding(@NonNull RelativeLayout rootView,
      @NonNull TuVi12ConGiapResultView fragmentTuVi12ConGiapResult,
      @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull RecyclerView rvTuVi12ConGiap,
      @NonNull TextViewBoldRoboto tvTitleDetail) {
    this.rootView = rootView;
    this.fragmentTuVi12ConGiapResult = fragmentTuVi12ConGiapResult;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rvTuVi12ConGiap = rvTuVi12ConGiap;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuVi12ConGiapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuVi12ConGiapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated layout root rather than the
    // parent; attachment is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tu_vi_12_con_giap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuVi12ConGiapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before every search so that a break leaves it naming the failing view: if
      // img_icon_back is absent, the block exits with id = R.id.img_icon_back and the four later
      // ids are never searched.
      id = R.id.fragment_tu_vi_12_con_giap__result;
      TuVi12ConGiapResultView fragmentTuVi12ConGiapResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTuVi12ConGiapResult == null) {
        break missingId;
      }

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

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.rv_tu_vi_12_con_giap;
      RecyclerView rvTuVi12ConGiap = ViewBindings.findChildViewById(rootView, id);
      if (rvTuVi12ConGiap == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new FragmentTuVi12ConGiapBinding((RelativeLayout) rootView,
          fragmentTuVi12ConGiapResult, imgIconBack, layoutToolbar, layoutToolbar1,
          rvTuVi12ConGiap, tvTitleDetail);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
