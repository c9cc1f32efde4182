/*
 * Shows a horoscope detail screen: a title and a tab strip over swipeable pages, one page per
 * non-empty text section passed in the intent extras. initView binds the views and wires the back
 * button. initData builds the pager from the fields that initView bound, so initView must run
 * first. Each page is a HoroscopeOverviewFragment. It gets the section text under that section's
 * own key, plus a "keyInfo" entry naming the key so the page knows where to read.
 */
package net.pelvaro.lich365.ui.horoscope_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.event.ViewPagerAdapter;
import net.pelvaro.lich365.base.utils.ScreenUtils;

public class HoroscopeDetailActivity extends BaseActivity {
    public LinearLayout toolbar;

    public ImageView backIcon;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView titleText;

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_horoscope_detail;
    }

    @Override
    public final void initData() {
        setupViewPager();
    }

    @Override
    public final void initView() {
        toolbar = findViewById(R.id.layout_toolbar);
        backIcon = findViewById(R.id.img_icon_back);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        titleText = findViewById(R.id.tvTitleDetail);
        backIcon.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, toolbar);
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initListeners() {

    }

    /**
     * Pages are added in a fixed order: summary, general, finance, destiny. Missing or empty
     * sections are skipped, so tab positions shift. For example, if only getFinance and getDestiny
     * are given, there are two tabs and finance is at position 0. If the intent has no extras, the
     * adapter is left empty and the title keeps its layout text.
     */
    private void setupViewPager() {
        FragmentManager fm = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fm);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With the "" default, a missing title shows as empty text rather than null.
            String title  = extras.getString("title", "");
            titleText.setText(title);

            String getSummary = extras.getString("getSummary","");
            String getGeneral = extras.getString("getGeneral","");
            String getFinance = extras.getString("getFinance","");
            String getDestiny = extras.getString("getDestiny","");

            // isEmpty treats a missing extra (defaulted to "") and an explicit empty string the
            // same way, so neither one makes a page.
            if (!TextUtils.isEmpty(getSummary)) {
                Bundle summaryArgs = new Bundle();
                // keyInfo holds the name of the key below. The page reads getString(keyInfo) to
                // find its text.
                summaryArgs.putString("keyInfo", "getSummary");
                summaryArgs.putString("getSummary", getSummary);
                Fragment summaryPage = new HoroscopeOverviewFragment();
                summaryPage.setArguments(summaryArgs);
                adapter.addFragment(summaryPage, "T\u00f3m T\u1eaft");
            }
            if (!TextUtils.isEmpty(getGeneral)) {
                Bundle generalArgs = new Bundle();
                generalArgs.putString("keyInfo", "getGeneral");
                generalArgs.putString("getGeneral", getGeneral);
                Fragment generalPage = new HoroscopeOverviewFragment();
                generalPage.setArguments(generalArgs);
                adapter.addFragment(generalPage, "T\u1ed5ng Quan");
            }
            if (!TextUtils.isEmpty(getFinance)) {
                Bundle financeArgs = new Bundle();
                financeArgs.putString("keyInfo", "getFinance");
                financeArgs.putString("getFinance", getFinance);
                Fragment financePage = new HoroscopeOverviewFragment();
                financePage.setArguments(financeArgs);
                adapter.addFragment(financePage, "Ti\u1ec3u V\u1eadn");
            }
            if (!TextUtils.isEmpty(getDestiny)) {
                Bundle destinyArgs = new Bundle();
                destinyArgs.putString("keyInfo", "getDestiny");
                destinyArgs.putString("getDestiny", getDestiny);
                Fragment destinyPage = new HoroscopeOverviewFragment();
                destinyPage.setArguments(destinyArgs);
                adapter.addFragment(destinyPage, "Phong Th\u1ee7y");
            }
        }

        // setupWithViewPager builds one tab per adapter page, so the adapter is set first.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        // Matches by view id and closes the activity with finish.
        if (view.getId() == R.id.img_icon_back) {
            finish();
        }
    }
}
