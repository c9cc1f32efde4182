/*
 * Inflates or binds the dialog_turn_on_notification layout and keeps references to its
 * RelativeLayout root, a ButtonBoldRoboto and an ImageView. inflate creates the view tree and may
 * attach it to a parent before passing the root to bind. bind checks both children in order and
 * constructs the binding only after both are found. A missing child ends binding with a
 * NullPointerException that carries the child's resource name.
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
import net.pelvaro.lich365.base.extension.view.ButtonBoldRoboto;

@SuppressWarnings("ALL")
public final class DialogTurnOnNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonBoldRoboto btnDialogTurnOnNotificationEnable;

  @NonNull
  public final ImageView imvDialogTurnOnNotificationClose;

  @NonNull
  public static DialogTurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogTurnOnNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not parent; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_turn_on_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogTurnOnNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonBoldRoboto btnDialogTurnOnNotificationEnable,
      @NonNull ImageView imvDialogTurnOnNotificationClose) {
    this.rootView = rootView;
    this.btnDialogTurnOnNotificationEnable = btnDialogTurnOnNotificationEnable;
    this.imvDialogTurnOnNotificationClose = imvDialogTurnOnNotificationClose;
  }

  @NonNull
  public static DialogTurnOnNotificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // The first missing child ends the search. For example, if the enable button is found but the
    // close image is not, id already holds the close image's id, which the exception then names.
    missingId: {
      id = R.id.btn_dialog_turn_on_notification__enable;
      ButtonBoldRoboto btnDialogTurnOnNotificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTurnOnNotificationEnable == null) {
        break missingId;
      }

      id = R.id.imv_dialog_turn_on_notification__close;
      ImageView imvDialogTurnOnNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogTurnOnNotificationClose == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogTurnOnNotificationBinding((RelativeLayout) rootView,
          btnDialogTurnOnNotificationEnable, imvDialogTurnOnNotificationClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
