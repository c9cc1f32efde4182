/*
 * Binds the activity_game layout to four child views under a RelativeLayout root: a splash
 * FrameLayout, a background image, an inner RelativeLayout and a WebView. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and delegate to bind. bind
 * finds each view by id and throws with the name of the first one missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSplashView;

  @NonNull
  public final ImageView imgBackground;

  /**
   * A child RelativeLayout found by id, distinct from the root, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutGame;

  @NonNull
  public final WebView webGame;

  private ActivityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSplashView, @NonNull ImageView imgBackground,
      @NonNull RelativeLayout layoutGame, @NonNull WebView webGame) {
    this.rootView = rootView;
    this.flSplashView = flSplashView;
    this.imgBackground = imgBackground;
    this.layoutGame = layoutGame;
    this.webGame = webGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent; attaching
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.fl_splash_view;
      FrameLayout flSplashView = ViewBindings.findChildViewById(rootView, id);
      if (flSplashView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_game;
      RelativeLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.webGame;
      WebView webGame = ViewBindings.findChildViewById(rootView, id);
      if (webGame == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGameBinding((RelativeLayout) rootView, flSplashView, imgBackground,
          layoutGame, webGame);
    }
    // For example, a missing WebView gives a message ending in id/webGame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
