/*
 * Shows year, month and day wheels plus a twelve-item wheel held in wheelHour, highlights the
 * selected item on each, and, when the detail text is tapped, fills vanMenhResultView from the
 * chosen hour, month and year and slides it in. initViews binds the views; initData2 then loads
 * the native ad and fills the wheels. Each wheel adapter records in getItem the index it is
 * drawing, and configureTextView compares that index with a currentValue pushed in by the change
 * listeners through the static updateCurrentValue overloads. Changing the year or month rebuilds
 * the day adapter so the day count fits that month. When SharedPreferencesUtils reports neither a
 * monthly nor a yearly premium flag, the result opens only after an interstitial or
 * InterstitialCrossView callback.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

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

import java.util.Calendar;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.VanMenhResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

/**
 * Itself the OnClickListener for the back icon and the detail text, dispatched in onClick; the
 * wheel adapters are inner classes because they read activity and write age.
 */
public class DestinyFragment extends BaseFragment {
    private static final String TAG = DestinyFragment.class.getName();
    public final static int ZERO_INDEX = 0;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    /**
     * Not bound by ButterKnife; assigned only in initViews, so initdata and updateDays must run
     * after it.
     */
    private WheelView wheelChooseMonth, wheelChooseDay;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;
    /**
     * Bound by ButterKnife to the wheelGender view id; initWheelHour fills it with twelve labels,
     * and onClick passes its index plus one (1 to 12) to refreshResult.
     */
    @BindView(R.id.wheelGender)
    public WheelView wheelHour;

