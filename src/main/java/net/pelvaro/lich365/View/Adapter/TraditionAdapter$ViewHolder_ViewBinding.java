/*
 * Links the three views of a TraditionAdapter.ViewHolder to the matching views in an inflated item
 * layout, and later clears them. The constructor looks up each id in the source view and writes
 * the result into the holder's public fields. unbind then drops the holder and nulls those same
 * fields.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class TraditionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraditionAdapter.ViewHolder target;

  @UiThread
  public TraditionAdapter$ViewHolder_ViewBinding(TraditionAdapter.ViewHolder target, View source)
  {
    this.target = target;

    target.tvItemTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    target.tvItemDescription = (TextView) Utils.findRequiredViewAsType(source, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
    target.imgPhongTuc = (ImageView) Utils.findRequiredViewAsType(source, R.id.imgPhongTuc, "field 'imgPhongTuc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    TraditionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemDescription = null;
    target.imgPhongTuc = null;
  }
}
