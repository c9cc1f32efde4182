/*
 * Binds the views of a DestinyFragment to its fields by looking each one up by resource id in the
 * given root view, and clears those fields again on unbind. The constructor must run on the UI
 * thread once the layout has been inflated. Bindings can be cleared only once, because a second
 * unbind throws.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;

public class DestinyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment so that unbind can null its fields; a null value means the bindings are
     * already cleared.
     */
    private DestinyFragment target;

    @UiThread
    public DestinyFragment_ViewBinding(DestinyFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent from source
        // or the view has a different type, so every id here must exist in the inflated layout.
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
        target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
        target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheelChooseYear, "field 'wheelChooseYear'", WheelView.class);
        target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheelGender, "field 'wheelHour'", WheelView.class);
        target.llGenderChild = Utils.findRequiredViewAsType(source, R.id.llGenderChild, "field 'llGenderChild'", LinearLayout.class);
        target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
        target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleTuVi'", TextView.class);
        target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.tvTitleGender, "field 'tvTitleGender'", TextView.class);
        target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
        target.tvDetailVanMenh = Utils.findRequiredViewAsType(source, R.id.tvDetailVanMenh, "field 'tvDetailVanMenh'", TextView.class);
    }



    @Override
    @CallSuper
    public void unbind() {
        DestinyFragment target = this.target;
        // A repeated unbind ends here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding cannot touch the fragment
        // again after this call.
        this.target = null;

        // Nulling each view drops the fragment's references to the old hierarchy, and it must be
        // bound again before the fields are used.
        target.llToolbar = null;
        target.imgBack=null;
        target.imgBkg=null;
        target.wheelChooseYear=null;
        target.wheelHour=null;
        target.llGenderChild=null;
        target.llLineSolar=null;
        target.tvTitleTuVi=null;
        target.tvTitleGender=null;
        target.tvTitleYear=null;
        target.tvDetailVanMenh=null;
    }
}
