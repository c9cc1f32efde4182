/*
 * Holds typed references to the five child views of the dialog_not_enough_coin layout, whose root
 * must be a RelativeLayout. The inflate methods inflate the layout and pass the root to bind. Bind
 * checks each child id in a fixed order and creates the instance through the private constructor
 * only when all are present. The first absent view ends bind with a NullPointerException naming
 * it.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class DialogNotEnoughCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogNotEnoughOk;

  @NonNull
  public final Button btnDialogNotEnoughWatchVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound as TextViewBoldRoboto, so the layout must declare that class or a subclass at
   * tv_title_toolbar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextView txvDialogNotEnoughText;

  private DialogNotEnoughCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogNotEnoughOk, @NonNull Button btnDialogNotEnoughWatchVideo,
      @NonNull RelativeLayout rlTitle, @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextView txvDialogNotEnoughText) {
    this.rootView = rootView;
    this.btnDialogNotEnoughOk = btnDialogNotEnoughOk;
    this.btnDialogNotEnoughWatchVideo = btnDialogNotEnoughWatchVideo;
    this.rlTitle = rlTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvDialogNotEnoughText = txvDialogNotEnoughText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never lets the inflater attach, so
    // root is always the layout root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_not_enough_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: with btn_dialog_not_enough__ok present and btn_dialog_not_enough__watchVideo
      // absent, the second check breaks out and the message names the watchVideo id; rlTitle and
      // the later ids are never looked up.
      id = R.id.btn_dialog_not_enough__ok;
      Button btnDialogNotEnoughOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNotEnoughOk == null) {
        break missingId;
      }

      id = R.id.btn_dialog_not_enough__watchVideo;
      Button btnDialogNotEnoughWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNotEnoughWatchVideo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txv_dialog_not_enough__text;
      TextView txvDialogNotEnoughText = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogNotEnoughText == null) {
        break missingId;
      }

      // Only reached after the five checks; the RelativeLayout cast comes after them, so an absent
      // child is reported ahead of a wrong root class.
      return new DialogNotEnoughCoinBinding((RelativeLayout) rootView, btnDialogNotEnoughOk,
          btnDialogNotEnoughWatchVideo, rlTitle, tvTitleToolbar, txvDialogNotEnoughText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
