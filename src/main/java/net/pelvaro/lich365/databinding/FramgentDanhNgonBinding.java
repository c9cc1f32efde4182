/*
 * Binds the three required views of R.layout.framgent_danh_ngon, a RecyclerView, an AppBarLayout
 * and an XsNativeAdView, to final fields under a RelativeLayout root. Both inflate overloads end
 * in bind, which looks each one up by ID and either builds the binding or throws a
 * NullPointerException naming the first ID not found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class FramgentDanhNgonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final XsNativeAdView quotationAdsNb;

  private FramgentDanhNgonBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull AppBarLayout layoutToolbar,
      @NonNull XsNativeAdView quotationAdsNb) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.quotationAdsNb = quotationAdsNb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentDanhNgonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDanhNgonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so root stays the layout's own
    // root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.framgent_danh_ngon, parent, false);
    // Needs a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDanhNgonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks here with id set to the missing view's ID; only a full set of three
    // views returns a binding.
    missingId: {
      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.quotation_ads_nb;
      XsNativeAdView quotationAdsNb = ViewBindings.findChildViewById(rootView, id);
      if (quotationAdsNb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the passed view is not a RelativeLayout.
      return new FramgentDanhNgonBinding((RelativeLayout) rootView, horizontalRecyclerView,
          layoutToolbar, quotationAdsNb);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
