/*
 * Inflates or binds the dialog_purchase_successful layout and exposes its RelativeLayout root, an
 * ImageButton and an ImageView as final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates detached and then hands the root to bind. bind resolves both
 * children by id, one after the other, before calling the private constructor, so no instance is
 * built with a missing view. The first absent child ends binding with a NullPointerException
 * carrying its resource name.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

@SuppressWarnings("ALL")
public final class DialogPurchaseSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDialogPurchaseSuccessfulOk;

  @NonNull
  public final ImageView imvDialogPurchaseSuccessfulBackground;

  @NonNull
  public static DialogPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and has no layout params from a
    // container.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog's root view rather than
    // parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_purchase_successful, parent, false);
    if (attachToParent) {
      // This path requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogPurchaseSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDialogPurchaseSuccessfulOk,
      @NonNull ImageView imvDialogPurchaseSuccessfulBackground) {
    this.rootView = rootView;
    this.btnDialogPurchaseSuccessfulOk = btnDialogPurchaseSuccessfulOk;
    this.imvDialogPurchaseSuccessfulBackground = imvDialogPurchaseSuccessfulBackground;
  }

  @NonNull
  public static DialogPurchaseSuccessfulBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Breaking out of this block skips the constructor and jumps to the error lines below. For
    // example, if the OK button resolves but the background does not, id was last set to the
    // background's id, and that name goes into the exception.
    missingId: {
      id = R.id.btn_dialog_purchase_successful__ok;
      ImageButton btnDialogPurchaseSuccessfulOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPurchaseSuccessfulOk == null) {
        break missingId;
      }

      id = R.id.imv_dialog_purchase_successful__background;
      ImageView imvDialogPurchaseSuccessfulBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogPurchaseSuccessfulBackground == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogPurchaseSuccessfulBinding((RelativeLayout) rootView,
          btnDialogPurchaseSuccessfulOk, imvDialogPurchaseSuccessfulBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
