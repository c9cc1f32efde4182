/*
 * Shows a month calendar with details of the selected day, a paged list of upcoming events and an
 * ad slot, and opens a day-detail screen. The view works through TabMonthlyCalendarViewModel:
 * setViewModelProviders must run first, observeDataLiveData then routes its two LiveData streams
 * to applyMonthlyModel and renderEvents, and openForTheFirstTime starts the loads once. Picking a
 * date in the Caldroid grid or in the wheel dialog writes the shared mCurrentCalendar and runs an
 * Rx query for that date off the main thread. The hosting context is cast to Activity,
 * FragmentActivity and LifecycleOwner, so it must be all three.
 */
package net.pelvaro.lich365.View.Extension.MainView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import hirondelle.date4j.DateTime;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.Main.MonthlyCalendarModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.CalendarTools;
import net.pelvaro.lich365.View.Activity.Detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ItemSuKienSapToiView;
import net.pelvaro.lich365.View.Fragment.Custom.MonthlyCalendarFragment;
import net.pelvaro.lich365.ViewModel.TabMonthlyCalendarViewModel;

public class MonthlyCalendarView extends BaseView {

    private TextView btnDatePicker;
    private ImageView btnIconAddEvent;
    private ProgressBar progressBarLoadingCalendar;
    private ChooseDateDialog mChooseDateDialog;
    /**
     * Guards openForTheFirstTime so the data loads and delayed tasks run only on its first call.
     */
    private boolean isFirstLaunch = false;
    /**
     * Guards loadNativeAds so an ad is requested at most once per view instance.
     */
    private boolean isFirstShow = false;
    //  View
    private CaldroidFragment caldroidFragment;

    //  layout
    private RelativeLayout layoutToolbar,layoutBannerOffline;
    private NestedScrollView layoutNestedScroll;
    private NativeAdView layoutGoogleNativeAdView,googleNativeAd;

    //  layout -> content AC
    private TextView tvWeekdaysSolar;
    private TextView tvDateMonthYearSolar,tvDateMonthYearLunar;
    private TextView tvCanChiDay,tvCanChiMonthLunar,tvCanChiYearLunar;
    private ImageView imgDateType;
    private TextView tvDateType;
    private TextView btnDetailBeautifulDay;

    //  layout -> event list up coming
    private LinearLayout layoutUpComingEventList;
    private ProgressBar progressBarLoadingEvent;
    /**
     * Index in mEventView of the next event view to append on scroll; it starts at 3 because
     * initRecycleView adds the first three views up front.
     */
    private int positionInit = 3;
    /**
     * Holds a view for every upcoming event, built in one pass, while only a prefix of them is
     * attached to layoutUpComingEventList at any time.
     */
    private ArrayList<View> mEventView = new ArrayList<>();

    private boolean isShowAds = false;

    private TabMonthlyCalendarViewModel tabMonthlyCalendarViewModel;
    private Context mContext;
    /**
     * Shared by date selection, the wheel dialog, the Rx query and the detail intents, so all of
     * them act on one selected day.
     */
    private Calendar mCurrentCalendar;       //Currently selected date

    public MonthlyCalendarView(Context context) {
        super(context);
        // mContext is set before initView because initView already passes it to ScreenUtils for
        // the toolbar padding.
        mContext = context;
        initView(context, null);
    }

    public MonthlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout directly to this view, so the
        // findViewById calls below search the inflated tree.
        View view = mLayoutInflater.inflate(R.layout.fragment_tab_monthly_calendar, this);
        ButterKnife.bind(this,view);

        btnDatePicker = view.findViewById(R.id.btn_date);
        btnIconAddEvent = view.findViewById(R.id.imv_icon_add_event);

        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        layoutNestedScroll = view.findViewById(R.id.layout_nested_scroll);
        progressBarLoadingCalendar = view.findViewById(R.id.progress_bar);

        tvWeekdaysSolar = view.findViewById(R.id.tv_weekdays_solar);
        tvDateMonthYearSolar = view.findViewById(R.id.tv_date_month_year_solar);
        tvDateMonthYearLunar = view.findViewById(R.id.tv_date_month_year_lunar);
        tvCanChiDay = view.findViewById(R.id.tv_can_chi_day);
        tvCanChiMonthLunar = view.findViewById(R.id.tv_can_chi_month_lunar);
        tvCanChiYearLunar = view.findViewById(R.id.tv_can_chi_year_lunar);
        imgDateType = view.findViewById(R.id.img_date_type);
        tvDateType = view.findViewById(R.id.tv_date_type);
        btnDetailBeautifulDay = view.findViewById(R.id.btn_detail_beautiful_day);

