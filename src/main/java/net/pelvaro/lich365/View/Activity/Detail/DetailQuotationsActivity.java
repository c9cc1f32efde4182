/*
 * Shows the full quotations list in a DetailQuoteView, with a QuotationsFragment placed in its own
 * container, and uses one layout for every screen ratio. initViews has to run before
 * setupFirstFragment, because it looks up the view that setupFirstFragment fills.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import java.util.ArrayList;

import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.DetailQuoteView;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsFragment;

public class DetailQuotationsActivity extends BaseActivity {
    /**
     * Assigned in initViews and null until then.
     */
    private DetailQuoteView detailQuoteView;
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_quotaions;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_quotaions;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_detail_quotaions;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_quotaions;
    }

    @Override
    public void setupFirstFragment() {
        MyAssetDatabase db = new MyAssetDatabase(this);
        // Reads every quotation through MyAssetDatabase and passes the list to the view with the
        // quotation held in the static MyApplication.quotationsModel, which this screen reads
        // instead of an intent extra.
        ArrayList<QuotationsModel> quotationsModels = db.getAllDanhNgon();
        detailQuoteView.setDanhNgons(quotationsModels, MyApplication.quotationsModel);
    }

    @Override
    public void initViews() {
        detailQuoteView = (DetailQuoteView) findViewById(R.id.layout_quotations);
        // A new QuotationsFragment is placed into the fragment container each time the views are
        // set up.
        nextFragment(new QuotationsFragment(), R.id.layout_quotations_frag);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onSetupComplete() {

    }
}
