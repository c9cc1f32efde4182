/*
 * Holds typed references to the five child views of the dialog_pre_watch_video layout, whose root
 * must be a RelativeLayout. Inflating goes through bind, which looks up the ids one after another
 * and calls the private constructor only when every view was found. Otherwise it throws a
 * NullPointerException naming the first absent view, so a binding with null fields is never
 * returned.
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

public final class DialogPreWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogPreWatchVideoCancel;

  @NonNull
  public final Button btnDialogPreWatchVideoWatchVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextView txvDialogPreWatchVideoText;

  /**
   * Private, so instances come only from bind and every field it fills is non-null.
   */
  private DialogPreWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogPreWatchVideoCancel,
      @NonNull Button btnDialogPreWatchVideoWatchVideo, @NonNull RelativeLayout rlTitle,
      @NonNull TextViewBoldRoboto tvTitleToolbar, @NonNull TextView txvDialogPreWatchVideoText) {
    this.rootView = rootView;
    this.btnDialogPreWatchVideoCancel = btnDialogPreWatchVideoCancel;
    this.btnDialogPreWatchVideoWatchVideo = btnDialogPreWatchVideoWatchVideo;
    this.rlTitle = rlTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvDialogPreWatchVideoText = txvDialogPreWatchVideoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so root is the layout root with parameters suited
    // to parent. A true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_pre_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreWatchVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: if the view at btn_dialog_pre_watch_video__cancel is absent, this first check
      // breaks out at once with id holding that id, and the four remaining lookups are skipped.
      id = R.id.btn_dialog_pre_watch_video__cancel;
      Button btnDialogPreWatchVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPreWatchVideoCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_pre_watch_video__watchVideo;
      Button btnDialogPreWatchVideoWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPreWatchVideoWatchVideo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The view at tv_title_toolbar must be a TextViewBoldRoboto or a subclass for this
      // assignment to succeed.
      id = R.id.tv_title_toolbar;
      TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txv_dialog_pre_watch_video__text;
      TextView txvDialogPreWatchVideoText = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogPreWatchVideoText == null) {
        break missingId;
      }

      // Reached only when all five checks passed; the root is cast after them, so a missing child
      // is reported before a wrong root class.
      return new DialogPreWatchVideoBinding((RelativeLayout) rootView,
          btnDialogPreWatchVideoCancel, btnDialogPreWatchVideoWatchVideo, rlTitle, tvTitleToolbar,
          txvDialogPreWatchVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
