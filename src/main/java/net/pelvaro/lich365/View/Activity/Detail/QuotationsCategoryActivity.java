/*
 * Gives a screen a single layout for every screen-ratio variant and otherwise does nothing,
 * because each setup hook is empty.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;

public class QuotationsCategoryActivity extends BaseActivity {

    /**
     * All four ratio hooks return the same resource, so the screen's aspect ratio never changes
     * which layout is used.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_quotations_category;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_quotations_category;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_quotations_category;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_quotations_category;
    }

    @Override
    public void setupFirstFragment() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onSetupComplete() {

    }
}
