package net.pelvaro.lich365.View.Fragment.Test;

import android.os.Bundle;
import android.view.View;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

/**
 * Shows only its layout; initData2 and initViews do nothing.
 */
public class TestFiveFragment extends BaseFragment {

    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(Bundle savedInstanceState, View mainView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tab_five;
    }
}
