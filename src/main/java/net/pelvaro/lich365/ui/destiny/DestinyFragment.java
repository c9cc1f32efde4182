/*
 * Lets the user pick a birth day, month and year on three linked wheels and an item on
 * genderWheel, which holds twelve hour labels, then shows a result view built from the hour, month
 * and year. initView binds the views and initData fills the wheels. Each wheel change goes either
 * to updateDays or to a setCurrent overload. setCurrent stores the selected index in the matching
 * adapter and redraws it, so the selected row is drawn orange and bold. While drawing its
 * highlighted year, the year adapter also writes age and MyApplication.checkDateOfBirth, and
 * onDestroy later overwrites checkDateOfBirth.
 */
package net.pelvaro.lich365.ui.destiny;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.Calendar;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.utils.AdsExtKt;

public class DestinyFragment extends BaseFragment {
    private static final String TAG = "net.pelvaro.lich365.ui.destiny.DestinyFragment";
    public ImageView backIcon;
    public TextView titleDetailText;
    public TextView titleGenderText;
    public TextView titleYearText;
    public TextView vanMenhDetailText;
    public LinearLayout layoutToolbar;
    public LinearLayout solarLayout;
    public LinearLayout genderLayout;
    private VanMenhResultView vanMenhResultView;
    /**
     * Read only in onDestroy; initData sets them to 1993 and the current calendar year.
     */
    private int curYear;
    private int maxYear;

    /**
     * Keeps 25 until the year adapter draws a highlighted year and recomputes it.
     */
    private int age = 25;

    /**
     * Inclusive bounds of the year wheel, 60 entries: index i means year 1942 + i, and openResult
     * and updateDays convert back the same way.
     */
    private int mMinYear = 1942;
    private int mMaxYear = 2001;

    /* SOLAR */

    // Year
    public WheelView yearWheel;
    public DateNumericAdapter yearAdapter;

    // Month
    private WheelView wheelChooseMonth;
    private DateArrayAdapter monthAdapter;
    /**
     * Indexed 0 to 11 like Calendar.MONTH, so a wheel index is used as a Calendar month with no
     * conversion, e.g. Calendar.MONTH 0 selects "01".
     */
    private static final String[] solar_months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private int iSolarMonth;

    // Day
    private WheelView wheelChooseDay;
    private DateNumericAdapter dayAdapter;

    private int iSolarYear;

    public WheelView genderWheel;
    public GenderTextAdapter genderAdapter;

