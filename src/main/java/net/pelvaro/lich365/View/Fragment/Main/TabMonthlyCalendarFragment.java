/*
 * Shows a month calendar tab: a Caldroid month grid, solar, lunar and can-chi details for the
 * selected day, a paged list of upcoming events, a native ad, and a button that opens the day
 * detail screen. The view model supplies data through RxJava observables that run on background
 * threads and deliver to the view model's observer on the main thread, while two LiveData streams
 * are observed with CalendarObserver instances built from this fragment. mCurrentCalendar holds
 * the selected day and is shared by the grid's select callback, the wheel date dialog and the
 * detail launcher. It is created only in createMonthlyCalendarFirstLaunch, so that method has to
 * run before any of those paths. initObservers must run before initListeners, because
 * initListeners subscribes to the view model that initObservers obtains.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.ads.NativeAdLayout;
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
import net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.View.Extension.NativeAds.AdmobNativeAdsType1;
import net.pelvaro.lich365.View.Extension.NativeAds.FacebookNativeBannerAdsType1;
import net.pelvaro.lich365.View.Extension.ViewGroup.ItemSuKienSapToiView;
import net.pelvaro.lich365.View.Fragment.Custom.MonthlyCalendarFragment;
import net.pelvaro.lich365.ViewModel.TabMonthlyCalendarViewModel;

import unnamed.CalendarObserver;

public class TabMonthlyCalendarFragment extends NewBaseFragment {

    private TextView btnDatePicker;
    private ImageView btnIconAddEvent;
    private RelativeLayout layoutToolbar;
    private NestedScrollView layoutNestedScroll;
    private ProgressBar progressBarLoadingCalendar;

    private TextView tvWeekdaysSolar;
    private TextView tvDateMonthYearSolar;
    private TextView tvDateMonthYearLunar;
    private TextView tvCanChiDay;
    private TextView tvCanChiMonthLunar;
    private TextView tvCanChiYearLunar;
    private ImageView imgDateType;
    private TextView tvDateType;
    private TextView btnDetailBeautifulDay;

    private LinearLayout layoutUpComingEventList;
    private ProgressBar progressBarLoadingEvent;

    private NativeAdLayout facebookNativeAd;
    private NativeAdView googleNativeAd;

    /**
     * Guard so createMonthlyCalendarFirstLaunch builds the calendar only on its first call.
     */
    private boolean isFirstLaunch = false;
    /**
     * Guard so loadNativeAds requests an ad only on its first call.
     */
    private boolean isFirstShow = false;

    private CaldroidFragment caldroidFragment;
    private TabMonthlyCalendarViewModel tabMonthlyCalendarViewModel;

    /**
     * Index of the next event view to append on scroll; it starts at 3 because initRecycleView
     * attaches views 0 to 2 up front.
     */
    private int positionInit = 3;
    /**
     * Every built event row, including the rows not yet attached to layoutUpComingEventList; rows
     * are added from here in pages as the user scrolls.
     */
    private ArrayList<View> mEventView = new ArrayList<>();

    /**
     * Selected day; null until createMonthlyCalendarFirstLaunch runs.
     */
    private Calendar mCurrentCalendar;
    /**
     * Created once and reused; later opens only push the current selection into it.
     */
    private ChooseDateDialog mChooseDateDialog;

    /**
     * Logs the tap and shows a toast instead of opening an editor.
     */
    private void createOneMoreEventActivity(){
        FireBaseTracking.getInstance(activity).logEvent("lich_thang_them_su_kien");
        Toast.makeText(activity,"Tính năng Thêm Sự Kiện đang được phát triển!",Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static TabMonthlyCalendarFragment getInstance() {
        TabMonthlyCalendarFragment mInstance = new TabMonthlyCalendarFragment();
        Bundle bundle = new Bundle();
        mInstance.setArguments(bundle);
        return mInstance;
    }
    /**
     * Returns the gap between the display's real height and its usable height, or 0 when there is
     * none. For example, a real height of 2340 px and a usable height of 2214 px gives 126.
     */
    private int getNavigationBarHeight() {
        // Lấy chiều cao bar truyền thống nằm ở dưới màn hình
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        ((Activity) activity).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Builds one row view per event and attaches only the first three at once, so the list needs
     * at least three events. The remaining rows wait in mEventView until onNestedScrollChanged
     * appends them.
     */
    private void initRecycleView(List<EventModel> events) {
        progressBarLoadingEvent.setVisibility(View.VISIBLE);

        // A new list replaces any rows built by an earlier call.
        mEventView= new ArrayList<>();
        for(int i=0;i <events.size();i++){
            ItemSuKienSapToiView itemSuKienSapToiView = new ItemSuKienSapToiView(activity);
            itemSuKienSapToiView.setSuKienModel(events.get(i));
            mEventView.add(itemSuKienSapToiView);
        }
        layoutUpComingEventList.addView(mEventView.get(0));
        layoutUpComingEventList.addView(mEventView.get(1));
        layoutUpComingEventList.addView(mEventView.get(2));
        // Setting this listener replaces any listener from an earlier call, so only one paging
        // handler is active.
        layoutNestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onNestedScrollChanged(v,scrollX,scrollY,oldScrollX,oldScrollY);
            }
        });
    }

    private void hideCalendarProgress(){
        progressBarLoadingCalendar.setVisibility(View.GONE);
    }
    @SuppressLint("SetTextI18n")
    private void initCaldroidFragment() {
        // The grid is this project's MonthlyCalendarFragment subclass, configured through the
        // standard Caldroid argument keys.
        caldroidFragment = new MonthlyCalendarFragment();

        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based and Caldroid expects months 1 to 12, so the current month
        // index 0 is passed as 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        // Always lays out six week rows, so the grid height does not change between months.
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);

        caldroidFragment.setArguments(args);
        caldroidFragment.setCaldroidListener(new CaldroidListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChangeMonth(int month, int year) {
                // The month here is one-based, the same as date4j DateTime, so it is passed
                // through unchanged. The label uses the same text format as
                // createMonthlyCalendarFirstLaunch.
                caldroidFragment.moveToDateTime(new DateTime(year, month, 1, 0, 0, 0, 0));
                btnDatePicker.setText("Tháng "+month +" - "+year);
            }
            @Override
            public void onLongClickDate(Date date, View view) {
            }
            @Override
            public void onCaldroidViewCreated() {
            }
            @Override
            public void onSelectDate(Date date, View view) {
                // Clearing before setting keeps exactly one highlighted date, and refreshView
                // redraws the grid with it.
                caldroidFragment.clearSelectedDates();
                caldroidFragment.setSelectedDate(date);
                caldroidFragment.refreshView();
                // Copies the tapped date into the shared selection before asking the view model
                // for that day's details.
                mCurrentCalendar.setTimeInMillis(date.getTime());
                loadInfoSelectedDate(TabMonthlyCalendarFragment.this, mCurrentCalendar);
            }
        });

        // Khởi tạo khung lịch
        FragmentTransaction t = requireActivity().getSupportFragmentManager().beginTransaction();
        // Uses the activity's fragment manager and replaces whatever is already in the calendar
        // container. commitAllowingStateLoss lets the commit go through even after the activity
        // state has been saved.
        t.replace(R.id.layout_monthly_calendar, caldroidFragment);
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        t.commitAllowingStateLoss();

        // Ẩn thanh tiến trình sau khi khung lịch được tạo
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                hideCalendarProgress();
            }
        }, 500L);
    }

    /**
     * A null list is ignored; a non-null list goes to initRecycleView.
     */
    private void updateEventList(ArrayList eventList) {
        if (eventList != null) {
            initRecycleView(eventList);
        }
    }

    /**
     * Fills the day detail texts from the model, then uses the date type to pick the icon and
     * label. Type 1 shows one icon with gold text, type 2 shows the other icon with grey text, and
     * any other value hides the icon and shows a grey plain-day label. A null model leaves the
     * views unchanged.
     */
    private void updateMonthlyInfo(MonthlyCalendarModel model) {
        if (model != null) {
            tvWeekdaysSolar.setText(model.getTvWeekdaysSolar());
            tvDateMonthYearSolar.setText(model.getTvDateMonthYearSolar());
            tvDateMonthYearLunar.setText(model.getTvDateMonthYearLunar());
            tvCanChiDay.setText(model.getTvCanChiDay());
            tvCanChiMonthLunar.setText(model.getTvCanChiMonthLunar());
            tvCanChiYearLunar.setText(model.getTvCanChiYearLunar());

            if (model.getDateType() == 1) {
                imgDateType.setVisibility(View.VISIBLE);
                imgDateType.setImageResource(R.drawable.ic_hoangdao);
                tvDateType.setText("Ngày hoàng đạo");
                tvDateType.setTextColor(Color.parseColor("#FFBE00"));
            } else if (model.getDateType() == 2) {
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
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar down by the status bar height.
        ScreenUtils.setPaddingStatusBar(activity, layoutToolbar);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void initListeners() {
        // Needs tabMonthlyCalendarViewModel to be set already, which initObservers does.
        rxAndroidSchedulersIOInitData();

        // Both observers are bound to this fragment's lifecycle and distinguished only by the
        // integer passed to CalendarObserver.
        tabMonthlyCalendarViewModel.getSortEventListLiveData().observe(this,  new CalendarObserver(this,0));
        tabMonthlyCalendarViewModel.getMonthlyCalendarLiveData().observe(this,new CalendarObserver(this,1));
    }

    @SuppressLint("SetTextI18n")
    public void createMonthlyCalendarFirstLaunch(){
        if(isFirstLaunch ==false){
            isFirstLaunch =true;
            mCurrentCalendar = Calendar.getInstance();
            progressBarLoadingCalendar.setVisibility(View.VISIBLE);

            // Adds 1 to Calendar.MONTH so the label shows months 1 to 12.
            btnDatePicker.setText("Tháng "+(mCurrentCalendar.get(Calendar.MONTH) + 1) +" - "+ mCurrentCalendar.get(Calendar.YEAR));

            // Tạo lịch tháng sau 500ms
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    initCaldroidFragment();
                }
            }, 500L);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState,View view) {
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

        facebookNativeAd = view.findViewById(R.id.layout_facebook_native_ad);
        googleNativeAd = view.findViewById(R.id.layout_google_native_ad);

        // All three buttons go to onClick, which tells them apart by reference.
        btnIconAddEvent.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnDetailBeautifulDay.setOnClickListener(this);
    }

    @Override
    public void initObservers() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        tabMonthlyCalendarViewModel = ViewModelProviders.of(this).get(TabMonthlyCalendarViewModel.class);
    }

    /**
     * Loads the event list and the monthly info together: the work runs on the IO scheduler and
     * the result is delivered on the main thread to the view model's observer.
     */
    private void rxAndroidSchedulersIOInitData() {
        Observable observableEventAndMonthlyCalendar = tabMonthlyCalendarViewModel.getObservableEventAndMonthlyCalendar();
        observableEventAndMonthlyCalendar = observableEventAndMonthlyCalendar.subscribeOn(Schedulers.io());
        observableEventAndMonthlyCalendar = observableEventAndMonthlyCalendar.observeOn(AndroidSchedulers.mainThread());
        observableEventAndMonthlyCalendar.subscribe(tabMonthlyCalendarViewModel.getObserver());
    }

    /**
     * Loads details for one day. Each call subscribes again on a new thread and uses the same view
     * model observer as the initial load.
     */
    private void rxAndroidNewThreadLoadInfoSelected(Calendar mCalendar) {
        Observable observableInfoSelectedDate = tabMonthlyCalendarViewModel.getObservableInfoSelectedDate(mCalendar);
        observableInfoSelectedDate = observableInfoSelectedDate.subscribeOn(Schedulers.newThread());
        observableInfoSelectedDate = observableInfoSelectedDate.observeOn(AndroidSchedulers.mainThread());
        observableInfoSelectedDate.subscribe(tabMonthlyCalendarViewModel.getObserver());
    }

    /**
     * Parses the raw zodiac hour text, formats it with CalendarTools, and converts it to HTML
     * through DetailMonthlyCalendarActivity's helper.
     */
    public String getZodiacHour(String zodiacHour) {
        // Chuyển giờ hoàng đạo sang dạng HTML để hiển thị
        CalendarTools calendarTools = new CalendarTools(this.getContext());
        return DetailMonthlyCalendarActivity.convertToStringHtml(calendarTools.formatZodiacHours(calendarTools.parseZodiacHours(zodiacHour)));
    }

    /**
     * Requests a native ad once, with the network chosen by remote config. Exactly one of the two
     * ad containers is left visible.
     */
    public void loadNativeAds(){
        if(isFirstShow==false){
            isFirstShow =true;

            String typeNativeAds = RemoteConfigApp.getInstance().getAdsType();
            // Only the value "admob" selects the Google view; "fb" and any other value fall
            // through to the Facebook banner.
            switch (typeNativeAds){
                case "admob":
                    googleNativeAd.setVisibility(View.VISIBLE);
                    facebookNativeAd.setVisibility(View.GONE);
                    new AdmobNativeAdsType1(activity, BaseActivity.getlichthang_native_loaingay(), "b_1", "json", 1, googleNativeAd).loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("lich_thang_showed_native_ad");
                    break;
                case "fb":
                    googleNativeAd.setVisibility(View.GONE);
                    facebookNativeAd.setVisibility(View.VISIBLE);
                    new FacebookNativeBannerAdsType1(activity, "b_1", "json", 1, facebookNativeAd).loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("lich_thang_failed_native_ad");
                    break;
                default:
                    googleNativeAd.setVisibility(View.GONE);
                    facebookNativeAd.setVisibility(View.VISIBLE);
                    new FacebookNativeBannerAdsType1(activity, "b_1", "json", 1, facebookNativeAd).loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("lich_thang_failed_native_ad");
                    break;
            }
        }
    }

    /**
     * Appends up to eight more event rows each time the scroll reaches the very bottom. With 20
     * rows and positionInit 3, the first hit adds rows 3 to 10 (3 < 12), the next adds 11 to 18,
     * and the third adds row 19 and hides the spinner. Later hits add nothing.
     */
    private void onNestedScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = v.getChildAt(0);
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // positions short of that exact value do nothing.
        if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
            progressBarLoadingEvent.setVisibility(View.VISIBLE);

            // Strict comparison: when fewer than nine rows remain, the else branch appends all of
            // them and ends the loading state.
            if(positionInit < (mEventView.size()-8)){
                int end = positionInit + 8;
                for(int i =positionInit;i<end;i++){
                    layoutUpComingEventList.addView(mEventView.get(i));
                    positionInit++;
                }
            }else{
                for(int i =positionInit;i<mEventView.size();i++){
                    layoutUpComingEventList.addView(mEventView.get(i));
                    positionInit++;
                }
                progressBarLoadingEvent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_tab_monthly_calendar;
    }

    /**
     * Premium users open the detail screen directly. Everyone else first goes through the
     * interstitial ad, and the detail screen opens when the ad closes or when the fallback path
     * allows it.
     */
    private void openDetailDayActivity() {
        if (!SharedPreferencesUtils.isPremiumMonth(this.activity) && !SharedPreferencesUtils.isPremiumYear(this.activity)) {
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this.activity, (Activity) this.activity, new InterstitialAdView.InterstitialAdViewListener() {
                public void loadedInterstitialAd() {
                }

                public void loadingFailedInterstitialAd() {
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        FireBaseTracking.getInstance(activity).logEvent("lich_thang_detail_failed_full_ad");
                    } else {
                        FireBaseTracking.getInstance(activity).logEvent("lich_thang_detail_failed_full_ad");
                    }

                    // The remote config delay is in seconds, so a value of 30 becomes 30000 ms. If
                    // only 12000 ms have passed since the last full-screen ad, the cross-promotion
                    // ad is skipped and the detail screen opens directly.
                    long delayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    long currentTime = System.currentTimeMillis();
                    long distanceTime = currentTime - MyApplication.mStartDelayFullAdsTime;
                    if (distanceTime >= delayTime) {
                        // Restarts the shared cooldown before showing the cross-promotion ad, so
                        // the next failure within the delay skips it.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        new InterstitialCrossView(
                                activity,
                                (Activity) activity,
                                new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        // Starting an activity from a fragment that is not
                                        // attached throws IllegalStateException, so every launch
                                        // path checks isAdded first.
                                        if (isAdded()) {
                                            Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
                                            intent.putExtra("jeyintentfromview", "key_qc_19");
                                            intent.putExtra("jeyintentngay", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.DAY_OF_MONTH));
                                            // The month extra is the zero-based Calendar.MONTH
                                            // value, not 1 to 12.
                                            intent.putExtra("jeyintentthang", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.MONTH));
                                            intent.putExtra("jeyintentnam", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.YEAR));
                                            FireBaseTracking.getInstance(activity).logEvent("lich_thang_xem_chi_tiet");
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        if (isAdded()) {
                                            Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
                                            intent.putExtra("jeyintentfromview", "key_qc_19");
                                            intent.putExtra("jeyintentngay", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.DAY_OF_MONTH));
                                            intent.putExtra("jeyintentthang", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.MONTH));
                                            intent.putExtra("jeyintentnam", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.YEAR));
                                            FireBaseTracking.getInstance(activity).logEvent("lich_thang_xem_chi_tiet");
                                            startActivity(intent);
                                        }
                                    }
                                }).show();
                    } else if (isAdded()) {
                        Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
                        intent.putExtra("jeyintentfromview", "key_qc_19");
                        intent.putExtra("jeyintentngay", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.DAY_OF_MONTH));
                        intent.putExtra("jeyintentthang", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.MONTH));
                        intent.putExtra("jeyintentnam", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.YEAR));
                        FireBaseTracking.getInstance(activity).logEvent("lich_thang_xem_chi_tiet");
                        startActivity(intent);
                    }
                }

                public void showedInterstitialAd() {
                    FireBaseTracking.getInstance(activity).logEvent("lich_thang_detail_showed_full_ad");
                }

                public void clickInterstitialAd() {
                }

                // Closing a shown interstitial leads to the same detail launch as the other paths.
                public void closeInterstitialAd() {
                    if (isAdded()) {
                        Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
                        intent.putExtra("jeyintentfromview", "key_qc_19");
                        intent.putExtra("jeyintentngay", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.DAY_OF_MONTH));
                        intent.putExtra("jeyintentthang", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.MONTH));
                        intent.putExtra("jeyintentnam", TabMonthlyCalendarFragment.getCurrentCalendar(TabMonthlyCalendarFragment.this).get(Calendar.YEAR));
                        FireBaseTracking.getInstance(activity).logEvent("lich_thang_xem_chi_tiet");
                        startActivity(intent);
                    }
                }
            });
        } else if(isAdded()) {
            Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
            intent.putExtra("jeyintentfromview", "key_qc_19");
            intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
            intent.putExtra("jeyintentthang", mCurrentCalendar.get(Calendar.MONTH));
            intent.putExtra("jeyintentnam", mCurrentCalendar.get(Calendar.YEAR));
            FireBaseTracking.getInstance(activity).logEvent("lich_thang_xem_chi_tiet");
            startActivity(intent);
        }
    }

    /**
     * Opens the wheel date picker prefilled with the current selection. The picked date moves the
     * grid, highlights the day and reloads its details.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(getContext(), mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new CallbackDateTime() {
                @Override
                public void getDate(int day, int month, int year) {
                    // Zeroing first means the fields that set does not touch are taken from epoch
                    // millisecond 0, so the previous time of day is not carried over.
                    mCurrentCalendar.setTimeInMillis(0);
                    mCurrentCalendar.set(year,month,day);
                    caldroidFragment.clearSelectedDates();
                    caldroidFragment.setSelectedDate(mCurrentCalendar.getTime());
                    caldroidFragment.refreshView();
                    // The picker's month is zero-based here: it goes straight into Calendar.set,
                    // but DateTime needs month + 1. For example, month 2 becomes DateTime month 3.
                    caldroidFragment.moveToDateTime(new DateTime(year, month + 1, 1, 0, 0, 0, 0));
                    loadInfoSelectedDate(TabMonthlyCalendarFragment.this, mCurrentCalendar);
                }
            });
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
        }
        mChooseDateDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == btnDatePicker) {
            showDialogDateOfBirth();
        }else if (v == btnDetailBeautifulDay) {
            openDetailDayActivity();
        }else if(v==btnIconAddEvent){
            createOneMoreEventActivity();
        }
    }
    public boolean showNavigationBar(Resources resources)
    {
        // Looks up the framework's config_showNavigationBar boolean by name. An id of 0 means the
        // resource was not found, and false is returned.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        } else {
            return false;
        }
    }

    /**
     * Static accessors that take the fragment as an argument and expose its private fields and
     * methods to code that holds an instance.
     */
    public static Calendar getCurrentCalendar(TabMonthlyCalendarFragment tabMonthlyCalendarFragment) {
        return tabMonthlyCalendarFragment.mCurrentCalendar;
    }

    public static CaldroidFragment getCaldroidFragment(TabMonthlyCalendarFragment tabMonthlyCalendarFragment) {
        return tabMonthlyCalendarFragment.caldroidFragment;
    }

    public static void loadInfoSelectedDate(TabMonthlyCalendarFragment tabMonthlyCalendarFragment, Calendar calendar) {
        tabMonthlyCalendarFragment.rxAndroidNewThreadLoadInfoSelected(calendar);
    }

    public static TextView getBtnDatePicker(TabMonthlyCalendarFragment tabMonthlyCalendarFragment) {
        return tabMonthlyCalendarFragment.btnDatePicker;
    }

    public static void hideCalendarProgress(TabMonthlyCalendarFragment tabMonthlyCalendarFragment) {
        tabMonthlyCalendarFragment.hideCalendarProgress();
    }

    public static void initCaldroidFragment(TabMonthlyCalendarFragment tabMonthlyCalendarFragment) {
        tabMonthlyCalendarFragment.initCaldroidFragment();
    }

    public static void onNestedScrollChanged(TabMonthlyCalendarFragment tabMonthlyCalendarFragment, NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        tabMonthlyCalendarFragment.onNestedScrollChanged(nestedScrollView, i, i2, i3, i4);
    }

    public static void updateMonthlyInfo(TabMonthlyCalendarFragment tabMonthlyCalendarFragment, MonthlyCalendarModel monthlyCalendarModel) {
        tabMonthlyCalendarFragment.updateMonthlyInfo(monthlyCalendarModel);
    }

    public static void updateEventList(TabMonthlyCalendarFragment tabMonthlyCalendarFragment, ArrayList arrayList) {
        tabMonthlyCalendarFragment.updateEventList(arrayList);
    }
}
