/*
 * Lets the user pick a solar birth date on year, month and day wheels and an hour on a 24-entry
 * wheel, then converts that date to lunar and shows it in a QuyCocResultView that slides in.
 * initViews binds the views and sets fonts, and initData2 fills the wheels; initdata and
 * initWheelHour both use wheels assigned in initViews. Any change on the year or month wheel
 * rebuilds the day adapter through updateDays, so the day range follows the month length. Each of
 * the three inner adapter types highlights one item by comparing the index of the item being built
 * with its selectedIndex. Styling the highlighted year also writes age and
 * MyApplication.checkDateOfBirth as a side effect.
 */
package net.pelvaro.lich365.View.Fragment.Zodiac;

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

import java.util.Calendar;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Models.LunarModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.GATracking;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.QuyCocResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class CupDevilHoroscopeFragment extends BaseFragment {
    /**
     * Index of the first entry: it is the hour wheel's start item and the offset in day numbering,
     * where DEFAULT_INDEX + 1 is day 1.
     */
    public static final int DEFAULT_INDEX = 0;
    private static final String TAG = CupDevilHoroscopeFragment.class.getName();

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    private QuyCocResultView quyCocResultView;
    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    private WheelView wheelChooseMonth;
    private WheelView wheelChooseDay;
    @BindView(R.id.wheelGender)
    public WheelView wheelHour;
    @BindView(R.id.llGenderChild)
    public LinearLayout llGenderChild;
    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.tvDetailQuyCoc)
    public TextView tvDetailQuyCoc;

    /**
     * Labels are indexed from zero like Calendar.MONTH, so a month wheel index can be passed
     * straight to Calendar.set and back.
     */
    private static final String[] solar_months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private int iSolarMonth;
    private int iSolarYear;
    private int maxYear;
    private int curYear;
    /**
     * The year wheel runs from the current year minus 100 to the current year plus 30, fixed at
     * construction, and item index = year - mMinYear; in 2020 the range 1920..2050 puts 2020 at
     * index 100.
     */
    private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;

    private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter dayAdapter;
    public DateNumericAdapter yearAdapter;
    public GenderTextAdapter hourAdapter;
    /**
     * Overwritten through setAge whenever the year adapter styles its highlighted item.
     */
    private int age = 25; // default: 25 tu oi

    /**
     * Static accessors through which the anonymous listeners reach the private wheels and the
     * result view.
     */
    public static WheelView getMonthWheel(CupDevilHoroscopeFragment fragment) {
        return fragment.wheelChooseMonth;
    }

    public static WheelView getDayWheel(CupDevilHoroscopeFragment fragment) {
        return fragment.wheelChooseDay;
    }

    public static void callUpdateDays(CupDevilHoroscopeFragment fragment, WheelView year, WheelView month, WheelView day) {
        fragment.updateDays(year, month, day);
    }

    public static QuyCocResultView getQuyCocResultView(CupDevilHoroscopeFragment fragment) {
        return fragment.quyCocResultView;
    }

    /**
     * Stores age on the fragment and returns the same value unchanged.
     */
    public static int setAge(CupDevilHoroscopeFragment fragment, int age) {
        fragment.age = age;
        return age;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // curYear and maxYear are read only in onDestroy.
        curYear = 1993;
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        initdata();
        initWheelHour();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View mainView) {
        // Binding runs first; the findViewById calls after it then replace llLineSolar and
        // wheelChooseYear with the views under R.id.llLineSolar and R.id.wheel_solar_year, and
        // supply the month and day wheels, which have no binding.
        ButterKnife.bind(this, mainView);
        quyCocResultView = mainView.findViewById(R.id.quyCocResultView);
        llLineSolar = mainView.findViewById(R.id.llLineSolar);
        wheelChooseYear = mainView.findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = mainView.findViewById(R.id.wheel_solar_month);
        wheelChooseDay = mainView.findViewById(R.id.wheel_solar_day);
        wheelChooseYear.setVisibleItems(3);
        wheelChooseMonth.setVisibleItems(3);
        wheelChooseDay.setVisibleItems(3);
        imgBack.setOnClickListener(this);
        tvDetailQuyCoc.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailQuyCoc.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void closeQuyCocResult() {
        quyCocResultView.closeResult();
    }

    /**
     * Moves the highlight of dayAdapter, the instance most recently built by updateDays, to the
     * day wheel's current item.
     */
    public void updateDayAdapter(WheelView wheelDay) {
        setAdapterValue(dayAdapter, wheelDay.getCurrentItem());
    }

    public void initWheelHour() {
        // Index i holds hour i + 1 with its label, so index 0 is 1h and 23 is 24h; onClick stores
        // the index, not the hour number, in LunarModel.
        String[] hours = new String[]{"1h Sửu", "2h Sửu", "3h Dần", "4h Dần", "5h Mão", "6h Mão", "7h Thìn", "8h Thìn", "9h Tỵ", "10h Tỵ", "11h Ngọ", "12h Ngọ",
                                      "13h Mùi", "14h Mùi", "15h Thân", "16h Thân", "17h Dậu", "18h Dậu", "19h Tuất", "20h Tuất", "21h Hợi", "22h Hợi", "23h Tý", "24h Tý"};
        wheelHour.setVisibleItems(3);

        hourAdapter = new GenderTextAdapter(getContext(), hours);
        wheelHour.setViewAdapter(hourAdapter);
        wheelHour.setCurrentItem(DEFAULT_INDEX);

        // Keeps the highlight in step with scrolling through setAdapterValue.
        wheelHour.addChangingListener(hourChangedListener);

        try {
            // measure(0, 0) passes an UNSPECIFIED spec so the wheel reports its natural height; a
            // measured 300 px gives a 100 px band with a 200 px top margin. An exception is only
            // printed and leaves the old layout params in place.
            wheelHour.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (wheelHour.getMeasuredHeight()) / 3);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            params.setMargins(0, (wheelHour.getMeasuredHeight() / 3) * 2, 0, 0);
            llGenderChild.setLayoutParams(params);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public void initdata() {
        // Shared by the month and year wheels, so a change on either recomputes the day range.
        final OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(wheelChooseYear, getMonthWheel(CupDevilHoroscopeFragment.this), getDayWheel(CupDevilHoroscopeFragment.this));
            }
        };

        // Calendar.MONTH is zero-based, so it is directly the month wheel index and the initial
        // highlight.
        iSolarMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthAdapter = new DateArrayAdapter(activity, solar_months, iSolarMonth);
        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(listener);

        iSolarYear = Calendar.getInstance().get(Calendar.YEAR);
        // The initial highlight and the selected item are both the current year minus mMinYear,
        // which is 100 here.
        yearAdapter = new DateNumericAdapter(activity, mMinYear, mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - mMinYear);
        wheelChooseYear.setViewAdapter(yearAdapter);
        wheelChooseYear.setCurrentItem(iSolarYear - mMinYear);
        wheelChooseYear.addChangingListener(listener);

        // set current time
        updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
        // updateDays has just sized the day wheel for the current month, so today's day of the
        // month minus one is a valid index.
        wheelChooseDay.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        try {
            wheelChooseMonth.measure(0, 0);
            // Measured the same way as the hour wheel, but in fifths: a measured 500 px gives a
            // 100 px band with a 200 px top margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (wheelChooseMonth.getMeasuredHeight()) / 5);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            params.setMargins(0, (wheelChooseMonth.getMeasuredHeight() / 5) * 2, 0, 0);
            llLineSolar.setLayoutParams(params);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * True while the result view is visible; onClick makes it visible when the slide-in starts.
     */
    public boolean isQuyCocResultOpened() {
        return quyCocResultView.getVisibility() == View.VISIBLE;
    }

    public static void setAdapterValue(GenderTextAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Highlight adapter for the hour wheel; selectedIndex starts at 0, matching DEFAULT_INDEX.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter<Object> {
        public int position, selectedIndex;

        public GenderTextAdapter(Context context, Object[] hours) {
            super(context, hours);
            setTextSize(16);
        }

        @Override
        public void styleItemText(TextView textView) {
            super.styleItemText(textView);
            if (position == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The index is recorded before delegating so that styleItemText, called while this
            // item's view is built, compares this item rather than the one built before it.
            position = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Both notifications are sent so the wheel redraws its items with the new highlight.
         */
        private void setCurrentValue(int value) {
            selectedIndex = value;
            notifyDataChanged();
            notifyDataInvalidated();
        }
    }

    public static void setAdapterValue(DateArrayAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Month wheel adapter; a negative current leaves selectedIndex at its default of 0.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int position, selectedIndex;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) {
                this.selectedIndex = current;
            }
            setTextSize(16);
        }


        private void setCurrentValue(int value) {
            this.selectedIndex = value;
            notifyDataChanged();
            notifyDataInvalidated();
        }

        @Override
        public void styleItemText(TextView textView) {
            super.styleItemText(textView);
            if (position == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    private void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before year and month so Calendar cannot roll over: on the 31st, setting
        // February would otherwise move the date into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The constructor highlight is DAY_OF_MONTH - 1 = 0 here; setAdapterValue at the end of
        // this method replaces it.
        dayAdapter = new DateNumericAdapter(activity, DEFAULT_INDEX + 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        day.setViewAdapter(dayAdapter);
        // The day index is clamped to the new month: with index 30 (the 31st) and February 2020,
        // maxDays 29 gives min(29, 31) - 1 = 28, the 29th.
        day.setCurrentItem(Math.min(maxDays, day.getCurrentItem() + DEFAULT_INDEX + 1) - 1, true);
        day.addChangingListener(dayChangedListener);

        // All three highlights are resynced from the wheels, so monthAdapter and yearAdapter must
        // already exist when this runs.
        setAdapterValue(monthAdapter, month.getCurrentItem());
        setAdapterValue(yearAdapter, year.getCurrentItem());
        setAdapterValue(dayAdapter, day.getCurrentItem());
    }

    /**
     * Ignores the listener arguments and reads the hour wheel's current item directly.
     */
    public OnWheelChangedListener hourChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            setAdapterValue(hourAdapter, wheelHour.getCurrentItem());
        }
    };

    /**
     * Goes through updateDayAdapter, so it always moves the highlight on the dayAdapter in place
     * at the time of the change.
     */
    public OnWheelChangedListener dayChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayAdapter(getDayWheel(CupDevilHoroscopeFragment.this));
        }
    };

    public static void setAdapterValue(DateNumericAdapter adapterValue, int value) {
        adapterValue.setCurrentValue(value);
    }

    /**
     * Used for both the year and the day wheels, and only the instance held in yearAdapter derives
     * age; because the year text is parsed as an int, its items must show plain numbers.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int position, selectedIndex;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.selectedIndex = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int value) {
            this.selectedIndex = value;
            notifyDataChanged();
            notifyDataInvalidated();
        }

        @Override
        public void styleItemText(TextView textView) {
            super.styleItemText(textView);
            if (position == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                // On the year wheel the age is derived from the highlighted text: in 2020 a
                // highlighted 1993 gives 2020 - 1993 + 1 = 28. checkDateOfBirth receives the
                // highlighted year index.
                if (this == yearAdapter) {
                    setAge(CupDevilHoroscopeFragment.this, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(textView.getText().toString()) + 1);
                    MyApplication.checkDateOfBirth = position;
                }

            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (view == tvDetailQuyCoc) {
            GATracking.getInstance(activity).trackingScreen(activity, "Quy Coc Screen", "Click Xem Chi Tiet");
            // Wheel indexes are turned back into a solar date: day and month add one, year adds
            // mMinYear; indexes 14, 5 and 73 with mMinYear 1920 give 15/6/1993.
            int solarDay = wheelChooseDay.getCurrentItem() + 1;
            int solarMonth = wheelChooseMonth.getCurrentItem() + 1;
            int solarYear = wheelChooseYear.getCurrentItem() + mMinYear;


            LunarModel lunarModel = new LunarModel();
            lunarModel.setMonthLeap(false);
            // The result array is read as lunar day, month and year in that order, and the view is
            // filled before it starts to slide in.
            int[] lunarDate = ConvertLunarCalendar.Solar2Lunar(solarDay, solarMonth, solarYear);
            lunarModel.setLunarDay(lunarDate[0]);
            lunarModel.setLunarMonth(lunarDate[1]);
            lunarModel.setLunarYear(lunarDate[2]);
            lunarModel.setHour(wheelHour.getCurrentItem());
            quyCocResultView.refreshResult(lunarModel, solarDay, solarMonth, solarYear);

            // Slides the result view left by one screen width over 300 ms and makes it visible
            // when the animation starts.
            MoveAnimator.translateLeft(quyCocResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    getQuyCocResultView(CupDevilHoroscopeFragment.this).setVisibility(View.VISIBLE);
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

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_la_so_quy_coc;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared year index to where 1993 sits on a wheel that starts 100 years back:
        // in 2020, 1993 - (2020 - 100) = 73.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
