/*
 * Fills the nine @BindView fields of ReciprocityFragment from a root view when constructed, and
 * sets them back to null in unbind. Utils.findRequiredViewAsType throws if an id is missing or the
 * view has another type. The quoted field name is used in that error message.
 */
package net.pelvaro.lich365.ui.reciprocity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class ReciprocityFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. This is how a second call is detected.
     */
    private ReciprocityFragment reciprocityFragment;

    @UiThread
    public ReciprocityFragment_ViewBinding(ReciprocityFragment reciprocityFragment, View view) {
        this.reciprocityFragment = reciprocityFragment;
        reciprocityFragment.llToolbar = Utils.findRequiredViewAsType(view, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
        reciprocityFragment.imgBack = Utils.findRequiredViewAsType(view, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
        reciprocityFragment.imgBkg = Utils.findRequiredViewAsType(view, R.id.img_background, "field 'imgBkg'", ImageView.class);
        reciprocityFragment.imgPersonA = Utils.findRequiredViewAsType(view, R.id.imgPersonA, "field 'imgPersonA'", ImageView.class);
        reciprocityFragment.imgPersonB = Utils.findRequiredViewAsType(view, R.id.imgPersonB, "field 'imgPersonB'", ImageView.class);
        reciprocityFragment.tvTitleTuVi = Utils.findRequiredViewAsType(view, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
        reciprocityFragment.tvDetailTuongSinhTuongKhac = Utils.findRequiredViewAsType(view, R.id.tvDetailTuongSinhTuongKhac, "field 'tvDetailTuongSinhTuongKhac'", TextView.class);
        reciprocityFragment.spinnerPersonA = Utils.findRequiredViewAsType(view, R.id.spinnerPersonA, "field 'spinnerPersonA'", Spinner.class);
        reciprocityFragment.spinnerPersonB = Utils.findRequiredViewAsType(view, R.id.spinnerPersonB, "field 'spinnerPersonB'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied and the field cleared before the views are released, so any
        // later call reaches the exception below.
        ReciprocityFragment reciprocityFragment = this.reciprocityFragment;
        if (reciprocityFragment != null) {
            this.reciprocityFragment = null;
            reciprocityFragment.llToolbar = null;
            reciprocityFragment.imgBack = null;
            reciprocityFragment.imgBkg = null;
            reciprocityFragment.imgPersonA = null;
            reciprocityFragment.imgPersonB = null;
            reciprocityFragment.tvTitleTuVi = null;
            reciprocityFragment.tvDetailTuongSinhTuongKhac = null;
            reciprocityFragment.spinnerPersonA = null;
            reciprocityFragment.spinnerPersonB = null;
            return;
        }
        // Reached only when unbind is called again after a successful call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
