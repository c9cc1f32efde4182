/*
 * Gives typed access to the seven child views of the fragment_bi_mat layout. The inflate methods
 * build the view tree and hand its root to bind. bind either returns a binding with every view
 * filled in or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.zidoac.BiMatResultView;

public final class FragmentBiMatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BiMatResultView biMatReslutView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final RecyclerView rvBiMat;

  @NonNull
  public final XsNativeAdView secretAdsNative;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * The constructor is private so that only bind creates instances; every field is therefore set
   * to a view that was found. It stores each argument as given.
   */
  private FragmentBiMatBinding(@NonNull RelativeLayout rootView,
      @NonNull BiMatResultView biMatReslutView, @NonNull ImageView imgIconBack,
      @NonNull AppBarLayout layoutToolbar, @NonNull LinearLayout layoutToolbar1,
      @NonNull RecyclerView rvBiMat, @NonNull XsNativeAdView secretAdsNative,
      @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.biMatReslutView = biMatReslutView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.rvBiMat = rvBiMat;
    this.secretAdsNative = secretAdsNative;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiMatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs.
    // Adding to parent is done separately, and that step requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bi_mat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiMatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView. The first null result leaves the block with id set to
      // that view's id, and the views already found are discarded.
      id = R.id.biMatReslutView;
      BiMatResultView biMatReslutView = ViewBindings.findChildViewById(rootView, id);
      if (biMatReslutView == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // R.id.layoutToolbar, an AppBarLayout, and R.id.layout_toolbar, a LinearLayout, are
      // different ids for different views. Mixing up layoutToolbar and layoutToolbar1 would hand
      // the wrong view to the wrong field.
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

      id = R.id.rv_bi_mat;
      RecyclerView rvBiMat = ViewBindings.findChildViewById(rootView, id);
      if (rvBiMat == null) {
        break missingId;
      }

      id = R.id.secret_ads_native;
      XsNativeAdView secretAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (secretAdsNative == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. The arguments are positional and must follow the
      // constructor's order.
      return new FragmentBiMatBinding((RelativeLayout) rootView, biMatReslutView, imgIconBack,
          layoutToolbar, layoutToolbar1, rvBiMat, secretAdsNative, tvTitleDetail);
    }
    // For example, if rv_bi_mat is missing, id holds R.id.rv_bi_mat, and the exception message
    // ends in :id/rv_bi_mat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
