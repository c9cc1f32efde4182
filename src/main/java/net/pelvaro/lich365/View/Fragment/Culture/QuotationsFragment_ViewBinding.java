/*
 * Binds the toolbar, back icon, title and category grid of QuotationsFragment into its public
 * fields by id, and nulls them in unbind. The banner and native ad containers are not bound here;
 * initViews finds them itself with findViewById. Each lookup is required, so a missing id or a
 * view of another type fails at bind time. A second unbind on the same binding throws
 * IllegalStateException.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class QuotationsFragment_ViewBinding implements Unbinder {
    private QuotationsFragment target;

    @UiThread
    public QuotationsFragment_ViewBinding(QuotationsFragment target, View source) {
        this.target = target;

        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
        target.tvTitleTuVi = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleTuVi'", TextView.class);
        target.mRecyclerViewCategoryDanhNgon = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'mRecyclerViewCategoryDanhNgon'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToolbar = null;
        target.imgBack = null;
        target.tvTitleTuVi = null;
        target.mRecyclerViewCategoryDanhNgon = null;
    }
}
