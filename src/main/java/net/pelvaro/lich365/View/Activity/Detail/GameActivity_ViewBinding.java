/*
 * Links GameActivity's four annotated views (the game WebView, the splash frame, the ad container
 * and the root layout) to views found by id, and clears them on unbind. Every lookup is required,
 * so a missing id or a mismatched type fails at bind time and names the field.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // Searches the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.mWebGame = Utils.findRequiredViewAsType(source, R.id.webGame, "field 'mWebGame'", WebView.class);
    target.flSplashView = Utils.findRequiredViewAsType(source, R.id.fl_splash_view, "field 'flSplashView'", FrameLayout.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.activity_game__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind throws, because the first one sets target to null; the fields are cleared
    // only after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebGame = null;
    target.flSplashView = null;
    target.adViewContainer = null;
    target.layoutGame = null;
  }
}
