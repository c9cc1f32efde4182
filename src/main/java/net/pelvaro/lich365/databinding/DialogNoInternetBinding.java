/*
 * Holds typed references to the six child views of the dialog_no_internet layout, whose root must
 * be a ConstraintLayout. The inflate methods inflate the layout and pass the root to bind. Bind
 * looks up each child id in order and builds the instance through the private constructor only
 * when every one was found. Otherwise it throws a NullPointerException naming the first absent
 * view.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoPro;

  @NonNull
  public final AppCompatButton btnTurnOnWifi;

  @NonNull
  public final AppCompatImageView ivBackGround;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind and each public field is non-null.
   */
  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoPro, @NonNull AppCompatButton btnTurnOnWifi,
      @NonNull AppCompatImageView ivBackGround, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescription2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoPro = btnGoPro;
    this.btnTurnOnWifi = btnTurnOnWifi;
    this.ivBackGround = ivBackGround;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout parameters suited to parent while
    // still returning the layout root for bind to search.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    // This branch dereferences parent, so callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Example: if only tvDescription2 is absent, the first four lookups succeed and the fifth
      // breaks out with id holding R.id.tvDescription2; tvTitle is never looked up.
      id = R.id.btnGoPro;
      AppCompatButton btnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPro == null) {
        break missingId;
      }

      id = R.id.btnTurnOnWifi;
      AppCompatButton btnTurnOnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnWifi == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      AppCompatImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six checks passed; the ConstraintLayout cast follows them, so a
      // missing child is reported before a wrong root class.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnGoPro, btnTurnOnWifi,
          ivBackGround, tvDescription, tvDescription2, tvTitle);
    }
    // The resource name gives the message a readable view name in place of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
