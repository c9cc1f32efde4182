/*
 * Lets the user pick a solar date on year, month and day wheels and reports it through a
 * CallbackDateTime when the result text is tapped. onCreate finds the views and, when isShowDay is
 * false, hides the day wheel. initdata then builds the adapters from calendar. Turning the year or
 * month wheel rebuilds the day adapter for that month's length, and turning the day wheel moves
 * the bold highlight. Wheel indices map to values by offset: year index plus mMinYear, month index
 * plus one, day index plus one.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class ChooseDateDialogXinXam extends Dialog implements View.OnClickListener {
    private DateNumericAdapter yearAdapter;
    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter dayAdapter;
    private TextView tvResult;
    private WheelView wheelChooseYear;
    private WheelView wheelChooseMonth;
    private WheelView wheelChooseDay;
    private Calendar calendar;
    private int iSolarMonth;
    private int iSolarYear;
    private CallbackDateTime callbackDateTime;
    private Context mContext;
    private LinearLayout llLineSolar;
    /**
     * The default range runs from the current year minus 100 to plus 30, which gives 131 year
     * items. Both bounds are read in initdata, so setMinYear and setMaxYear take effect only if
     * called before the dialog is shown.
     */
    private int mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
    private int mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
    private TextView title;
    /**
     * When false, onCreate hides the day wheel and its line and shows a month/year title. The day
     * wheel is still built, and its index is still sent to the callback.
     */
    private boolean isShowDay = true;

    /**
     * Requires a non-null calendar, which seeds the starting year, month and day. The same
     * listener is attached to the month and year wheels, so either change recomputes the number of
     * days.
     */
    public void initdata() {
        OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
            }
        };
        iSolarYear = calendar.get(Calendar.YEAR);
        this.iSolarMonth = calendar.get(Calendar.MONTH);
        // MONTH is zero-based, which matches the indices of solar_months, so the highlight and the
        // wheel position start on the same item.
        monthAdapter = new DateArrayAdapter(mContext, solar_months, iSolarMonth);
        wheelChooseMonth.setViewAdapter(monthAdapter);
        wheelChooseMonth.setCurrentItem(iSolarMonth);
        wheelChooseMonth.addChangingListener(wheelChangedListener);
        // The bold index is taken from today's year, while the wheel position comes from calendar.
        // For a calendar in another year the two differ until updateDays, two lines below, resets
        // the highlight.
        yearAdapter = new DateNumericAdapter(mContext, mMinYear, this.mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - this.mMinYear);
        wheelChooseYear.setViewAdapter(yearAdapter);
        wheelChooseYear.setCurrentItem(iSolarYear - this.mMinYear);
        wheelChooseYear.addChangingListener(wheelChangedListener);
        // Must run after the year and month wheels are positioned, because it reads their indices
        // to size the day wheel. The day position is set afterwards so it falls inside the new
        // range.
        updateDays(wheelChooseYear, wheelChooseMonth, wheelChooseDay);
        // DAY_OF_MONTH is one-based and wheel items start at zero, so day 15 becomes item 14.
        wheelChooseDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        try {
            // The month wheel is measured unconstrained to size the selection band. With 5 visible
            // rows, a 500 px wheel gives a 100 px band placed 200 px down, over the middle row.
            this.wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.wheelChooseMonth.getMeasuredHeight() / 5);
            paramsLine.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            paramsLine.setMargins(0, (this.wheelChooseMonth.getMeasuredHeight() / 5) * 2, 0, 0);
            this.llLineSolar.setLayoutParams(paramsLine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String[] solar_months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    /**
     * Uses a fresh Calendar, so the dialog's calendar is never changed here.
     */
    private void updateDays(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before year and month so that a day such as 31 cannot roll the date
        // into the next month when a shorter month is chosen. Otherwise getActualMaximum would
        // measure the wrong month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, this.mMinYear + wheelYear.getCurrentItem());
        calendar.set(Calendar.MONTH, wheelMonth.getCurrentItem());
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The initial highlight is item 0 because the day is 1. It is corrected at the end of this
        // method.
        this.dayAdapter = new DateNumericAdapter(this.mContext, 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wheelDay.setViewAdapter(this.dayAdapter);
        // Keeps the previous day where it fits and clamps it otherwise. For example, item 30 (day
        // 31) moved into a 30-day month gives min(30, 31) - 1 = 29, which is day 30.
        wheelDay.setCurrentItem(Math.min(maxDays, wheelDay.getCurrentItem() + 1) - 1, true);
        wheelDay.addChangingListener(this.wheelChangedListener);
        this.monthAdapter.setCurrentValue(wheelMonth.getCurrentItem());
        this.yearAdapter.setCurrentValue(wheelYear.getCurrentItem());
        this.dayAdapter.setCurrentValue(wheelDay.getCurrentItem());
    }
    /**
     * updateDays attaches this to the day wheel. Each day change only moves the day highlight; it
     * does not recompute the month length.
     */
    public final OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayAdapter(wheelChooseDay);
        }
    };

    public final void updateDayAdapter(WheelView wheelDay) {
        this.dayAdapter.setCurrentValue(wheelDay.getCurrentItem());
    }

    /**
     * This constructor leaves calendar unset. setCalendar must be called before show, because
     * initdata reads the calendar.
     */
    public ChooseDateDialogXinXam(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ChooseDateDialogXinXam(Context context, Calendar calendar, boolean isShowDay) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
        this.isShowDay = isShowDay;
    }

    public ChooseDateDialogXinXam(Context context, Calendar calendar) {
        super(context);
        this.mContext = context;
        this.calendar = calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public int getMaxYear() {
        return this.mMaxYear;
    }

    public void setMaxYear(int maxYear) {
        this.mMaxYear = maxYear;
    }

    public int getMinYear() {
        return this.mMinYear;
    }

    public void setMinYear(int minYear) {
        this.mMinYear = minYear;
    }

    /**
     * Builds a window with no title and a transparent background that can be cancelled by the back
     * key or an outside touch. The five visible items per wheel match the one-fifth-height band
     * computed in initdata.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_date_xin_xam);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of Globals.screenWidth (1080 gives 972) and height wraps content.
        getWindow().setLayout(Globals.screenWidth - (Globals.screenWidth / 10), ViewGroup.LayoutParams.WRAP_CONTENT);
        llLineSolar = findViewById(R.id.llLineSolar);
        tvResult = findViewById(R.id.tvResult);
        title = findViewById(R.id.tv_title_toolbar);
        tvResult.setOnClickListener(this);
        wheelChooseYear = findViewById(R.id.wheel_solar_year);
        wheelChooseMonth = findViewById(R.id.wheel_solar_month);
        wheelChooseDay = findViewById(R.id.wheel_solar_day);
        wheelChooseYear.setVisibleItems(5);
        wheelChooseMonth.setVisibleItems(5);
        wheelChooseDay.setVisibleItems(5);
        tvResult.setTypeface(Globals.typefaceRobotoBold);
        title.setTypeface(Globals.typefaceRobotoBold);
        if (isShowDay == false) {
            wheelChooseDay.setVisibility(View.GONE);
            LinearLayout lnLineSolarDay = findViewById(R.id.lnLineSolarDay);
            lnLineSolarDay.setVisibility(View.GONE);
            title.setText("Tháng / Năm");
        } else {
            wheelChooseDay.setVisibility(View.VISIBLE);
            LinearLayout lnLineSolarDay = findViewById(R.id.lnLineSolarDay);
            lnLineSolarDay.setVisibility(View.VISIBLE);
            title.setText("Ngày / Tháng / Năm");
        }
        // Called last, once every view has been found, because it positions the wheels and sizes
        // llLineSolar.
        initdata();
    }

    public void setCallbackdataListener(CallbackDateTime callbackDate) {
        this.callbackDateTime = callbackDate;
    }

    /**
     * Dismisses first and then reports. callbackDateTime is called without a null check, so
     * setCallbackdataListener must have been called before the tap.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tvResult) {
            dismiss();
            int dayOfMonth =wheelChooseDay.getCurrentItem() + 1;
            int monthOfYear =wheelChooseMonth.getCurrentItem() + 1;
            int year =wheelChooseYear.getCurrentItem() + mMinYear;
            // Adding one and then subtracting one passes the raw month index, so the month is
            // zero-based: item 2 ("03") is sent as 2. The day is one-based and the year absolute,
            // so year item 0 is mMinYear.
            callbackDateTime.getDate( dayOfMonth, monthOfYear - 1, year);
        }
    }

    /**
     * Arguments are item indices, because they are compared with adapter positions: day and month
     * are zero-based, and year is an offset from mMinYear. Only the highlight changes, not the
     * wheel positions, and initdata must have run first.
     */
    public void updateCurrent(int day, int month, int year) {
        this.monthAdapter.setCurrentValue(month);
        this.yearAdapter.setCurrentValue(year);
        this.dayAdapter.setCurrentValue(day);
    }

    /**
     * Draws the item at selectedValue in bold black and every other item in medium weight. getItem
     * stores the index being built in position, because configureTextView receives no index of its
     * own.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int position = 0;
        public int selectedValue = 0;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.selectedValue = current;
            }
            setTextSize(16);
        }

        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.position == this.selectedValue) {
                view.setTextColor(Color.BLACK);
                view.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            view.setTextColor(1610612736);
            view.setTypeface(Globals.typefaceRobotoMedium);
        }

        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Private, but called from the enclosing dialog. The two notifications make the wheel
         * redraw so the highlight moves.
         */
        private void setCurrentValue(int current) {
            this.selectedValue = current;
            notifyChanged();
            notifyInvalidated();
        }
    }

    /**
     * Same highlighting scheme as DateNumericAdapter, applied to a string array for the month
     * labels.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int position = 0;
        public int selectedValue = 0;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) {
                this.selectedValue = current;
            }
            setTextSize(16);
        }

        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.position == this.selectedValue) {
                view.setTextColor(Color.BLACK);
                view.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            view.setTextColor(1610612736);
            view.setTypeface(Globals.typefaceRobotoMedium);
        }

        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }

        private void setCurrentValue(int current) {
            this.selectedValue = current;
            notifyChanged();
            notifyInvalidated();
        }
    }
}
