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

    private void setupViewPager() {
        FragmentManager fm = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(fm);
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            String title  = bundle1.getString("title", "");
            titleText.setText(title);

            String getSummary = bundle1.getString("getSummary","");
            String getGeneral = bundle1.getString("getGeneral","");
            String getFinance = bundle1.getString("getFinance","");
            String getDestiny = bundle1.getString("getDestiny","");

            if (!TextUtils.isEmpty(getSummary)) {
                Bundle bd3 = new Bundle();
                bd3.putString("keyInfo", "getSummary");
                bd3.putString("getSummary", getSummary);
                Fragment fragment3 = new HoroscopeOverviewFragment();
                fragment3.setArguments(bd3);
                adapter.addFragment(fragment3, "T\u00f3m T\u1eaft");
            }
            if (!TextUtils.isEmpty(getGeneral)) {
                Bundle bd1 = new Bundle();
                bd1.putString("keyInfo", "getGeneral");
                bd1.putString("getGeneral", getGeneral);
                Fragment fragment1 = new HoroscopeOverviewFragment();
                fragment1.setArguments(bd1);
                adapter.addFragment(fragment1, "T\u1ed5ng Quan");
            }
            if (!TextUtils.isEmpty(getFinance)) {
                Bundle bd2 = new Bundle();
                bd2.putString("keyInfo", "getFinance");
                bd2.putString("getFinance", getFinance);
                Fragment fragment2 = new HoroscopeOverviewFragment();
                fragment2.setArguments(bd2);
                adapter.addFragment(fragment2, "Ti\u1ec3u V\u1eadn");
            }
            if (!TextUtils.isEmpty(getDestiny)) {
                Bundle bd4 = new Bundle();
                bd4.putString("keyInfo", "getDestiny");
                bd4.putString("getDestiny", getDestiny);
                Fragment fragment4 = new HoroscopeOverviewFragment();
                fragment4.setArguments(bd4);
                adapter.addFragment(fragment4, "Phong Th\u1ee7y");
            }
        }

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_icon_back) {
            finish();
        }
    }
}
