/*
 * Lets the user pick a solar birth date on three wheels, converts it to a lunar date and its can
 * and chi parts, and slides in XongDatResultView with that pair. initData seeds a Calendar from
 * the shared MyApplication.checkDateOfBirthDefault string, and initdata then builds the month and
 * year adapters and calls updateDays. updateDays rebuilds the day adapter and re-applies the
 * highlighted value on all three wheels whenever the month or year changes. showXongDatResult
 * reads the wheels, writes the chosen date back to the shared default and animates the result view
 * in, and onDestroy restores the default string.
 */
package net.pelvaro.lich365.ui.broke_ground;

import android.animation.Animator;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.AfterInterAdAction;

/**
 * Xong Dat fragment
 */
public class BrokeGroundFragment extends BaseFragment {
    /**
     * Zero-padded labels for the month wheel; wheel index 0 to 11 is the Calendar.MONTH value, so
     * the label shown is index plus one.
     */
    private static final String[] solar_months = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    }; // 12

    public static final int INITIAL_INDEX = 0;

    private int iSolarMonth; // index of current month
    private int iSolarYear; // current year

    private DateArrayAdapter monthAdapter;
    private DateNumericAdapter dayAdapter;
    private DateNumericAdapter yearAdapter;
    private Calendar calendar;
    public WheelView wheelSolarYear;
    public WheelView wheelSolarMonth;
    public WheelView wheelSolarDay;
    public LinearLayout lineSolar;
    public TextView tvTitleDetail;
    public ImageView imgBack;
    public TextView tvTitleYear;
    public TextView tvDetailXongDat;
    public XongDatResultView xongDatResultView;
    public LinearLayout layoutToolbar;
    public XsNativeAdView adsNativeView;

    /**
     * Static entry point that runs showXongDatResultFromClick on the given fragment and hands back
     * its null Unit result.
     */
    public static Unit runShowXongDatResult(BrokeGroundFragment fragment) {
        return fragment.showXongDatResultFromClick();
    }

    private void bindViews(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        ImageView imgBackGround = view.findViewById(R.id.img_background);
        wheelSolarYear = view.findViewById(R.id.wheel_solar_year);
        wheelSolarMonth = view.findViewById(R.id.wheel_solar_month);
        wheelSolarDay = view.findViewById(R.id.wheel_solar_day);
        lineSolar = view.findViewById(R.id.llLineSolar);

        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        tvTitleYear = view.findViewById(R.id.tvTitleYear);
        tvDetailXongDat = view.findViewById(R.id.tvDetailXongDat);
        xongDatResultView = view.findViewById(R.id.xongDatResultView);
        adsNativeView = view.findViewById(R.id.broke_ground_ads_native);
    }

    /**
     * Shows the result and returns null in place of a Unit value.
     */
    private Unit showXongDatResultFromClick() {
        showXongDatResult();
        return null;
    }

    private void showXongDatResult() {
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_xong_dat_2022_detail");

        // Wheel positions are zero-based indexes, so day and month add 1 and the year adds 1900
        // because the year wheel starts at 1900; for example indexes 14, 2 and 93 give 15/3/1993.
        int solarDay = wheelSolarDay.getCurrentItem();
        int solarMonth = wheelSolarMonth.getCurrentItem();
        int solarYear = wheelSolarYear.getCurrentItem();
        int dom = solarDay + 1;
        int m = solarMonth + 1;

        int y = solarYear + 1900;

        int lunarDom = 0;
        int lunarMonth = 0;
        int lunarYear = 0;
        int longMonth = 0;

        // Solar2Lunar's first four elements are read as lunar day, month, year and a fourth value,
        // and all four go to CanChi in that order.
        int[] items = ConvertLunarCalendar.Solar2Lunar(dom, m, y);

        lunarDom = items[0];
        lunarMonth = items[1];
        lunarYear = items[2];
        longMonth = items[3];

        String[] itemsPersonDoiMenh = ConvertLunarCalendar.CanChi(lunarDom, lunarMonth, lunarYear, longMonth);

        // Only elements 4 and 5 of the CanChi result are used; joined by a space they form the key
        // that XongDatResultView compares with entry titles.
        String can = itemsPersonDoiMenh[4];
        String chi = itemsPersonDoiMenh[5];

        String canChi = can + " " + chi;

        String solarDate = dom + "/" + m + "/" + y;
        // Stored without zero padding. initData still parses it with dd/MM/yyyy, so the next
        // setup starts from this date until onDestroy resets it.
        MyApplication.checkDateOfBirthDefault = solarDate;
        // The result view is made visible when the 300 ms move starts so the motion is seen, and
        // refreshResult runs only once the move ends.
        MoveAnimator.translateLeft(xongDatResultView, ScreenUtils.getScreenWidth((Activity) context), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                xongDatResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                xongDatResultView.refreshResult(solarDate, canChi);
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
    public final int getLayoutId() {
        return R.layout.framgent_xong_dat;
    }

    @Override
    public final void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(sdf.parse(MyApplication.checkDateOfBirthDefault).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.calendar = calendar;
        initdata();
    }

    @Override
    public final void initView(View view) {
        bindViews(view);
        imgBack.setOnClickListener(this);
        tvDetailXongDat.setOnClickListener(this);

        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        tvDetailXongDat.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    /**
     * Each time the day wheel moves, its adapter's highlighted index follows the new position, so
     * the selected day is drawn orange and bold.
     */
    public final OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDayAdapterValue(wheelSolarDay);
        }
    };

    public final void updateDayAdapterValue(WheelView view) {
        DateNumericAdapter adapter = dayAdapter;
        applyValue(adapter, view.getCurrentItem());
    }

    public void closeXongDatResult() {
        xongDatResultView.closeResult();
    }

    public void initdata() {
        // One listener shared by the month and year wheels, because the day range depends on both
        // and must be rebuilt when either changes.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(wheelSolarYear, wheelSolarMonth, wheelSolarDay);
            }
        };

        //setup month
        iSolarMonth = calendar.get(Calendar.MONTH);
        // The month adapter starts by highlighting the same index the wheel is then set to.
        monthAdapter = new DateArrayAdapter(context, solar_months, iSolarMonth);
        wheelSolarMonth.setViewAdapter(monthAdapter);
        wheelSolarMonth.setCurrentItem(iSolarMonth);
        wheelSolarMonth.addChangingListener(listener);

        //setup year
        iSolarYear = calendar.get(Calendar.YEAR);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 1900 to the later of 2020 and the current year, and a year's index is
        // year minus 1900. A stored year outside that range gives an index outside the adapter.
        yearAdapter = new DateNumericAdapter(context, 1900, Math.max(2020, curYear), curYear - 1900);
        wheelSolarYear.setViewAdapter(yearAdapter);
        wheelSolarYear.setCurrentItem(iSolarYear - 1900);
        wheelSolarYear.addChangingListener(listener);

        //setup day
        updateDays(wheelSolarYear, wheelSolarMonth, wheelSolarDay);
        // DAY_OF_MONTH is one-based, so one is subtracted to get the index; this runs after
        // updateDays so the day adapter already covers the chosen month.
        wheelSolarDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);

        try {
            // Measuring with unspecified specs gives the wheel's natural height, which is split
            // into five rows; the band is one row tall with a top margin of two rows, so it sits
            // on the middle row, for example 50 px at 100 px down for a height of 250. Any
            // exception leaves the band's existing layout params.
            wheelSolarMonth.measure(0, 0);
            int MWidth = wheelSolarMonth.getMeasuredHeight() / 5;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, MWidth);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.rlSettingSolar);
            layoutParams.setMargins(0, MWidth * 2, 0, 0);
            lineSolar.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }
        loadNativeAd();
    }

    public final void updateDays(WheelView year, WheelView month, WheelView day) {
        // Day of month is set to 1 before year and month so that setting the month cannot roll
        // over; with a current date on the 31st and the month set to February, a lenient Calendar
        // would otherwise land in March.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 1900 + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // For example year index 124 and month index 1 give February 2024 with 29 days; a day
        // index of 30 gives min(29, 31) = 29 and index 28, keeping the day inside the new month.
        int maxDayofMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The new adapter first highlights index 0 because the Calendar's day is 1; the applyValue
        // call below moves the highlight to the actual selection.
        dayAdapter = new DateNumericAdapter(context, 1, maxDayofMonth, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        day.setViewAdapter(dayAdapter);
        int dayIndex = Math.min(maxDayofMonth, day.getCurrentItem() + 1);
        day.setCurrentItem(dayIndex - 1, true);
        day.addChangingListener(dayChangeListener);

        // Re-applies the current positions to all three adapters, so each one redraws with its
        // selected entry highlighted.
        applyValue(monthAdapter, month.getCurrentItem());
        applyValue(yearAdapter, year.getCurrentItem());
        applyValue(dayAdapter, day.getCurrentItem());
    }


    /**
     * Overload for numeric wheels; the DateArrayAdapter overload below does the same for the month
     * wheel.
     */
    public static void applyValue(DateNumericAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Adapter for numeric wheels. Highlights the current value.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int currentItem;
        // Index of item to be highlighted
        public int currentValue;

        /**
         * A negative current leaves currentValue at its default of 0, so index 0 is highlighted
         * until setCurrentValue changes it.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            // The item whose index equals currentValue is drawn orange in bold, and every other
            // item in color_luna at medium weight.
            if (currentItem == currentValue) {
                textView.setTextColor(ContextCompat.getColor(BrokeGroundFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(BrokeGroundFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        private void setCurrentValue(int value) {
            currentValue = value;
            // Both notifications are sent so that wheels listening for either kind of change
            // redraw their items with the new highlight.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int item, View convertView, ViewGroup parent) {
            // Records the index before the super call builds the view, so configureTextView
            // compares the index of the item being drawn.
            currentItem = item;
            return super.getItem(item, convertView, parent);
        }

    }

    public static void applyValue(DateArrayAdapter adapter, int value) {
        adapter.setCurrentValue(value);
    }

    /**
     * Adapter for string based wheel. Highlights the current value.
     */
    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        // Index of current item
        public int currentItem;
        // Index of item to be highlighted
        public int currentValue;

        /**
         * Same highlight rules as DateNumericAdapter, applied to string items.
         */
        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (currentItem == currentValue) {
                textView.setTextColor(ContextCompat.getColor(BrokeGroundFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(BrokeGroundFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        private void setCurrentValue(int value) {
            currentValue = value;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int item, View convertView, ViewGroup parent) {
            currentItem = item;
            return super.getItem(item, convertView, parent);
        }

    }

    public boolean isXongDatResultOpened() {
        // Counts as open only while VISIBLE; closeResult switches to GONE at the end of its slide,
        // so during the closing animation this still returns true.
        return xongDatResultView.getVisibility() == View.VISIBLE;
    }


    public void loadNativeAd() {
        // Uses the view lifecycle owner, which Fragment only provides while the fragment's view
        // exists.
        adsNativeView.showNativeAd(getViewLifecycleOwner(), "zodiacSecretNativeBanner");
    }

    @Override
    public void onClick(View view) {
        if (view == tvDetailXongDat) {
            // A detail tap is routed through the interstitial ad wrapper together with an
            // AfterInterAdAction built on this fragment and 0, not sent to showXongDatResult
            // directly.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "brokegroundFull", new AfterInterAdAction(this, 0));
        } else if (view == imgBack) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The default is a static field, so without this reset a later fragment instance would
        // still start from the last chosen date.
        MyApplication.checkDateOfBirthDefault = "01/01/1993";
    }
}
