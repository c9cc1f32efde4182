/*
 * Connects the fragment's two view fields to the inflated layout and later releases them: the
 * constructor fills both fields, and unbind clears them once.
 */
package net.pelvaro.lich365.View.Fragment.Detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class HoroscopeOverviewFragment_ViewBinding implements Unbinder {
    private HoroscopeOverviewFragment target;

    @UiThread
    public HoroscopeOverviewFragment_ViewBinding(HoroscopeOverviewFragment target, View source) {
        this.target = target;

        // The lookup throws an error naming the field if the id is absent or of another type; the
        // web view comes from id tvDescription.
        target.imgThump = Utils.findRequiredViewAsType(source, R.id.imgThump, "field 'imgThump'", ImageView.class);
        target.webTuVi12ConGiapContent = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'webTuVi12ConGiapContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HoroscopeOverviewFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgThump = null;
        target.webTuVi12ConGiapContent = null;
    }
}
