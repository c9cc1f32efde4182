/*
 * Connects the five view fields of QuotationsListActivity, namely the toolbar, its title, the back
 * icon, the recycler view and the ad container, to views found by id, and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root and passes it on. The
 * two-argument constructor fetches and type-checks each view through Butter Knife's helper, which
 * throws if a required id is missing. unbind can be called only once: it nulls the target
 * reference, then every field, and a later call throws.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class QuotationsListActivity_ViewBinding implements Unbinder {
  private QuotationsListActivity target;

  @UiThread
  public QuotationsListActivity_ViewBinding(QuotationsListActivity target) {
    // The decor view covers the whole window, so views anywhere in the inflated content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationsListActivity_ViewBinding(QuotationsListActivity target, View source) {
    this.target = target;

    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.mTxtTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTxtTitleToolbar'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    target.mRecyclerViewDanhNgonChiTiet = Utils.findRequiredViewAsType(source, R.id.vertical_recycler_view, "field 'mRecyclerViewDanhNgonChiTiet'", RecyclerView.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.rll_danhngon_list__adViewContainer, "field 'adViewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationsListActivity target = this.target;
    // Because this.target is nulled right after the check, a repeated unbind always reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
    target.mTxtTitleToolbar = null;
    target.imgBack = null;
    target.mRecyclerViewDanhNgonChiTiet = null;
    target.adViewContainer = null;
  }
}
