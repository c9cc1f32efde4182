/*
 * A dialog with year, month and day wheels that lets the user pick a solar or lunar date and
 * reports it as a solar date. onCreate finds the views and checks the solar radio button, then
 * initData builds the adapters from the calendar field and attaches the wheel listeners. A year
 * change rebuilds the month list through updateMonths, which ends in updateDays. A month change
 * only recomputes the day range, and a day change only moves the highlight. On confirm, onClick
 * converts a lunar choice with Lunar2Solar and passes the result to the listener set by
 * setCallbackdataListener, which onClick calls without a null check. All three wheels hold
 * indices, not values: a year index is an offset from mMinYear, and the month wheel has 12 or 13
 * items depending on mode and leap month.
 */
package net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.LunarSolar;
import net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class ChooseDateDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Twelve month labels, index 0 being the first month; also used in lunar mode for a year
     * without a leap month.
     */
    private static final String[] solar_months = {"Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4", "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12"};
    private static final String TAG = ChooseDateDialog.class.getName();
    /**
     * A year change can change the lunar month list (leap month) and the length of a solar
     * February, so the months are rebuilt, which in turn recomputes the days.
     */
    public OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonthsOf(ChooseDateDialog.this, ChooseDateDialog.getWheelChooseYear(ChooseDateDialog.this), ChooseDateDialog.getWheelChooseMonth(ChooseDateDialog.this), ChooseDateDialog.getWheelChooseDay(ChooseDateDialog.this));
        }
    };
    /**
     * Only the day range depends on the month, so the month list is kept.
     */
    public OnWheelChangedListener monthChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDaysOf(ChooseDateDialog.this, ChooseDateDialog.getWheelChooseYear(ChooseDateDialog.this), ChooseDateDialog.getWheelChooseMonth(ChooseDateDialog.this), ChooseDateDialog.getWheelChooseDay(ChooseDateDialog.this));
        }
    };
    /**
     * The day range is unaffected, so only the highlighted row of the day adapter is refreshed.
     */
    public OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayValue(ChooseDateDialog.getWheelChooseDay(ChooseDateDialog.this));
        }
    };
    private Calendar calendar;
    private Context mContext;
    /**
     * Defaults to the current year Y minus 30 through Y plus 30, which is 61 year items; year item
     * index = year - mMinYear.
     */
    private int mMinYear = (Calendar.getInstance().get(Calendar.YEAR) - 30);
    private int mMaxYear = (Calendar.getInstance().get(Calendar.YEAR) + 30);
    private WheelView wheelChooseYear;
    private WheelView wheelChooseMonth;
    private WheelView wheelChooseDay;
    private TextView tvCancel;
    private TextView tvResult;
    private LinearLayout llLineSolar;
    private RadioButton rb_dialog_choose_date__solar;
    private RadioButton rb_dialog_choose_date__lunar;
    /**
     * Static, so it is shared by every dialog instance and overwritten each time a leap-year month
     * list is built.
     */
    private static String[] lunar_months = new String[0];
    /**
     * Zero-based month read from calendar in initData; each new month adapter starts with it as
     * its highlighted index until updateDays applies the real wheel position.
     */
    private int iSolarMonth;
    private int iSolarYear;
    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter yearAdapter;
    private DateNumericAdapter dayAdapter;
    private TextView title;

    private boolean isShowDay = true;

    private CallbackDateTime callbackDateTime;

    private boolean isChooseSolarDay = true;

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
     * calendar stays null here. setCalendar must be called before show, because
     * initData reads calendar.
     */
    public ChooseDateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public static WheelView getWheelChooseYear(ChooseDateDialog dlg) {
        return dlg.wheelChooseYear;
    }

    public static WheelView getWheelChooseMonth(ChooseDateDialog dlg) {
        return dlg.wheelChooseMonth;
    }

    public static WheelView getWheelChooseDay(ChooseDateDialog dlg) {
        return dlg.wheelChooseDay;
    }

    public static void updateMonthsOf(ChooseDateDialog dlg, WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        dlg.updateMonths(wheelYear, wheelMonth, wheelDay);
    }

    public static void updateDaysOf(ChooseDateDialog dlg, WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        dlg.updateDays(wheelYear, wheelMonth, wheelDay);
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public int getMaxYear() {
        return this.mMaxYear;
    }

    public int getMinYear() {
        return this.mMinYear;
    }

    /**
     * Finds how many days the selected month has, replaces the day adapter with 1..maxDay, clamps
     * the day wheel into that range and reapplies the highlight on all three adapters, so
     * monthAdapter and yearAdapter must already exist.
     */
    private void updateDays(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        int maxDay;
        if (isChooseSolarDay) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, this.mMinYear + wheelYear.getCurrentItem());
            // The month wheel may still show index 12 from a 13-item lunar list, which Calendar
            // would read as the first month of the next year.
            if (wheelMonth.getCurrentItem() > 11) {
                wheelMonth.setCurrentItem(11);
            }
            calendar.set(Calendar.MONTH, wheelMonth.getCurrentItem());
            // Without day 1, today's day of month stays set; on the 31st, picking a 30-day month
            // would roll over into the next month and give that month's length.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            if (monthAdapter.getItemsCount() == 13) {
                // 13 items: the leap month sits right after its regular month
                int i = LunarSolar.getMonthLeap(this.mMinYear + wheelYear.getCurrentItem() + "");
                // Example with leap month 4: indices 0..3 are months 1..4, index 4 is leap month 4
                // (flag 1), and index 5 is month 5, so past the leap entry the month number equals
                // the index.
                if (wheelMonth.getCurrentItem() < i) {
                    maxDay = ConvertLunarCalendar.getLunarDaysOfMonth(wheelMonth.getCurrentItem() + 1, wheelYear.getCurrentItem() + this.mMinYear, 0);
                } else if (wheelMonth.getCurrentItem() == i) {
                    maxDay = ConvertLunarCalendar.getLunarDaysOfMonth(wheelMonth.getCurrentItem(), wheelYear.getCurrentItem() + this.mMinYear, 1);
                } else {
                    maxDay = ConvertLunarCalendar.getLunarDaysOfMonth(wheelMonth.getCurrentItem(), wheelYear.getCurrentItem() + this.mMinYear, 0);
                }
            } else {
                // Leaving a 13-item list for a 12-item one can leave index 12 selected, which has
                // no label here.
                if (wheelMonth.getCurrentItem() > 11) {
                    wheelMonth.setCurrentItem(11);
                }

                // The last argument is 1 only for the entry labelled as leap; every other month
                // passes 0.
                maxDay = ConvertLunarCalendar.getLunarDaysOfMonth(wheelMonth.getCurrentItem() + 1, wheelYear.getCurrentItem() + this.mMinYear, 0);
            }
        }

        // Example: day index 30 (the 31st) in a month of 30 days gives 29, the last valid index;
        // this becomes the new adapter's highlighted index.
        int dayPosition = wheelDay.getCurrentItem() >= maxDay ? maxDay - 1 : wheelDay.getCurrentItem();
        dayAdapter = new DateNumericAdapter(this.mContext, 1, maxDay, dayPosition);
        wheelDay.setViewAdapter(dayAdapter);
        // Applies the same clamp to the wheel itself, with animation, so the wheel position
        // matches the highlight computed above.
        wheelDay.setCurrentItem(Math.min(maxDay, wheelDay.getCurrentItem() + 1) - 1, true);
        // The month and year adapters may have been replaced or are out of date, so their
        // highlight is reset to the wheel positions.
        DateArrayAdapter.applyCurrentValue(monthAdapter, wheelMonth.getCurrentItem());
        DateNumericAdapter.applyCurrentValue(yearAdapter, wheelYear.getCurrentItem());
        DateNumericAdapter.applyCurrentValue(dayAdapter, wheelDay.getCurrentItem());
    }

    /**
     * Chooses the month labels for the current mode and year, installs them on the month wheel,
     * then calls updateDays because the list length and the day count may have changed; the
     * selected month index is left as is and is clamped in updateDays.
     */
    private void updateMonths(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
        if (this.isChooseSolarDay) {
            this.monthAdapter = new DateArrayAdapter(this.mContext, solar_months, this.iSolarMonth);
            wheelMonth.setViewAdapter(this.monthAdapter);
        } else {
            java.util.List<String> list = new java.util.ArrayList<>();
            String year = (this.mMinYear + wheelYear.getCurrentItem()) + "";
            int i = LunarSolar.getMonthLeap(year);
            // getMonthLeap returns 0 for a year without a leap month, which leaves the plain
            // twelve-label list.
            if (i == 0) {
                this.monthAdapter = new DateArrayAdapter(this.mContext, solar_months, this.iSolarMonth);
                wheelMonth.setViewAdapter(this.monthAdapter);
            } else {
                // Builds 13 labels, with the leap entry (suffix "+") placed right after its
                // regular month.
                for (int j = 1; j <= 12; j++) {
                    if (j == i) {
                        list.add("Tháng " + j);
                        list.add("Tháng " + j + "+");
                    } else {
                        list.add("Tháng " + j);
                    }
                }
                lunar_months = new String[list.size()];
                list.toArray(lunar_months);
                this.monthAdapter = new DateArrayAdapter(this.mContext, lunar_months, this.iSolarMonth);
                wheelMonth.setViewAdapter(this.monthAdapter);
            }
        }

        updateDays(wheelYear, wheelMonth, wheelDay);
    }

    public void updateDayValue(WheelView wheelDay) {
        DateNumericAdapter.applyCurrentValue(this.dayAdapter, wheelDay.getCurrentItem());
    }

    /**
     * Needs calendar and the wheels, so it runs only after setCalendar (or a calendar constructor)
     * and after onCreate has found the views.
     */
    public void initData() {
        this.iSolarMonth = this.calendar.get(Calendar.MONTH);
        this.monthAdapter = new DateArrayAdapter(this.mContext, solar_months, this.iSolarMonth);
        this.wheelChooseMonth.setViewAdapter(this.monthAdapter);
        this.wheelChooseMonth.setCurrentItem(this.iSolarMonth);
        // Listeners are added after each wheel gets its initial position, so setting that position
        // cannot call them.
        this.wheelChooseMonth.addChangingListener(this.monthChangeListener);
        this.iSolarYear = this.calendar.get(Calendar.YEAR);
        // The highlight starts at the current year's index, not the calendar's; updateDays below
        // resets it to the year wheel's position.
        this.yearAdapter = new DateNumericAdapter(this.mContext, this.mMinYear, this.mMaxYear, Calendar.getInstance().get(Calendar.YEAR) - this.mMinYear);
        this.wheelChooseYear.setViewAdapter(this.yearAdapter);
        this.wheelChooseYear.setCurrentItem(this.iSolarYear - this.mMinYear);
        this.wheelChooseYear.addChangingListener(this.yearChangeListener);
        // Called once the month and year adapters exist, because updateDays reapplies their
        // highlight; it also sizes the day adapter for the calendar's month.
        updateDays(this.wheelChooseYear, this.wheelChooseMonth, this.wheelChooseDay);
        // Set after updateDays so the day adapter already covers the month's full length.
        this.wheelChooseDay.setCurrentItem(this.calendar.get(Calendar.DAY_OF_MONTH) - 1);
        DateNumericAdapter.applyCurrentValue(this.dayAdapter, this.wheelChooseDay.getCurrentItem());
        this.wheelChooseDay.addChangingListener(this.dayChangeListener);
        try {
            // With five visible items, one row is a fifth of the measured height. Example: height
            // 500 gives a 100-pixel line placed 200 pixels down, over the middle row.
            this.wheelChooseMonth.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.wheelChooseMonth.getMeasuredHeight() / 5);

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            layoutParams.setMargins(0, (this.wheelChooseMonth.getMeasuredHeight() / 5) * 2, 0, 0);

            this.llLineSolar.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == this.rb_dialog_choose_date__solar) {
            if (isChecked) {
                this.isChooseSolarDay = true;
                if (this.yearAdapter != null && this.monthAdapter != null && this.dayAdapter != null) {
                    updateMonths(this.wheelChooseYear, this.wheelChooseMonth, this.wheelChooseDay);
                }
            }
        } else if (buttonView == this.rb_dialog_choose_date__lunar && isChecked) {
            this.isChooseSolarDay = false;
            if (this.yearAdapter != null && this.monthAdapter != null && this.dayAdapter != null) {
                updateMonths(this.wheelChooseYear, this.wheelChooseMonth, this.wheelChooseDay);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                return;
            case R.id.tvResult:
                dismiss();
                int day;
                int month;
                int year;
                if (this.isChooseSolarDay) {
                    // Solar mode: indices map directly. Example: day 14, month 2, year 30 gives
                    // getDate(15, 2, mMinYear + 30).
                    day = this.wheelChooseDay.getCurrentItem() + 1;
                    month = this.wheelChooseMonth.getCurrentItem() + 1;
                    year = this.mMinYear + this.wheelChooseYear.getCurrentItem();
                } else {
                    int ly = this.mMinYear + this.wheelChooseYear.getCurrentItem();
                    int[] arDays;
                    // Uses the same index-to-month mapping as updateDays; Lunar2Solar's result is
                    // read as day, month, year at indices 0, 1 and 2.
                    if (this.monthAdapter.getItemsCount() == 13) {
                        int i = LunarSolar.getMonthLeap(ly + "");
                        if (this.wheelChooseMonth.getCurrentItem() < i) {
                            arDays = ConvertLunarCalendar.Lunar2Solar(this.wheelChooseDay.getCurrentItem() + 1, this.wheelChooseMonth.getCurrentItem() + 1, ly, 0);
                        } else if (this.wheelChooseMonth.getCurrentItem() == i) {
                            arDays = ConvertLunarCalendar.Lunar2Solar(this.wheelChooseDay.getCurrentItem() + 1, this.wheelChooseMonth.getCurrentItem(), ly, 1);
                        } else {
                            arDays = ConvertLunarCalendar.Lunar2Solar(this.wheelChooseDay.getCurrentItem() + 1, this.wheelChooseMonth.getCurrentItem(), ly, 0);
                        }
                    } else {
                        arDays = ConvertLunarCalendar.Lunar2Solar(this.wheelChooseDay.getCurrentItem() + 1, this.wheelChooseMonth.getCurrentItem() + 1, ly, 0);
                    }
                    day = arDays[0];
                    month = arDays[1];
                    year = arDays[2];
                }
                this.callbackDateTime.getDate(day, month - 1, year);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_choose_date);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.llLineSolar = (LinearLayout) findViewById(R.id.llLineSolar);
        this.tvResult = (TextView) findViewById(R.id.tvResult);
        this.tvCancel = (TextView) findViewById(R.id.tvCancel);
        this.title = (TextView) findViewById(R.id.tv_title_toolbar);
        this.rb_dialog_choose_date__solar = (RadioButton) findViewById(R.id.rb_dialog_choose_date__solar);
        this.rb_dialog_choose_date__lunar = (RadioButton) findViewById(R.id.rb_dialog_choose_date__lunar);
        this.tvResult.setOnClickListener(this);
        this.tvCancel.setOnClickListener(this);
        this.wheelChooseYear = (WheelView) findViewById(R.id.wheel_solar_year);
        this.wheelChooseMonth = (WheelView) findViewById(R.id.wheel_solar_month);
        this.wheelChooseDay = (WheelView) findViewById(R.id.wheel_solar_day);
        this.rb_dialog_choose_date__solar.setOnCheckedChangeListener(this);
        this.rb_dialog_choose_date__lunar.setOnCheckedChangeListener(this);
        this.rb_dialog_choose_date__solar.setChecked(true);
        this.wheelChooseYear.setVisibleItems(5);
        this.wheelChooseMonth.setVisibleItems(5);
        this.wheelChooseDay.setVisibleItems(5);
        // Month-only mode hides the day wheel and its line and changes the title; the day wheel is
        // still built by initData.
        if (!isShowDay) {
            wheelChooseDay.setVisibility(View.GONE);
            LinearLayout lnSolarDay = (LinearLayout) findViewById(R.id.lnLineSolarDay);
            lnSolarDay.setVisibility(View.GONE);
            title.setText("Chọn Tháng");
        } else {
            wheelChooseDay.setVisibility(View.VISIBLE);
            LinearLayout lnSolarDay = (LinearLayout) findViewById(R.id.lnLineSolarDay);
            lnSolarDay.setVisibility(View.VISIBLE);
            title.setText("Chọn Ngày");
        }
        initData();
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCallbackdataListener(CallbackDateTime callbackDateTime) {
        this.callbackDateTime = callbackDateTime;
    }

    /**
     * The year adapter range is built in initData, so a new limit reaches the wheel only if it is
     * set before the dialog is created.
     */
    public void setMaxYear(int mMaxYear) {
        this.mMaxYear = mMaxYear;
    }

    /**
     * Year indices are offsets from mMinYear, so changing it after initData changes which year
     * every existing index maps to.
     */
    public void setMinYear(int mMinYear) {
        this.mMinYear = mMinYear;
    }

    /**
     * Arguments are item indices, not values, because the adapters compare them with item
     * positions; before initData the adapters are null.
     */
    public void updateCurrent(int day, int month, int year) {
        DateArrayAdapter.applyCurrentValue(this.monthAdapter, month);
        DateNumericAdapter.applyCurrentValue(this.yearAdapter, year);
        DateNumericAdapter.applyCurrentValue(this.dayAdapter, day);
    }

    /**
     * Text adapter whose currentValue is the index of the highlighted item. getItem records the
     * requested index in position before delegating, so configureTextView compares that index with
     * currentValue.
     */
    public static class DateArrayAdapter extends ArrayWheelAdapter<String> {
        public int position;
        public int currentValue;

        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            // A negative current leaves currentValue at 0, which highlights the first item.
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(20);
        }

        public static void applyCurrentValue(DateArrayAdapter adapter, int value) {
            adapter.setCurrentValue(value);
        }

        /**
         * Both notifications are sent so the wheel redraws its rows with the new highlight.
         */
        private void setCurrentValue(int current) {
            this.currentValue = current;

            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        // Highlights the item at the selected position
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.position == currentValue) {
                view.setTextColor(Color.parseColor("#C82E36"));
                view.setTextSize(20.0F);
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(Color.parseColor("#8C8C8C"));
                view.setTextSize(16.0F);
                view.setTypeface(Globals.typefaceRobotoMedium);
            }

        }

        @Override
        public android.view.View getItem(int index, android.view.View cachedView, android.view.ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Numeric counterpart of DateArrayAdapter for the range minValue..maxValue; currentValue is
     * still an index, e.g. year - mMinYear for the year wheel.
     */
    public static class DateNumericAdapter extends NumericWheelAdapter {
        public int position;
        public int currentValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(20);
        }

        public static void applyCurrentValue(DateNumericAdapter adapter, int value) {
            adapter.setCurrentValue(value);
        }

        private void setCurrentValue(int current) {
            this.currentValue = current;

            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        // Highlights the item at the selected position
        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.position == currentValue) {
                view.setTextColor(Color.parseColor("#C82E36"));
                view.setTextSize(20.0F);
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(Color.parseColor("#8C8C8C"));
                view.setTextSize(16.0F);
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public android.view.View getItem(int index, android.view.View cachedView, android.view.ViewGroup parent) {
            position = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
