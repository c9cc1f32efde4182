/*
 * Assigns the fragment's eleven bound view fields by looking up each id in the source view and
 * casting it to the expected type; ButterKnife's findRequiredViewAsType fails when a required view
 * is missing or has another type. wheelChooseYear is bound to R.id.wheelChooseYear, and wheelHour
 * to R.id.wheelGender. unbind clears the same fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package net.pelvaro.lich365.View.Fragment.Zodiac;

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

public class CupDevilHoroscopeFragment_ViewBinding implements Unbinder {
    private CupDevilHoroscopeFragment target;

    @UiThread
    public CupDevilHoroscopeFragment_ViewBinding(CupDevilHoroscopeFragment target, View source) {
        this.target = target;

        // The string on each lookup names the field in the error raised when the lookup fails.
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
        target.tvDetailQuyCoc = Utils.findRequiredViewAsType(source, R.id.tvDetailQuyCoc, "field 'tvDetailQuyCoc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CupDevilHoroscopeFragment target = this.target;
        // The target is dropped right after this check, so only the first unbind gets past it; the
        // fields are then cleared through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToolbar = null;
        target.imgBack = null;
        target.imgBkg = null;
        target.wheelChooseYear = null;
        target.wheelHour = null;
        target.llGenderChild = null;
        target.llLineSolar = null;
        target.tvTitleTuVi = null;
        target.tvTitleGender = null;
        target.tvTitleYear = null;
        target.tvDetailQuyCoc = null;
    }
}
