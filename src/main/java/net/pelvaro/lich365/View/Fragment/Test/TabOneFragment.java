package net.pelvaro.lich365.View.Fragment.Test;

import android.view.View;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;

/**
 * Shows only its layout; initData and initView do nothing.
 */
public class TabOneFragment extends BaseFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initView(View mainView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.framgent_tab_one;
    }
}
