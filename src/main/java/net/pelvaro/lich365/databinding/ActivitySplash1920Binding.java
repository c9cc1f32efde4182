/*
 * Gives typed access to the six child views of the activity_splash_1920 layout, which sits under a
 * ConstraintLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up each child by ID in order and either constructs the binding or throws on the first
 * absent view. The field set and IDs match ActivitySplashBinding; only the layout resource
 * differs.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class ActivitySplash1920Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Bound as a TextView. The view with ID ivTextTitle must be assignable to that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTextTitle;

  @NonNull
  public final TextViewRegularRoboto tvAuthor;

  @NonNull
  public final TextViewBoldRoboto tvQuote;

  private ActivitySplash1920Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull AppCompatImageView ivLoading,
      @NonNull ImageView ivMarker, @NonNull TextView ivTextTitle,
      @NonNull TextViewRegularRoboto tvAuthor, @NonNull TextViewBoldRoboto tvQuote) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLoading = ivLoading;
    this.ivMarker = ivMarker;
    this.ivTextTitle = ivTextTitle;
    this.tvAuthor = tvAuthor;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash1920Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash1920Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent by hand, so bind receives the
    // layout's own root. attachToParent set to true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_splash_1920, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash1920Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID under test, so on any break the code below reports that exact view. Success
    // returns from inside the block and never reaches it.
    missingId: {
      id = R.id.ivBackground;
      // Finds only views below rootView, not rootView itself. A root that is not a ViewGroup makes
      // this first lookup return null.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivTextTitle;
      TextView ivTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextViewRegularRoboto tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextViewBoldRoboto tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // The ConstraintLayout cast is not checked against the layout, so a tree with a different
      // root type throws ClassCastException here.
      return new ActivitySplash1920Binding((ConstraintLayout) rootView, ivBackground, ivLoading,
          ivMarker, ivTextTitle, tvAuthor, tvQuote);
    }
    // Builds a readable resource name for the exception message; a missing tvQuote gives a name
    // ending in id/tvQuote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
