/*
 * Gives typed access to a quote display layout: a RelativeLayout root containing a card
 * RelativeLayout, a FloatingActionButton, a LinearLayout and two text views, one regular and one
 * bold. inflate builds the view tree from the layout resource and passes its root to bind, and
 * bind alone can wrap a tree that already exists. Every field is resolved once in bind, so a
 * constructed instance never lacks a view.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class ContentQuoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView: both are RelativeLayouts, but this one is a child found by its own id.
   */
  @NonNull
  public final RelativeLayout detailQuoteCardContainer;

  @NonNull
  public final FloatingActionButton fabDeailQuoteShare;

  @NonNull
  public final LinearLayout lnlDetailQuoteGradientContainer;

  @NonNull
  public final TextViewRegularRoboto txvDetailQuoteAuthor;

  @NonNull
  public final TextViewBoldRoboto txvDetailQuoteContent;

  private ContentQuoteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailQuoteCardContainer,
      @NonNull FloatingActionButton fabDeailQuoteShare,
      @NonNull LinearLayout lnlDetailQuoteGradientContainer,
      @NonNull TextViewRegularRoboto txvDetailQuoteAuthor,
      @NonNull TextViewBoldRoboto txvDetailQuoteContent) {
    this.rootView = rootView;
    this.detailQuoteCardContainer = detailQuoteCardContainer;
    this.fabDeailQuoteShare = fabDeailQuoteShare;
    this.lnlDetailQuoteGradientContainer = lnlDetailQuoteGradientContainer;
    this.txvDetailQuoteAuthor = txvDetailQuoteAuthor;
    this.txvDetailQuoteContent = txvDetailQuoteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, and attaching below dereferences parent, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_quote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQuoteLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first id checked. When several views are missing, only the earliest in this order
      // reaches the message; for example, if the card container and the author are both missing,
      // the card container is reported.
      id = R.id.detail_quote__cardContainer;
      RelativeLayout detailQuoteCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailQuoteCardContainer == null) {
        break missingId;
      }

      id = R.id.fab_deail_quote__share;
      // Typed as the Material FloatingActionButton, so a view of another class under this id
      // throws ClassCastException at this assignment rather than breaking out.
      FloatingActionButton fabDeailQuoteShare = ViewBindings.findChildViewById(rootView, id);
      if (fabDeailQuoteShare == null) {
        break missingId;
      }

      id = R.id.lnl_detail_quote__gradientContainer;
      LinearLayout lnlDetailQuoteGradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlDetailQuoteGradientContainer == null) {
        break missingId;
      }

      id = R.id.txv_detail_quote__author;
      TextViewRegularRoboto txvDetailQuoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txvDetailQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.txv_detail_quote__content;
      TextViewBoldRoboto txvDetailQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txvDetailQuoteContent == null) {
        break missingId;
      }

      return new ContentQuoteLayoutBinding((RelativeLayout) rootView, detailQuoteCardContainer,
          fabDeailQuoteShare, lnlDetailQuoteGradientContainer, txvDetailQuoteAuthor,
          txvDetailQuoteContent);
    }
    // Reachable only by breaking out of the block above, so id names a view that was not found.
    // getResourceName gives the package-qualified form, for example one ending in
    // id/txv_detail_quote__content.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
