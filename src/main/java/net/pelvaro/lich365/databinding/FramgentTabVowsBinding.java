/*
 * Holds direct references to the views of the framgent_tab_vows layout so callers need no repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind, which can also be
 * called on a view tree that already exists. bind looks up the eight required child views in a
 * fixed order and builds an instance only when all of them are found. Every field is final and is
 * set once through the private constructor, so an instance always carries all eight views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class FramgentTabVowsBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; it is typed as RelativeLayout because bind casts
   * the root view to that type.
   */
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

  @NonNull
  public final ProgressBar progressBarVows;

  @NonNull
  public final TextViewBoldRoboto tvVowsTitleOther;

  @NonNull
  public final View vwLine;

  private FramgentTabVowsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView layoutMung1Vows, @NonNull CardView layoutNgayRamVows,
      @NonNull RecyclerView layoutRecycleViewVows, @NonNull CardView layoutThanTaiVows,
      @NonNull AppBarLayout layoutToolbar, @NonNull ProgressBar progressBarVows,
      @NonNull TextViewBoldRoboto tvVowsTitleOther, @NonNull View vwLine) {
    this.rootView = rootView;
    this.layoutMung1Vows = layoutMung1Vows;
    this.layoutNgayRamVows = layoutNgayRamVows;
    this.layoutRecycleViewVows = layoutRecycleViewVows;
    this.layoutThanTaiVows = layoutThanTaiVows;
    this.layoutToolbar = layoutToolbar;
    this.progressBarVows = progressBarVows;
    this.tvVowsTitleOther = tvVowsTitleOther;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentTabVowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentTabVowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach set to false, so parent can supply layout params while
    // attaching is done by hand below; attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.framgent_tab_vows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentTabVowsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one checked here
      // is the one reported.
      id = R.id.layout_mung_1_vows;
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

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws a ClassCastException
      // here even after every child view was found.
      return new FramgentTabVowsBinding((RelativeLayout) rootView, layoutMung1Vows,
          layoutNgayRamVows, layoutRecycleViewVows, layoutThanTaiVows, layoutToolbar,
          progressBarVows, tvVowsTitleOther, vwLine);
    }
    // This line is reached only through a break, with id still holding the failed lookup: if
    // layout_ngay_ram_vows is absent, getResourceName returns a name of the form
    // package:id/layout_ngay_ram_vows, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
