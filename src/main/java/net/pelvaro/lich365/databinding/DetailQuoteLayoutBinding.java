/*
 * Holds typed references to four required children of detail_quote_layout under a RelativeLayout
 * root: a RelativeLayout, an ImageView, an XsNativeAdView and a HighlightNotScaleViewPager. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates,
 * optionally attaches and then calls bind, so every path ends in the same lookups.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.quotation_detail.HighlightNotScaleViewPager;

public final class DetailQuoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailQuoteTabTop;

  @NonNull
  public final ImageView imvDetailQuoteClose;

  @NonNull
  public final XsNativeAdView quotationDetailAdsNative;

  @NonNull
  public final HighlightNotScaleViewPager vpgDetailQuoteContent;

  @NonNull
  public static DetailQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from the XML until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_quote_layout, parent, false);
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

  private DetailQuoteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailQuoteTabTop, @NonNull ImageView imvDetailQuoteClose,
      @NonNull XsNativeAdView quotationDetailAdsNative,
      @NonNull HighlightNotScaleViewPager vpgDetailQuoteContent) {
    this.rootView = rootView;
    this.detailQuoteTabTop = detailQuoteTabTop;
    this.imvDetailQuoteClose = imvDetailQuoteClose;
    this.quotationDetailAdsNative = quotationDetailAdsNative;
    this.vpgDetailQuoteContent = vpgDetailQuoteContent;
  }

  @NonNull
  public static DetailQuoteLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.detail_quote__tab_top;
      RelativeLayout detailQuoteTabTop = ViewBindings.findChildViewById(rootView, id);
      if (detailQuoteTabTop == null) {
        break missingId;
      }

      id = R.id.imv_detail_quote__close;
      ImageView imvDetailQuoteClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDetailQuoteClose == null) {
        break missingId;
      }

      id = R.id.quotation_detail_ads_native;
      XsNativeAdView quotationDetailAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (quotationDetailAdsNative == null) {
        break missingId;
      }

      id = R.id.vpg_detail_quote__content;
      HighlightNotScaleViewPager vpgDetailQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgDetailQuoteContent == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all four lookups succeed.
      return new DetailQuoteLayoutBinding((RelativeLayout) rootView, detailQuoteTabTop,
          imvDetailQuoteClose, quotationDetailAdsNative, vpgDetailQuoteContent);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, e.g. ending
    // in id/vpg_detail_quote__content when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
