/*
 * Lists the quotations of one category and opens the detail screen for the tapped one. initViews
 * takes the category name from the arguments, shows it as the toolbar title, and loads that
 * category's rows from the asset database into mDanhSachQuotationsModel. It then attaches a
 * vertical adapter over that same list. initData2 loads a banner ad into adViewContainer. A tap
 * passes both the whole list and the chosen quotation to DetailQuotationsActivity.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.app.Activity;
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
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.DetailQuotationsActivity;
import net.pelvaro.lich365.View.Adapter.QuotationsAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class QuotationsListFragment extends BaseFragment implements QuotationsAdapter.QuotationsListener{
    @BindView(R.id.vertical_recycler_view)
    public RecyclerView mRecyclerViewDanhNgonChiTiet;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.rll_danhngon_list__adViewContainer)
    public RelativeLayout adViewContainer;
    @BindView(R.id.tv_title_toolbar)
    public TextView mTxtTitleToolbar;

    /**
     * Filled by getListDanhNgonByCategory before initAdapter hands it to the adapter, and sent
     * whole to the detail screen on each tap.
     */
    private ArrayList<QuotationsModel> mDanhSachQuotationsModel = new ArrayList<>();
    private QuotationsAdapter mAdapterDanhNgon;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_deteail_danh_ngon_list;
    }

    /**
     * Lấy danh sách câu danh ngôn của từng category
     *
     * @param category
     */
    private void getListDanhNgonByCategory(String category) {
        // Cleared first so that a repeated load replaces the previous rows rather than appending
        // to them.
        mDanhSachQuotationsModel.clear();
        QuotationsModel quotationsModel;
        MyAssetDatabase myAssetDatabase = new MyAssetDatabase(getContext());
        Cursor cursor = myAssetDatabase.getDanhNgonByCaregory(category);
        try {
            // The do-while reads the current row before the first moveToNext, so it relies on the
            // returned cursor already sitting on its first row. For a category with three rows,
            // the body runs three times and stops when moveToNext returns false.
            do {
                quotationsModel = new QuotationsModel(cursor);
                mDanhSachQuotationsModel.add(quotationsModel);


            } while (cursor.moveToNext());
        } finally {
            // Closing in finally releases the cursor and the database even when a row fails to
            // convert.
            cursor.close();
            myAssetDatabase.close();
        }
    }

    private void initAdapter() {
        mAdapterDanhNgon = new QuotationsAdapter(getContext(), mDanhSachQuotationsModel, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewDanhNgonChiTiet.setLayoutManager(layoutManager);
        mRecyclerViewDanhNgonChiTiet.setAdapter(mAdapterDanhNgon);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        InterstitialAdView.getInstance().loadAndShowBannerAds(activity, BaseActivity.getprotuvi_noidung_banner(), "e_3","number", 0, adViewContainer);
    }

    @Override
    public void initViews(Bundle savedInstanceView, View view) {
        ButterKnife.bind(this, view);
        imgBack.setOnClickListener(this);
        Bundle arguments = getArguments();
        // A missing key yields an empty category name, which becomes both the toolbar title and
        // the query value.
        String category = arguments.getString("danhngoncaregory", "");
        mTxtTitleToolbar.setText(category);
        getListDanhNgonByCategory(category);
        initAdapter();
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_icon_back) {
            ((Activity) activity).onBackPressed();
        }

    }

    @Override
    public void OnQuotationsItemClicked(QuotationsModel quotationsModel) {
        Intent intent = new Intent(activity, DetailQuotationsActivity.class);
        Bundle bundle = new Bundle();
        // The whole list and the tapped item go under separate keys inside one bundle. That bundle
        // is stored under "BUNDLE_QUOTATIONS", which the receiving side must unwrap first.
        bundle.putSerializable("DATA_ALL_QUOTATIONS_MODEL",mDanhSachQuotationsModel);
        bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", quotationsModel);
        intent.putExtra("BUNDLE_QUOTATIONS", bundle);
        startActivity(intent);

    }
}
