/*
 * Binds the activity_detail_quotations layout, which holds a view pager, a close image, a top tab
 * area, an add-widget tutorial view and a native ad view under a RelativeLayout root. Either
 * inflate method inflates the layout and calls bind. bind checks six required children in order,
 * takes one more field straight from the root, and only then calls the private constructor. A
 * missing child ends binding with a NullPointerException that names its resource id.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.add_widget.AddWidgetTutorialView;
import net.pelvaro.lich365.ui.quotation_detail.HighlightNotScaleViewPager;

public final class ActivityDetailQuotationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailQuoteTabTop;

  @NonNull
  public final ImageView imvDetailQuoteClose;

  @NonNull
  public final AddWidgetTutorialView layoutAddWidgetTutorial;

  @NonNull
  public final ConstraintLayout layoutQuotations;

  /**
   * Refers to the same object as rootView. bind fills it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutViewGroup;

  @NonNull
  public final XsNativeAdView quotationDetailAdsNative;

  @NonNull
  public final HighlightNotScaleViewPager vpgDetailQuoteContent;

  /**
   * Private, so it only receives views that bind has already checked.
   */
  private ActivityDetailQuotationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailQuoteTabTop, @NonNull ImageView imvDetailQuoteClose,
      @NonNull AddWidgetTutorialView layoutAddWidgetTutorial,
      @NonNull ConstraintLayout layoutQuotations, @NonNull RelativeLayout layoutViewGroup,
      @NonNull XsNativeAdView quotationDetailAdsNative,
      @NonNull HighlightNotScaleViewPager vpgDetailQuoteContent) {
    this.rootView = rootView;
    this.detailQuoteTabTop = detailQuoteTabTop;
    this.imvDetailQuoteClose = imvDetailQuoteClose;
    this.layoutAddWidgetTutorial = layoutAddWidgetTutorial;
    this.layoutQuotations = layoutQuotations;
    this.layoutViewGroup = layoutViewGroup;
    this.quotationDetailAdsNative = quotationDetailAdsNative;
    this.vpgDetailQuoteContent = vpgDetailQuoteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailQuotationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_quotations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailQuotationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the child that failed. The checks run in a fixed order, so the first
    // missing child in that order is the one reported.
    missingId: {
      id = R.id.detail_quote__tab_top;
      // findChildViewById returns a generic view, so this assignment casts it. A view with this id
      // but of another class raises a ClassCastException instead of breaking to the error below.
      RelativeLayout detailQuoteTabTop = ViewBindings.findChildViewById(rootView, id);
      if (detailQuoteTabTop == null) {
        break missingId;
      }

      id = R.id.imv_detail_quote__close;
      ImageView imvDetailQuoteClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDetailQuoteClose == null) {
        break missingId;
      }

      id = R.id.layout_add_widget_tutorial;
      AddWidgetTutorialView layoutAddWidgetTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWidgetTutorial == null) {
        break missingId;
      }

      id = R.id.layout_quotations;
      ConstraintLayout layoutQuotations = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotations == null) {
        break missingId;
      }

      // The root is itself this view, and findChildViewById only searches below the root, so the
      // view is taken by cast instead. It cannot be missing, and no id is set for it.
      RelativeLayout layoutViewGroup = (RelativeLayout) rootView;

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

      // The root is cast to RelativeLayout for both rootView and layoutViewGroup, so both fields
      // refer to one object.
      return new ActivityDetailQuotationsBinding((RelativeLayout) rootView, detailQuoteTabTop,
          imvDetailQuoteClose, layoutAddWidgetTutorial, layoutQuotations, layoutViewGroup,
          quotationDetailAdsNative, vpgDetailQuoteContent);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
