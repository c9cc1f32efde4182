/*
 * Inflates splash_layout and binds its RelativeLayout root with a ProgressBar and a
 * TextViewMediumRoboto. Both inflate overloads funnel into bind, which requires both ids to be
 * present beneath the root. If either is absent, bind throws NullPointerException naming that id
 * and returns no instance.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgSplashLayoutCreating;

  @NonNull
  public final TextViewMediumRoboto txvSplashLayoutProgress;

  /**
   * Private, so bind's checks always run before any instance exists.
   */
  private SplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pgSplashLayoutCreating,
      @NonNull TextViewMediumRoboto txvSplashLayoutProgress) {
    this.rootView = rootView;
    this.pgSplashLayoutCreating = pgSplashLayoutCreating;
    this.txvSplashLayoutProgress = txvSplashLayoutProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. Attaching is done
    // manually below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the progress bar is absent, its id is reported even when the text view is also absent,
    // because the progress bar is checked first.
    missingId: {
      id = R.id.pg_splash_layout__creating;
      ProgressBar pgSplashLayoutCreating = ViewBindings.findChildViewById(rootView, id);
      if (pgSplashLayoutCreating == null) {
        break missingId;
      }

      id = R.id.txv_splash_layout__progress;
      TextViewMediumRoboto txvSplashLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (txvSplashLayoutProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new SplashLayoutBinding((RelativeLayout) rootView, pgSplashLayoutCreating,
          txvSplashLayoutProgress);
    }
    // Reached only through a break, so id names exactly the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
