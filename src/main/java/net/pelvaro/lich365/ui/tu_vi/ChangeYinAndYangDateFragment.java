/*
 * Converts dates between the solar and lunar calendars using two rows of three wheels each (day,
 * month, year). initData fills both rows from today and then writes the two text lines. When a
 * wheel stops scrolling, onScrollingFinished reads that row's three wheels and converts them with
 * ConvertLunarCalendar, then moves the other row's wheels and highlights. The current pair of
 * dates lives in solarDay and lunarDay, and changeLunarDay and changeSolarDay keep them in step.
 * The detail button passes solarDay to DetailMonthlyCalendarActivity through the ad wrapper's
 * callback.
 */
package net.pelvaro.lich365.ui.tu_vi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milerix.sdk.view.XsNativeAdView;

import java.util.Calendar;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelScrollListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.utils.AdsExtKt;

/**
 * All six wheels report to this one listener; onChanged only moves a highlight, and conversion
 * happens only when scrolling finishes.
 */
public class ChangeYinAndYangDateFragment extends BaseFragment implements OnWheelChangedListener, OnWheelScrollListener {
    private static final String TAG = ChangeYinAndYangDateFragment.class.getCanonicalName();

    /**
     * Year held at index 0 of both year wheels, so a wheel index is year minus mMinYear; if the
     * current year is Y, index 100 is Y and the last index, 130, is Y + 30.
     */
    private int mMinYear;

    private int mMaxYear;

    private Calendar solarDay;

    /**
     * Lunar date as returned by Solar2Lunar, read as [day, month, year]; only the first three
     * slots are read here, and changeSolarDay writes them straight from the wheels.
     */
    private int[] lunarDay;

    private DateNumericAdapter mSolarDayAdapter;

    private DateNumericAdapter mSolarMonthAdapter;

    private DateNumericAdapter mSolarYearAdapter;

    private DateNumericAdapter mLunarDayAdapter;

    private DateNumericAdapter mLunarMonthAdapter;

    private DateNumericAdapter mLunarYearAdapter;

    private Button btnViewDetailDay;
    private WheelView wheelSolarDay, wheelSolarMonth, wheelSolarYear;
    private WheelView wheelLunarDay, wheelLunarMonth, wheelLunarYear;
    private ImageView imgBack;
    private TextView txvSolarDayText;
    private TextView txvLunarDayText;
    private XsNativeAdView changeDateAdsNb;
    private LinearLayout llToolbar;

    public ChangeYinAndYangDateFragment() {
        // Bounds are fixed when the fragment is constructed and shared by the solar and lunar year
        // wheels.
        mMinYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
        mMaxYear = Calendar.getInstance().get(Calendar.YEAR) + 30;
        lunarDay = new int[4];
        solarDay = Calendar.getInstance();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_switch_day;
    }

