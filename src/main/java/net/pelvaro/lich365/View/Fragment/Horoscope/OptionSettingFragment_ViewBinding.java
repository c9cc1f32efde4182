/*
 * ButterKnife view binder for OptionSettingFragment. The constructor looks up each required view
 * by id in the given root and assigns it to the matching public field, and unbind later clears the
 * target and all those fields. ButterKnife.bind(this, view) in the fragment locates this class by
 * its name, so the class name and package must stay matched to the fragment's.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelvaro.lich365.R;

public class OptionSettingFragment_ViewBinding implements Unbinder {
    private OptionSettingFragment target;

    @UiThread
    public OptionSettingFragment_ViewBinding(OptionSettingFragment paramTabTuyChonFragment, View paramView) {
        this.target = paramTabTuyChonFragment;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from the root
        // or the view has a different type. The quoted field text is used in that error message.
        paramTabTuyChonFragment.llToolbar = Utils.findRequiredViewAsType(paramView, R.id.layout_toolbar, "field 'llToolbar'", LinearLayout.class);

        paramTabTuyChonFragment.llGioiThieu = Utils.findRequiredViewAsType(paramView, R.id.llGioiThieu, "field 'llGioiThieu'", LinearLayout.class);
        paramTabTuyChonFragment.llViSaoCoQuangCao = Utils.findRequiredViewAsType(paramView, R.id.llViSaoCoQuangCao, "field 'llViSaoCoQuangCao'", LinearLayout.class);
        paramTabTuyChonFragment.llChooseTheme = Utils.findRequiredViewAsType(paramView, R.id.llChooseTheme, "field 'llChooseTheme'", LinearLayout.class);
        paramTabTuyChonFragment.llEvaluate = Utils.findRequiredViewAsType(paramView, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
        paramTabTuyChonFragment.llGuide = Utils.findRequiredViewAsType(paramView, R.id.llGuide, "field 'llGuide'", LinearLayout.class);
        paramTabTuyChonFragment.llTurnOffAds = Utils.findRequiredViewAsType(paramView, R.id.llTurnOffAds, "field 'llTurnOffAds'", LinearLayout.class);
        paramTabTuyChonFragment.llFeedback = Utils.findRequiredViewAsType(paramView, R.id.llFeedback, "field 'llFeedback'", LinearLayout.class);
        paramTabTuyChonFragment.llPolice = Utils.findRequiredViewAsType(paramView, R.id.llPolice, "field 'llPolice'", LinearLayout.class);
        paramTabTuyChonFragment.lLShareApp = Utils.findRequiredViewAsType(paramView, R.id.llShare, "field 'lLShareApp'", LinearLayout.class);
        paramTabTuyChonFragment.imgBack = Utils.findRequiredViewAsType(paramView, R.id.img_icon_back, "field 'imgBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a second call fails at once instead of
        // passing silently.
        OptionSettingFragment tabTuyChonFragment = this.target;
        if (tabTuyChonFragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Setting every field to null lets the old view tree be garbage collected while the
        // fragment object itself stays alive.
        tabTuyChonFragment.llToolbar = null;
        tabTuyChonFragment.llGioiThieu = null;
        tabTuyChonFragment.llViSaoCoQuangCao = null;
        tabTuyChonFragment.llChooseTheme = null;
        tabTuyChonFragment.llEvaluate = null;
        tabTuyChonFragment.llGuide = null;
        tabTuyChonFragment.llTurnOffAds = null;
        tabTuyChonFragment.llFeedback = null;
        tabTuyChonFragment.llPolice = null;
        tabTuyChonFragment.lLShareApp = null;
        tabTuyChonFragment.imgBack = null;
    }
}
