/*
 * Lets the user pick a solar birth date on three linked wheels (year, month, day) and an hour on a
 * fourth wheel, then converts the date to a lunar date and shows it in a result view. initView
 * binds the views, and then initData fills the month and year wheels, sizes the day wheel through
 * updateDays and fills the 24-entry hour wheel. A change of month or year rebuilds the day adapter
 * for that month's length. Each adapter keeps a selectedValue that is re-synced on every change,
 * so the chosen row is drawn orange and bold. A tap on the detail text builds a LunarModel from
 * the current wheel indexes and slides the result view in with a 300 ms animation.
 */
package net.pelvaro.lich365.ui.cup_devil;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.LunarModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class CupDevilHoroscopeFragment extends BaseFragment {
    private static final String TAG = CupDevilHoroscopeFragment.class.getName();

    /**
     * The wheel index 0..11 matches Calendar's zero-based MONTH, so the index is passed to the
     * calendar unchanged, and the index plus one gives the month number.
     */
    private static final String[] solar_months = new String[]{ "01",
            "02",  "03",  "04",  "05",  "06",  "07",
            "08", "09",  "10",  "11",  "12"};
    public static final int defaultOffset = 0;
    /**
     * Starts at 25 and is overwritten by the year adapter each time it styles the highlighted year
     * row.
     */
    private int age = 25;
    private int curYear;
    /**
     * With current year Y the year wheel spans Y-100 to Y+30, which is 131 entries, and wheel
     * index i always means year mMinYear + i.
     */
    private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
    private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
    private WheelView wheelChooseMonth;
    private WheelView wheelChooseDay;
    private DateArrayAdapter monthAdapter;
    private int iSolarYear;
    public DateNumericAdapter yearAdapter;
    private DateNumericAdapter dayAdapter;
    public GenderTextAdapter genderAdapter;
    private int iSolarMonth;
    private int maxYear;

    public WheelView yearWheel;
    public WheelView genderWheel;
    /**
     * Static accessors like this one let the anonymous listeners below reach the private wheels
     * and the result view through the fragment instance.
     */
    public static WheelView getMonthWheel(CupDevilHoroscopeFragment fragment) {
        return fragment.wheelChooseMonth;
    }
    public static WheelView getDayWheel(CupDevilHoroscopeFragment fragment) {
        return fragment.wheelChooseDay;
    }
    public LinearLayout genderChildLayout;
    public LinearLayout solarLineLayout;

    public static void refreshDayWheels(CupDevilHoroscopeFragment fragment, WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        fragment.updateDays(wvYear, wvMonth, wvDay);
    }

    private QuyCocResultView quyCocResultView;

    public static QuyCocResultView getQuyCocResultView(CupDevilHoroscopeFragment fragment) {
        return fragment.quyCocResultView;
    }

    public static void setAge(CupDevilHoroscopeFragment fragment, int age) {
        fragment.age = age;
    }

    public LinearLayout toolbarLayout;

    @Override
    public final int getLayoutId() { return R.layout.fragment_la_so_quy_coc; }

    @Override
    public final void initView(View root) {
        bindViews(root);
        quyCocResultView = root.findViewById(R.id.quyCocResultView);
        solarLineLayout = root.findViewById(R.id.llLineSolar);
        // This replaces the yearWheel found in bindViews, so the wheel under wheel_solar_year is
        // the one that initdata fills and onClick reads.
        yearWheel = root.findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = root.findViewById(R.id.wheel_solar_month);
        wheelChooseDay = root.findViewById(R.id.wheel_solar_day);
        // Three visible rows per wheel; the highlight strips sized in initdata and initWheelHour
        // divide the measured wheel height.
        yearWheel.setVisibleItems(3);
        wheelChooseMonth.setVisibleItems(3);
        wheelChooseDay.setVisibleItems(3);
        backIcon.setOnClickListener(this);
        detailQuyCocText.setOnClickListener(this);
        titleDetailText.setTypeface(Globals.typefaceRobotoBold);
        detailQuyCocText.setTypeface(Globals.typefaceRobotoBold);
        titleGenderText.setTypeface(Globals.typefaceRobotoBold);
        titleYearText.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(context, toolbarLayout);
    }

    @Override
    public final void initData() {
        // Fixed starting year used only in onDestroy, where it is turned into an index in the year
        // range.
        curYear = 1993;
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        // initdata must run after initView has bound the wheels, and initWheelHour creates
        // genderAdapter, which the gender listener and onClick depend on.
        initdata();
        initWheelHour();
    }

    public TextView titleDetailText;
    public TextView titleGenderText;
    public TextView titleYearText;
    public TextView detailQuyCocText;
    public ImageView backIcon;

    private void bindViews(View root) {
        toolbarLayout = root.findViewById(R.id.layout_toolbar);
        backIcon = root.findViewById(R.id.img_icon_back);
        ImageView backGround = root.findViewById(R.id.img_background);
        yearWheel = root.findViewById(R.id.wheelChooseYear);
        genderWheel = root.findViewById(R.id.wheelGender);
        genderChildLayout = root.findViewById(R.id.llGenderChild);
        solarLineLayout = root.findViewById(R.id.llLineSolar);
        titleDetailText = root.findViewById(R.id.tvTitleDetail);
        titleGenderText = root.findViewById(R.id.tvTitleGender);
        titleYearText = root.findViewById(R.id.tvTitleYear);
        detailQuyCocText = root.findViewById(R.id.tvDetailQuyCoc);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the index of curYear in the year range: with current year Y, mMinYear is Y-100,
        // so 1993 - (Y-100) is the wheel index of 1993.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }

    private void updateDays(WheelView wvYear, WheelView wvMonth, WheelView wvDay) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month, so a current day such as 31 cannot roll
        // the calendar into the next month when a shorter month is chosen.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mMinYear + wvYear.getCurrentItem());
        calendar.set(Calendar.MONTH, wvMonth.getCurrentItem());
        // Length of the chosen month, e.g. 29 for February of a leap year and 28 otherwise.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

//        add numeric
        dayAdapter = new DateNumericAdapter(
                context, 1, maxDays,
                calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // The new adapter starts with selectedValue 0 because the calendar day is 1; the
        // setValueOf calls below replace it with the wheel's real index.
        wvDay.setViewAdapter(dayAdapter);


        // Keeps the selected day inside the new month: index 30 (day 31) moved to a 28-day
        // February gives min(28, 31) - 1 = 27, the last day.
        wvDay.setCurrentItem(Math.min(maxDays,
                wvDay.getCurrentItem() + 1) - 1, true);
        // The day listener is added each time the day adapter is rebuilt, so day scrolls keep
        // updating the highlight.
        wvDay.addChangingListener(dayChangeListener);

//        update
        setValueOf(monthAdapter, wvMonth.getCurrentItem());
        // All three adapters are re-synced so the orange highlight follows the wheels' current
        // indexes after the rebuild.
        setValueOf(yearAdapter, wvYear.getCurrentItem());
        setValueOf(dayAdapter, wvDay.getCurrentItem());
    }

    /**
     * One overload per adapter type; each stores the index and asks the wheel to redraw its rows.
     */
    public static void setValueOf(DateNumericAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Numeric wheel adapter that draws the row whose index equals selectedValue in orange bold and
     * every other row in the normal color and medium face.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int position;
        public int selectedValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int selected) {
            super(context, minValue, maxValue);

            // A negative selection is ignored and selectedValue keeps its default of 0.
            if (selected >= 0) {
                this.selectedValue = selected;
            }
            this.setTextSize(16);
        }

        /**
         * Both notifications are sent so the wheel redraws rows with the new highlight.
         */
        private void setCurrentValue(int selected) {
            this.selectedValue = selected;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Records the index of the row being built; configureTextView compares this index, not
            // the text, with selectedValue.
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView text) {
            super.configureTextView(text);
            if (position == this.selectedValue) {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.orange));
                text.setTypeface(Globals.typefaceRobotoBold);
                if (this == yearAdapter) {
                    // Age counts the birth year as one: with current year Y, a highlighted row
                    // showing Y-30 gives Y - (Y-30) + 1 = 31.
                    setAge(CupDevilHoroscopeFragment.this, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(text.getText().toString()) + 1);
                    // Stores the highlighted row index in the year range, the same index form that
                    // onDestroy writes.
                    MyApplication.checkDateOfBirth = this.position;
                }
            } else {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.color_luna));
                text.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public static void setValueOf(DateArrayAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Same highlight scheme as DateNumericAdapter over a string array, without the year side
     * effects.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int position;
        public int selectedValue;

        public DateArrayAdapter(Context context, String[] items, int selected) {
            super(context, items);
            if (selected >= 0) {
                this.selectedValue = selected;
            }
            this.setTextSize(16);
        }

        private void setCurrentValue(int selected) {
            this.selectedValue = selected;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView text) {
            super.configureTextView(text);
            if (position == this.selectedValue) {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.orange));
                text.setTypeface(Globals.typefaceRobotoBold);

            } else {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.color_luna));
                text.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public static void setValueOf(GenderTextAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Holds the 24 hour labels on the wheel named genderWheel; selectedValue starts at 0, matching
     * the wheel's first current item.
     */
    public class GenderTextAdapter
            extends ArrayWheelAdapter {
        public int position;
        public int selectedValue;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            this.setTextSize(16);
        }

        private void setCurrentValue(int sex) {
            this.selectedValue = sex;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView text) {
            super.configureTextView(text);
            if (position == this.selectedValue) {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.orange));
                text.setTypeface(Globals.typefaceRobotoBold);
            } else {
                text.setTextColor(ContextCompat.getColor(CupDevilHoroscopeFragment.this.context, R.color.color_luna));
                text.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public void closeQuyCocResult() {
        quyCocResultView.closeResult();
    }

    /**
     * Moves the hour highlight to the wheel's current item after each change.
     */
    public final OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wvGender, int oldValue, int newValue) {
            setValueOf(genderAdapter, genderWheel.getCurrentItem());
        }
    };

    /**
     * Each label pairs an hour from 1 to 24 with a name, two hours per name, and the chosen index
     * 0..23 is what onClick passes as the hour.
     */
    public void initWheelHour() {
        final String[] hours = new String[]{"1h Sửu", "2h Sửu", "3h Dần", "4h Dần", "5h Mão", "6h Mão", "7h Thìn",
                "8h Thìn", "9h Tỵ", "10h Tỵ", "11h Ngọ", "12h Ngọ", "13h Mùi", "14h Mùi", "15h Thân",
                "16h Thân", "17h Dậu", "18h Dậu", "19h Tuất", "20h Tuất", "21h Hợi", "22h Hợi", "23h Tý",
                "24h Tý"};

        genderWheel.setVisibleItems(3);

        genderAdapter = new GenderTextAdapter(getContext(), hours);
        genderWheel.setViewAdapter(genderAdapter);
        genderWheel.setCurrentItem(0);
        genderWheel.addChangingListener(genderChangeListener);
        // Measuring with 0 gives unspecified specs, so the wheel reports its natural height before
        // layout.
        try {
            // position the selection strip over the middle row of the wheel
            genderWheel.measure(0, 0);
            // Strip height is a third of the wheel and its top margin two thirds: a 300 px wheel
            // gives a 100 px strip placed 200 px down.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, genderWheel.getMeasuredHeight() / 3);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            layoutParams.setMargins(0, genderWheel.getMeasuredHeight() / 3 * 2, 0, 0);
            genderChildLayout.setLayoutParams(layoutParams);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-syncs only the day highlight; the day count itself changes only when year or month
     * changes.
     */
    public final OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wvDay, int oldValue, int newValue) {
            syncDayAdapter(getDayWheel(CupDevilHoroscopeFragment.this));
        }
    };

    public final void syncDayAdapter(WheelView view) {
        setValueOf(dayAdapter, view.getCurrentItem());
    }

    public void initdata() {
        // One listener is shared by the month and year wheels, and it always passes yearWheel, so
        // either change rebuilds the day wheel from both.
        final OnWheelChangedListener solarChangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wvYear, int oldValue, int newValue) {
                refreshDayWheels(CupDevilHoroscopeFragment.this,
                        yearWheel,
                        getMonthWheel(CupDevilHoroscopeFragment.this),
                        getDayWheel(CupDevilHoroscopeFragment.this));
            }
        };
        // Zero-based current month, used both as the adapter highlight and the wheel's starting
        // index.
        iSolarMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthAdapter = new DateArrayAdapter(context, solar_months, iSolarMonth);
        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(solarChangeListener);

