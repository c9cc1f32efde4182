/*
 * Links GameLandscapeActivity's WebView and splash frame to views found by id, and sets them to
 * null on unbind. Each lookup is required, so a missing id or a wrong type fails at bind time.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class GameLandscapeActivity_ViewBinding implements Unbinder {
  private GameLandscapeActivity target;

  @UiThread
  public GameLandscapeActivity_ViewBinding(GameLandscapeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameLandscapeActivity_ViewBinding(GameLandscapeActivity target, View source) {
    this.target = target;

    target.mWebGame = Utils.findRequiredViewAsType(source, R.id.webGame, "field 'mWebGame'", WebView.class);
    target.flSplashView = Utils.findRequiredViewAsType(source, R.id.fl_splash_view, "field 'flSplashView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLandscapeActivity target = this.target;
    // A second unbind throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebGame = null;
    target.flSplashView = null;
  }
}