    @Override
    public final void initView(View v) {
        llToolbar = v.findViewById(R.id.layout_toolbar);
        wheelSolarDay = v.findViewById(R.id.wheel_solar_day);
        wheelSolarMonth = v.findViewById(R.id.wheel_solar_month);
        wheelSolarYear = v.findViewById(R.id.wheel_solar_year);
        wheelLunarDay = v.findViewById(R.id.wheel_lunar_day);
        wheelLunarMonth = v.findViewById(R.id.wheel_lunar_month);
        wheelLunarYear = v.findViewById(R.id.wheel_lunar_year);
        imgBack = v.findViewById(R.id.img_icon_back);
        txvSolarDayText = v.findViewById(R.id.txv_solar_day__text);
        txvLunarDayText = v.findViewById(R.id.txv_lunar_day__text);
        btnViewDetailDay = v.findViewById(R.id.btn_fragment_switch_day__viewDetail);
        changeDateAdsNb = v.findViewById(R.id.change_date_ads_native_banner);

        wheelSolarDay.setVisibleItems(3);
        wheelSolarMonth.setVisibleItems(3);
        wheelSolarYear.setVisibleItems(3);

        wheelLunarDay.setVisibleItems(3);
        wheelLunarMonth.setVisibleItems(3);
        wheelLunarYear.setVisibleItems(3);

        // add listener
        wheelSolarDay.addChangingListener(this);
        wheelSolarMonth.addChangingListener(this);
        wheelSolarYear.addChangingListener(this);

        wheelLunarDay.addChangingListener(this);
        wheelLunarMonth.addChangingListener(this);
        wheelLunarYear.addChangingListener(this);

        wheelSolarDay.addScrollingListener(this);
        wheelSolarMonth.addScrollingListener(this);
        wheelSolarYear.addScrollingListener(this);

        wheelLunarDay.addScrollingListener(this);
        wheelLunarMonth.addScrollingListener(this);
        wheelLunarYear.addScrollingListener(this);

        //init click
        imgBack.setOnClickListener(this);
        btnViewDetailDay.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public final void initData() {
        // Set current date as default - Init solar
        solarDay = Calendar.getInstance();
        int maxDaysSolarInMonth = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day wheel holds exactly this month's days, with the highlight at day - 1; on the
        // 15th of a 30-day month it spans 1..30 with index 14 highlighted.
        mSolarDayAdapter = new DateNumericAdapter(context, 1, maxDaysSolarInMonth, solarDay.get(Calendar.DAY_OF_MONTH) - 1);
        // Calendar.MONTH is zero-based, so it is used directly as the index; MONTH 2 is index 2
        // and shows as 3.
        mSolarMonthAdapter = new DateNumericAdapter(context, 1, 12, solarDay.get(Calendar.MONTH));
        mSolarYearAdapter = new DateNumericAdapter(context, mMinYear, mMaxYear, solarDay.get(Calendar.YEAR) - mMinYear);

        wheelSolarDay.setViewAdapter(mSolarDayAdapter);
        wheelSolarMonth.setViewAdapter(mSolarMonthAdapter);
        wheelSolarYear.setViewAdapter(mSolarYearAdapter);

        wheelSolarDay.setCurrentItem(solarDay.get(Calendar.DAY_OF_MONTH) - 1);
        wheelSolarMonth.setCurrentItem(solarDay.get(Calendar.MONTH));
        wheelSolarYear.setCurrentItem(solarDay.get(Calendar.YEAR) - mMinYear);

        // init lunar
        lunarDay = ConvertLunarCalendar.Solar2Lunar(solarDay.get(Calendar.DAY_OF_MONTH), solarDay.get(Calendar.MONTH) + 1, solarDay.get(Calendar.YEAR));
        // The lunar day wheel always offers 1..30 and the month wheel 1..12, whatever the length
        // of the current lunar month.
        mLunarDayAdapter = new DateNumericAdapter(context, 1, 30, lunarDay[0] - 1);
        mLunarMonthAdapter = new DateNumericAdapter(context, 1, 12, lunarDay[1] - 1);
        mLunarYearAdapter = new DateNumericAdapter(context, mMinYear, mMaxYear, lunarDay[2] - mMinYear);

        wheelLunarDay.setViewAdapter(mLunarDayAdapter);
        wheelLunarMonth.setViewAdapter(mLunarMonthAdapter);
        wheelLunarYear.setViewAdapter(mLunarYearAdapter);

        //set current date
        wheelLunarDay.setCurrentItem(lunarDay[0] - 1);
        wheelLunarMonth.setCurrentItem(lunarDay[1] - 1);
        wheelLunarYear.setCurrentItem(lunarDay[2] - mMinYear);

        // setDayText reads the wheel positions, so it must run after every setCurrentItem above.
        setDayText();
        // load banner ads
        loadNativeBanner();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == btnViewDetailDay) {
            //Firebase tracking
            new FireBaseTracking().logEvent(requireContext(), "kham_pha_doi_ngay_detail");
            // The detail screen opens only from the wrapper's callback; returning null is needed
            // for the Kotlin Unit-returning function type when it is called from Java.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "changeDateFull", () -> {
                openDetailDateChange();
                return null;
            });
        }
    }

    /**
     * Tải native banner quảng cáo
     */
    private void loadNativeBanner() {
        changeDateAdsNb.showNativeAd(getViewLifecycleOwner(), "changeDateNativeBanner");
    }

    /**
     * Mo man hinh chi tiet cua ngay duong dang chon
     */
    private void openDetailDateChange() {
        int ngayHienTai = solarDay.get(Calendar.DAY_OF_MONTH);
        // The month is sent zero-based, as Calendar stores it, not as 1..12.
        int thangHienTai = solarDay.get(Calendar.MONTH);
        int namHienTai = solarDay.get(Calendar.YEAR);

        Intent dayChange = new Intent(context, DetailMonthlyCalendarActivity.class);
        dayChange.putExtra("jeyintentngay", ngayHienTai);
        dayChange.putExtra("jeyintentthang", thangHienTai);
        dayChange.putExtra("jeyintentnam", namHienTai);
        startActivity(dayChange);
    }

    /**
     * Set text cho ngay am va ngay duong
     */
    @SuppressLint("SetTextI18n")
    private void setDayText() {
        // The weekday comes from solarDay, but day, month and year come from the wheel indices
        // (index + 1, and index + mMinYear), so the wheels must already match solarDay.
        txvSolarDayText.setText(ConvertLunarCalendar.getDayOfWeek(solarDay.get(Calendar.DAY_OF_WEEK)) + ", ngày " + (wheelSolarDay.getCurrentItem() + 1) + ", tháng " + (wheelSolarMonth.getCurrentItem() + 1) + ", năm " + (wheelSolarYear.getCurrentItem() + mMinYear));
        // Prints the lunar date as day/month/year, straight from lunarDay.
        txvLunarDayText.setText("Âm Lịch " + lunarDay[0] + "/" + lunarDay[1] + "/" + lunarDay[2]);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Fires while a wheel is still moving, so the bold highlight follows the wheel before any
        // conversion; the cast holds because all six wheels are given DateNumericAdapter
        // instances.
        DateNumericAdapter.updateCurrentValue((DateNumericAdapter) wheel.getViewAdapter(), newValue);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Su kien khi scroll ket thuc se dong bo lai ngay am hoac ngay duong theo wheel vua chon
     *
     * @param wheel WheelView
     *
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Only the row that was moved is converted; all three of its wheels are read, with day and
        // month taken as index + 1 and the year as index + mMinYear.
        if (wheel == wheelSolarDay || wheel == wheelSolarMonth || wheel == wheelSolarYear) {
            //change lunar
            changeLunarDay(wheelSolarDay.getCurrentItem() + 1, wheelSolarMonth.getCurrentItem() + 1, wheelSolarYear.getCurrentItem() + mMinYear);
        } else if (wheel == wheelLunarDay || wheel == wheelLunarMonth || wheel == wheelLunarYear) {
            //change solar
            changeSolarDay(wheelLunarDay.getCurrentItem() + 1, wheelLunarMonth.getCurrentItem() + 1, wheelLunarYear.getCurrentItem() + mMinYear);
        }
    }

    /**
     * Chuyen ngay duong -> am
     *
     * @param day   int
     * @param month int
     * @param year  int
     */
    private void changeLunarDay(int day, int month, int year) {
        // A day past the end of the chosen month (31 with February) is brought back to its last
        // day, on the wheel too, and the day wheel holds that month's days.
        solarDay.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 before month and year so that a day such as 31 cannot roll over into
        // the next month when getActualMaximum computes the date; 31 with February would otherwise
        // land in March.
        solarDay.set(Calendar.MONTH, month - 1);
        solarDay.set(Calendar.YEAR, year);
        int maxDaysSolarInMonth = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.min(day, maxDaysSolarInMonth);
        solarDay.set(Calendar.DAY_OF_MONTH, day);
        // Solar2Lunar takes a 1-based month, the same as the value read from the wheel.
        lunarDay = ConvertLunarCalendar.Solar2Lunar(day, month, year);
        // The adapter is rebuilt because the month length can change, for example from 31 days to
        // 28, which shortens the day wheel.
        mSolarDayAdapter = new DateNumericAdapter(context, 1, maxDaysSolarInMonth, day - 1);
        wheelSolarDay.setViewAdapter(mSolarDayAdapter);
        wheelSolarDay.setCurrentItem(day - 1, false);
        // The highlight indices are updated before the lunar wheels move, so the new positions are
        // drawn in bold.
        DateNumericAdapter.updateCurrentValue(mLunarDayAdapter, lunarDay[0] - 1);
        DateNumericAdapter.updateCurrentValue(mLunarMonthAdapter, lunarDay[1] - 1);
        DateNumericAdapter.updateCurrentValue(mLunarYearAdapter, lunarDay[2] - mMinYear);
        wheelLunarDay.setCurrentItem(lunarDay[0] - 1, false);
        wheelLunarMonth.setCurrentItem(lunarDay[1] - 1, false);
        wheelLunarYear.setCurrentItem(lunarDay[2] - mMinYear, false);
        setDayText();
    }

    /**
     * Chuyen ngay am -> duong
     *
     * @param day   int
     * @param month int
     * @param year  int
     */
    private void changeSolarDay(int day, int month, int year) {
        // The lunar row is taken as chosen, even day 30, and becomes the new lunarDay.
        lunarDay[0] = day;
        lunarDay[1] = month;
        lunarDay[2] = year;
        int[] result = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
        // All three fields are set before any read, so the calendar works out the date once from
        // the final values.
        solarDay.set(Calendar.DAY_OF_MONTH, result[0]);
        solarDay.set(Calendar.MONTH, result[1] - 1);
        solarDay.set(Calendar.YEAR, result[2]);

        int maxDaysSolarInMonth = solarDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The solar day wheel is rebuilt for the converted month's length, with the converted day
        // highlighted.
        mSolarDayAdapter = new DateNumericAdapter(context, 1, maxDaysSolarInMonth, solarDay.get(Calendar.DAY_OF_MONTH) - 1);
        wheelSolarDay.setViewAdapter(mSolarDayAdapter);

        // Month and year keep their adapters; only the highlighted index moves.
        DateNumericAdapter.updateCurrentValue(mSolarMonthAdapter, solarDay.get(Calendar.MONTH));
        DateNumericAdapter.updateCurrentValue(mSolarYearAdapter, solarDay.get(Calendar.YEAR) - mMinYear);

        // Month and year indices use the same zero-based mapping as initData.
        wheelSolarDay.setCurrentItem(solarDay.get(Calendar.DAY_OF_MONTH) - 1, false);
        wheelSolarMonth.setCurrentItem(solarDay.get(Calendar.MONTH), false);
        wheelSolarYear.setCurrentItem(solarDay.get(Calendar.YEAR) - mMinYear, false);
        // Both text lines are refreshed once both rows are in place.
        setDayText();
    }

    /**
     * Adapter for numeric wheels. Highlights the current value.
     */
    public static class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int currentItem;
        // Index of item to be highlighted
        public int currentValue;

        /**
         * A negative current index falls back to a highlight at 0; for example, -1 highlights the
         * first item.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            currentValue = 0;

            if (current >= 0) {
                currentValue = current;
            }

            setTextSize(16);
        }

        /**
         * Static entry point through which the fragment reaches the private setter.
         */
        static void updateCurrentValue(DateNumericAdapter adapter, int newValue) {
            adapter.setCurrentValue(newValue);
        }

        /**
         * Set toi gia tri hien tai
         */
        private void setCurrentValue(int newValue) {
            // Both notifications are sent after the value is stored, so the wheel redraws its
            // items with the new highlight.
            currentValue = newValue;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            // currentItem is the index last passed to getItem; only the item whose index equals
            // currentValue is drawn bold in black.
            if (currentItem == currentValue) { // calendar date
                view.setTextColor(Color.BLACK);
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                // ARGB black with alpha 0x60, about 38% opacity, for items that are not
                // highlighted.
                view.setTextColor(0x60000000);
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The index is stored before delegating, so a configureTextView call made while this
            // item is built compares the right index.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
