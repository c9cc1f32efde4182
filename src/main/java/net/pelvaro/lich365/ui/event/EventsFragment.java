/*
 * Builds a screen with a toolbar, a native ad banner and twelve swipeable month pages, each a
 * MonthlyEventFragment for months 1 to 12. initView binds the views and the back button. initData
 * loads the ad and then sets up the pager, so it needs nativeAdView, viewPager and tabLayout
 * already bound. The pager opens on the current month, and the tab titles are switched to a bold
 * font once the tabs exist.
 */
package net.pelvaro.lich365.ui.event;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milerix.sdk.view.XsNativeAdView;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class EventsFragment extends BaseFragment {

    public LinearLayout toolbarLayout;
    public ImageView backIcon;
    public TextView titleView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public XsNativeAdView nativeAdView;
    private Calendar calendar;

    /**
     * Walks the TabLayout's first child, the tab strip, then each tab's children, and sets a bold
     * Roboto font from assets on every TextView it finds. It has nothing to change until
     * setupWithViewPager has created the tabs.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface typefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_bold.ttf");
                    ((TextView) tabViewChild).setTypeface(typefaceBold);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_su_kien;
    }

    @Override
    public final void initView(View v) {
        toolbarLayout = v.findViewById(R.id.layout_toolbar);
        backIcon = v.findViewById(R.id.img_icon_back);
        titleView = v.findViewById(R.id.tvTitleSuKien);
        viewPager = v.findViewById(R.id.viewpager);
        tabLayout = v.findViewById(R.id.tabs);
        nativeAdView = v.findViewById(R.id.event_ads_nb);
        titleView.setTypeface(Globals.typefaceRobotoBold);
        // The back icon forwards to the host activity's back handling.
        backIcon.setOnClickListener(view -> handleBackClick(view));
        ScreenUtils.setPaddingStatusBar(mContext, toolbarLayout);
    }

    @Override
    public final void initData() {
        loadNativeAdsBanner();
        setupViewPager();
    }

    private void handleBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void setupViewPager() {
        // Calendar.MONTH is zero-based, which matches the page order below: in March it returns 2,
        // and page 2 holds MonthlyEventFragment(3).
        calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // Uses the child fragment manager so that the month pages belong to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MonthlyEventFragment(1), "Tháng 1");
        adapter.addFragment(new MonthlyEventFragment(2), "Tháng 2");
        adapter.addFragment(new MonthlyEventFragment(3), "Tháng 3");
        adapter.addFragment(new MonthlyEventFragment(4), "Tháng 4");
        adapter.addFragment(new MonthlyEventFragment(5), "Tháng 5");
        adapter.addFragment(new MonthlyEventFragment(6), "Tháng 6");
        adapter.addFragment(new MonthlyEventFragment(7), "Tháng 7");
        adapter.addFragment(new MonthlyEventFragment(8), "Tháng 8");
        adapter.addFragment(new MonthlyEventFragment(9), "Tháng 9");
        adapter.addFragment(new MonthlyEventFragment(10), "Tháng 10");
        adapter.addFragment(new MonthlyEventFragment(11), "Tháng 11");
        adapter.addFragment(new MonthlyEventFragment(12), "Tháng 12");
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(month);
        // The tabs are built from the pager's adapter, so this call must come after setAdapter.
        // changeTabsFont must follow it.
        tabLayout.setupWithViewPager(viewPager);
        changeTabsFont();
    }

    public void loadNativeAdsBanner(){
        // Passes the view's lifecycle owner, so the ad is tied to this fragment's view and not to
        // the fragment itself.
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "eventDetailNativeBanner");
    }
}