        layoutUpComingEventList = view.findViewById(R.id.layout_up_coming_event_list);
        progressBarLoadingEvent = view.findViewById(R.id.progress_bar_loading_event);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad_tab_monthly_calendar);
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);

        btnIconAddEvent.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnDetailBeautifulDay.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, layoutToolbar);
        mCurrentCalendar = Calendar.getInstance();
        progressBarLoadingCalendar.setVisibility(VISIBLE);
        // Calendar.MONTH is zero-based, so one is added for display; in January MONTH is 0 and the
        // label shows 1 with the year.
        btnDatePicker.setText("Tháng " + (mCurrentCalendar.get(Calendar.MONTH)+1) + " - " + mCurrentCalendar.get(Calendar.YEAR));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Clicks are told apart by comparing the view reference with each button that registered
        // this view as its listener in initView.
        if (view == btnDatePicker) {
            showDialogDateOfBirth();
        }
        else if (view == btnDetailBeautifulDay) {
            FireBaseTracking.getInstance(mContext).logEvent("lich_thang_xem_chi_tiet");
            openDetailDayActivity();
        }
        else if (view == btnIconAddEvent) {
            createOneMoreEventActivity();
        }
    }

    /**
     * Adding events is not available yet, so only a notice is shown
     */
    private void createOneMoreEventActivity() {
        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_them_su_kien");
        Toast.makeText(mContext, "Tính năng Thêm Sự Kiện đang được phát triển!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setViewModelProviders(Activity activity) {
        // Requires mContext to be a FragmentActivity, so the model is scoped to the hosting
        // activity rather than to this view; every other method that uses the model depends on
        // this call having run.
        tabMonthlyCalendarViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(TabMonthlyCalendarViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void observeDataLiveData(Activity activity) {
        // Both observers are tied to the host lifecycle, so they only deliver while the activity
        // is active and are removed when it is destroyed.
        tabMonthlyCalendarViewModel.getMonthlyCalendarLiveData().observe((LifecycleOwner) mContext, monthlyCalendarModel -> {
            applyMonthlyModel(monthlyCalendarModel);
        });
        tabMonthlyCalendarViewModel.getSortEventListLiveData().observe((LifecycleOwner) mContext, list -> {
            renderEvents(list);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        // The calendar fragment is built after a 500 ms delay, so caldroidFragment is still null
        // until then, while the selected-day query below starts at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupCaldroidFragment();
            }
        },500);
        rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
    }

    /**
     * Get height navigation bar
     */
    private int getNavigationBarHeight(){
        // The same DisplayMetrics object is filled twice: first with the usable height, which
        // excludes system decorations, then with the real physical height.
        DisplayMetrics metrics = new DisplayMetrics();

        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int usableHeight = metrics.heightPixels;

        ((Activity)mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int realHeight = metrics.heightPixels;

        // The difference is taken as the navigation bar height; for example a real height of 2400
        // and a usable height of 2280 give 120 pixels, and anything not larger gives 0.
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * Method is used to check whether the device has a NavBar.
     * @param resources get resources
     * @return the resources has a NavBar.
     */
    public boolean showNavigationBar(Resources resources)
    {
        // Looks up a system boolean resource by name; getIdentifier returns 0 when it is not
        // found, and then the method returns false without reading it.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    private void initRecycleView(List<EventModel> list) {
        // The progress bar stays visible while more events remain to be paged in, and is hidden
        // here only when fewer than three events exist.
        progressBarLoadingEvent.setVisibility(VISIBLE);

        // A fresh list replaces the old one, but positionInit is not touched here, so paging
        // continues from its current value.
        mEventView = new ArrayList<>();
        for (int i = 0 ; i < list.size() ; i++) {
            ItemSuKienSapToiView view = new ItemSuKienSapToiView(mContext);
            view.setSuKienModel(list.get(i));
            mEventView.add(view);
        }

        // Up to the first three events are shown at once; the rest are paged in by
        // onEventListScrolled.
        for (int i = 0 ; i < Math.min(3, mEventView.size()) ; i++) {
            layoutUpComingEventList.addView(mEventView.get(i));
        }
        // With exactly three events the progress bar stays visible until the first scroll to the
        // bottom takes the else branch of onEventListScrolled and hides it.
        if (mEventView.size() < 3) progressBarLoadingEvent.setVisibility(GONE);

        // Each call installs a new listener, which replaces any earlier one on the scroll view.
        layoutNestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onEventListScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    /**
     * Hide Loading Calendar
     */
    private void hideCalendarLoading(){
        progressBarLoadingCalendar.setVisibility(GONE);
    }

    /**
     * Setup Calendar View
     */
    private void setupCaldroidFragment() {
        // The fragment gets 1-based month numbers, so Calendar.MONTH is offset by one as in the
        // toolbar label.
        caldroidFragment = new MonthlyCalendarFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        // A fixed six-week grid keeps the calendar height the same from month to month.
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);

        final CalendarListener listener = new CalendarListener();
        caldroidFragment.setCaldroidListener(listener);

        // Attach to the activity
        FragmentTransaction t = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        t.replace(R.id.layout_monthly_calendar, caldroidFragment);
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the delayed transaction go through even if the activity has
        // already saved its state, at the cost of that change not being restored.
        t.commitAllowingStateLoss();

        // The loading spinner is hidden a further 500 ms after the transaction, about one second
        // after initDataDefault, with no check that the grid has finished drawing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideCalendarLoading();
            }
        },500);
    }

    @SuppressLint("SetTextI18n")
    private void applyMonthlyModel(MonthlyCalendarModel model) {
        // A null model leaves every field showing its previous values.
        if (model != null) {
            tvWeekdaysSolar.setText(model.getTvWeekdaysSolar());
            tvDateMonthYearSolar.setText(model.getTvDateMonthYearSolar());
            tvDateMonthYearLunar.setText(model.getTvDateMonthYearLunar());
            tvCanChiDay.setText(model.getTvCanChiDay());
            tvCanChiMonthLunar.setText(model.getTvCanChiMonthLunar());
            tvCanChiYearLunar.setText(model.getTvCanChiYearLunar());
            // Date type 1 and type 2 each show their own icon and label color; any other value
            // hides the icon and keeps the gray color used by type 2.
            if (model.getDateType() == 1) {
                imgDateType.setVisibility(VISIBLE);
                imgDateType.setImageResource(R.drawable.ic_hoangdao);
                tvDateType.setTextColor(Color.parseColor("#FFBE00"));
            } else if (model.getDateType() == 2) {
                imgDateType.setVisibility(VISIBLE);
                imgDateType.setImageResource(R.drawable.ic_hacdao);
                tvDateType.setTextColor(Color.parseColor("#868686"));
            } else {
                imgDateType.setVisibility(GONE);
                tvDateType.setTextColor(Color.parseColor("#868686"));
            }
        }
    }

    private void renderEvents(ArrayList mList) {
        // A null list is ignored; any non-null list, even an empty one, rebuilds the event views.
        if (mList != null){
            initRecycleView(mList);
        }
    }

    /**
     * Class implement Caldroid Listener
     */
    private class CalendarListener extends CaldroidListener {

        @Override
        public void onSelectDate(Date date, View view) {
            // Clearing first keeps a single highlighted date, and refreshView redraws the grid so
            // the new highlight appears.
            caldroidFragment.clearSelectedDates();
            caldroidFragment.setSelectedDate(date);
            caldroidFragment.refreshView();
            // The selected date is copied into the shared calendar before the query, so the detail
            // screen and the wheel dialog see the same day.
            mCurrentCalendar.setTimeInMillis(date.getTime());

            rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
        }

        @Override
        public void onChangeMonth(int month, int year) {
            // Caldroid reports a 1-based month, which DateTime also uses, so it is passed through
            // unchanged and the view moves to the first day of that month.
            caldroidFragment.moveToDateTime(new DateTime(year,month,1,0,0,0,0));
            // Here the month is already 1-based, so unlike initView no offset is added to the
            // label.
            btnDatePicker.setText("Tháng " + month + " - " + year);
        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onCaldroidViewCreated() {
        }
    }

    // Loads the next batch of upcoming events once the scroll reaches the bottom
    private void onEventListScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll is at the bottom when scrollY equals the content height minus the viewport
        // height; only then is another batch attached.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

            progressBarLoadingEvent.setVisibility(VISIBLE);
            // Loads eight views while more than eight remain past positionInit, otherwise all the
            // rest; with 20 events the scrolls add 3 to 10, then 11 to 18, then 19, and the last
            // one hides the progress bar.
            if (positionInit < mEventView.size() - 8) {
                int positionEnd = positionInit + 8;
                for (int i = positionInit; i < positionEnd ; i++) {
                    // positionInit rises with each added view, so it always indexes the next
                    // unattached view and ends one past the last view added.
                    layoutUpComingEventList.addView(mEventView.get(positionInit));
                    positionInit++;
                }
            } else {
                // When every view is already attached this loop adds nothing, and only the
                // progress bar is hidden again.
                int countList = mEventView.size();
                for (int i = positionInit; i < countList ; i++) {
                    layoutUpComingEventList.addView(mEventView.get(positionInit));
                    positionInit++;
                }
                progressBarLoadingEvent.setVisibility(GONE);
            }
        }
    }

    public String getZodiacHour(String nameDay) {
        // The day name is parsed into a Calendar by CalendarTools, formatted as zodiac hours, then
        // passed through the detail activity's HTML conversion.
        CalendarTools calendarTools = new CalendarTools(getContext());
        Calendar calendar = calendarTools.toCalendarDate(nameDay);
        String south = calendarTools.formatZodiacHour(calendar);
        return DetailMonthlyCalendarActivity.convertToStringHtml(south);
    }

    private void openDetailDayActivity() {
        // Premium users go straight to the detail screen; the others see an interstitial first,
        // and each outcome below ends by opening the same screen.
        if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
            Intent intent = new Intent(mContext, DetailMonthlyCalendarActivity.class);
            intent.putExtra("jeyintentfromview", "key_qc_19");
            // The month extra is Calendar.MONTH and is therefore zero-based, unlike the 1-based
            // months given to Caldroid.
            intent.putExtra("jeyintentngay",mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
            intent.putExtra("jeyintentthang",mCurrentCalendar.get(Calendar.MONTH));
            intent.putExtra("jeyintentnam",mCurrentCalendar.get(Calendar.YEAR));
            mContext.startActivity(intent);
        } else {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void loadedInterstitialAd() {
                }

                @Override
                public void loadingFailedInterstitialAd() {
                    if (NetworkUtils.isNetworkAvailable(mContext))
                        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_detail_failed_full_ad");
                    else
                        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_detail_failed_full_ad");
                    // The remote config delay is in seconds; a value of 30 gives 30000 ms between
                    // cross-promotion screens.
                    long timeDelay = (RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L);
                    // MyApplication.mStartDelayFullAdsTime is shared by the whole app, so a cross
                    // screen shown from any view resets the wait for this one too.
                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= timeDelay){
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        // The detail screen opens whether the cross-promotion screen is clicked or
                        // closed.
                        new InterstitialCrossView(mContext, (Activity) mContext,new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                Intent intent = new Intent(mContext, DetailMonthlyCalendarActivity.class);
                                intent.putExtra("jeyintentfromview", "key_qc_19");
                                intent.putExtra("jeyintentngay",mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
                                intent.putExtra("jeyintentthang",mCurrentCalendar.get(Calendar.MONTH));
                                intent.putExtra("jeyintentnam",mCurrentCalendar.get(Calendar.YEAR));
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                Intent intent = new Intent(mContext, DetailMonthlyCalendarActivity.class);
                                intent.putExtra("jeyintentfromview", "key_qc_19");
                                intent.putExtra("jeyintentngay",mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
                                intent.putExtra("jeyintentthang",mCurrentCalendar.get(Calendar.MONTH));
                                intent.putExtra("jeyintentnam",mCurrentCalendar.get(Calendar.YEAR));
                                mContext.startActivity(intent);
                            }
                        }).show();
                    } else {
                        // Within the delay window no cross screen is shown and the detail screen
                        // opens directly.
                        Intent intent = new Intent(mContext, DetailMonthlyCalendarActivity.class);
                        intent.putExtra("jeyintentfromview", "key_qc_19");
                        intent.putExtra("jeyintentngay",mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
                        intent.putExtra("jeyintentthang",mCurrentCalendar.get(Calendar.MONTH));
                        intent.putExtra("jeyintentnam",mCurrentCalendar.get(Calendar.YEAR));
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void showedInterstitialAd() {
                    FireBaseTracking.getInstance(mContext).logEvent("lich_thang_detail_showed_full_ad");
                }

                @Override
                public void closeInterstitialAd() {
                    // Closing a shown interstitial is what continues on to the detail screen;
                    // loading it alone does nothing.
                    Intent intent = new Intent(mContext, DetailMonthlyCalendarActivity.class);
                    intent.putExtra("jeyintentfromview", "key_qc_19");
                    intent.putExtra("jeyintentngay",mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
                    intent.putExtra("jeyintentthang",mCurrentCalendar.get(Calendar.MONTH));
                    intent.putExtra("jeyintentnam",mCurrentCalendar.get(Calendar.YEAR));
                    mContext.startActivity(intent);
                }

                @Override
                public void clickInterstitialAd() {
                }
            });
        }
    }

    private void rxAndroidNewThreadLoadInfoSelected(Calendar calendar) {
        // The query runs on a new thread and its result is delivered on the main thread to the
        // observer supplied by the view model.
        Observable observable = tabMonthlyCalendarViewModel.getObservableInfoSelectedDate(calendar);
        observable = observable.subscribeOn(Schedulers.newThread());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(tabMonthlyCalendarViewModel.getObserver());
    }

    private void rxAndroidSchedulersIOInitData() {
        // Same threading as rxAndroidNewThreadLoadInfoSelected but loads the event list and month
        // data instead of one day's details.
        Observable observable = tabMonthlyCalendarViewModel.getObservableEventAndMonthlyCalendar();
        observable = observable.subscribeOn(Schedulers.newThread());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(tabMonthlyCalendarViewModel.getObserver());
    }

    private void showDialogDateOfBirth() {
        // The dialog is built once and reused; on later opens it is only reset to the current
        // selection.
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(getContext(),mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener((day, month, year) -> {
                // Resetting to the epoch first clears the fields set below from the previous
                // selection before the new date is written.
                mCurrentCalendar.setTimeInMillis(0);
                // The dialog gives a zero-based month, passed to Calendar as is and raised by one
                // for the 1-based DateTime used to move the grid.
                mCurrentCalendar.set(year,month,day);
                // Uses caldroidFragment, which exists only after the delayed setupCaldroidFragment
                // has run.
                caldroidFragment.clearSelectedDates();
                caldroidFragment.setSelectedDate(mCurrentCalendar.getTime());
                caldroidFragment.refreshView();
                caldroidFragment.moveToDateTime(new DateTime(year,month + 1,1,0,0,0,0));
                rxAndroidNewThreadLoadInfoSelected(mCurrentCalendar);
            });
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
        }
        mChooseDateDialog.show();
    }

    @Override
    public void openForTheFirstTime(Activity activity) {
        super.openForTheFirstTime(activity);
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            // Event and month data are loaded 500 ms after the selected-day query and the calendar
            // setup have been started.
            initDataDefault(activity);
            loadNativeAds();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rxAndroidSchedulersIOInitData();
                }
            },500);
        }
    }

    public void loadNativeAds() {
        if(!isFirstShow) {
            isFirstShow = true;
            // Premium users get both ad containers hidden; the others get a native ad, and on
            // failure or when offline a cross-promotion banner is shown in the offline layout.
            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutBannerOffline.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(VISIBLE);
                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(mContext, layoutGoogleNativeAdView);
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_showed_native_ad");
                    }

                    @Override
                    public void failedNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_failed_native_ad");
                        new NativeNormalCrossView(mContext,BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("lich_thang_failed_native_ad");
                        new NativeNormalCrossView(mContext,BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }
                });
            }
        }
    }

    public void reloadPremium(Context context) {
        // Only hides the ad containers; it never shows them again if the user is no longer
        // premium.
        if (SharedPreferencesUtils.isPremiumMonth(context) || SharedPreferencesUtils.isPremiumYear(context)) {
            layoutBannerOffline.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    /**
     * Set DisposableObserver rxJava
     */
    public void setDisposable() {
        // Delegates to the view model, which holds the Rx observer used by both queries.
        tabMonthlyCalendarViewModel.setDisposable();
    }
}
