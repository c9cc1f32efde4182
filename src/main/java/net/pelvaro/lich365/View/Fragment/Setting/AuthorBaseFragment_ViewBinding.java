/*
 * Generated ButterKnife binder that fills the public view fields of AuthorBaseFragment from an
 * inflated root view and clears them again on unbind. The constructor does all the lookups, and
 * unbind reverses them exactly once.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class AuthorBaseFragment_ViewBinding implements Unbinder {
  private AuthorBaseFragment target;

  /**
   * Looks up each view by id in the source tree and stores it in the target's field. A missing id
   * or a view of the wrong class fails here with an exception whose text names the field, so a
   * layout change shows up at bind time.
   */
  @UiThread
  public AuthorBaseFragment_ViewBinding(AuthorBaseFragment target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.rrAuthor = Utils.findRequiredViewAsType(source, R.id.rrAuthor, "field 'rrAuthor'", RelativeLayout.class);
    target.imgBannerDefault = Utils.findRequiredViewAsType(source, R.id.imgBannerDefault, "field 'imgBannerDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorBaseFragment target = this.target;
    // The target reference is the only state. Once cleared, a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds views from a destroyed layout.
    target.llToolbar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvVersionName = null;
    target.rrAuthor = null;
    target.imgBannerDefault = null;
  }
}
