/*
 * Lets the user pick a solar date on day, month and year wheels and, on request, slides in a
 * result panel for that date with a lunar-calendar label. Users without a premium month or year
 * also see native and interstitial ads. initViews binds the views, then initData2 seeds a Calendar
 * from MyApplication.checkDateOfBirthDefault and initdata fills the wheels, so initViews must run
 * first. Month or year changes go through updateDays, which rebuilds the day wheel and
 * re-highlights all three wheels through the two inner adapters.
 */
package net.pelvaro.lich365.View.Fragment.Favorite;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.XongDatResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class BrokeGroundFragment extends BaseFragment {
    @BindView(R.id.wheel_solar_year)
    public WheelView wheelChooseYear;
    @BindView(R.id.wheel_solar_month)
    public WheelView wheelChooseMonth;
    @BindView(R.id.wheel_solar_day)
    public WheelView wheelChooseDay;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvDetailXongDat)
    public TextView tvDetailXongDat;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.xongDatResultView)
    public XongDatResultView xongDatResultView;
    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter dayAdapter, yearAdapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Month labels; the index matches Calendar.MONTH, which is zero-based, so January (0) shows
     * "01".
     */
    private static final String[] solar_months = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };
    /**
     * Both are read from calendar in initdata; iSolarMonth is also the month wheel's starting
     * index.
     */
    private int iSolarYear, iSolarMonth;
    /**
     * Date the wheels start on, set by initData2 before initdata reads it.
     */
    private Calendar calendar;
    /*Google add*/
    private NativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerOffline;
    /**
     * Guards loadNativeAd so the premium check and the ad request happen at most once per fragment
     * instance.
     */
    private boolean isShowAds = false;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_xong_dat;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Parses the shared default date as dd/MM/yyyy; if parsing fails the stack trace is
        // printed and calendar keeps the current date and time.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = df.parse(MyApplication.checkDateOfBirthDefault);
            calendar.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.calendar = calendar;
        // Needs the wheels bound by initViews and this.calendar assigned on the line above.
        initdata();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Binding must happen before initdata touches the wheels and before the listeners below
        // are set.
        ButterKnife.bind(this, rootView);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = rootView.findViewById(R.id.layout_banner_offline);
        // Both views go to onClick, which tells them apart by reference.
        imgBack.setOnClickListener(this);
        tvDetailXongDat.setOnClickListener(this);

        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailXongDat.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void closeXongDatResult() {
        xongDatResultView.closeResult();
    }

    /**
     * Re-highlights the day adapter when the day wheel turns; updateDays attaches it to the day
     * wheel.
     */
    public OnWheelChangedListener dayChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayAdapter(wheelChooseDay);
        }
    };

    public void updateDayAdapter(WheelView wheel) {
        updateCurrent(dayAdapter, wheel.getCurrentItem());
    }

    public void initdata() {
        // month
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            // Shared by the month and year wheels, since either can change how many days the month
            // has.
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
            }
        };

        iSolarMonth = calendar.get(Calendar.MONTH);
        // The month adapter starts highlighted on the starting month, e.g. a calendar in March
        // gives index 2.
        monthAdapter = new DateArrayAdapter(activity, solar_months, iSolarMonth);

        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(listener);

        // year
        iSolarYear = calendar.get(Calendar.YEAR);
        // The year wheel lists 1900 to the later of 2020 and the current year, and its index is
        // year - 1900. For example, 1993 is index 93.
        yearAdapter = new DateNumericAdapter(activity, 1900, Math.max(2020, Calendar.getInstance().get(Calendar.YEAR)), Calendar.getInstance().get(Calendar.YEAR) - 1900);
        wheelChooseYear.setViewAdapter(yearAdapter);
        wheelChooseYear.setCurrentItem(iSolarYear - 1900);
        wheelChooseYear.addChangingListener(listener);

        // day
        updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
        // Runs after updateDays so the day wheel already has an adapter sized for the month;
        // DAY_OF_MONTH is 1-based while the wheel index is 0-based.
        wheelChooseDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);

        // set line
        try {
            // Measuring with unspecified size (0, 0) gives a height before layout; the highlight
            // strip is one fifth of it and sits two fifths down, e.g. 500 px gives a 100 px strip
            // at a 200 px top margin. Any exception here is ignored and leaves the strip's layout
            // unchanged.
            wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, wheelChooseMonth.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            layoutParams.setMargins(0, wheelChooseMonth.getMeasuredHeight() / 5 * 2, 0, 0);
            llLineSolar.setLayoutParams(layoutParams);
        } catch (Exception e) {
            //bỏ qua
        }

        // Google add
        loadNativeAd();
    }


    /**
     * Updates day wheel. Sets max days according to month and year
     *
     * @param year  : wheel view
     * @param month : wheel view
     * @param day   : wheel view
     */
    public void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month so that a current day such as the 31st
        // cannot roll the lenient Calendar into the next month when a shorter month is set.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year.getCurrentItem() + 1900);
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // Days in the chosen month, e.g. February 2024 gives 29 and February 2023 gives 28.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateNumericAdapter(activity, 1, days, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        day.setViewAdapter(dayAdapter);
        // Keeps the chosen day but clamps it to the new month's length: day 31 (index 30) becomes
        // 30 (index 29) on a switch to April.
        int curDay = Math.min(days, day.getCurrentItem() + 1);
        day.setCurrentItem(curDay - 1, true);
        day.addChangingListener(dayChangedListener);

        // The new day adapter starts highlighting index 0 and the other two may be stale, so all
        // three are pointed at their wheel's current item.
        updateCurrent(monthAdapter, month.getCurrentItem());
        updateCurrent(yearAdapter, year.getCurrentItem());
        updateCurrent(dayAdapter, day.getCurrentItem());
    }

    public boolean isXongDatResultOpened() {
        // Counts as open while the panel is visible; showXongDatResult makes it visible as its
        // slide-in starts.
        return xongDatResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAd() {
        if (!isShowAds){
            isShowAds = true;
            boolean isPremiumMonth = SharedPreferencesUtils.isPremiumMonth(activity);
            boolean isPremiumYear = SharedPreferencesUtils.isPremiumYear(activity);
            // A premium month or year hides both ad areas and requests nothing.
            if ((isPremiumMonth || isPremiumYear)) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                // If the native ad fails or the device is offline, a cross-promotion view is shown
                // in layoutBannerOffline instead; a successful ad needs no further action.
                new NativeNormalAdView(activity, layoutGoogleNativeAdView).getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {
                    }

                    @Override
                    public void failedNativeAd() {
                        // context captures the fragment's activity field before the local variable
                        // of the same name shadows it.
                        Context context = activity;
                        Activity activity = BaseActivity.getActivity(context);
                        new NativeNormalCrossView(context, activity).show(getLayoutBannerOffline(BrokeGroundFragment.this));
                    }

                    @Override
                    public void offlineNativeAd() {
                        Context context = activity;
                        Activity activity = BaseActivity.getActivity(context);
                        new NativeNormalCrossView(context, activity).show(getLayoutBannerOffline(BrokeGroundFragment.this));
                    }
                });
            }
        }
    }
    /**
     * Static entry points that the ad listeners use to reach this fragment's result panel and
     * offline banner area.
     */
    public static void showResultFor(BrokeGroundFragment brokeGroundFragment) {
        brokeGroundFragment.showXongDatResult();
    }

    public static RelativeLayout getLayoutBannerOffline(BrokeGroundFragment brokeGroundFragment) {
        return brokeGroundFragment.layoutBannerOffline;
    }

    private void showXongDatResult() {
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_xong_dat_2022_detail");
        // Wheel indexes are 0-based and the year wheel starts at 1900, so day index 4, month index
        // 2 and year index 93 give 5/3/1993.
        int day = wheelChooseDay.getCurrentItem() + 1;
        int month = wheelChooseMonth.getCurrentItem() + 1;
        int year = wheelChooseYear.getCurrentItem() + 1900;
        // The first four entries of the lunar result feed CanChi, and entries 4 and 5 of its
        // output, joined by a space, form the lunar label.
        int[] arrLunarCalendar = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        String[] arrString = ConvertLunarCalendar.CanChi(arrLunarCalendar[0], arrLunarCalendar[1], arrLunarCalendar[2], arrLunarCalendar[3]);
        String dateLunar = arrString[4] + " " + arrString[5];
        // Written without zero padding, e.g. "5/3/1993".
        String dateText = day + "/" + month + "/" + year;

        // Stored so initData2 can start the wheels on this date; onDestroy later restores the
        // fixed default.
        MyApplication.checkDateOfBirthDefault = dateText;
        // The panel becomes visible as the slide starts, and its content is filled only once the
        // animation ends.
        MoveAnimator.translateLeft(xongDatResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                xongDatResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                xongDatResultView.refreshResult(dateText, dateLunar);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Premium users see the result at once. Others see an interstitial first, and the result
        // opens when that ad closes or after its load fails; showing or clicking the ad alone does
        // nothing.
        if (v == tvDetailXongDat) {
            boolean isPremiumMonth = SharedPreferencesUtils.isPremiumMonth(activity);
            boolean isPremiumYear = SharedPreferencesUtils.isPremiumYear(activity);
            if ((isPremiumMonth || isPremiumYear)) {
                showXongDatResult();
            } else {
                Context context = activity;
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(context, (Activity) context, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void closeInterstitialAd() {
                        showResultFor(BrokeGroundFragment.this);
                    }

                    @Override
                    public void loadedInterstitialAd() {
                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote delay is in seconds, e.g. 30 gives 30000 ms. The
                        // cross-promotion interstitial shows only if that much time has passed
                        // since MyApplication.mStartDelayFullAdsTime, and showing it restarts that
                        // timer; otherwise the result shows at once.
                        long fullAdTimeDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdTimeDelay) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void closeInterstitialAdView() {
                                    // Closing or clicking the cross-promotion both lead to the
                                    // result.
                                    showResultFor(BrokeGroundFragment.this);
                                }

                                @Override
                                public void clickInterstitialAdView() {
                                    showResultFor(BrokeGroundFragment.this);
                                }
                            }).show();
                        } else {
                            showResultFor(BrokeGroundFragment.this);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {

                    }
                });
            }
        } else if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the shared default date that showXongDatResult may have overwritten, so a later
        // instance starts from 01/01/1993.
        MyApplication.checkDateOfBirthDefault = "01/01/1993";
    }

    /**
     * Static helpers that let updateDays and the day listener set either adapter type's private
     * highlighted index.
     */
    public static void updateCurrent(DateNumericAdapter adapter, int currentIndex) {
        adapter.setCurrentValue(currentIndex);
    }

    /**
     * Numeric wheel adapter that highlights one index; it is used for the day and year wheels.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int itemIndex;
        /**
         * Index drawn highlighted; a negative starting value becomes 0.
         */
        public int currentIndex;

        public DateNumericAdapter(Context context, int minValue, int maxValue,
                           int current) {
            super(context, minValue, maxValue);
            currentIndex = 0;
            if (current >= 0) {
                currentIndex = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int currentIndex) {
            this.currentIndex = currentIndex;
            // Both notify events make the wheel redraw its items with the new highlight.
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        // Highlights the currently selected item
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            // itemIndex holds the index last passed to getItem, so this styling is correct only
            // for the item getItem is currently building.
            if (itemIndex == currentIndex) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Recorded before delegating so that configureTextView can compare it with
            // currentIndex.
            itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    public static void updateCurrent(DateArrayAdapter adapter, int currentIndex) {
        adapter.setCurrentValue(currentIndex);
    }

    /**
     * Same highlighting as DateNumericAdapter, applied to the zero-padded month labels.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int itemIndex;
        public int currentIndex;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            currentIndex = 0;
            if (current >= 0) {
                currentIndex = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int currentIndex) {
            this.currentIndex = currentIndex;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        // Highlights the currently selected item
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemIndex == currentIndex) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
