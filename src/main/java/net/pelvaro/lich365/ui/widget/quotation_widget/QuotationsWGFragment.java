/*
 * Lists the quotation categories in a two-column grid under a toolbar, with a native ad. initView
 * binds the views and reads the category names from a string-array resource. It pairs each name
 * with the drawable at the same index and hands the list to the adapter. Tapping a category opens
 * QuotationsListActivity with that name. The back icon goes through the host activity's
 * onBackPressed, which in DetailQuotationsWGActivity pops this fragment and opens MainActivity.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.models.DanhNgonCategory;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.quotation.QuotationsListActivity;
import net.pelvaro.lich365.ui.quotation.adapter.CategoryDanhNgonAdapter;

public class QuotationsWGFragment extends BaseFragment implements CategoryDanhNgonAdapter.ChangeClickCategoryDanhNgon {
    public LinearLayout layoutToolbar;
    public ImageView iconBack;
    public TextView titleToolbar;
    public RecyclerView horizontalRecyclerView;
    public XsNativeAdView adsNativeBanner;
    private CategoryDanhNgonAdapter mAdapterCategory;
    private ArrayList<DanhNgonCategory> mCategoryDanhNgon = new ArrayList<>();
    /**
     * Indexed in step with array_category_quote, so it must have at least as many entries as that
     * array. It holds 19, and img_danh_ngon_tinhbn appears at both index 13 and index 18.
     */
    private int[] mDanhSachImgDanhNgon = {
            R.drawable.imv_danh_ngon_cong_viec, R.drawable.imv_danh_ngon_cuoc_song, R.drawable.imv_danh_ngon_gia_dinh, R.drawable.imv_danh_ngon_giao_duc, R.drawable.imv_danh_ngon_hai_huoc,
            R.drawable.imv_danh_ngon_hanh_phuc, R.drawable.imv_danh_ngon_hanh_dong, R.drawable.imv_danh_ngon_phu_nu, R.drawable.imv_danh_ngon_dan_ong, R.drawable.imv_danh_ngon_su_nghiep,
            R.drawable.imv_danh_ngon_tam_hon, R.drawable.img_danh_ngon_thoigian, R.drawable.imv_danh_ngon_tien_bac, R.drawable.img_danh_ngon_tinhbn, R.drawable.imv_danh_ngon_tinh_cach,
            R.drawable.imv_danh_ngon_tinh_yeu, R.drawable.img_danh_ngon_tritue, R.drawable.img_danh_ngon_vanhoa, R.drawable.img_danh_ngon_tinhbn
    };
    private String[] mDanhSachCategoryDanhNgon;

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_danh_ngon;
    }

    @Override
    public final void initData() {
        loadNativeAdsBanner();
    }

    @Override
    public final void initView(View v) {
        layoutToolbar = (LinearLayout) v.findViewById(R.id.layout_toolbar);
        iconBack = (ImageView) v.findViewById(R.id.img_icon_back);
        titleToolbar = (TextView) v.findViewById(R.id.tv_title_toolbar);
        horizontalRecyclerView = (RecyclerView) v.findViewById(R.id.horizontal_recycler_view);
        adsNativeBanner = (XsNativeAdView) v.findViewById(R.id.quotation_ads_nb);

        iconBack.setOnClickListener(this);
        titleToolbar.setTypeface(Globals.typefaceRobotoBold);

        // The list is recreated here so that a repeated initView, for example after the view is
        // rebuilt, does not append the categories a second time.
        mCategoryDanhNgon = new ArrayList<>();

        mDanhSachCategoryDanhNgon = getResources().getStringArray(R.array.array_category_quote);

        setCategoryDanhNgon();
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);

    }

    private void setCategoryDanhNgon() {
        // The loop is bounded by the name count, so any extra images are unused, but more names
        // than images throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mDanhSachCategoryDanhNgon.length; i++) {
            DanhNgonCategory danhNgonCategory = new DanhNgonCategory(mDanhSachImgDanhNgon[i], mDanhSachCategoryDanhNgon[i]);
            mCategoryDanhNgon.add(danhNgonCategory);
        }
        mAdapterCategory = new CategoryDanhNgonAdapter(getContext(), mCategoryDanhNgon);
        mAdapterCategory.setOnClickListenner(this);
        // A GridLayoutManager given only a span count lays out vertically, here in two columns.
        horizontalRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        horizontalRecyclerView.setAdapter(mAdapterCategory);
    }

    @Override
    public void onChangeCategoryDanhNgonListener(int i) {
        Intent intent = new Intent(context, QuotationsListActivity.class);
        intent.putExtra("danhngoncaregory", mDanhSachCategoryDanhNgon[i]);
        startActivity(intent);
        // Uses the same fade pair as the activity's navigation to MainActivity.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_icon_back:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    public void loadNativeAdsBanner() {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // initData must run after the view exists. The placement name is the same one the host
        // activity uses for its interstitial.
        adsNativeBanner.showNativeAd(getViewLifecycleOwner(), "quotationFull");
    }
}
