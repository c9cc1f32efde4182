/*
 * A dialog with three wheels (year, month, day) that lets the user pick a date in either the solar
 * or the lunar calendar, then reports it as a solar date through CallbackDateTime. onCreate binds
 * the views and wires the listeners, then calls initData, which fills the wheels from the supplied
 * Calendar. After that, a year change rebuilds the month list (updateMonths), and every month list
 * rebuild or month change recomputes the day count (updateDays). Each year wheel index is an
 * offset from mMinYear, and the nested adapters highlight whichever item index equals their
 * currentValue. The calendar and the year bounds must be set before the dialog is created, because
 * initData reads them.
 */
package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.LunarSolar;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class ChooseDateDialog extends Dialog implements android.view.View.OnClickListener
        , RadioButton.OnCheckedChangeListener {
    private Calendar calendar;
    private int iSolarYear;
    private int iSolarMonth;
    /**
     * With the current year Y, the default range is Y-30 to Y+30, which gives 61 year items; year
     * wheel index i stands for mMinYear + i.
     */
    private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 30;
    private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
    /**
     * Label index 0 to 11 lines up with Calendar.MONTH, so a wheel index can be passed straight to
     * Calendar.set.
     */
    private static final String[] solar_months = new String[]{"Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4"
            , "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12"};

    /**
     * Static, so the array is shared by every dialog instance; updateMonths replaces it with 13
     * labels whenever the selected lunar year has a leap month.
     */
    private static String[] lunar_months = new String[0];
    private DateArrayAdapter monthAdapter;
    private TextView tvResult, tvCancel, title;
    private Context mContext;
    /**
     * When false, onCreate hides the day wheel and its separator line and uses the month title,
     * but the day wheel is still filled and read.
     */
    private boolean isShowDay = true;
    private WheelView wheelChooseDay;
    private DateNumericAdapter dayAdapter, yearAdapter;
    private WheelView wheelChooseYear;
    private WheelView wheelChooseMonth;
    private CallbackDateTime callbackDateTime;
    private RadioButton rb_dialog_choose_date__lunar;
    private RadioButton rb_dialog_choose_date__solar;
    /**
     * Chooses the solar or lunar branch in updateDays, updateMonths and onClick; the radio buttons
     * switch it.
     */
    private boolean isChooseSolarDay = true;
    private static final String TAG = "net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog";
    private LinearLayout llLineSolar;

    public ChooseDateDialog(Context context, Calendar calendar) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
    }

    public ChooseDateDialog(Context context, Calendar calendar, boolean isShowDay) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
        this.isShowDay = isShowDay;
    }

    /**
     * This constructor leaves calendar null, so setCalendar must be called before the dialog is
     * shown, or initData fails on calendar.get.
     */
    public ChooseDateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getMaxYear() {
        return mMaxYear;
    }

    public int getMinYear() {
        return mMinYear;
    }

    /**
     * Requires the wheels to be bound by onCreate. Both the month and year adapters must exist
     * before updateDays runs, because updateDays pushes highlight indices into all three adapters.
     */
    public void initData() {
        iSolarMonth = calendar.get(Calendar.MONTH);
        monthAdapter = new DateArrayAdapter(mContext, solar_months, iSolarMonth);
        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(onMonthChanged);
        iSolarYear = calendar.get(Calendar.YEAR);
        // This highlights the index of today's year, but the updateDays call below replaces that
        // highlight with the wheel's selected index.
        yearAdapter = new DateNumericAdapter(mContext, mMinYear, mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - mMinYear);
        wheelChooseYear.setViewAdapter(yearAdapter);
        wheelChooseYear.setCurrentItem(iSolarYear - mMinYear);
        wheelChooseYear.addChangingListener(onYearChanged);
        // updateDays creates dayAdapter, so it has to run before the day selection below, which
        // reads dayAdapter.
        updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
        // The day wheel is 0-based, so day 15 maps to index 14.
        wheelChooseDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        DateNumericAdapter.applyCurrentValue(dayAdapter, wheelChooseDay.getCurrentItem());
        wheelChooseDay.addChangingListener(onDayChanged);
        // tìm height layout id rlSettingSolar
        try{
            // The wheel is measured unconstrained, so the height is known before layout; 5 items
            // are visible, which makes one item one fifth of that height.
            wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelChooseMonth.getMeasuredHeight() / 5);
            para.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            // The top margin of two item heights puts the separator band behind the middle (third)
            // visible item. For example, a measured height of 250 gives a band 50 high at offset
            // 100.
            para.setMargins(0, wheelChooseMonth.getMeasuredHeight() / 5 * 2, 0, 0);
            llLineSolar.setLayoutParams(para);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // An unchecked event (isChecked false) is ignored; only the newly checked button switches
        // the mode.
        if (buttonView == rb_dialog_choose_date__solar) {

            if (isChecked) {
                isChooseSolarDay = true;
                // onCreate checks the solar button before initData creates the adapters, so this
                // guard skips the rebuild on that first event.
                if (yearAdapter != null && monthAdapter != null && dayAdapter != null)
                    updateMonths(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
            }
        } else if (buttonView == rb_dialog_choose_date__lunar) {

            if (isChecked) {
                isChooseSolarDay = false;
                if (yearAdapter != null && monthAdapter != null && dayAdapter != null)
                    updateMonths(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
            }
        }

    }

    /**
     * Month adapter that draws the item at index currentValue larger and bold and the other items
     * smaller. getItem stores the index being built in position, and configureTextView compares it
     * with currentValue.
     */
    public static class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int currentValue;
        public int position;

        /**
         * 月构造器
         *
         * @param context
         * @param items   The items
         */
        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            // A negative index leaves currentValue at its default of 0.
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(20);
        }

        public static void applyCurrentValue(DateArrayAdapter adapter, int current) {
            adapter.setCurrentValue(current);
        }

        private void setCurrentValue(int current) {
            this.currentValue = current;
            // Both notifications are sent so the wheel redraws with the new highlight.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            // The selected item gets the highlight color at 20 sp in bold, and the others get grey
            // at 16 sp in medium weight.
            if (position == currentValue) {
                textView.setTextColor(Color.parseColor("#C82E36"));
                textView.setTextSize(20.0F);
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(Color.parseColor("#8C8C8C"));
                textView.setTextSize(16.0F);
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    /**
     * Numeric adapter with the same highlight scheme. currentValue is an item index, not the shown
     * number: with values 1..31 and currentValue 4, the item "5" is highlighted.
     */
    public static class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int currentValue;
        public int position;

        public DateNumericAdapter(Context context, int minValue, int maxValue,
                                  int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(20);
        }

        public static void applyCurrentValue(DateNumericAdapter adapter, int current) {
            adapter.setCurrentValue(current);
        }

        private void setCurrentValue(int current) {
            this.currentValue = current;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (position == currentValue) {
                textView.setTextColor(Color.parseColor("#C82E36"));
                textView.setTextSize(20.0F);
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(Color.parseColor("#8C8C8C"));
                textView.setTextSize(16.0F);
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    /**
     * Whether a lunar year has a leap month depends on the year, so a year change rebuilds the
     * month list, and the day count along with it.
     */
    public final OnWheelChangedListener onYearChanged = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths(ChooseDateDialog.this.wheelChooseYear, ChooseDateDialog.this.wheelChooseMonth, ChooseDateDialog.this.wheelChooseDay);
        }
    };

    /**
     * Each month change recomputes how many days the day wheel offers.
     */
    public final OnWheelChangedListener onMonthChanged = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays(ChooseDateDialog.this.wheelChooseYear, ChooseDateDialog.this.wheelChooseMonth,
                    ChooseDateDialog.this.wheelChooseDay);
        }
    };


    /**
     * Only the highlight moves here; the day count does not change.
     */
    public final OnWheelChangedListener onDayChanged = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            ChooseDateDialog.this.syncDayAdapter(wheelChooseDay);
        }
    };

    /**
     * Rebuilds the day wheel for the selected year and month, keeps the selected day within the
     * new count, then refreshes the highlights on all three wheels.
     */
    private void updateDays(WheelView year, WheelView month, WheelView day) {
        int maxDays = 0;
        if (isChooseSolarDay) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
            // The month wheel may still point at index 12 after leaving a 13-item lunar list, so
            // the index is limited to 11 (December).
            if (month.getCurrentItem() > 11)
                month.setCurrentItem(11);
            calendar.set(Calendar.MONTH, month.getCurrentItem());
            // Day 1 is set before the maximum is asked for, so an old day such as the 31st cannot
            // roll a short month into the next one. For example, February 2024 gives 29.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            // In a 13-item list, indexes before the leap slot are month index+1, the leap slot
            // holds the leap copy of month iLeapMonth (flag 1), and later indexes are month index.
            // With leap month 4: index 3 gives month 4, index 4 gives leap month 4, and index 5
            // gives month 5.
            if (monthAdapter.getItemsCount() == 13) {
                int iLeapMonth = LunarSolar.getMonthLeap(mMinYear + year.getCurrentItem() + "");
                if (month.getCurrentItem() < iLeapMonth) {
                    maxDays += ConvertLunarCalendar.getLunarDaysOfMonth(month.getCurrentItem() + 1, mMinYear +
                            year.getCurrentItem(), 0);
                } else if (month.getCurrentItem() == iLeapMonth) {
                    maxDays += ConvertLunarCalendar.getLunarDaysOfMonth(month.getCurrentItem(), mMinYear +
                            year.getCurrentItem(), 1);
                } else {
                    maxDays += ConvertLunarCalendar.getLunarDaysOfMonth(month.getCurrentItem(), mMinYear +
                            year.getCurrentItem(), 0);
                }
            } else {
                if (month.getCurrentItem() > 11)
                    month.setCurrentItem(11);
                maxDays += ConvertLunarCalendar.getLunarDaysOfMonth(month.getCurrentItem() + 1, mMinYear +
                        year.getCurrentItem(), 0);
            }

        }
        int current = day.getCurrentItem();
        // Keeps the selection inside the new month. For example, index 30 (the 31st) becomes 28
        // when February has 29 days.
        if (current >= maxDays) {
            current = maxDays - 1;
        }
        dayAdapter = new DateNumericAdapter(mContext, 1, maxDays, current);
        day.setViewAdapter(dayAdapter);
        // The wheel's own item may still be past the end, so its index is limited to maxDays-1
        // again before it is set, with animation.
        day.setCurrentItem(Math.min(maxDays, (day.getCurrentItem() + 1)) - 1, true);
        // The highlight indices follow the wheels' current items, which replaces the values the
        // adapters were built with.
        DateArrayAdapter.applyCurrentValue(monthAdapter, month.getCurrentItem());
        DateNumericAdapter.applyCurrentValue(yearAdapter, year.getCurrentItem());
        DateNumericAdapter.applyCurrentValue(dayAdapter, day.getCurrentItem());
    }

    // Month

    private void updateMonths(WheelView year, WheelView month, WheelView day) {
        // Solar mode, and lunar years without a leap month, use the 12 plain labels. A leap year
        // gets 13 labels, with the leap copy marked by "+" right after its month.
        if (isChooseSolarDay) {
            // The initial highlight is the starting month; updateDays then moves it to the wheel's
            // current item.
            monthAdapter = new DateArrayAdapter(mContext, solar_months, iSolarMonth);
            month.setViewAdapter(monthAdapter);
        } else {
            List<String> listLunarMonth = new ArrayList<>();
            int iLeapMonth = LunarSolar.getMonthLeap(mMinYear + year.getCurrentItem() + "");
            if (iLeapMonth == 0) {
                monthAdapter = new DateArrayAdapter(mContext, solar_months, iSolarMonth);
                month.setViewAdapter(monthAdapter);
            } else {
                // With leap month 4, this builds "Tháng 1".."Tháng 4", "Tháng 4+", "Tháng
                // 5".."Tháng 12", which is 13 entries.
                for (int i = 1; i <= 12; i++) {
                    if (i == iLeapMonth) {
                        listLunarMonth.add("Tháng " + i);
                        listLunarMonth.add("Tháng " + i + "+");
                    } else
                        listLunarMonth.add("Tháng " + i);
                }
                lunar_months = new String[listLunarMonth.size()];
                listLunarMonth.toArray(lunar_months);
                monthAdapter = new DateArrayAdapter(mContext, lunar_months, iSolarMonth);
                month.setViewAdapter(monthAdapter);

            }
        }
        // A new month list can change both the month meaning and the day count, so the days are
        // always recomputed afterwards.
        updateDays(year, month, day);


    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCallbackdataListener(CallbackDateTime callbackDateTime) {
        this.callbackDateTime = callbackDateTime;
    }

    /**
     * Requires dayAdapter, which exists only after updateDays has run.
     */
    public final void syncDayAdapter(WheelView day) {
        DateNumericAdapter.applyCurrentValue(dayAdapter, day.getCurrentItem());
    }

    /**
     * Only wheels built after this call use the new bound, so call it before the dialog is
     * created. The same holds for setMinYear.
     */
    public void setMaxYear(int maxYear) {
        this.mMaxYear = maxYear;
    }

    public void setMinYear(int minYear) {
        this.mMinYear = minYear;
    }

    /**
     * Takes wheel indices, not values: the month is 0 to 11, the year is an offset from mMinYear,
     * and the date is the day minus 1. It needs all three adapters, so call it only after
     * onCreate.
     */
    public void updateCurrent(int date, int month, int year) {
        DateArrayAdapter.applyCurrentValue(monthAdapter, month);
        DateNumericAdapter.applyCurrentValue(yearAdapter, year);
        DateNumericAdapter.applyCurrentValue(dayAdapter, date);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvResult) {
            // Dismissing first does not clear the wheels, so their selections are still read
            // below.
            dismiss();
            int year, month, date;
            if (isChooseSolarDay) {
                date = wheelChooseDay.getCurrentItem() + 1;
                month = wheelChooseMonth.getCurrentItem() + 1;
                year = mMinYear + wheelChooseYear.getCurrentItem();
            } else {
                int lunar_year = mMinYear + wheelChooseYear.getCurrentItem();
                int[] arrayInt;
                // Maps the month index to a lunar month and a leap flag, the same way updateDays
                // does, then converts to a solar date. The result array is read as day, month,
                // year.
                if (monthAdapter.getItemsCount() == 13) {
                    int iLeapMonth = LunarSolar.getMonthLeap(lunar_year + "");
                    if (wheelChooseMonth.getCurrentItem() < iLeapMonth) {
                        arrayInt = ConvertLunarCalendar.Lunar2Solar(wheelChooseDay.getCurrentItem()+1, wheelChooseMonth.getCurrentItem()+1, lunar_year, 0);
                    } else if (wheelChooseMonth.getCurrentItem() == iLeapMonth) {
                        arrayInt = ConvertLunarCalendar.Lunar2Solar(wheelChooseDay.getCurrentItem()+1, wheelChooseMonth.getCurrentItem(), lunar_year, 1);
                    } else {
                        arrayInt = ConvertLunarCalendar.Lunar2Solar(wheelChooseDay.getCurrentItem()+1, wheelChooseMonth.getCurrentItem(), lunar_year, 0);
                    }
                } else {
                    arrayInt = ConvertLunarCalendar.Lunar2Solar(wheelChooseDay.getCurrentItem()+1, wheelChooseMonth.getCurrentItem()+1, lunar_year, 0);
                }

                date = arrayInt[0];
                month = arrayInt[1];
                year = arrayInt[2];
            }
            // The month is passed 0-based, like Calendar.MONTH. The listener must be set before
            // confirming, or this call fails on null.
            callbackDateTime.getDate(date, month - 1, year);
        } else if (view.getId() == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_date);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        llLineSolar = findViewById(R.id.llLineSolar);
        tvResult = findViewById(R.id.tvResult);
        tvCancel = findViewById(R.id.tvCancel);
        title = findViewById(R.id.tv_title_toolbar);
        rb_dialog_choose_date__solar =
                findViewById(R.id.rb_dialog_choose_date__solar);
        rb_dialog_choose_date__lunar =
                findViewById(R.id.rb_dialog_choose_date__lunar);
        tvResult.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        wheelChooseYear = findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = findViewById(R.id.wheel_solar_month);
        wheelChooseDay = findViewById(R.id.wheel_solar_day);
        rb_dialog_choose_date__solar.setOnCheckedChangeListener(this);
        rb_dialog_choose_date__lunar.setOnCheckedChangeListener(this);
        // This fires onCheckedChanged before any adapter exists, which the null guard there
        // handles.
        rb_dialog_choose_date__solar.setChecked(true);
        // The five visible items match the one-fifth separator sizing in initData.
        wheelChooseYear.setVisibleItems(5);
        wheelChooseMonth.setVisibleItems(5);
        wheelChooseDay.setVisibleItems(5);
        if (!isShowDay) {
            wheelChooseDay.setVisibility(View.GONE);
            findViewById(R.id.lnLineSolarDay).setVisibility(View.GONE);
            title.setText("Chọn Tháng");
        } else {
            wheelChooseDay.setVisibility(View.VISIBLE);
            findViewById(R.id.lnLineSolarDay).setVisibility(View.VISIBLE);
            title.setText("Chọn Ngày");
        }
        // Runs last because it needs every wheel and the separator view bound.
        initData();
    }
}
