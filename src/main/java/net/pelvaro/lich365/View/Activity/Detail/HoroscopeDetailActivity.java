/*
 * Shows a horoscope reading split into up to four swipeable tabs under a title, with a banner ad
 * below. initViews binds the views, sets the back listener, loads the banner and pads the toolbar.
 * setupFirstFragment then reads the intent extras and builds one HoroscopeOverviewFragment per
 * non-empty section. Because setupViewPager writes to bound views, initViews must have run before
 * it.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Extension.ViewPagerAdapter;
import net.pelvaro.lich365.View.Fragment.Detail.HoroscopeOverviewFragment;

public class HoroscopeDetailActivity extends BaseActivity {

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.rll_fragment_detail_tu_vi__adViewContainer)
    public RelativeLayout adViewContainer;


    public HoroscopeDetailActivity() {
    }


    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_horoscope_detail;

    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_horoscope_detail;

    }

    @Override
    public void setupFirstFragment() {
        setupViewPager();

    }

    /**
     * Tabs are added in a fixed order and empty sections are skipped, so the tab count ranges from
     * zero to four. For example, with only summary and finance text the adapter holds two pages,
     * and the finance page sits at index 1.
     */
    private void setupViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        Bundle bundle = getIntent().getExtras();
        String getSummary = "";
        String getGeneral = "";
        String getFinance = "";
        String getDestiny = "";
        String title;
        // Without extras, the title keeps whatever the layout shows and every section stays empty,
        // so no tab is added.
        if (getIntent().getExtras() != null) {
            title = bundle.getString("title", "");
            tvTitleTuVi.setText(title);
            getSummary = bundle.getString("getSummary", "");
            getGeneral = bundle.getString("getGeneral", "");
            getFinance = bundle.getString("getFinance", "");
            getDestiny = bundle.getString("getDestiny", "");
        }

        if (!TextUtils.isEmpty(getSummary)) {
            Bundle bundleSummary = new Bundle();
            // Each fragment gets "keyInfo" naming the key that holds its text, and then the text
            // under that same key.
            bundleSummary.putString("keyInfo", "getSummary");
            bundleSummary.putString("getSummary", getSummary);
            Fragment fragmentSummary = new HoroscopeOverviewFragment();
            fragmentSummary.setArguments(bundleSummary);
            viewPagerAdapter.addFragment(fragmentSummary, "Tóm Tắt");
        }

        if (!TextUtils.isEmpty(getGeneral)) {
            Bundle bundleSummary = new Bundle();
            bundleSummary.putString("keyInfo", "getGeneral");
            bundleSummary.putString("getGeneral", getGeneral);
            Fragment fragmentSummary = new HoroscopeOverviewFragment();
            fragmentSummary.setArguments(bundleSummary);
            viewPagerAdapter.addFragment(fragmentSummary, "Tổng Quan");
        }

        if (!TextUtils.isEmpty(getFinance)) {
            Bundle bundleSummary = new Bundle();
            bundleSummary.putString("keyInfo", "getFinance");
            bundleSummary.putString("getFinance", getFinance);
            Fragment fragmentSummary = new HoroscopeOverviewFragment();
            fragmentSummary.setArguments(bundleSummary);
            viewPagerAdapter.addFragment(fragmentSummary, "Tiểu Vận");
        }

        if (!TextUtils.isEmpty(getDestiny)) {
            Bundle bundleSummary = new Bundle();
            bundleSummary.putString("keyInfo", "getDestiny");
            bundleSummary.putString("getDestiny", getDestiny);
            Fragment fragmentSummary = new HoroscopeOverviewFragment();
            fragmentSummary.setArguments(bundleSummary);
            viewPagerAdapter.addFragment(fragmentSummary, "Phong Thủy");
        }
        // The adapter is attached only after all pages are added, and the tabs are wired after the
        // adapter so they take their titles from it.
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);

        // The banner is placed in adViewContainer, so this must come after binding; the other
        // arguments are passed through as they stand.
        InterstitialAdView.getInstance().loadAndShowBannerAds(this, getprotuvi_noidung_banner(),
                "e_3", "number",
                0, adViewContainer);

        ScreenUtils.setPaddingStatusBar(this, llToolbar);

    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onClick(View v) {
        // Matches by id, so any clicked view carrying the back icon id closes the screen.
        if (v.getId() == R.id.img_icon_back) {
            finish();
        }
    }


}
