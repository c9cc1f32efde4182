/*
 * Inflates or binds the dialog_suggestion_pro layout and holds its RelativeLayout root together
 * with two ImageButtons and an ImageView. Each inflate call funnels into bind. bind finds the
 * three children by id in declaration order and only then runs the private constructor, so every
 * field of a returned instance is set. When a lookup fails, the later lookups are skipped and a
 * NullPointerException names the id that was not found.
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
public final class DialogSuggestionProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imbDialogSuggestionProClose;

  @NonNull
  public final ImageButton imbDialogSuggestionProJoin;

  @NonNull
  public final ImageView imvDialogSuggestionProBackground;

  @NonNull
  public static DialogSuggestionProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogSuggestionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the inflated root itself; were it true, the
    // inflater would return parent and the bind below would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_suggestion_pro, parent, false);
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

  private DialogSuggestionProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imbDialogSuggestionProClose,
      @NonNull ImageButton imbDialogSuggestionProJoin,
      @NonNull ImageView imvDialogSuggestionProBackground) {
    this.rootView = rootView;
    this.imbDialogSuggestionProClose = imbDialogSuggestionProClose;
    this.imbDialogSuggestionProJoin = imbDialogSuggestionProJoin;
    this.imvDialogSuggestionProBackground = imvDialogSuggestionProBackground;
  }

  @NonNull
  public static DialogSuggestionProBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Each found view is kept in a local until all three exist. For example, with close and join
    // present but the background absent, the third check breaks out while id holds the
    // background's id, so getResourceName below reports that view.
    missingId: {
      id = R.id.imb_dialog_suggestion_pro__close;
      ImageButton imbDialogSuggestionProClose = ViewBindings.findChildViewById(rootView, id);
      if (imbDialogSuggestionProClose == null) {
        break missingId;
      }

      id = R.id.imb_dialog_suggestion_pro__join;
      ImageButton imbDialogSuggestionProJoin = ViewBindings.findChildViewById(rootView, id);
      if (imbDialogSuggestionProJoin == null) {
        break missingId;
      }

      id = R.id.imv_dialog_suggestion_pro__background;
      ImageView imvDialogSuggestionProBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogSuggestionProBackground == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new DialogSuggestionProBinding((RelativeLayout) rootView, imbDialogSuggestionProClose,
          imbDialogSuggestionProJoin, imvDialogSuggestionProBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
