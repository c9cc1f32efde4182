/*
 * Wraps the theme_item_layout view tree, whose root is a CardView, and keeps direct references to
 * its named child views so callers do not repeat id lookups. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves every child by id and either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find. Callers then read the
 * public final fields, and getRoot hands back the card itself.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.ButtonBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class ThemeItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it receives to CardView, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonBoldRoboto btnThemeItemRemoveTheme;

  @NonNull
  public final ButtonBoldRoboto btnThemeItemSetTheme;

  @NonNull
  public final RelativeLayout rllThemeItemInfo;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvThemeItemPreviewList;

  @NonNull
  public final TextViewRegularRoboto txvThemeItemDownloaded;

  @NonNull
  public final TextViewRegularRoboto txvThemeItemRating;

  @NonNull
  public final TextViewRegularRoboto txvThemeItemShortDes;

  @NonNull
  public final TextViewMediumRoboto txvThemeItemTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private ThemeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonBoldRoboto btnThemeItemRemoveTheme,
      @NonNull ButtonBoldRoboto btnThemeItemSetTheme, @NonNull RelativeLayout rllThemeItemInfo,
      @NonNull RecyclerView rvThemeItemPreviewList,
      @NonNull TextViewRegularRoboto txvThemeItemDownloaded,
      @NonNull TextViewRegularRoboto txvThemeItemRating,
      @NonNull TextViewRegularRoboto txvThemeItemShortDes,
      @NonNull TextViewMediumRoboto txvThemeItemTitle) {
    this.rootView = rootView;
    this.btnThemeItemRemoveTheme = btnThemeItemRemoveTheme;
    this.btnThemeItemSetTheme = btnThemeItemSetTheme;
    this.rllThemeItemInfo = rllThemeItemInfo;
    this.rvThemeItemPreviewList = rvThemeItemPreviewList;
    this.txvThemeItemDownloaded = txvThemeItemDownloaded;
    this.txvThemeItemRating = txvThemeItemRating;
    this.txvThemeItemShortDes = txvThemeItemShortDes;
    this.txvThemeItemTitle = txvThemeItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the root's parent-dependent layout
    // attributes, so use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built against it; attaching is always false
    // here, so the returned view is the card itself and not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.theme_item_layout, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws NullPointerException on this line, so true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order and each success falls through to the next; when all eight
    // succeed the return exits the method, so the code after the block runs only after a break.
    missingId: {
      id = R.id.btn_theme_item__removeTheme;
      ButtonBoldRoboto btnThemeItemRemoveTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeItemRemoveTheme == null) {
        break missingId;
      }

      id = R.id.btn_theme_item__setTheme;
      ButtonBoldRoboto btnThemeItemSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeItemSetTheme == null) {
        break missingId;
      }

      id = R.id.rll_theme_item__info;
      RelativeLayout rllThemeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllThemeItemInfo == null) {
        break missingId;
      }

      id = R.id.rv_theme_item__previewList;
      RecyclerView rvThemeItemPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeItemPreviewList == null) {
        break missingId;
      }

      id = R.id.txv_theme_item__downloaded;
      TextViewRegularRoboto txvThemeItemDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (txvThemeItemDownloaded == null) {
        break missingId;
      }

      id = R.id.txv_theme_item__rating;
      TextViewRegularRoboto txvThemeItemRating = ViewBindings.findChildViewById(rootView, id);
      if (txvThemeItemRating == null) {
        break missingId;
      }

      id = R.id.txv_theme_item__shortDes;
      TextViewRegularRoboto txvThemeItemShortDes = ViewBindings.findChildViewById(rootView, id);
      if (txvThemeItemShortDes == null) {
        break missingId;
      }

      id = R.id.txv_theme_item__title;
      TextViewMediumRoboto txvThemeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvThemeItemTitle == null) {
        break missingId;
      }

      return new ThemeItemLayoutBinding((CardView) rootView, btnThemeItemRemoveTheme,
          btnThemeItemSetTheme, rllThemeItemInfo, rvThemeItemPreviewList, txvThemeItemDownloaded,
          txvThemeItemRating, txvThemeItemShortDes, txvThemeItemTitle);
    }
    // For example, if only the rating text is missing, id still holds R.id.txv_theme_item__rating,
    // and getResourceName turns it into the package:id/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
