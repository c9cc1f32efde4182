/*
 * Shows the quotations of one category as a vertical list and opens a detail screen when one is
 * tapped. initViews binds the views and wires the back button. It then reads the category name
 * from the launching intent, shows it as the title, fills the shared list from the asset database
 * and attaches the adapter. That one list backs the adapter and is also handed in full to
 * DetailQuotationsActivity together with the tapped item. setupFirstFragment adds a banner ad only
 * for users with no premium flag set.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.DetailQuotationsActivity;
import net.pelvaro.lich365.View.Adapter.QuotationsAdapter;

public class QuotationsListActivity extends BaseActivity implements QuotationsAdapter.QuotationsListener {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.tv_title_toolbar)
    public TextView mTxtTitleToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.vertical_recycler_view)
    public RecyclerView mRecyclerViewDanhNgonChiTiet;
    @BindView(R.id.rll_danhngon_list__adViewContainer)
    public RelativeLayout adViewContainer;
    
    private QuotationsAdapter mAdapterDanhNgon;
    /**
     * The same instance is given to the adapter and sent in the detail intent, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<QuotationsModel> mDanhSachQuotationsModel = new ArrayList<>();

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_quotations_list;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_quotations_list;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_quotations_list;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_quotations_list;
    }

    /**
     * Clearing first keeps a repeated call from adding rows a second time.
     */
    private void getListDanhNgonByCategory(final String danhngoncaregory) {
        mDanhSachQuotationsModel.clear();
        MyAssetDatabase myAssetDatabase = new MyAssetDatabase(this);
        final Cursor cursor = myAssetDatabase.getDanhNgonByCaregory(danhngoncaregory);
        // The do-while builds a model from the current row before advancing, so the cursor must
        // already be positioned on its first row when it is returned.
        try {
            do {
                mDanhSachQuotationsModel.add(new QuotationsModel(cursor));
            } while (cursor.moveToNext());
        } finally {
            // Closing in finally releases both the cursor and the database even if building a
            // model throws partway through.
            cursor.close();
            myAssetDatabase.close();
        }
    }


    private void initAdapter(){
        // The adapter gets this activity both as context and as the click listener that receives
        // OnQuotationsItemClicked.
        mAdapterDanhNgon = new QuotationsAdapter(this,mDanhSachQuotationsModel,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mRecyclerViewDanhNgonChiTiet.setLayoutManager(layoutManager);
        mRecyclerViewDanhNgonChiTiet.setAdapter(mAdapterDanhNgon);
    }

    @Override
    public void OnQuotationsItemClicked(QuotationsModel quotationsModels) {
        Intent intent = new Intent(this, DetailQuotationsActivity.class);
        Bundle bundle = new Bundle();
        // The whole category list is serialized along with the tapped item, presumably so the
        // detail screen can move between quotations. Both go under one bundle extra named
        // BUNDLE_QUOTATIONS.
        bundle.putSerializable("DATA_ALL_QUOTATIONS_MODEL", mDanhSachQuotationsModel);
        bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", quotationsModels);
        intent.putExtra("BUNDLE_QUOTATIONS", bundle);
        startActivity(intent);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupFirstFragment() {
        // The banner loads only when neither the monthly nor the yearly premium flag is set. For
        // example, a user holding only a yearly subscription sees no ad.
        if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
            InterstitialAdView.getInstance().loadAndShowBannerAds(this, BaseActivity.getprotuvi_noidung_banner(), "e_3", "number", 0, adViewContainer);
        }
    }

    @Override
    public void initViews() {
        // The @BindView fields stay null until this runs, so it has to come before any use of them
        // below.
        ButterKnife.bind(this);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent, getStringExtra returns null, and that null goes to both the
        // title and the database query.
        String danhngoncaregory = getIntent().getStringExtra("danhngoncaregory");
        mTxtTitleToolbar.setText(danhngoncaregory);
        // Loading comes before initAdapter, so the adapter sees the filled list on its first
        // layout.
        getListDanhNgonByCategory(danhngoncaregory);
        initAdapter();
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
    }

    @Override
    public void onSetupComplete() {

    }
}
