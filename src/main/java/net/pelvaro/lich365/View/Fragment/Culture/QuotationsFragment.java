/*
 * Shows the quotation categories as a two-column grid and opens the quotation list for the tapped
 * category. initViews reads the category names from a string array resource, pairs each with the
 * icon at the same index, builds the adapter and registers the fragment as its click listener. A
 * tap sends the name at that position to QuotationsListActivity. initData2 loads a native banner
 * ad once per fragment instance unless the user holds a monthly or yearly premium, and falls back
 * to a cross-promotion banner when the ad reports offline.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.DanhNgonCategory;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.QuotationsListActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.CategoryDanhNgonAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class QuotationsFragment extends BaseFragment implements CategoryDanhNgonAdapter.ChangeClickCategoryDanhNgon {
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitleTuVi;
    @BindView(R.id.horizontal_recycler_view)
    public RecyclerView mRecyclerViewCategoryDanhNgon;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    private String[] mDanhSachCategoryDanhNgon;
    private CategoryDanhNgonAdapter mAdapterCategory;

    private ArrayList<DanhNgonCategory> mCategoryDanhNgon = new ArrayList<>();
    public static final int defaultIndex = 0;
    /**
     * Icons are matched to the names of array_category_quote by index. The resource may hold at
     * most these 19 entries, and each icon sits beside the intended name only if both lists keep
     * the same order.
     */
    private int mDanhSachImgDanhNgon[] = {
            R.drawable.imv_danh_ngon_cong_viec,
            R.drawable.imv_danh_ngon_cuoc_song,
            R.drawable.imv_danh_ngon_gia_dinh,
            R.drawable.imv_danh_ngon_giao_duc,
            R.drawable.imv_danh_ngon_hai_huoc,
            R.drawable.imv_danh_ngon_hanh_phuc,
            R.drawable.imv_danh_ngon_hanh_dong,
            R.drawable.imv_danh_ngon_phu_nu,
            R.drawable.imv_danh_ngon_dan_ong,

            R.drawable.imv_danh_ngon_su_nghiep,
            R.drawable.imv_danh_ngon_tam_hon,
            R.drawable.img_danh_ngon_thoigian,
            R.drawable.imv_danh_ngon_tien_bac,
            R.drawable.img_danh_ngon_tinhbn,
            R.drawable.imv_danh_ngon_tinh_cach,
            R.drawable.imv_danh_ngon_tinh_yeu,
            R.drawable.img_danh_ngon_tritue,
            R.drawable.img_danh_ngon_vanhoa,
            R.drawable.img_danh_ngon_tinhbn
    };
    //BANNER CROSSPROMOTION
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Set on the first call to loadNativeAdsBanner, so later calls on this instance neither reload
     * ads nor change visibility.
     */
    private boolean isShowAds = false;

    private void setCategoryDanhNgon() {
        // The loop bound comes from the names. A names array longer than mDanhSachImgDanhNgon
        // throws ArrayIndexOutOfBoundsException, while a shorter one just leaves trailing icons
        // unused.
        for (int i = 0; i < mDanhSachCategoryDanhNgon.length; i++) {
            DanhNgonCategory danhNgonCategory;
            danhNgonCategory = new DanhNgonCategory(mDanhSachImgDanhNgon[i], mDanhSachCategoryDanhNgon[i]);
            mCategoryDanhNgon.add(danhNgonCategory);
        }
        mAdapterCategory = new CategoryDanhNgonAdapter(getContext(), mCategoryDanhNgon);
        mAdapterCategory.setOnClickListenner(this);
        // Span count 2 lays the categories out two per row. For example, 19 categories fill nine
        // full rows and one half row.
        mRecyclerViewCategoryDanhNgon.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerViewCategoryDanhNgon.setAdapter(mAdapterCategory);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_danh_ngon;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        loadNativeAdsBanner();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        imgBack.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        // Starting from a fresh list each time the view is built keeps setCategoryDanhNgon from
        // appending a second copy of every category to a list kept from an earlier view.
        mCategoryDanhNgon = new ArrayList<>();
        mDanhSachCategoryDanhNgon = getResources().getStringArray(R.array.array_category_quote);
        setCategoryDanhNgon();


        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_icon_back:
                getActivity().onBackPressed();
                break;

        }

    }

    @Override
    public void onChangeCategoryDanhNgonListener(int position) {
        Intent intent = new Intent(activity, QuotationsListActivity.class);
        // The position indexes the names array in the same order used to build the adapter list.
        // The extra key "danhngoncaregory" is the one QuotationsListFragment reads its category
        // from.
        intent.putExtra("danhngoncaregory", mDanhSachCategoryDanhNgon[position]);
        startActivity(intent);
        // Swaps the default activity transition for a fade. It must follow startActivity to apply
        // to that launch.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /*NativeBanerAds*/
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Relies on initViews having already looked up both ad containers, since either branch
            // changes their visibility.
            if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                final NativeBannerAdView b = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
                b.getNativeAd(((Activity) activity), new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void offlineNativeAd() {
                        // Only the offline case shows the cross-promotion banner, placed in
                        // layoutBannerAdHome through the static accessor. Shown and failed ads
                        // change nothing further here.
                        new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(getLayoutBannerAdHome(QuotationsFragment.this));
                    }
                });

            } else {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor read from the anonymous ad listener inside loadNativeAdsBanner.
     */
    public static RelativeLayout getLayoutBannerAdHome(QuotationsFragment fragment) {
        return fragment.layoutBannerAdHome;
    }

}
