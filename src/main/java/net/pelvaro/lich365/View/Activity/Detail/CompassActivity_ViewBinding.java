/*
 * Connects each view field of CompassActivity to its view in the layout, and clears those fields
 * again on unbind. The one-argument constructor uses the window's decor view as the root and hands
 * it to the two-argument constructor, which does the lookups. unbind clears the stored target
 * first, so a second call throws instead of running again.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;

public class CompassActivity_ViewBinding implements Unbinder
{
    private CompassActivity target;

    @UiThread
    public CompassActivity_ViewBinding(CompassActivity target)
    {
        // The window's decor view is the root for the lookups, so any view id in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompassActivity_ViewBinding(CompassActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type. The
        // quoted field name goes into that error message. Each of the thirteen assignments follows
        // the same pattern.
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.btnScreenShoot = Utils.findRequiredViewAsType(source, R.id.btnScreenShoot, "field 'btnScreenShoot'", ImageView.class);
        target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btnSetting, "field 'btnSetting'", ImageView.class);
        target.imgLock = Utils.findRequiredViewAsType(source, R.id.btnLockCompass, "field 'imgLock'", ImageView.class);
        target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'imgQuestion'", ImageView.class);
        target.imgZoom = Utils.findRequiredViewAsType(source, R.id.btnScale, "field 'imgZoom'", ImageView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_icon_back, "field 'img_back'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.txtCompassBottom = Utils.findRequiredViewAsType(source, R.id.txtCompassBottom, "field 'txtCompassBottom'", TextView.class);
        target.txtCompassTop = Utils.findRequiredViewAsType(source, R.id.txtCompassTop, "field 'txtCompassTop'", TextView.class);
        target.viewPagerCompass = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'viewPagerCompass'", ViewPager.class);
        target.lnlFirstUseCompass = Utils.findRequiredViewAsType(source, R.id.ll_first_use_compass, "field 'lnlFirstUseCompass'", LinearLayout.class);
        target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnDaHieu, "field 'btnAccept'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is read into a local variable first, so its fields can still be nulled after
        // this.target is cleared.
        CompassActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is set back to null here, so the activity no longer
        // holds references to its views.
        target.llToolbar = null;
        target.btnScreenShoot = null;
        target.btnSetting = null;
        target.imgLock = null;
        target.imgQuestion = null;
        target.imgZoom = null;
        target.img_back = null;
        target.tabLayout = null;
        target.txtCompassBottom = null;
        target.txtCompassTop = null;
        target.viewPagerCompass = null;
        target.lnlFirstUseCompass = null;
        target.btnAccept = null;
    }
}