    //ads native
    public XsNativeAdView adView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_van_menh;
    }

    @Override
    public final void initData() {
        curYear = 1993;
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // These calls need the views bound in initView, and getViewLifecycleOwner throws while the
        // fragment has no view, so initData must run after initView.
        loadNativeAdsBanner();
        initdata();
        initWheelHour();
    }

    @Override
    public final void initView(View view) {

        bindViews(view);

        vanMenhResultView = view.findViewById(R.id.vanMenhResultView);

        solarLayout = view.findViewById(R.id.llLineSolar);

        // Replaces the yearWheel found in bindViews with wheel_solar_year; this later binding is
        // the one initdata, updateDays and openResult use.
        yearWheel = view.findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = view.findViewById(R.id.wheel_solar_month);
        wheelChooseDay = view.findViewById(R.id.wheel_solar_day);

        yearWheel.setVisibleItems(3);
        wheelChooseMonth.setVisibleItems(3);
        wheelChooseDay.setVisibleItems(3);


        backIcon.setOnClickListener(this);
        vanMenhDetailText.setOnClickListener(this);
        titleDetailText.setTypeface(Globals.typefaceRobotoBold);
        vanMenhDetailText.setTypeface(Globals.typefaceRobotoBold);
        titleGenderText.setTypeface(Globals.typefaceRobotoBold);
        titleYearText.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }


    private void bindViews(View view) {

        layoutToolbar = view.findViewById(R.id.layout_toolbar);

        backIcon = view.findViewById(R.id.img_icon_back);
        ImageView bgImageView = view.findViewById(R.id.img_background);

        yearWheel = view.findViewById(R.id.wheelChooseYear);
        genderWheel = view.findViewById(R.id.wheelGender);

        genderLayout = view.findViewById(R.id.llGenderChild);

        solarLayout = view.findViewById(R.id.llLineSolar);
        titleDetailText = view.findViewById(R.id.tvTitleDetail);
        titleGenderText = view.findViewById(R.id.tvTitleGender);
        titleYearText = view.findViewById(R.id.tvTitleYear);

        vanMenhDetailText = view.findViewById(R.id.tvDetailVanMenh);
        adView = view.findViewById(R.id.destiny_ads_nb);


    }

    /**
     * Converts wheel indexes to values, e.g. month index 4 gives 5, year index 51 gives 1993 and
     * hour index 0 gives 1; the day wheel is not passed. The result view is refreshed with these
     * values before it is shown.
     */
    private void openResult()
    {
        int monthNumber = wheelChooseMonth.getCurrentItem()+1;
        int yearNumber = yearWheel.getCurrentItem()+mMinYear;
        int genderNumber = genderWheel.getCurrentItem() + 1;
        vanMenhResultView.refreshResult(genderNumber, monthNumber, yearNumber);
        vanMenhResultView.openResult();
    }

    public void closeVanMenhResult() {
        vanMenhResultView.closeResult();
    }
    public static final int ZERO = 0;

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, giving the wheel's natural height before layout.
     * genderLayout gets a third of that height and a top margin of two thirds, so a measured 300
     * gives height 100 at margin 200. Any exception is printed and the existing layout kept.
     */
    public void initWheelHour() {
        String[] hour = {"Giờ Tý", "Giờ Sửu", "Giờ Dần", "Giờ Mão", "Giờ Thìn", "Giờ Tỵ", "Giờ Ngọ", "Giờ Mùi", "Giờ Thân", "Giờ Dậu", "Giờ Tuất", "Giờ Hợi"};
        genderWheel.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(getContext(), hour);
        genderWheel.setViewAdapter(genderAdapter);
        genderWheel.setCurrentItem(0);
        genderWheel.addChangingListener(genderChangeListener);
        try {
            genderWheel.measure(0, 0);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, genderWheel.getMeasuredHeight() / 3);
            param.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            param.setMargins(0, genderWheel.getMeasuredHeight() / 3 * 2, 0, 0);
            genderLayout.setLayoutParams(param);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void initdata() {

        // Shared by the month and year wheels, so either change rebuilds the day wheel for the new
        // month length.
        final OnWheelChangedListener solarChangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(yearWheel, wheelChooseMonth, wheelChooseDay);
            }
        };

        // month
        int curMonth = Calendar.getInstance().get(Calendar.MONTH);
        iSolarMonth = curMonth;
        monthAdapter = new DateArrayAdapter(context, solar_months, iSolarMonth);

        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(solarChangeListener);

        // year
        iSolarYear = Calendar.getInstance().get(Calendar.YEAR);
        int curSystemYear = Calendar.getInstance().get(Calendar.YEAR);

        yearAdapter = new DateNumericAdapter(context,

                mMinYear, mMaxYear, Math.min(curSystemYear, mMaxYear) - mMinYear);

        yearWheel.setViewAdapter(yearAdapter);
        // If the current year is past 2001, both the adapter highlight and the wheel position
        // clamp to 2001, which is index 59.
        yearWheel.setCurrentItem(Math.min(iSolarYear, mMaxYear) - mMinYear);

        yearWheel.addChangingListener(solarChangeListener);

        // day
        updateDays(yearWheel, wheelChooseMonth, wheelChooseDay);
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        wheelChooseDay.setCurrentItem(curDay - 1);

        //layout margin top
        try {
            // solarLayout gets a fifth of the month wheel's height and a top margin of two fifths:
            // a measured 250 gives height 50 at margin 100, the middle band.
            wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wheelChooseMonth.getMeasuredHeight() / 5);
            param.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            param.setMargins(0, wheelChooseMonth.getMeasuredHeight() / 5 * 2, 0, 0);
            solarLayout.setLayoutParams(param);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Rebuilds the day wheel for the selected year and month and refreshes the highlighted items
    private void updateDays(WheelView year, WheelView month, WheelView day) {

        Calendar calendar = Calendar.getInstance();

        // Day is set to 1 so the month cannot roll over; year and month then take the wheel values.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // For example, year index 58 (2000) with month index 1 gives 29, since February of that
        // year has 29 days.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The highlight given here is index 0 because the day was set to 1; setCurrent at the end
        // of this method replaces it with the wheel's real selection.
        dayAdapter = new DateNumericAdapter(context, 1, maxDay, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        day.setViewAdapter(dayAdapter);
        // Keeps the chosen day inside the new month: day index 30 (the 31st) with April gives
        // min(30, 31) = 30, so index 29 is selected with animation.
        int curDay = Math.min(maxDay, day.getCurrentItem() + 1);
        day.setCurrentItem(curDay - 1, true);

        // Day changes only re-highlight through dayChangeListener; they never rebuild the day
        // wheel as month and year changes do.
        day.addChangingListener(dayChangeListener);

        // All three are refreshed because a month or year change replaces dayAdapter and can move
        // the day selection.
        setCurrent(monthAdapter, month.getCurrentItem());
        setCurrent(yearAdapter, year.getCurrentItem());
        setCurrent(dayAdapter, day.getCurrentItem());
    }

    public final OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Ignores oldValue and newValue and reads the wheel's current item instead.
            setCurrent(genderAdapter, genderWheel.getCurrentItem());
        }
    };

    public final OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayAdapter(wheelChooseDay);
        }
    };

    public final void updateDayAdapter(WheelView wheel){
        setCurrent(dayAdapter, wheel.getCurrentItem());
    }

    /**
     * Stores the selected index and calls notifyChanged() and notifyInvalidated() on the adapter.
     */
    public static void setCurrent(GenderTextAdapter Adapter, int index) {
        Adapter.setCurrentValue(index);
    }

    /**
     * Adapter of genderWheel; selectedIndex starts at 0, matching the setCurrentItem(0) in
     * initWheelHour.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        // Index of current item
        public int selectedIndex;
        public int itemPosition;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int index) {
            selectedIndex = index;
            notifyChanged();
            notifyInvalidated();
        }

        /**
         * Records which item is being built. configureTextView compares this index with selectedIndex to pick its
         * styling.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * itemPosition holds the item last passed to getItem, so the colour chosen here is right
         * only when this call follows getItem for the same row.
         */
        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (itemPosition == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public static void setCurrent(DateArrayAdapter Adapter, int index) {
        Adapter.setCurrentValue(index);
    }

    /**
     * Month adapter; a negative current leaves currentIndex at 0, the first month.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        // Index of current item
        public int currentIndex;
        public int index;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) currentIndex = current;
            setTextSize(16);
        }

        private void setCurrentValue(int index) {
            currentIndex = index;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.index = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            // index is the row last passed to getItem, compared with the stored selection to pick
            // orange bold or the normal style.
            if (index == currentIndex) {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public static void setCurrent(DateNumericAdapter Adapter, int index) {
        Adapter.setCurrentValue(index);
    }

    /**
     * Serves both the year wheel and the day wheel; row i shows minValue + i, which is why
     * openResult adds mMinYear to the year index.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int currentIndex;
        public int index;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) currentIndex = current;
            setTextSize(16);
        }

        private void setCurrentValue(int index) {
            currentIndex = index;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.index = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (index == currentIndex) {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                // A highlighted 1993 gives 2020 - 1993 + 1 = 28. Only the year adapter updates
                // age and checkDateOfBirth.
                if (this == DestinyFragment.this.yearAdapter) {
                    DestinyFragment.this.age = 2020 - Integer.parseInt(textView.getText().toString()) + 1;
                    // Receives the zero-based year index, e.g. 51 when 1993 is highlighted, not
                    // the year itself.
                    MyApplication.checkDateOfBirth = index;
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(DestinyFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    /**
     * INVISIBLE and GONE both count as closed.
     */
    public boolean isVanMenhResultOpened() {
        return vanMenhResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        adView.showNativeAd(getViewLifecycleOwner(), "destinyNativeBanner");
    }
    @Override
    public void onClick(View v) {
        if (v == backIcon) {
            // Assumes the fragment's context is its hosting Activity and hands the back press to
            // it.
            Activity activity = (Activity) context;
            activity.onBackPressed();
        } else if (v == vanMenhDetailText) {
            // The event is logged before the interstitial; openResult runs only inside the
            // wrapper's callback, which returns null because its type needs a return value.
            new FireBaseTracking().logEvent(requireContext(), "kham_pha_van_menh_detail");
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "destinyFull", () -> {
                openResult();
                return null;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Equals 1993 - (current year - 100), i.e. 2093 minus the current year, and replaces
        // whatever year index the year adapter stored in checkDateOfBirth.
        int ageUpdate = curYear - (maxYear - 100);
        MyApplication.checkDateOfBirth = ageUpdate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
