/*
 * Binds the dialog_exit_game layout to typed fields: a StrokeTextViewPony, two ImageViews and a
 * TextViewPony under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the four views by id in declaration order, throws on the first one
 * missing and otherwise builds the binding through the private constructor, and getRoot returns
 * that root.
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
import net.pelvaro.lich365.base.extension.view.StrokeTextViewPony;
import net.pelvaro.lich365.base.extension.view.TextViewPony;

public final class DialogExitGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeTextViewPony imvActivityChooseGameTitle;

  @NonNull
  public final ImageView imvDialogExitGameContinue;

  @NonNull
  public final ImageView imvDialogExitGameExit;

  @NonNull
  public final TextViewPony txvActivityChooseGameNameGame;

  /**
   * Only bind calls this, after every view was found, so none of the fields is null.
   */
  private DialogExitGameBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextViewPony imvActivityChooseGameTitle,
      @NonNull ImageView imvDialogExitGameContinue, @NonNull ImageView imvDialogExitGameExit,
      @NonNull TextViewPony txvActivityChooseGameNameGame) {
    this.rootView = rootView;
    this.imvActivityChooseGameTitle = imvActivityChooseGameTitle;
    this.imvDialogExitGameContinue = imvDialogExitGameContinue;
    this.imvDialogExitGameExit = imvDialogExitGameExit;
    this.txvActivityChooseGameNameGame = txvActivityChooseGameNameGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_exit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGameBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves the block with id still set to that view's id. For
    // example, a missing imv_dialog_exit_game__exit stops the search there, and
    // txv_activity_choose_game__name_game is never looked up.
    missingId: {
      id = R.id.imv_activity_choose_game__title;
      StrokeTextViewPony imvActivityChooseGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityChooseGameTitle == null) {
        break missingId;
      }

      id = R.id.imv_dialog_exit_game__continue;
      ImageView imvDialogExitGameContinue = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogExitGameContinue == null) {
        break missingId;
      }

      id = R.id.imv_dialog_exit_game__exit;
      ImageView imvDialogExitGameExit = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogExitGameExit == null) {
        break missingId;
      }

      id = R.id.txv_activity_choose_game__name_game;
      TextViewPony txvActivityChooseGameNameGame = ViewBindings.findChildViewById(rootView, id);
      if (txvActivityChooseGameNameGame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top-level type differs throws
      // ClassCastException.
      return new DialogExitGameBinding((LinearLayout) rootView, imvActivityChooseGameTitle,
          imvDialogExitGameContinue, imvDialogExitGameExit, txvActivityChooseGameNameGame);
    }
    // Resolves the failing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
