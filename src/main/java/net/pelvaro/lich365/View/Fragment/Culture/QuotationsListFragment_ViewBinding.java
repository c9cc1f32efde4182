/*
 * Binds the toolbar, title, back icon, quotation list and ad container of QuotationsListFragment
 * into its public fields by id, and sets each back to null in unbind. Every lookup is required, so
 * a layout missing one of these ids, or holding a view of another type, fails as soon as the
 * binding is built. The binding holds its fragment only until unbind, so unbind works once; a
 * second call throws IllegalStateException.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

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

public class QuotationsListFragment_ViewBinding implements Unbinder {
    private QuotationsListFragment target;

    @UiThread
    public QuotationsListFragment_ViewBinding(QuotationsListFragment target, View source) {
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
        QuotationsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToolbar = null;
        target.mTxtTitleToolbar = null;
        target.imgBack = null;
        target.mRecyclerViewDanhNgonChiTiet = null;
        target.adViewContainer = null;
    }
}
