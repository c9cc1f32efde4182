/*
 * Binds the fragment's eleven view fields to views in its layout root and later clears them.
 * ButterKnife.bind, called from the fragment's initView, creates this binding, and the constructor
 * looks up each id in the source view and writes the result straight into the matching public
 * field. unbind reverses this by setting those same fields to null. It can run only once per
 * binding, because the first call drops the target.
 */
package net.pelvaro.lich365.ui.undo_destiny;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public class UndoingDestinyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs, and null afterwards marks the binding as cleared,
     * which unbind checks before doing anything.
     */
    private UndoingDestinyFragment target;

    /**
     * Meant for the main thread. It assigns fields in the same order that unbind later clears
     * them.
     */
    @UiThread
    public UndoingDestinyFragment_ViewBinding(UndoingDestinyFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
        target.imgBkg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBkg'", ImageView.class);
        target.wheelChooseYear = Utils.findRequiredViewAsType(source, R.id.wheelChooseYear, "field 'wheelChooseYear'", WheelView.class);
        target.wheelGender = Utils.findRequiredViewAsType(source, R.id.wheelGender, "field 'wheelGender'", WheelView.class);
        target.llGenderChild = Utils.findRequiredViewAsType(source, R.id.llGenderChild, "field 'llGenderChild'", LinearLayout.class);
        target.llLineSolar = Utils.findRequiredViewAsType(source, R.id.llLineSolar, "field 'llLineSolar'", LinearLayout.class);
        // The id is tvTitleDetail, but the field is tvTitleSaoGiaiHan, so an error message names
        // the field rather than the id.
        target.tvTitleSaoGiaiHan = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleSaoGiaiHan'", TextView.class);
        target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.tvTitleGender, "field 'tvTitleGender'", TextView.class);
        target.tvTitleYear = Utils.findRequiredViewAsType(source, R.id.tvTitleYear, "field 'tvTitleYear'", TextView.class);
        target.tvDetailSaoGianHan = Utils.findRequiredViewAsType(source, R.id.tvDetailSaoGianHan, "field 'tvDetailSaoGianHan'", TextView.class);
    }

    /**
     * Because of CallSuper, a subclass that overrides unbind must call this method, or the
     * fragment's fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        UndoingDestinyFragment target = this.target;
        // A second unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer refers to the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to the unbound views.
        target.llToolbar = null;
        target.imgBack = null;
        target.imgBkg = null;
        target.wheelChooseYear = null;
        target.wheelGender = null;
        target.llGenderChild = null;
        target.llLineSolar = null;
        target.tvTitleSaoGiaiHan = null;
        target.tvTitleGender = null;
        target.tvTitleYear = null;
        target.tvDetailSaoGianHan = null;
    }
}
