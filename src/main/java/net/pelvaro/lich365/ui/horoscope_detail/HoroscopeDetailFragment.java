/*
 * Shows the same horoscope title-and-tabs screen as a fragment, reading its sections from the
 * fragment arguments instead of intent extras. initView binds the views, wires the back button and
 * pads the toolbar. initData then builds the pager from those bound views. Each non-empty section
 * becomes a HoroscopeOverviewFragment page that is told which argument key holds its text. A back
 * click is forwarded to the host activity's back handling.
 */
package net.pelvaro.lich365.ui.horoscope_detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.ui.event.ViewPagerAdapter;
import net.pelvaro.lich365.base.utils.ScreenUtils;

public class HoroscopeDetailFragment extends BaseFragment {
    public LinearLayout toolbar;

    public ImageView backIcon;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView titleText;

    /**
     * Looks up views in the inflated root passed to initView. The fields stay null until this
     * runs.
     */
    private void bindViews(View root) {
        toolbar = root.findViewById(R.id.layout_toolbar);
        backIcon = root.findViewById(R.id.img_icon_back);
        viewPager = root.findViewById(R.id.viewpager);
        tabLayout = root.findViewById(R.id.tabs);
        titleText = root.findViewById(R.id.tvTitleDetail);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_deteail_tu_vi;
    }

    @Override
    public final void initData() {
        setupViewPager();
    }

    @Override
    public final void initView(View views) {
        bindViews(views);
        backIcon.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, toolbar);
    }

    /**
     * The arguments must be set before this runs, because the bundle is read without a null check.
     * Missing sections default to "" and are skipped, so only the sections present become tabs, in
     * the fixed order summary, general, finance, destiny.
     */
    private void setupViewPager() {
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        Bundle bundle = getArguments();
        String title  = bundle.getString("title", "");
        titleText.setText(title);

        String getSummary = bundle.getString("getSummary","");
        String getGeneral =  bundle.getString("getGeneral","");
        String getFinance =  bundle.getString("getFinance","");
        String getDestiny =  bundle.getString("getDestiny","");

        if (!TextUtils.isEmpty(getSummary)) {
            Bundle summaryArgs = new Bundle();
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
        if (!TextUtils.isEmpty(getFinance)) { // TAI_CHINH
            Bundle financeArgs = new Bundle();
            financeArgs.putString("keyInfo", "getFinance");
            financeArgs.putString("getFinance", getFinance);
            Fragment financePage = new HoroscopeOverviewFragment();
            financePage.setArguments(financeArgs);
            adapter.addFragment(financePage, "Ti\u1ec3u V\u1eadn");
        }
        if (!TextUtils.isEmpty(getDestiny)) { // CONG_VIEC
            Bundle destinyArgs = new Bundle();
            destinyArgs.putString("keyInfo", "getDestiny");
            destinyArgs.putString("getDestiny", getDestiny);
            Fragment destinyPage = new HoroscopeOverviewFragment();
            destinyPage.setArguments(destinyArgs);
            adapter.addFragment(destinyPage, "Phong Th\u1ee7y");
        }
       
        // The adapter must be attached before setupWithViewPager, which creates tabs from its
        // pages.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_icon_back) {
            // This assumes the context field holds an Activity; any other context type would throw
            // ClassCastException here.
            Activity activity = (Activity) context;
            activity.onBackPressed();
        }
    }
}
