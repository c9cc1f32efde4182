/*
 * Dialog with year, month and optional day wheels for picking a solar date, starting from a given
 * Calendar and returning the choice through CallbackDateTime. onCreate binds the views and calls
 * initdata, which builds the three adapters and attaches a listener that rebuilds the day wheel
 * whenever the year or month changes, so the day range follows the month's length.
 * DateArrayAdapter and DateNumericAdapter each keep a selectedValue marking the highlighted row,
 * refreshed on changes. Tapping tvResult dismisses and reports a date derived from the wheel
 * indexes and mMinYear.
 */
package net.pelvaro.lich365.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class ChooseDateDialogXinXam extends Dialog implements View.OnClickListener {
    private android.content.Context mContext;
    private Calendar calendar;
    private CallbackDateTime callbackDateTime;
    private int iSolarYear;
    private int iSolarMonth;
    private WheelView wheelChooseMonth;
    private WheelView wheelChooseDay;
    private WheelView wheelChooseYear;
    /**
     * Year wheel index i stands for year mMinYear + i; if the current year is Y the defaults span
     * Y - 100 to Y + 30, 131 rows. Both bounds are read in initdata, so setMinYear and setMaxYear
     * only take effect before the dialog is first shown, and mMinYear is also used by updateDays
     * and onClick.
     */
    private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
    private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
    /**
     * Month labels; index 0 to 11 matches Calendar's zero-based MONTH.
     */
    private static final String[] solar_months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private TextView tvResult;
    private TextView title;
    private DateNumericAdapter dayAdapter;
    private LinearLayout llLineSolar;
    /**
     * When false the day wheel is hidden but still filled by initdata, so the callback still
     * receives a day.
     */
    private boolean isShowDay = true;
    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter yearAdapter;
    /**
     * Added to the day wheel in updateDays so scrolling the day moves its highlight to the new
     * row.
     */
    public OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheelView, int oldValue, int newValue) {
            ChooseDateDialogXinXam.this.updateDayValue(ChooseDateDialogXinXam.this.wheelChooseDay);
        }
    };


    public ChooseDateDialogXinXam(Context context, Calendar calendar) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
    }

    public ChooseDateDialogXinXam(Context context, Calendar calendar, boolean isShowDay) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
        this.isShowDay = isShowDay;
    }

    /**
     * Leaves calendar null, so setCalendar must be called before the dialog is shown, because
     * initdata reads it.
     */
    public ChooseDateDialogXinXam(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_date_xin_xam);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Width is the screen width minus a tenth, e.g. 1080 px gives 972 px; height wraps the
        // content.
        this.getWindow().setLayout(Globals.screenWidth - Globals.screenWidth / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLineSolar = this.findViewById(R.id.llLineSolar);
        tvResult = this.findViewById(R.id.tvResult);
        title = this.findViewById(R.id.tv_title_toolbar);
        tvResult.setOnClickListener(this);
        wheelChooseYear = this.findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = this.findViewById(R.id.wheel_solar_month);
        wheelChooseDay = this.findViewById(R.id.wheel_solar_day);
        // Five visible rows per wheel; initdata sizes the selection band as one fifth of the month
        // wheel's height.
        wheelChooseYear.setVisibleItems(5);
        wheelChooseMonth.setVisibleItems(5);
        wheelChooseDay.setVisibleItems(5);
        tvResult.setTypeface(Globals.typefaceRobotoBold);
        title.setTypeface(Globals.typefaceRobotoBold);
        if (!isShowDay) {
            wheelChooseDay.setVisibility(View.GONE);
            ((LinearLayout) this.findViewById(R.id.lnLineSolarDay)).setVisibility(View.GONE);
            title.setText("Tháng / Năm");
        } else {
            wheelChooseDay.setVisibility(View.VISIBLE);
            ((LinearLayout) this.findViewById(R.id.lnLineSolarDay)).setVisibility(View.VISIBLE);
            title.setText("Ngày / Tháng / Năm");
        }
        initdata();
    }

    /**
     * Rebuilds the day wheel for the selected year and month. Day 1 is set before year and month
     * so a high current day cannot roll the date into the next month, and it also makes the new
     * day adapter's selectedValue 0.
     */
    private void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
        c.set(Calendar.MONTH, month.getCurrentItem());
        int maxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateNumericAdapter(mContext, 1, maxDays, c.get(Calendar.DAY_OF_MONTH) - 1);
        day.setViewAdapter(dayAdapter);
        // Clamps the day index to the new month: index 30 (the 31st) moving to a 28-day month
        // gives min(28, 31) - 1 = 27, the 28th.
        day.setCurrentItem(Math.min(maxDays, day.getCurrentItem() + 1) - 1, true);
        day.addChangingListener(this.wheelChangedListener);
        // Resyncs all three highlights with the wheels, including the year one that initdata seeds
        // from today's year.
        DateArrayAdapter.updateSelectedValue(this.monthAdapter, month.getCurrentItem());
        DateNumericAdapter.updateSelectedValue(this.yearAdapter, year.getCurrentItem());
        DateNumericAdapter.updateSelectedValue(this.dayAdapter, day.getCurrentItem());

    }

    public void updateDayValue(WheelView day) {
        DateNumericAdapter.updateSelectedValue(this.dayAdapter, day.getCurrentItem());
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public void setCallbackdataListener(CallbackDateTime callbackDateTime) {
        this.callbackDateTime = callbackDateTime;
    }

    public int getMaxYear() {
        return this.mMaxYear;
    }

    public void setMaxYear(int mMaxYear) {
        this.mMaxYear = mMaxYear;
    }

    public int getMinYear() {
        return this.mMinYear;
    }

    public void setMinYear(int mMinYear) {
        this.mMinYear = mMinYear;
    }

    /**
     * Arguments are wheel indexes, not calendar values: day 0 is the 1st, month 0 the first month,
     * year an offset from mMinYear.
     */
    public void updateCurrent(int day, int month, int year) {
        DateArrayAdapter.updateSelectedValue(this.monthAdapter, month);
        DateNumericAdapter.updateSelectedValue(this.yearAdapter, year);
        DateNumericAdapter.updateSelectedValue(this.dayAdapter, day);
    }

    public void initdata() {
        // Shared by the month and year wheels; any change rebuilds the day wheel through
        // updateDays2.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                ChooseDateDialogXinXam.updateDays2(ChooseDateDialogXinXam.this, ChooseDateDialogXinXam.getYearWheel(ChooseDateDialogXinXam.this), ChooseDateDialogXinXam.getMonthWheel(ChooseDateDialogXinXam.this), ChooseDateDialogXinXam.getDayWheel(ChooseDateDialogXinXam.this));
            }
        };
        // Field 2 is Calendar.MONTH, zero-based, so it indexes solar_months directly.
        this.iSolarMonth = this.calendar.get(2);
        this.monthAdapter = new DateArrayAdapter(this.mContext, solar_months, this.iSolarMonth);
        this.wheelChooseMonth.setViewAdapter(this.monthAdapter);
        this.wheelChooseMonth.setCurrentItem(this.iSolarMonth);
        this.wheelChooseMonth.addChangingListener(listener);
        this.iSolarYear = this.calendar.get(Calendar.YEAR);
        // The year highlight starts on today's year (index current year - mMinYear), not on
        // calendar's year; the updateDays call below moves it to the wheel's position.
        this.yearAdapter = new DateNumericAdapter(this.mContext, this.mMinYear, this.mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - this.mMinYear);
        this.wheelChooseYear.setViewAdapter(this.yearAdapter);
        // calendar's year must lie between mMinYear and mMaxYear for this index to land on a row.
        this.wheelChooseYear.setCurrentItem(this.iSolarYear - this.mMinYear);
        this.wheelChooseYear.addChangingListener(listener);
        updateDays(this.wheelChooseYear, this.wheelChooseMonth, this.wheelChooseDay);
        // Set after updateDays so the day range already matches calendar's month, which calendar's
        // own day fits.
        this.wheelChooseDay.setCurrentItem(this.calendar.get(Calendar.DAY_OF_MONTH) - 1);
        try {
            // measure(0, 0) is UNSPECIFIED in both directions, giving the wheel's natural height
            // for its five rows.
            this.wheelChooseMonth.measure(0, 0);
            // Places llLineSolar as a full-width (-1 is MATCH_PARENT) band one row high and two
            // rows down, over the middle row: a 500 px wheel gives a 100 px band with a 200 px top
            // margin. On an exception the trace is printed and the line keeps its layout-file
            // position.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, this.wheelChooseMonth.getMeasuredHeight() / 5);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            params.setMargins(0, (this.wheelChooseMonth.getMeasuredHeight() / 5) * 2, 0, 0);
            this.llLineSolar.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClick(View v) {
        if (v.getId() == R.id.tvResult) {
            this.dismiss();
            // Day is index + 1, month stays the zero-based index because + 1 - 1 cancels, and year
            // is mMinYear + index. callbackDateTime must be set through setCallbackdataListener
            // before this tap.
            this.callbackDateTime.getDate(this.wheelChooseDay.getCurrentItem() + 1, this.wheelChooseMonth.getCurrentItem() + 1 - 1, this.mMinYear + this.wheelChooseYear.getCurrentItem());
        }
    }

    /**
     * Month wheel adapter that remembers the selected row and styles it apart from the rest; a
     * negative current leaves selectedValue at 0.
     */
    public static class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int position;
        public int selectedValue;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) {
                this.selectedValue = current;
            }
            setTextSize(16);
        }

        public static void updateSelectedValue(DateArrayAdapter adapter, int value) {
            adapter.setCurrentValue(value);
        }

        private void setCurrentValue(int value) {
            this.selectedValue = value;
            a();
            b();
        }

        /**
         * The row whose position equals selectedValue gets the MEASURED_STATE_MASK color and the
         * bold typeface, every other row the fixed integer color and the medium typeface; the
         * early return keeps the selected style from being overwritten.
         */
        public void c(TextView textView) {
            super.c(textView);
            if (this.position == this.selectedValue) {
                textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                textView.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            textView.setTextColor(1610612736);
            textView.setTypeface(Globals.typefaceRobotoMedium);
        }

        /**
         * Records index before delegating; c compares this field with selectedValue, so it holds
         * the index of the row last requested.
         */
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Same highlight logic over a numeric range; selectedValue is a row index, so on the year
     * wheel index 0 is mMinYear and on the day wheel index 0 is day 1.
     */
    public static class DateNumericAdapter extends NumericWheelAdapter {
        public int position;
        public int selectedValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.selectedValue = current;
            }
            setTextSize(16);
        }

        public static void updateSelectedValue(DateNumericAdapter adapter, int value) {
            adapter.setCurrentValue(value);
        }

        private void setCurrentValue(int value) {
            this.selectedValue = value;
            a();
            b();
        }

        public void c(TextView textView) {
            super.c(textView);
            if (this.position == this.selectedValue) {
                textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                textView.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            textView.setTextColor(1610612736);
            textView.setTypeface(Globals.typefaceRobotoMedium);
        }

        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Static bridges used by the listener in initdata to reach updateDays and the three wheels.
     */
    public static void updateDays2(ChooseDateDialogXinXam chooseDateDialog, WheelView year, WheelView month, WheelView day) {
        chooseDateDialog.updateDays(year, month, day);
    }

    public static WheelView getYearWheel(ChooseDateDialogXinXam chooseDateDialog) {
        return chooseDateDialog.wheelChooseYear;
    }

    public static WheelView getMonthWheel(ChooseDateDialogXinXam chooseDateDialog) {
        return chooseDateDialog.wheelChooseMonth;
    }

    public static WheelView getDayWheel(ChooseDateDialogXinXam chooseDateDialog) {
        return chooseDateDialog.wheelChooseDay;
    }
}
