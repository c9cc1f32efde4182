/*
 * Holds typed references to a dialog layout's CardView root, a close ImageView and three bold text
 * views, so callers avoid repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods or wrap an existing view with bind. Both paths end in bind, which looks
 * up each child by id in a fixed order and only then calls the private constructor. A binding
 * therefore never exists with a missing view: the first absent id makes bind throw a
 * NullPointerException naming that resource. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class DialogWishFullMonthBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to CardView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvDialogWishFullMonthClose;

  @NonNull
  public final TextViewBoldRoboto txvDialogWishFullMonthTitle1;

  @NonNull
  public final TextViewBoldRoboto txvDialogWishFullMonthTitle2;

  @NonNull
  public final TextViewBoldRoboto txvDialogWishFullMonthXinXam;

  @NonNull
  public static DialogWishFullMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishFullMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater use the parent for the
    // root's layout params, while attachment is decided by this method.
    View root = inflater.inflate(R.layout.dialog_wish_full_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private DialogWishFullMonthBinding(@NonNull CardView rootView,
      @NonNull ImageView imvDialogWishFullMonthClose,
      @NonNull TextViewBoldRoboto txvDialogWishFullMonthTitle1,
      @NonNull TextViewBoldRoboto txvDialogWishFullMonthTitle2,
      @NonNull TextViewBoldRoboto txvDialogWishFullMonthXinXam) {
    this.rootView = rootView;
    this.imvDialogWishFullMonthClose = imvDialogWishFullMonthClose;
    this.txvDialogWishFullMonthTitle1 = txvDialogWishFullMonthTitle1;
    this.txvDialogWishFullMonthTitle2 = txvDialogWishFullMonthTitle2;
    this.txvDialogWishFullMonthXinXam = txvDialogWishFullMonthXinXam;
  }

  @NonNull
  public static DialogWishFullMonthBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imv_dialog_wish_full_month__close;
      ImageView imvDialogWishFullMonthClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogWishFullMonthClose == null) {
        break missingId;
      }

      id = R.id.txv_dialog_wish_full_month__title1;
      TextViewBoldRoboto txvDialogWishFullMonthTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogWishFullMonthTitle1 == null) {
        break missingId;
      }

      id = R.id.txv_dialog_wish_full_month__title2;
      TextViewBoldRoboto txvDialogWishFullMonthTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogWishFullMonthTitle2 == null) {
        break missingId;
      }

      id = R.id.txv_dialog_wish_full_month__xin_xam;
      TextViewBoldRoboto txvDialogWishFullMonthXinXam = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogWishFullMonthXinXam == null) {
        break missingId;
      }

      return new DialogWishFullMonthBinding((CardView) rootView, imvDialogWishFullMonthClose,
          txvDialogWishFullMonthTitle1, txvDialogWishFullMonthTitle2, txvDialogWishFullMonthXinXam);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
