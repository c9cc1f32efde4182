/*
 * Inflates or binds the dialog_watch_video layout and keeps its RelativeLayout root and three
 * ImageViews as final fields. inflate produces the view tree detached, optionally adds it to a
 * parent, and passes it to bind. bind finds the three images by id in a fixed order and creates
 * the binding through the private constructor only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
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
public final class DialogWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDialogWatchVideoClose;

  @NonNull
  public final ImageView imvDialogWatchVideoUpPro;

  @NonNull
  public final ImageView imvDialogWatchVideoWatchVideo;

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is left to the
    // check below so that bind always gets that root.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDialogWatchVideoClose, @NonNull ImageView imvDialogWatchVideoUpPro,
      @NonNull ImageView imvDialogWatchVideoWatchVideo) {
    this.rootView = rootView;
    this.imvDialogWatchVideoClose = imvDialogWatchVideoClose;
    this.imvDialogWatchVideoUpPro = imvDialogWatchVideoUpPro;
    this.imvDialogWatchVideoWatchVideo = imvDialogWatchVideoWatchVideo;
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // A failed lookup breaks to the error code with id still set to that lookup's id. For example,
    // if the close and upgrade images are found but the watch image is missing, the exception
    // names the watch image's id and no binding is created.
    missingId: {
      id = R.id.imv_dialog_watch_video__close;
      ImageView imvDialogWatchVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogWatchVideoClose == null) {
        break missingId;
      }

      id = R.id.imv_dialog_watch_video__up_pro;
      ImageView imvDialogWatchVideoUpPro = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogWatchVideoUpPro == null) {
        break missingId;
      }

      id = R.id.imv_dialog_watch_video__watch_video;
      ImageView imvDialogWatchVideoWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogWatchVideoWatchVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogWatchVideoBinding((RelativeLayout) rootView, imvDialogWatchVideoClose,
          imvDialogWatchVideoUpPro, imvDialogWatchVideoWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
