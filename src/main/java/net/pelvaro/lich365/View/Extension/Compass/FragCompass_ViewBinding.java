/*
 * Butter Knife binding for FragCompass. The constructor looks up imgArrow and imgCompass in the
 * inflated view and stores them in the fragment's fields, and unbind nulls them again.
 */
package net.pelvaro.lich365.View.Extension.Compass;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class FragCompass_ViewBinding implements Unbinder {
  private FragCompass target;

  @UiThread
  public FragCompass_ViewBinding(FragCompass target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView. The quoted field name appears in
    // that error.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.imgCompass = Utils.findRequiredViewAsType(source, R.id.imgCompass, "field 'imgCompass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragCompass target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArrow = null;
    target.imgCompass = null;
  }
}
