/*
 * Inflates or wraps the item_van_khan layout and keeps typed references to its RelativeLayout root
 * and six required children. Both inflate overloads go through the inflater and then bind, which
 * looks up each child by id in a fixed order. It builds an instance only when every child is
 * found, and otherwise throws naming the first id that was absent. The references are fixed at
 * construction, so callers read the public fields directly.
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

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class ItemVanKhanBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XsNativeAdView itemVowsNb;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextViewMediumRoboto tvItemVanKhan;

  @NonNull
  public final TextViewMediumRoboto tvTitleVanKhan;

  @NonNull
  public final View vwLine;

  private ItemVanKhanBinding(@NonNull RelativeLayout rootView, @NonNull XsNativeAdView itemVowsNb,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llItem,
      @NonNull TextViewMediumRoboto tvItemVanKhan, @NonNull TextViewMediumRoboto tvTitleVanKhan,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.itemVowsNb = itemVowsNb;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.tvItemVanKhan = tvItemVanKhan;
    this.tvTitleVanKhan = tvTitleVanKhan;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVanKhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVanKhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is deferred:
    // inflating with attach set to true would return the parent, and bind needs the inflated root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_van_khan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVanKhanBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the lookup that failed; with
    // both tvItemVanKhan and vwLine absent, only tvItemVanKhan is reported.
    missingId: {
      id = R.id.item_vows_nb;
      XsNativeAdView itemVowsNb = ViewBindings.findChildViewById(rootView, id);
      if (itemVowsNb == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvItemVanKhan;
      TextViewMediumRoboto tvItemVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVanKhan == null) {
        break missingId;
      }

      id = R.id.tvTitleVanKhan;
      TextViewMediumRoboto tvTitleVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVanKhan == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemVanKhanBinding((RelativeLayout) rootView, itemVowsNb, llHeader, llItem,
          tvItemVanKhan, tvTitleVanKhan, vwLine);
    }
    // getResourceName yields a full name of the form package:id/vwLine, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
