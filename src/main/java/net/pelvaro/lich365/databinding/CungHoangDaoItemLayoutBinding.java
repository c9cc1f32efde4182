/*
 * Binds a LinearLayout item layout holding one ImageView and three text views (one medium italic,
 * two medium), each found once by id. A binding is made through inflate, which inflates the layout
 * and calls bind, or directly through bind for an existing view. bind checks the children in a
 * fixed order and throws on the first absent one, so the fields of a returned instance are never
 * null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumItalicRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class CungHoangDaoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCungHoangDaoItemImage;

  @NonNull
  public final TextViewMediumItalicRoboto txvCungHoangDaoItemShortDescription;

  @NonNull
  public final TextViewMediumRoboto txvCungHoangDaoItemTime;

  @NonNull
  public final TextViewMediumRoboto txvCungHoangDaoItemTitle;

  /**
   * Parameter order must match the argument order in bind's return. Time and title share a type,
   * so swapping them there would compile and silently cross the two fields.
   */
  private CungHoangDaoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCungHoangDaoItemImage,
      @NonNull TextViewMediumItalicRoboto txvCungHoangDaoItemShortDescription,
      @NonNull TextViewMediumRoboto txvCungHoangDaoItemTime,
      @NonNull TextViewMediumRoboto txvCungHoangDaoItemTitle) {
    this.rootView = rootView;
    this.imvCungHoangDaoItemImage = imvCungHoangDaoItemImage;
    this.txvCungHoangDaoItemShortDescription = txvCungHoangDaoItemShortDescription;
    this.txvCungHoangDaoItemTime = txvCungHoangDaoItemTime;
    this.txvCungHoangDaoItemTitle = txvCungHoangDaoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CungHoangDaoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CungHoangDaoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cung_hoang_dao_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CungHoangDaoItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_cung_hoang_dao_item__image;
      ImageView imvCungHoangDaoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvCungHoangDaoItemImage == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_item__short_description;
      // The returned type follows this variable, so a view of another class under this id throws
      // ClassCastException here instead of reaching the named exception.
      TextViewMediumItalicRoboto txvCungHoangDaoItemShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoItemShortDescription == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_item__time;
      TextViewMediumRoboto txvCungHoangDaoItemTime = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoItemTime == null) {
        break missingId;
      }

      id = R.id.txv_cung_hoang_dao_item__title;
      TextViewMediumRoboto txvCungHoangDaoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCungHoangDaoItemTitle == null) {
        break missingId;
      }

      // All four children were found at this point. The cast still requires the root to be a
      // LinearLayout.
      return new CungHoangDaoItemLayoutBinding((LinearLayout) rootView, imvCungHoangDaoItemImage,
          txvCungHoangDaoItemShortDescription, txvCungHoangDaoItemTime, txvCungHoangDaoItemTitle);
    }
    // id holds the first missing view's id, whose resource name is put into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
