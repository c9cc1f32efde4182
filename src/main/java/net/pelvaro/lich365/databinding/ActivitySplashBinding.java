/*
 * Gives typed access to the views of the activity_splash layout: a background, loading and marker
 * image, a title text, an author text and a quote text, all under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind requires every child and throws
 * NullPointerException naming the first one it cannot find. The structure is the same as
 * ActivitySplash1920Binding apart from the layout inflated.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Typed as TextView, so the view carrying this ID in the layout must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView ivTextTitle;

  @NonNull
  public final TextViewRegularRoboto tvAuthor;

  @NonNull
  public final TextViewBoldRoboto tvQuote;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root. Attaching
    // is done afterwards by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check stores its ID in id before the lookup. A break therefore leaves id pointing at
    // the first missing view, and only that path reaches the throw below.
    missingId: {
      id = R.id.ivBackground;
      // The search covers the descendants of rootView, excluding rootView itself, and yields null
      // at once when rootView has no children.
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

      // Only reached with all six views found. rootView must really be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBackground, ivLoading,
          ivMarker, ivTextTitle, tvAuthor, tvQuote);
    }
    // Converts the failing numeric ID into its resource name; for example, a missing ivMarker
    // produces a message ending in id/ivMarker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
