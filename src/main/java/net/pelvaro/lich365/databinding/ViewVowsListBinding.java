/*
 * Binds the view_vows_list layout to typed, final fields for its nine required child views plus
 * the RelativeLayout root. The inflate overloads create the tree and pass its root to bind, which
 * checks each child in a fixed order and builds the binding through the private constructor only
 * when all are present. Any missing child ends bind with an exception naming that child's id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class ViewVowsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView layoutMung1Vows;

  @NonNull
  public final CardView layoutNgayRamVows;

  @NonNull
  public final RecyclerView layoutRecycleViewVows;

  @NonNull
  public final CardView layoutThanTaiVows;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Looked up by id nested_scroll_view_vows; the field name matches that id.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewVows;

  @NonNull
  public final ProgressBar progressBarVows;

  @NonNull
  public final TextViewBoldRoboto tvVowsTitleOther;

  @NonNull
  public final XsNativeAdView vowsViewAdsNb;

  /**
   * Private, so every instance comes from bind with all nine children already checked for null.
   */
  private ViewVowsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView layoutMung1Vows, @NonNull CardView layoutNgayRamVows,
      @NonNull RecyclerView layoutRecycleViewVows, @NonNull CardView layoutThanTaiVows,
      @NonNull AppBarLayout layoutToolbar, @NonNull NestedScrollView nestedScrollViewVows,
      @NonNull ProgressBar progressBarVows, @NonNull TextViewBoldRoboto tvVowsTitleOther,
      @NonNull XsNativeAdView vowsViewAdsNb) {
    this.rootView = rootView;
    this.layoutMung1Vows = layoutMung1Vows;
    this.layoutNgayRamVows = layoutNgayRamVows;
    this.layoutRecycleViewVows = layoutRecycleViewVows;
    this.layoutThanTaiVows = layoutThanTaiVows;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollViewVows = nestedScrollViewVows;
    this.progressBarVows = progressBarVows;
    this.tvVowsTitleOther = tvVowsTitleOther;
    this.vowsViewAdsNb = vowsViewAdsNb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVowsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVowsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here gives the root layout params suited to
    // that parent while keeping root as the returned view for bind.
    View root = inflater.inflate(R.layout.view_vows_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVowsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the failed view's id; if
    // only tv_vows_title_other is absent, the first seven checks pass and the block exits with id
    // equal to R.id.tv_vows_title_other.
    missingId: {
      id = R.id.layout_mung_1_vows;
      // The lookup order is also the reporting order: when several children are missing, only the
      // first one checked is named.
      CardView layoutMung1Vows = ViewBindings.findChildViewById(rootView, id);
      if (layoutMung1Vows == null) {
        break missingId;
      }

      id = R.id.layout_ngay_ram_vows;
      CardView layoutNgayRamVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutNgayRamVows == null) {
        break missingId;
      }

      id = R.id.layout_recycle_view_vows;
      RecyclerView layoutRecycleViewVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleViewVows == null) {
        break missingId;
      }

      id = R.id.layout_than_tai_vows;
      CardView layoutThanTaiVows = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanTaiVows == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_vows;
      NestedScrollView nestedScrollViewVows = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewVows == null) {
        break missingId;
      }

      id = R.id.progress_bar_vows;
      ProgressBar progressBarVows = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVows == null) {
        break missingId;
      }

      id = R.id.tv_vows_title_other;
      TextViewBoldRoboto tvVowsTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvVowsTitleOther == null) {
        break missingId;
      }

      id = R.id.vows_view_ads_nb;
      XsNativeAdView vowsViewAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (vowsViewAdsNb == null) {
        break missingId;
      }

      // Runs only after all nine checks pass; rootView must actually be a RelativeLayout,
      // otherwise the cast throws ClassCastException.
      return new ViewVowsListBinding((RelativeLayout) rootView, layoutMung1Vows, layoutNgayRamVows,
          layoutRecycleViewVows, layoutThanTaiVows, layoutToolbar, nestedScrollViewVows,
          progressBarVows, tvVowsTitleOther, vowsViewAdsNb);
    }
    // The message carries the full resource name, for example
    // "net.pelvaro.lich365:id/progress_bar_vows".
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is reachable only through a break, so the binding is either complete or never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
