/*
 * Inflates or binds the dialog_wish_first_day layout and keeps its RelativeLayout root and one
 * close ImageView. inflate builds the tree detached, optionally adds it to a parent, and hands it
 * to bind. bind checks for the single child and throws a NullPointerException naming its id when
 * that child is absent.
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

import net.pelvaro.lich365.R;

@SuppressWarnings("ALL")
public final class DialogWishFirstDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDialogWishFirstDayClose;

  @NonNull
  public static DialogWishFirstDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogWishFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.dialog_wish_first_day, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogWishFirstDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDialogWishFirstDayClose) {
    this.rootView = rootView;
    this.imvDialogWishFirstDayClose = imvDialogWishFirstDayClose;
  }

  @NonNull
  public static DialogWishFirstDayBinding bind(@NonNull View rootView) {
    // With only one required child, the error is thrown inline here, with no labeled block to
    // break out of.
    int id = R.id.imv_dialog_wish_first_day__close;
    ImageView imvDialogWishFirstDayClose = ViewBindings.findChildViewById(rootView, id);
    if (imvDialogWishFirstDayClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new DialogWishFirstDayBinding((RelativeLayout) rootView, imvDialogWishFirstDayClose);
  }
}
