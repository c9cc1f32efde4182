/*
 * Connects SettingActivity to its layout. The constructor finds eleven views by id and assigns
 * them to the activity's public fields, and unbind nulls the same eleven fields. The one-argument
 * constructor searches from the window's decor view, so the content view must already be set, and
 * unbind can run only once.
 */
package net.pelvaro.lich365.View.Activity.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The lookup root is the decor view, which covers the toolbar and every settings row in the
   * window.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view is not the requested
   * LinearLayout or ImageView, and the message names the field. Fields assigned before the failure
   * stay set.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.llGioiThieu = Utils.findRequiredViewAsType(source, R.id.llGioiThieu, "field 'llGioiThieu'", LinearLayout.class);
    target.llViSaoCoQuangCao = Utils.findRequiredViewAsType(source, R.id.llViSaoCoQuangCao, "field 'llViSaoCoQuangCao'", LinearLayout.class);
    target.llChooseTheme = Utils.findRequiredViewAsType(source, R.id.llChooseTheme, "field 'llChooseTheme'", LinearLayout.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
    target.llTurnOffAds = Utils.findRequiredViewAsType(source, R.id.llTurnOffAds, "field 'llTurnOffAds'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.llFeedback, "field 'llFeedback'", LinearLayout.class);
    target.llPolice = Utils.findRequiredViewAsType(source, R.id.llPolice, "field 'llPolice'", LinearLayout.class);
    target.lLShareApp = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'lLShareApp'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a repeated call hits the null check and
   * throws rather than clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
    target.llGioiThieu = null;
    target.llViSaoCoQuangCao = null;
    target.llChooseTheme = null;
    target.llEvaluate = null;
    target.llGuide = null;
    target.llTurnOffAds = null;
    target.llFeedback = null;
    target.llPolice = null;
    target.lLShareApp = null;
    target.imgBack = null;
  }
}
