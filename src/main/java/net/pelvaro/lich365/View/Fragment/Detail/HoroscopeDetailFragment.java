/*
 * Shows a horoscope entry as swipeable tabs under a title, all taken from fragment arguments.
 * initViews binds views, wires the back icon, starts a banner ad into adViewContainer and pads the
 * toolbar. initData2 then builds up to four HoroscopeOverviewFragment pages, one for each
 * non-empty section. Each page gets a "keyInfo" argument naming the key under which its text is
 * stored.
 */
package net.pelvaro.lich365.View.Fragment.Detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Extension.ViewPagerAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class HoroscopeDetailFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;

    @BindView(R.id.rll_fragment_detail_tu_vi__adViewContainer)
    public RelativeLayout adViewContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_deteail_tu_vi;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);

        imgBack.setOnClickListener(this);

        // The banner key comes from BaseActivity, and the name, the "number" string and 0 are
        // passed through to InterstitialAdView as they stand.
        String keyInfoBanner = BaseActivity.getprotuvi_noidung_banner();
        String nameBanner = "e_3";
        InterstitialAdView.getInstance().loadAndShowBannerAds(activity, keyInfoBanner, nameBanner, "number", 0, adViewContainer);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupViewPager();
    }

    private void setupViewPager() {
        // Using the child fragment manager makes the tab pages belong to this fragment rather than
        // to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // The arguments must not be null; each missing key falls back to "".
        Bundle bundle = getArguments();
        String tuViModel = bundle.getString("title", "");
        tvTitleTuVi.setText(tuViModel);
        /**
         * Tóm Tắt
         */
        String getSummary = bundle.getString("getSummary", "");

        /**
         * Tổng Quan
         */
        String getGeneral = bundle.getString("getGeneral", "");

        /**
         * Tiểu Vận
         */
        String getFinance = bundle.getString("getFinance", "");

        /**
         * Phong Thủy
         */
        String getDestiny = bundle.getString("getDestiny", "");

        Bundle bundleTuViModelSummary = new Bundle();
        // One variable is reused for each page; every page added to the adapter is a new instance.
        Fragment tuViFragment;
        // Empty sections get no tab. For example, with only getGeneral and getDestiny filled, the
        // pager has two tabs, "Tổng Quan" and "Phong Thủy", at positions 0 and 1.
        if (!TextUtils.isEmpty(getSummary)) {
            // keyInfo holds the name of the key that stores this page's text, here "getSummary".
            bundleTuViModelSummary.putString("keyInfo", "getSummary");
            bundleTuViModelSummary.putString("getSummary", getSummary);
            tuViFragment = new HoroscopeOverviewFragment();
            tuViFragment.setArguments(bundleTuViModelSummary);
            adapter.addFragment(tuViFragment, "Tóm Tắt");
        }

        // Each section gets its own Bundle, so the pages never share arguments.
        Bundle bundleTuViModelGeneral = new Bundle();
        if (!TextUtils.isEmpty(getGeneral)) {
            bundleTuViModelGeneral.putString("keyInfo", "getGeneral");
            bundleTuViModelGeneral.putString("getGeneral", getGeneral);
            tuViFragment = new HoroscopeOverviewFragment();
            tuViFragment.setArguments(bundleTuViModelGeneral);
            adapter.addFragment(tuViFragment, "Tổng Quan");
        }

        Bundle bundleTuViModelFinance = new Bundle();
        if (!TextUtils.isEmpty(getFinance)) {
            bundleTuViModelFinance.putString("keyInfo", "getFinance");
            bundleTuViModelFinance.putString("getFinance", getFinance);
            tuViFragment = new HoroscopeOverviewFragment();
            tuViFragment.setArguments(bundleTuViModelFinance);
            adapter.addFragment(tuViFragment, "Tiểu Vận");
        }

        Bundle bundleTuViModelDestiny = new Bundle();
        if (!TextUtils.isEmpty(getDestiny)) {
            bundleTuViModelDestiny.putString("keyInfo", "getDestiny");
            bundleTuViModelDestiny.putString("getDestiny", getDestiny);
            tuViFragment = new HoroscopeOverviewFragment();
            tuViFragment.setArguments(bundleTuViModelDestiny);
            adapter.addFragment(tuViFragment, "Phong Thủy");
        }

        // Set only after every addFragment call; the tab labels are then taken from the adapter's
        // page titles by setupWithViewPager.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; the activity reference is cast to Activity to call
        // onBackPressed.
        switch (v.getId()) {
            case R.id.img_icon_back: {
                Activity act = (Activity) activity;
                act.onBackPressed();
            }
            break;
        }
    }
}
