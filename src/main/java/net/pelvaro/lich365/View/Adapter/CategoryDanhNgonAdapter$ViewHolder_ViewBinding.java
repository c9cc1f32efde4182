/*
 * ButterKnife binding for CategoryDanhNgonAdapter.ViewHolder: the constructor finds
 * img_item_danh_ngon in the row view and stores it in the holder's mImageDanhNgon, and unbind
 * clears that field again.
 */
package net.pelvaro.lich365.View.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class CategoryDanhNgonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryDanhNgonAdapter.ViewHolder target;

  @UiThread
  public CategoryDanhNgonAdapter$ViewHolder_ViewBinding(CategoryDanhNgonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or is not an
    // ImageView.
    target.mImageDanhNgon = Utils.findRequiredViewAsType(source, R.id.img_item_danh_ngon, "field 'mImageDanhNgon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDanhNgonAdapter.ViewHolder target = this.target;
    // unbind works only once; target is nulled before the field is cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageDanhNgon = null;
  }
}
