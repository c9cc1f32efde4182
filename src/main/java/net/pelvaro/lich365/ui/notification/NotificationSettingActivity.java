/*
 * Shows the notification settings screen by placing a NotificationSettingFragment into the
 * activity_add_widget layout, with the fragment supplying the content.
 */
package net.pelvaro.lich365.ui.notification;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.setting.NotificationSettingFragment;

public class NotificationSettingActivity extends BaseActivity {
    /**
     * The post-init, view and setup-complete hooks are left empty because this activity has no
     * views of its own.
     */
    @Override
    public void onPostInit() {
    }

    /**
     * All four layout hooks return activity_add_widget, so the display ratio never changes the
     * layout used here.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_add_widget;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_add_widget;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_add_widget;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_add_widget;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void setupFirstFragment() {
        // Hosts NotificationSettingFragment in R.id.new_main_container, which every layout
        // choice here (activity_add_widget) must contain.
        nextFragment(new NotificationSettingFragment(),R.id.new_main_container);
    }

}
