package net.pelvaro.lich365.ui.add_widget;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;

/**
 * Hosts AddWidgetFragment in R.id.new_main_container (activity_add_widget), for every screen
 * ratio.
 */
public class AddWidgetActivity extends BaseActivity {

    @Override
    public int layoutDefault() {
        return R.layout.activity_add_widget;
    }

    @Override
    public void initData() {
        // Added without a back-stack entry: the fragment's back icon calls onBackPressed, which
        // then finishes this screen instead of leaving it empty.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.new_main_container, new AddWidgetFragment())
                .commitAllowingStateLoss();
    }
}