    @BindView(R.id.tvDetailVanMenh)
    public TextView tvDetailVanMenh;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.llGenderChild)
    public LinearLayout llGenderChild;

    private VanMenhResultView vanMenhResultView;
    public GenderTextAdapter genderAdapter;


    private RelativeLayout layoutBannerAdHome;

    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Inclusive bounds of the year wheel, 1942 to 2001, giving 60 items. Year wheel index i stands
     * for mMinYear + i everywhere it is read (updateDays and onClick).
     */
    private int mMinYear = 1942;
    private int mMaxYear = 2001;
    /**
     * Set in initData2 and read only by onDestroy, where it feeds MyApplication.checkDateOfBirth.
     */
    private int curYear;
    private int maxYear;
    /**
     * Starts at 25 and is overwritten by DateNumericAdapter.configureTextView whenever the year
     * adapter draws its highlighted item.
     */
    private int age = 25;


    public DestinyFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_van_menh;
    }

    /**
     * Relies on initViews having run first: loadNativeAdsBanner and initdata use views that
     * initViews looks up, and those fields are null until then.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        curYear = 1993;
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        loadNativeAdsBanner();
        initdata();
        initWheelHour();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // ButterKnife fills the @BindView fields first; the findViewById calls below then replace
        // llLineSolar and wheelChooseYear with the views these ids give, so later code works on
        // the views assigned here.
        ButterKnife.bind(this, rootView);
        vanMenhResultView = (VanMenhResultView) rootView.findViewById(R.id.vanMenhResultView);
        llLineSolar = (LinearLayout) rootView.findViewById(R.id.llLineSolar);
        wheelChooseYear = (WheelView) rootView.findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = (WheelView) rootView.findViewById(R.id.wheel_solar_month);
        wheelChooseDay = (WheelView) rootView.findViewById(R.id.wheel_solar_day);
        layoutBannerAdHome = (RelativeLayout) rootView.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = (NativeAdView) rootView.findViewById(R.id.layout_google_native_ad);
        // Three visible items per date wheel; initdata sizes the highlight strip from the month
        // wheel's measured height.
        wheelChooseYear.setVisibleItems(3);
        wheelChooseMonth.setVisibleItems(3);
        wheelChooseDay.setVisibleItems(3);
        imgBack.setOnClickListener(this);
        tvDetailVanMenh.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailVanMenh.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        // Pads the toolbar by the status bar height so its content is not drawn under the status
        // bar.
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    /**
     * Delegates to the result view; the caller can test isVanMenhResultOpened first, which reads
     * the visibility that onClick sets when the slide-in starts.
     */
    public void closeVanMenhResult() {
        vanMenhResultView.closeResult();
    }


    /**
     * Fills the hour wheel and positions llGenderChild over it. The adapter's currentValue starts
     * at 0, which matches setCurrentItem(0), so the first item is highlighted before any change
     * event fires.
     */
    public void initWheelHour() {
        String[] gender = {"Giờ Tý", "Giờ Sửu", "Giờ Dần", "Giờ Mão", "Giờ Thìn", "Giờ Tỵ", "Giờ Ngọ", "Giờ Mùi", "Giờ Thân", "Giờ Dậu",
                "Giờ Tuất", "Giờ Hợi"};
        wheelHour.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(getContext(), gender);
        wheelHour.setViewAdapter(genderAdapter);
        wheelHour.setCurrentItem(0);
        // Added after setCurrentItem(0), so that initial selection does not call back into
        // genderChangedListener.
        wheelHour.addChangingListener(genderChangedListener);
        try {
            // measure(0, 0) asks for the unspecified size so getMeasuredHeight is usable before
            // layout. With a measured height of 300, the strip is 100 tall with a top margin of
            // 200. If anything throws, the trace is printed and llGenderChild keeps its layout
            // params from the XML.
            wheelHour.measure(0, 0);
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    wheelHour.getMeasuredHeight() / 3);
            paramsLeft.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            paramsLeft.setMargins(0, wheelHour.getMeasuredHeight() / 3 * 2, 0, 0);
            llGenderChild.setLayoutParams(paramsLeft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the month and year adapters before calling updateDays, because updateDays pushes the
     * current value into monthAdapter and yearAdapter and would throw on a null adapter.
     */
    public void initdata() {
        // Shared by the month and year wheels: any change rebuilds the day list for the new year
        // and month.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(wheelChooseYear, getMonthWheel(), getDayWheel());
            }
        };

        // Calendar.MONTH is 0-based (0 to 11), the same as the month wheel's item index, so it is
        // used directly as the index.
        iSolarMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthAdapter = new DateArrayAdapter(activity, solar_months, iSolarMonth);
        wheelChooseMonth.setViewAdapter(monthAdapter);
        // The month and year current items are set before their listener is attached, so neither
        // call runs updateDays while yearAdapter is still null.
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(listener);
        // Capped at mMaxYear, so the wheel opens on 2001 whenever the clock's year is later. The
        // index is the year minus 1942, so 2001 gives index 59.
        iSolarYear = Math.min(Calendar.getInstance().get(Calendar.YEAR), mMaxYear);
        yearAdapter = new DateNumericAdapter(activity, mMinYear, mMaxYear,
                iSolarYear - mMinYear);
        wheelChooseYear.setViewAdapter(yearAdapter);
        wheelChooseYear.setCurrentItem(iSolarYear - mMinYear);
        wheelChooseYear.addChangingListener(listener);
        updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
        // Today's day of month minus one is the 0-based day index, e.g. the 15th gives index 14.
        // It is set after updateDays so the day adapter already exists.
        wheelChooseDay.setCurrentItem(Calendar.getInstance().get(Calendar.DATE) - 1);
        try {
            // Same measuring approach as initWheelHour but with fifths: a measured height of 250
            // gives a strip 50 tall with a top margin of 100.
            wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    wheelChooseMonth.getMeasuredHeight() / 5);
            paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            paramsLeft.setMargins(0, wheelChooseMonth.getMeasuredHeight() / 5 * 2, 0, 0);
            llLineSolar.setLayoutParams(paramsLeft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isVanMenhResultOpened() {
        return vanMenhResultView.getVisibility() == View.VISIBLE;
    }

    /**
     * Moves the highlight on the hour wheel to its new current item. The oldValue and newValue
     * arguments are ignored in favour of reading the wheel.
     */
    public OnWheelChangedListener genderChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateCurrentValue(genderAdapter, wheelHour.getCurrentItem());
        }
    };
    /**
     * Attached to the day wheel inside updateDays, so it exists only after initdata has run at
     * least once.
     */
    public OnWheelChangedListener dayChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            onDayWheelChanged(getDayWheel());
        }
    };

    private WheelView getMonthWheel() {
        return wheelChooseMonth;
    }

    private WheelView getDayWheel() {
        return wheelChooseDay;
    }

    /**
     * Seed values used only while initdata builds the month and year adapters.
     */
    private int iSolarMonth, iSolarYear;

    /**
     * Recomputes how many days the chosen month has, swaps in a fresh day adapter and keeps the
     * day selection within range. Example: day index 30 (the 31st), then the month changes to
     * February 2001, so maxNum is 28, curDay is min(28, 31) = 28, and the index becomes 27.
     */
    private void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // start from the 1st so changing year/month does not roll over into the next month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());
        // getActualMaximum accounts for month length and leap years, e.g. February 2000 gives 29
        // and February 2001 gives 28.
        int maxNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day of month was forced to 1 above, so the adapter's initial currentValue is always
        // 0; updateCurrentValue below moves it to the real selection.
        dayAdapter = new DateNumericAdapter(activity, 1, maxNum,
                calendar.get(Calendar.DAY_OF_MONTH) - 1);
        day.setViewAdapter(dayAdapter);

        int curDay = Math.min(maxNum, day.getCurrentItem() + 1);
        // Passing true asks the wheel to animate to the clamped item.
        day.setCurrentItem(curDay - 1, true);
        day.addChangingListener(dayChangedListener);
        // All three adapters are refreshed because the new day adapter needs its highlight, and
        // each call also redraws that wheel.
        updateCurrentValue(monthAdapter, month.getCurrentItem());
        updateCurrentValue(yearAdapter, year.getCurrentItem());
        updateCurrentValue(dayAdapter, day.getCurrentItem());
    }

    /**
     * Called from dayChangedListener with the day wheel; it moves the day adapter's highlight to
     * the wheel's current item.
     */
    public void onDayWheelChanged(WheelView wheel) {
        updateCurrentValue(dayAdapter, wheel.getCurrentItem());
    }

    /**
     * Static entry points used by the listeners to reach each adapter's private setCurrentValue,
     * which Java allows from the enclosing class. A null adapter throws NullPointerException.
     */
    public static void updateCurrentValue(GenderTextAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Array adapter for the hour wheel that draws the item at currentValue in orange bold and
     * every other item in color_luna medium.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter<Object> {
        public int currentValue;
        /**
         * Index of the item being drawn; getItem sets it just before delegating, so the comparison
         * in configureTextView is correct only when configureTextView runs within that getItem
         * call.
         */
        public int itemPosition;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        /**
         * Invalidating and then signalling a data change makes the wheel rebuild its item views,
         * so the highlight is redrawn on the new index.
         */
        private void setCurrentValue(int value) {
            this.currentValue = value;
            notifyDataInvalidated();
            notifyDataChanged();
        }

        /**
         * The colour and typeface are set after super.configureTextView so they override whatever
         * the base adapter applies.
         */
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        /**
         * Records the index before calling super.getItem, so configureTextView can tell which item
         * it is styling.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * yearAdapter is public because DateNumericAdapter.configureTextView compares this against it
     * to tell the year wheel from the day wheel.
     */
    private DateNumericAdapter dayAdapter;
    public DateNumericAdapter yearAdapter;
    private DateArrayAdapter monthAdapter;
    /**
     * Two-digit labels; index 0 ("01") lines up with Calendar.JANUARY, so month wheel indices pass
     * straight to Calendar.MONTH.
     */
    private static final String solar_months[] = new String[]{"01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12"};

    public static void updateCurrentValue(DateNumericAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Numeric adapter shared by the year and day wheels. A negative current is ignored and leaves
     * currentValue at 0.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int currentValue;
        public int itemPosition;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int value) {
            this.currentValue = value;
            notifyDataInvalidated();
            notifyDataChanged();
        }

        /**
         * For the year adapter, the highlighted item also records its index in
         * MyApplication.checkDateOfBirth, so the global value follows the year last drawn as
         * selected.
         */
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                // Both the year and day wheels use this adapter; only the year adapter updates
                // age and checkDateOfBirth. parseInt throws if the item text is not a plain
                // number. For example, item text "1993" gives age 28.
                if (this == yearAdapter) {
                    age = 2020 - Integer.parseInt(view.getText().toString()) + 1;
                    MyApplication.checkDateOfBirth = itemPosition;
                }
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        /**
         * Same index recording as in GenderTextAdapter; age and checkDateOfBirth depend on it.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    public static void updateCurrentValue(DateArrayAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * String adapter for the month wheel, styled the same way as the other two adapters.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int currentValue;
        public int itemPosition;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int value) {
            this.currentValue = value;
            notifyDataInvalidated();
            notifyDataChanged();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * The isShowAds flag makes this run once per fragment instance, so repeat calls do not request
     * a second ad. With either premium flag set, both ad containers are hidden and nothing is
     * requested.
     */
    public void loadNativeAdsBanner() {
        if (isShowAds) return;
        isShowAds = true;
        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
            return;
        }
        layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

        NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
        // Only offlineNativeAd acts: it shows a NativeBannerCrossView in layoutBannerAdHome. The
        // showed and failed callbacks do nothing, so after a failed load the native ad view stays
        // visible but empty.
        nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
            @Override
            public void showedNativeAd() {

            }

            @Override
            public void failedNativeAd() {

            }

            @Override
            public void offlineNativeAd() {
                new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(layoutBannerAdHome);
            }
        });
    }

    /**
     * Declared after its use in loadNativeAdsBanner; Java field order does not matter for instance
     * methods.
     */
    private boolean isShowAds = false;

    /**
     * Back closes through the activity. The detail text opens the result view, either at once or
     * after an ad step, and every path runs the same block: log the event, read month as index + 1
     * (1 to 12), year as 1942 + index and hour as index + 1, call refreshResult, then slide the
     * view in. That block appears five times, so a change to it must be copied to each.
     */
    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (v == tvDetailVanMenh) {
            // With either premium flag set, no interstitial is shown and the result opens
            // immediately.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh_detail");
                int month = getMonthWheel().getCurrentItem() + 1;
                int year = getMinYear() + wheelChooseYear.getCurrentItem();
                vanMenhResultView.refreshResult(wheelHour.getCurrentItem() + 1, month, year);
                // The view slides in from the right over one screen width in 300 ms; it is made
                // visible only when the animation starts, which is what isVanMenhResultOpened
                // observes.
                MoveAnimator.translateLeft(vanMenhResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        vanMenhResultView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                return;
            }
            // Whether an interstitial actually shows is decided inside InterstitialAdView; this
            // listener opens the result on close or, with conditions, on load failure. loaded,
            // click and showed do nothing.
            InterstitialAdView
                    .getInstance()
                    .showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void closeInterstitialAd() {
                            FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh_detail");
                            int month = getMonthWheel().getCurrentItem() + 1;
                            int year = getMinYear() + wheelChooseYear.getCurrentItem();
                            vanMenhResultView.refreshResult(wheelHour.getCurrentItem() + 1, month, year);
                            MoveAnimator.translateLeft(vanMenhResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    vanMenhResultView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {

                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                        }

                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void showedInterstitialAd() {

                        }

                        // Opens the result directly if the last InterstitialCrossView was less
                        // than the remote-config delay ago. Example: a delay of 30 s is 30000 ms;
                        // if mStartDelayFullAdsTime was 10000 ms ago, 10000 < 30000, so no cross
                        // view is shown.
                        @Override
                        public void loadingFailedInterstitialAd() {
                            long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) < fullAdsDelayTime) {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh_detail");
                                int month = getMonthWheel().getCurrentItem() + 1;
                                int year = getMinYear() + wheelChooseYear.getCurrentItem();
                                vanMenhResultView.refreshResult(wheelHour.getCurrentItem() + 1, month, year);
                                MoveAnimator.translateLeft(vanMenhResultView, ScreenUtils.getScreenWidth((Activity) activity)
                                        , 300, new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                                vanMenhResultView.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {

                                            }
                                        });
                                return;
                            }
                            // Resets the shared timestamp before showing the cross view, which
                            // starts a new delay window for every screen that reads
                            // MyApplication.mStartDelayFullAdsTime.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                // Clicking and closing the cross view both open the result, so the
                                // user reaches it either way.
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh_detail");
                                    int month = getMonthWheel().getCurrentItem() + 1;
                                    int year = getMinYear() + wheelChooseYear.getCurrentItem();
                                    vanMenhResultView.refreshResult(wheelHour.getCurrentItem() + 1, month, year);
                                    MoveAnimator.translateLeft(vanMenhResultView, ScreenUtils.getScreenWidth((Activity) activity)
                                            , 300, new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animator) {
                                                    vanMenhResultView.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animator) {

                                                }
                                            });
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_van_menh_detail");
                                    int month = getMonthWheel().getCurrentItem() + 1;
                                    int year = getMinYear() + wheelChooseYear.getCurrentItem();
                                    vanMenhResultView.refreshResult(wheelHour.getCurrentItem() + 1, month, year);
                                    MoveAnimator.translateLeft(vanMenhResultView, ScreenUtils.getScreenWidth((Activity) activity)
                                            , 300, new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animator) {
                                                    vanMenhResultView.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animator) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animator) {

                                                }
                                            });
                                }
                            }).show();

                        }
                    });
        }

    }

    /**
     * Read by onClick to turn the year wheel index back into a year.
     */
    private int getMinYear() {
        return mMinYear;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overwrites the global set by the year adapter with curYear minus (maxYear - 100);
        // curYear is fixed at 1993, so the value drops by one for each year the clock's year
        // advances.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
