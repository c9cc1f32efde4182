/*
 * Screen listing events in twelve monthly tabs, with a toolbar and a native banner ad. initViews
 * binds the views and wires the back icon. initData2 then requests the ad and builds the pager
 * with one MonthlyEventFragment per month. It selects the page for the current month and styles
 * the tab labels in bold. Tapping back forwards to the hosting activity's onBackPressed.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.ViewPagerAdapter;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

/**
 * The fields annotated with BindView are filled by EventsBaseFragment_ViewBinding when
 * ButterKnife.bind runs in initViews.
 */
public class EventsBaseFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.tvTitleSuKien)
    public TextView tvTitleSuKien;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    /**
     * Set in setupViewPager and used only to read the current month.
     */
    private Calendar calendar;

    private RelativeLayout layoutBannerAdHome;

    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Makes loadNativeAdsBanner request an ad at most once per fragment instance.
     */
    private boolean isShowAds = false;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_su_kien;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

        // Both calls read views found in initViews, so initViews must have run before this method.
        loadNativeAdsBanner();
        setupViewPager();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        // These two containers have no BindView annotations, so they are looked up by hand.
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        tvTitleSuKien.setTypeface(Globals.typefaceRobotoBold);
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get the banner and native containers hidden and no request is made.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeBannerAdView(
                        activity,
                        layoutGoogleNativeAdView
                ).getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {

                    @Override
                    public void offlineNativeAd() {
                        // Only the offline callback shows the cross-promotion banner. The failed
                        // callback is empty, so on failure the native container stays visible with
                        // whatever the ad view put in it.
                        Activity activityLocal = BaseActivity.getActivity(activity);
                        new NativeBannerCrossView(activity, activityLocal).show(layoutBannerAdHome);
                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_icon_back: {
                // The break sits outside the braces but still ends this case.
                getActivity().onBackPressed();
            }
            break;
            default:
                break;
        }
    }

    private void setupViewPager() {

        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it lines up with the page index. In March it returns 2,
        // which selects page 2, MonthlyEventFragment(3) labelled "Tháng 3".
        int monthValue = calendar.get(Calendar.MONTH);

        // Uses the child fragment manager, so the monthly pages are owned by this fragment rather
        // than by the activity.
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

        viewPager.setCurrentItem(monthValue);


        // setupWithViewPager creates the tabs from the adapter's titles, so changeTabsFont has to
        // run after it to find any tab text views.
        tabLayout.setupWithViewPager(viewPager);

        changeTabsFont();

    }

    /**
     * Walks the TabLayout's first child, the strip that holds the tab views. In each tab it sets
     * the bold Roboto asset font on every TextView child, for all twelve tabs.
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
                    Typeface typefaceLocal = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_bold.ttf");

                    ((TextView) tabViewChild).setTypeface(typefaceLocal);

                }
            }
        }
    }
}
