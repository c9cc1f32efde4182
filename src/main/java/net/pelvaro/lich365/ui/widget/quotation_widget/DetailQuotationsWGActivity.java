/*
 * Shows the quotation detail screen with the quotation category list on top of it. initView finds
 * the DetailQuoteView and places a QuotationsWGFragment in the fragment container. initData then
 * loads every quotation from the asset database and passes them to that view, together with
 * MyApplication.quotationsModel as the starting quotation. A back press while the category
 * fragment is showing pops the fragment. It then goes to MainActivity, passing first through the
 * interstitial ad wrapper. All four layout hooks return the same layout, so screen ratio does not
 * change the UI.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

public class DetailQuotationsWGActivity extends BaseActivity {
    private DetailQuoteView detailQuoteView;


    /**
     * MainActivity opens only from inside the ad wrapper's callback, so navigation waits on that
     * wrapper. The callback returns null because the wrapper's callback type needs a return value.
     */
    private void goMainActivity() {
        AdsExtKt.showInterAdWrapper(
                this,
                "quotationFull",
                () -> {
                    openActivity();
                    return null;
                }
        );
    }

    private void openActivity() {

        Intent intent = new Intent(DetailQuotationsWGActivity.this, MainActivity.class); // Điều hướng đến main screen
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
        // MainActivity starts as the only one and back from it cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }



    @Override
    public final void initData() {
        // detailQuoteView is assigned only in initView, so initView must have run before this or
        // the call below fails on null.
        MyAssetDatabase assetQuotation = new MyAssetDatabase(this);
        ArrayList<QuotationsModel> list = assetQuotation.getAllDanhNgon();
        // setDanhNgons calls getId on the third-from-last argument, so
        // MyApplication.quotationsModel must be non-null at this point.
        detailQuoteView.setDanhNgons(list, MyApplication.quotationsModel,this);
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initView() {
        detailQuoteView = (DetailQuoteView) findViewById(R.id.layout_quotations);
        nextFragment(new QuotationsWGFragment(), R.id.layout_quotations_frag);
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_detail_quotation_wg;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_detail_quotation_wg;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_detail_quotation_wg;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_detail_quotation_wg;
    }

    @Override
    public final void initListeners() {

    }


    @Override
    public void onBackPressed() {
        // Only the category fragment in the container triggers navigation; for any other fragment,
        // or an empty container, the press does nothing because super.onBackPressed is not called.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.layout_quotations_frag);
        if (fragment instanceof QuotationsWGFragment) {
            this.getSupportFragmentManager().popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            goMainActivity();
        }
    }
}
