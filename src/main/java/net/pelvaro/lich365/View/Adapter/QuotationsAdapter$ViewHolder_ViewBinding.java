/*
 * Connects the two public TextView fields of a QuotationsAdapter.ViewHolder to views found by id
 * in its row, and nulls them again on unbind.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class QuotationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotationsAdapter.ViewHolder target;

  @UiThread
  public QuotationsAdapter$ViewHolder_ViewBinding(QuotationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the found view to TextView; the quoted text names the field in the error
    // raised when the id is absent.
    target.mTxtDanhNgon = Utils.findRequiredViewAsType(source, R.id.txt_danh_ngon, "field 'mTxtDanhNgon'", TextView.class);
    target.mTxtAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTxtAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationsAdapter.ViewHolder target = this.target;
    // A second call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDanhNgon = null;
    target.mTxtAuthor = null;
  }
}
