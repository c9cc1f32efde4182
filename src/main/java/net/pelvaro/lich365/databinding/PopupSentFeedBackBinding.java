/*
 * Gives typed access to the popup_sent_feed_back layout: a LinearLayout root holding one ImageView
 * and four TextViews. The inflate overloads create the tree and delegate to bind. bind resolves
 * every child by id and either returns a fully populated binding or throws naming the first
 * missing view. Callers that inflated the layout themselves can call bind directly with its root.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class PopupSentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoApp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescriptionRate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFacebook;

  private PopupSentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogoApp,
      @NonNull TextView tvCancel, @NonNull TextView tvDescriptionRate, @NonNull TextView tvEmail,
      @NonNull TextView tvFacebook) {
    this.rootView = rootView;
    this.imgLogoApp = imgLogoApp;
    this.tvCancel = tvCancel;
    this.tvDescriptionRate = tvDescriptionRate;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes have no container to apply to and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent is used only for layout params. Attaching happens
    // manually below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sent_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSentFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and each one first records its id. For example, if imgLogoApp and
    // tvCancel exist but tvDescriptionRate does not, the break leaves id equal to
    // R.id.tvDescriptionRate, and tvEmail and tvFacebook are never looked up.
    missingId: {
      id = R.id.imgLogoApp;
      ImageView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRate;
      TextView tvDescriptionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new PopupSentFeedBackBinding((LinearLayout) rootView, imgLogoApp, tvCancel,
          tvDescriptionRate, tvEmail, tvFacebook);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