//        add year solar
        iSolarYear = Calendar.getInstance().get(Calendar.YEAR);
        // Highlight index Y - mMinYear is always 100, the current year's position in the range.
        yearAdapter = new DateNumericAdapter(context, mMinYear, mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - mMinYear);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(iSolarYear - mMinYear);
        yearWheel.addChangingListener(solarChangeListener);

//        day current
        updateDays(yearWheel, wheelChooseMonth, wheelChooseDay);
        // updateDays has already sized the day wheel for the current month, so today's day minus
        // one is a valid index.
        wheelChooseDay.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);

        try {
            wheelChooseMonth.measure(0, 0);
            // Strip height is a fifth of the month wheel and its top margin two fifths: a 250 px
            // wheel gives a 50 px strip 100 px down.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelChooseMonth.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            layoutParams.setMargins(0, wheelChooseMonth.getMeasuredHeight() / 5 * 2, 0, 0);
            solarLineLayout.setLayoutParams(layoutParams);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The result counts as open only while its view is VISIBLE; the slide-in makes it visible when
     * the animation starts.
     */
    public boolean isQuyCocResultOpened() {
        return quyCocResultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // The back icon hands back handling to the hosting activity, so context must be an
        // Activity here.
        if (v == this.backIcon) {
            ((Activity) context).onBackPressed();
        } else if (v == this.detailQuyCocText) {
            // Wheel indexes become calendar numbers: day and month indexes are zero-based, and the
            // year index is an offset from mMinYear.
            int day = this.wheelChooseDay.getCurrentItem() + 1;
            int month = this.wheelChooseMonth.getCurrentItem() + 1;
            int year = mMinYear + this.yearWheel.getCurrentItem();

            LunarModel lunarModel = new LunarModel();
            lunarModel.setMonthLeap(false);

            // The returned array is read as lunar day, month and year in that order; the
            // leap-month flag is always set to false above.
            int[] lunarArr = ConvertLunarCalendar.Solar2Lunar(day, month, year);
            lunarModel.setLunarDay(lunarArr[0]);
            lunarModel.setLunarMonth(lunarArr[1]);
            lunarModel.setLunarYear(lunarArr[2]);

            // The hour is stored as the wheel index 0..23, not as the hour number shown in the
            // label.
            lunarModel.setHour(this.genderWheel.getCurrentItem());

            quyCocResultView.refreshResult(lunarModel, day, month, year);
            // The result is refreshed before the slide starts, so it shows the new data as soon as
            // it becomes visible.
            MoveAnimator.translateLeft(quyCocResultView,
                    ScreenUtils.getScreenWidth((Activity) context), 300L,
                    new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    CupDevilHoroscopeFragment.getQuyCocResultView(CupDevilHoroscopeFragment.this).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

}
