/*
 * Shows a swipeable month calendar during onboarding and fills a panel with solar and lunar
 * details for the chosen day. A tap on the grid or a pick in the date dialog writes that day into
 * the shared mCurrentCalendar, moves the grid, and starts a background load through
 * TabMonthlyCalendarViewModel. updateDateInfo then draws the panel from the view model's LiveData.
 * onPostInit reads both the view model set in onSetupComplete and mCurrentCalendar set in
 * setupFirstFragment, so those must run before it. A details button opens the day-detail screen
 * for the current date, a native ad is shown once unless a premium flag is set, and back actions
 * are logged before the activity finishes.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseTwo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.milerix.sdk.view.XsNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import hirondelle.date4j.DateTime;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.pelvaro.lich365.base.models.MonthlyCalendarModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.ui.main.tab.month_calender.MonthlyCalendarFragment;
import net.pelvaro.lich365.ui.main.tab.month_calender.TabMonthlyCalendarViewModel;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;

public class CalendarActivity extends BaseActivity {

    private AppBarLayout layoutCalendarToolBar;
    private TextView btnDatePicker, tvWeekdaysSolar, tvDateMonthYearSolar, tvDateMonthYearLunar, tvCanChiDay, tvCanChiMonthLunar, tvCanChiYearLunar, tvDateType;
    private ImageView imvBack, btnIconAddEvent, imgDateType;
    private CaldroidFragment caldroidFragment;
    private ProgressBar progressBarLoadingCalendar;
    private TextView btnDetailBeautifulDay;
    private ProgressBar progressBarLoadingEvent;
    private TabMonthlyCalendarViewModel tabMonthlyCalendarViewModel;
    private boolean isFirstLaunch = false;
    private boolean isFirstShow = false;
    /**
     * Selected day, changed in place by grid taps and the date dialog. The dialog holds this same
     * reference, and every info load and the detail intent read from it.
     */
    private Calendar mCurrentCalendar;
    private int positionInit = 3;

    private RelativeLayout layoutToolbar;
    private NestedScrollView layoutNestedScroll;
    private LinearLayout layoutUpComingEventList;
    private ArrayList<View> mEventView = new ArrayList<>();

    private XsNativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerAdHome;

    /**
     * Set on the first call to loadNativeAdsBanner, so the ad is requested at most once per
     * activity instance.
     */
    private boolean isShowAds = false;
    /**
     * Built on the first tap of the date button and reused after that.
     */
    private ChooseDateDialog mChooseDateDialog;

    private void hideLoadingCalendar() {
        progressBarLoadingCalendar.setVisibility(View.GONE);
    }

    /**
     * Builds the Caldroid grid opened on the current month, attaches listeners that keep
     * mCurrentCalendar and the header label in step with it, and swaps it into the calendar
     * container.
     */
    private void setupCalendarFragment() {

        caldroidFragment = new MonthlyCalendarFragment();

        Bundle args = new Bundle();
        Calendar mCal = Calendar.getInstance();

        // Caldroid takes a one-based month while Calendar.MONTH is zero-based, so in March the
        // grid receives 3.
        args.putInt("month", mCal.get(Calendar.MONTH) + 1);
        args.putInt("year", mCal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        caldroidFragment.setArguments(args);
        caldroidFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // Clearing first leaves only the tapped day highlighted, and refreshView redraws
                // the grid so the change shows.
                caldroidFragment.clearSelectedDates();
                caldroidFragment.setSelectedDate(date);
                caldroidFragment.refreshView();
                // Copies the tapped instant into the shared calendar before the load, which reads
                // its fields.
                mCurrentCalendar.setTimeInMillis(date.getTime());
                rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Moves the grid to the first day of the reported month and puts that month and
                // year on the header button, so month 5 shows as the prefix followed by "5 - " and
                // the year.
                caldroidFragment.moveToDateTime(new DateTime(year, month, 1, 0, 0, 0, 0));
                String monthYear = "Tháng " + month + " - " + year;
                btnDatePicker.setText(monthYear);
            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {}

        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_monthly_calendar, caldroidFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss does not throw if the activity state was already saved, which
        // can happen because this runs from a delayed callback.
        transaction.commitAllowingStateLoss();
        // The spinner hides 500 ms after the commit. With the delay in createMonthlyCalendar, it
        // stays visible for about one second in total.
        new Handler().postDelayed(() -> {
            hideLoadingCalendar();
        }, 500);
    }

    /**
     * Copies the model's prepared strings into the info panel. A null model leaves the panel
     * unchanged.
     */
    private void updateDateInfo(MonthlyCalendarModel monthlyCalendarModel) {
        if (monthlyCalendarModel != null) {
            tvWeekdaysSolar.setText(monthlyCalendarModel.getTvWeekdaysSolar());
            tvDateMonthYearSolar.setText(monthlyCalendarModel.getTvDateMonthYearSolar());
            tvDateMonthYearLunar.setText(monthlyCalendarModel.getTvDateMonthYearLunar());
            tvCanChiDay.setText(monthlyCalendarModel.getTvCanChiDay());
            tvCanChiMonthLunar.setText(monthlyCalendarModel.getTvCanChiMonthLunar());
            tvCanChiYearLunar.setText(monthlyCalendarModel.getTvCanChiYearLunar());
            // A date type of 1 shows the ic_hoangdao icon with its own label color, and 2 shows
            // the ic_hacdao icon. Any other value hides the icon and shows the plain-day label in
            // the same gray as type 2.
            if (monthlyCalendarModel.getDateType() == 1) {
                imgDateType.setVisibility(View.VISIBLE);
                imgDateType.setImageResource(R.drawable.ic_hoangdao);
                tvDateType.setText("Ngày hoàng đạo");
                tvDateType.setTextColor(Color.parseColor("#FFBE00"));
            } else if (monthlyCalendarModel.getDateType() == 2) {
                imgDateType.setVisibility(View.VISIBLE);
                imgDateType.setImageResource(R.drawable.ic_hacdao);
                tvDateType.setText("Ngày hắc đạo");
                tvDateType.setTextColor(Color.parseColor("#868686"));
            } else {
                imgDateType.setVisibility(View.GONE);
                tvDateType.setText("Ngày thường");
                tvDateType.setTextColor(Color.parseColor("#868686"));
            }
        }
    }

    private void openDetailDayActivity() {
        Intent intent = new Intent();
        intent.setClass(this, DetailMonthlyCalendarActivity.class);
        intent.putExtra("jeyintentfromview", "key_qc_19");
        // The month extra is Calendar's zero-based value, so a day in March is sent as 2,
        // alongside the day of month and the year.
        intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DATE));
        intent.putExtra("jeyintentthang", mCurrentCalendar.get(Calendar.MONTH));
        intent.putExtra("jeyintentnam", mCurrentCalendar.get(Calendar.YEAR));
        startActivity(intent);

        new FireBaseTracking().logEvent(this, "on_boarding_lichthang_xemchitiet");
    }

    /**
     * Each call runs the view model's observable on a new thread and delivers the results to the
     * view model's observer on the main thread. The panel itself changes only through the LiveData
     * observed in onPostInit.
     */
    private void rxAndroidNewThreadLoadInfoSelected(Calendar cal) {
        Observable observableInfoSelectedDate = tabMonthlyCalendarViewModel.getObservableInfoSelectedDate(cal);
        observableInfoSelectedDate.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabMonthlyCalendarViewModel.getObserver());
    }

    /**
     * Opens the wheel date picker on the current selection. On a pick, the grid is re-highlighted
     * and moved to that month, and the day info is reloaded.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(CalendarActivity.this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new CallbackDateTime() {
                @Override
                public void getDate(int day, int month, int year) {
                    // Resetting the instant first stops the old time-of-day fields from carrying
                    // over into the picked date.
                    mCurrentCalendar.setTimeInMillis(0);
                    // The callback month is used here as Calendar's zero-based month and raised by
                    // one for DateTime below, so month 2 sets March and moves the grid to month 3.
                    mCurrentCalendar.set(year, month, day);
                    caldroidFragment.clearSelectedDates();
                    caldroidFragment.setSelectedDate(mCurrentCalendar.getTime());
                    caldroidFragment.refreshView();
                    caldroidFragment.moveToDateTime(new DateTime(year, month + 1, 1, 0, 0, 0, 0));
                    rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
                }
            });
        } else {
            // A reused dialog is handed the current calendar so it opens on the latest selection.
            mChooseDateDialog.setCalendar(mCurrentCalendar);
        }
        mChooseDateDialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void createMonthlyCalendar() {
        mCurrentCalendar = Calendar.getInstance();
        progressBarLoadingCalendar.setVisibility(View.VISIBLE);
        btnDatePicker.setText("Tháng " + (mCurrentCalendar.get(Calendar.MONTH) + 1)
            + " - " + mCurrentCalendar.get(Calendar.YEAR));
        new Handler().postDelayed(() -> {
            setupCalendarFragment();
        }, 500);
    }

    @Override
    public void setupFirstFragment() {

        // createMonthlyCalendar replaces this with another new instance, and that later instance
        // is the one onPostInit loads.
        mCurrentCalendar = Calendar.getInstance();
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
        createMonthlyCalendar();

        loadNativeAdsBanner();
    }

    @Override
    public void onPostInit() {
        // The observer is bound to this activity's lifecycle. The load that follows fills the
        // panel for the starting day.
        tabMonthlyCalendarViewModel.getMonthlyCalendarLiveData().observe(this, model -> updateDateInfo(model));
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
    }

    @Override
    public void initViews() {

        new FireBaseTracking().logEvent(this, "on_boarding_lichthang ");

        layoutCalendarToolBar = findViewById(R.id.layout_toolbar_calendar);
        imvBack = findViewById(R.id.img_icon_back);
        btnDatePicker = findViewById(R.id.btn_date);
        btnIconAddEvent = findViewById(R.id.imv_icon_add_event);
        layoutToolbar = findViewById(R.id.layout_toolbar);
        layoutNestedScroll = findViewById(R.id.layout_nested_scroll);
        progressBarLoadingCalendar = findViewById(R.id.progress_bar);
        tvWeekdaysSolar = findViewById(R.id.tv_weekdays_solar);
        tvDateMonthYearSolar = findViewById(R.id.tv_date_month_year_solar);
        tvDateMonthYearLunar = findViewById(R.id.tv_date_month_year_lunar);
        tvCanChiDay = findViewById(R.id.tv_can_chi_day);
        tvCanChiMonthLunar = findViewById(R.id.tv_can_chi_month_lunar);
        tvCanChiYearLunar = findViewById(R.id.tv_can_chi_year_lunar);
        imgDateType = findViewById(R.id.img_date_type);
        tvDateType = findViewById(R.id.tv_date_type);
        btnDetailBeautifulDay = findViewById(R.id.btn_detail_beautiful_day);
        layoutUpComingEventList = findViewById(R.id.layout_up_coming_event_list);
        progressBarLoadingEvent = findViewById(R.id.progress_bar_loading_event);

        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);

        // The activity itself is the click listener, and onClick tells the three views apart by
        // reference.
        imvBack.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnDetailBeautifulDay.setOnClickListener(this);
    }

    @Override
    public void onSetupComplete() {
        // onPostInit calls into this view model, so it must be assigned here before that call.
        tabMonthlyCalendarViewModel = ViewModelProviders.of(this).get(TabMonthlyCalendarViewModel.class);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;

            // If either premium flag is set, both the native ad and the banner container are
            // hidden. Otherwise only the native ad view is shown and loaded under the placement
            // lichThangOnboard, and the banner container keeps its layout state.
            if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                layoutGoogleNativeAdView.showNativeAd(this, "lichThangOnboard");
            } else {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as the back icon, then closes the screen.
        new FireBaseTracking().logEvent(CalendarActivity.this, "on_boarding_lichthang_thongtinback");
        finish();
    }

    @Override
    public void onClick(View view) {
        // These are separate checks, not else-if, but because the views are distinct, at most one
        // branch runs per click.
        if (view == btnDatePicker) {
            showDialogDateOfBirth();
        }

        if (view == btnDetailBeautifulDay) {
            openDetailDayActivity();
        }

        if (view == imvBack) {
            new FireBaseTracking().logEvent(CalendarActivity.this, "on_boarding_lichthang_thongtinback");
            finish();
        }
    }

    /**
     * All four ratio variants return the same layout, so this screen does not change with the
     * screen's aspect ratio.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_calendar_month;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_calendar_month;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_calendar_month;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_calendar_month;
    }
}
