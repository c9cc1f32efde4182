/*
 * Holds typed references to a Button, a RelativeLayout, a TextViewBoldRoboto and a TextView found
 * inside the dialog_after_watch_video layout, whose root is a LinearLayout. Callers obtain an
 * instance only through inflate or bind; the constructor is private and receives views that bind
 * has already checked for null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class DialogAfterWatchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogAfterWatchVideoWatchVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextViewBoldRoboto tvTitleToolbar;

  @NonNull
  public final TextView txvDialogAfterWatchVideoText;

  @NonNull
  public static DialogAfterWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true: attaching here would make
    // inflate return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_after_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogAfterWatchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogAfterWatchVideoWatchVideo, @NonNull RelativeLayout rlTitle,
      @NonNull TextViewBoldRoboto tvTitleToolbar,
      @NonNull TextView txvDialogAfterWatchVideoText) {
    this.rootView = rootView;
    this.btnDialogAfterWatchVideoWatchVideo = btnDialogAfterWatchVideoWatchVideo;
    this.rlTitle = rlTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txvDialogAfterWatchVideoText = txvDialogAfterWatchVideoText;
  }

  @NonNull
  public static DialogAfterWatchVideoBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the first is reported, here btn_dialog_after_watch_video__watchVideo before rlTitle.
    int id;
    missingId: {
      id = R.id.btn_dialog_after_watch_video__watchVideo;
      Button btnDialogAfterWatchVideoWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAfterWatchVideoWatchVideo == null) {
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

      id = R.id.txv_dialog_after_watch_video__text;
      TextView txvDialogAfterWatchVideoText = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogAfterWatchVideoText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root itself is never looked up by id,
      // only cast.
      return new DialogAfterWatchVideoBinding((LinearLayout) rootView,
          btnDialogAfterWatchVideoWatchVideo, rlTitle, tvTitleToolbar, txvDialogAfterWatchVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces at bind time as a NullPointerException carrying the view's resource
    // name, so no field of a built instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
