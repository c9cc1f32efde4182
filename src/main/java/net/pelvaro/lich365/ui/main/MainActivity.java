/*
 * Runs the app's home screen. Its main part is a daily calendar card for the date held in
 * mCurrentCalendar, showing solar and lunar day images, lunar text, a quote and the day's event.
 * Tab views are chosen from the bottom menu, and fragments are pushed into a container with a back
 * stack. Date changes from swipes, the date dialog, the today button and a 30-second refresh all
 * pass through updateDate, which feeds TabDailyCalendarViewModel; the LiveData observers set in
 * initObserver then redraw the card through the apply methods. Swipes also run slide animations
 * whose listener blocks further swipes through mAnimateStart and advances mIndexImage to cycle the
 * background images. Around this, the activity schedules the notification worker after a
 * permission check, routes some features through a paywall or interstitial ads, and unwinds back
 * presses from fragment panels to tabs to an exit ad and a thank-you overlay.
 */
package net.pelvaro.lich365.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.milerix.sdk.controller.XsManagerKt;
import com.milerix.sdk.view.XsBannerAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.BaseView;
import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.base.extension.OnSwipeTouchListener;
import net.pelvaro.lich365.base.models.BGModel;
import net.pelvaro.lich365.base.models.EventBusEntity;
import net.pelvaro.lich365.base.models.EventModel;
import net.pelvaro.lich365.base.models.LunarCalendarModel;
import net.pelvaro.lich365.base.models.LunarDateImageModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.models.SolarCalendarModel;
import net.pelvaro.lich365.base.models.WishVideoEventModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.NotificationUtilsKt;
import net.pelvaro.lich365.base.utils.PermissionUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.security.Constants;
import net.pelvaro.lich365.ui.add_widget.AddWidgetActivity;
import net.pelvaro.lich365.ui.add_widget.AddWidgetFragment;
import net.pelvaro.lich365.ui.add_widget.AddWidgetTutorialView;
import net.pelvaro.lich365.ui.billing.XsPaywallActivity;
import net.pelvaro.lich365.ui.broke_ground.BrokeGroundFragment;
import net.pelvaro.lich365.ui.cast_coins_detail.TabDailyCastCoinViewModel;
import net.pelvaro.lich365.ui.color_by_age.SeeColorByAgeFragment;
import net.pelvaro.lich365.ui.cup_devil.CupDevilHoroscopeFragment;
import net.pelvaro.lich365.ui.custom_view.ThankYouView;
import net.pelvaro.lich365.ui.destiny.DestinyFragment;
import net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.ui.divine.FriendshipFortuneTellingFragment;
import net.pelvaro.lich365.ui.divine.LoveFortuneTellingFragment;
import net.pelvaro.lich365.ui.divine.WorkFortuneTellingFragment;
import net.pelvaro.lich365.ui.event.EventsFragment;
import net.pelvaro.lich365.ui.fengshui.FengShuiHomeDirectionFragment;
import net.pelvaro.lich365.ui.fengshui.KienThucPhongThuyFragment;
import net.pelvaro.lich365.ui.fengshui.PhongThuyCaiMenhFragment;
import net.pelvaro.lich365.ui.fengshui.PhongThuyKinhDoanhFragment;
import net.pelvaro.lich365.ui.festival.FestivalFragment;
import net.pelvaro.lich365.ui.horoscope_detail.HoroscopeDetailFragment;
import net.pelvaro.lich365.ui.legend_story.LegendFragment;
import net.pelvaro.lich365.ui.main.event.EventActivity;
import net.pelvaro.lich365.ui.main.festival.FestivalActivity;
import net.pelvaro.lich365.ui.main.tab.cast_coin.CastCoinView;
import net.pelvaro.lich365.ui.main.tab.horoscope.HoroscopeView;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;
import net.pelvaro.lich365.ui.main.tab.month_calender.MonthlyCalendarView;
import net.pelvaro.lich365.ui.main.tab.vows.VowsListView;
import net.pelvaro.lich365.ui.menu.BottomNavigationView;
import net.pelvaro.lich365.ui.monthly_detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.ui.notification.NotificationSettingActivity;
import net.pelvaro.lich365.ui.palace_of_destiny.PalaceOfDestinyFragment;
import net.pelvaro.lich365.ui.quotation.QuotationsFragment;
import net.pelvaro.lich365.ui.quotation.QuotationsListFragment;
import net.pelvaro.lich365.ui.quotation_detail.DetailQuotationsActivity;
import net.pelvaro.lich365.ui.reciprocity.ReciprocityFragment;
import net.pelvaro.lich365.ui.setting.AuthorBaseFragment;
import net.pelvaro.lich365.ui.setting.GuideBaseFragment;
import net.pelvaro.lich365.ui.setting.NotificationSettingFragment;
import net.pelvaro.lich365.ui.setting.OptionSettingFragment;
import net.pelvaro.lich365.ui.setting.PoliceBaseFragment;
import net.pelvaro.lich365.ui.setting.WhyAdvertisingBaseFragment;
import net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity;
import net.pelvaro.lich365.ui.tradition.TraditionFragment;
import net.pelvaro.lich365.ui.tu_vi.ChangeYinAndYangDateFragment;
import net.pelvaro.lich365.ui.tu_vi.Horoscope12AnimalsFragment;
import net.pelvaro.lich365.ui.tu_vi.Horoscope2022Fragment;
import net.pelvaro.lich365.ui.tu_vi.HoroscopeForLifeFragment;
import net.pelvaro.lich365.ui.undo_destiny.UndoingDestinyFragment;
import net.pelvaro.lich365.ui.up_coming_event.EventDetailFragment;
import net.pelvaro.lich365.ui.zidoac.RankingFragment;
import net.pelvaro.lich365.ui.zidoac.ZodiacFragment;
import net.pelvaro.lich365.ui.zidoac.ZodiacSecretFragment;
import net.pelvaro.lich365.utils.AdsExtKt;
import net.pelvaro.lich365.woker.NotificationLichAmWorker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements BottomNavigationView.ISelectMenuMain {

    /**
     * Passed to the slide helpers to say which view is moving. The calendar card (VIEW_RELATIVE)
     * gets the animation listener that advances the background; the background slide image
     * (VIEW_IMAGE) only moves.
     */
    public static final int VIEW_RELATIVE = 2;
    public static final int VIEW_IMAGE = 1;
    /**
     * Length in milliseconds of every swipe slide animation.
     */
    public static final int TIME_DELAY = 300;

    /**
     * Created on the main thread, so mRunnable runs there. It is kept in a field so stopLoopTime
     * can remove the pending callback.
     */
    private final Handler mHandlerLoopTime = new Handler();

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. This one requests POST_NOTIFICATIONS and reports
     * to onPermissionResult.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionResult);

    /**
     * Starts the paywall in front of the tab at menu index 0. onVankhanResult opens that tab on
     * any result code.
     */
    private final ActivityResultLauncher<Intent> vankhanResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onVankhanResult);

    /**
     * Paywall in front of the tab at menu index 1. onXinxamResult opens the tab on any result
     * code.
     */
    private final ActivityResultLauncher<Intent> xinxamResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onXinxamResult);

    /**
     * Paywall in front of the day detail screen. onDayDetailResult opens the detail screen on any
     * result code.
     */
    private final ActivityResultLauncher<Intent> dayDetailResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDayDetailResult);

    private TextView tvHourNumBer;
    private TextView tvHourCanChi;
    private TextView tvDayCanChi;
    private ImageView imgDaysInUnitsLunar;
    private ImageView imgDaysInDozensLunar;
    private TextView tvYearCanChi;
    private TextView tvMonthCanChi;
    private TextView tvQuotations;
    private TextView tvAuthor;
    private ImageView imgDaysInUnitsSolar;
    private ImageView imgDaysInDozensSolar;
    private TextView tvWeekdays;
    private RelativeLayout layoutDailyCalendar;
    private TextView tvLunarMonth;
    private HoroscopeView layoutHoroscopeView;
    private VowsListView layoutTabVows;

    private ThankYouView layoutThankYou;
    private ThankView mLayoutThankView;
    private RatingView layoutRatingView;
    private RelativeLayout layoutToolbar;
    private TextView btnToday;
    private TextView btnThemeStore;
    private TextView btnDatePicker;
    private RelativeLayout layoutCalendarDynamic;
    private ImageView imgBkg;
    /**
     * This is the layer that moves with swipes and receives the next background when a slide
     * starts. imgBkg is set to the same image when the slide ends.
     */
    private ImageView mImageBackgroundSlide;
    private TextView tvEventOne;
    private ChooseDateDialog mChooseDateDialog;
    private TextView tvEventTwo;
    private ImageView imgAddWidget;
    private RelativeLayout layoutIconWidgetAndNotification;
    private LinearLayout layoutQuote;
    private ImageView imgNotification;
    private TextView tvFestival;
    private TextView tvEvent;
    private LinearLayout llTodayInformation;
    private View layoutBottom;

    private RelativeLayout layoutEventVideo;
    private ImageView imgCloseVideo;
    private CastCoinView layoutCastCoinView;
    private MonthlyCalendarView layoutMonthlyCalendarView;
    private BottomNavigationView layoutBottomNavigation;

    /**
     * These models are static, so they are shared by every MainActivity instance and outlive it.
     * initData replaces them with the ones held by MyApplication, and the quote click serializes
     * mQuotationsModel.
     */
    public static LunarCalendarModel mLunarCalendarModel = new LunarCalendarModel();
    public static QuotationsModel mQuotationsModel = new QuotationsModel();
    /**
     * Read by getEvent on each date change; if the list is null, getEvent returns null.
     */
    public static List<EventModel> mEventModels = new ArrayList<>();
    private TabDailyCalendarViewModel tabDailyCalendarViewModel;
    private TabDailyCastCoinViewModel tabDailyCastCoinViewModel;
    private XsBannerAdView mainAdsBanner;
    /**
     * True from onAnimationStart to onAnimationEnd of a calendar slide. While it is set, the swipe
     * handlers ignore gestures, so the date cannot change in the middle of an animation.
     */
    private boolean mAnimateStart = false;
    private LinearLayout layout_new_feature;
    /**
     * The date the card shows, moved by swipes, the date dialog and the today button.
     * mTodayCalender is set once in initData and is used only for comparison.
     */
    private Calendar mCurrentCalendar;
    private Calendar mTodayCalender;

    /**
     * Set by startLoopTimeLayoutLunar and cleared by stopLoopTime. mRunnable reschedules itself
     * only while this is true.
     */
    private boolean mLoopStart = false;
    /**
     * Index into Constants.LIST_BACKGROUND_APP, starting at a random slot in [0, length). Each
     * calendar slide advances it by one, and setContentImageView wraps it back to 0.
     */
    private int mIndexImage = (new Random()).nextInt(Constants.LIST_BACKGROUND_APP.length);

    private ArrayList<BGModel> mListBGModel = new ArrayList<>();

    /**
     * Every 30 seconds this redraws the shown date, which re-requests all view-model fields for
     * it, then re-posts itself through startLoopTimeLayoutLunar while mLoopStart is true.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            updateDate(mCurrentCalendar);
            if (mLoopStart) {
                startLoopTimeLayoutLunar();
            }
        }
    };

    /**
     * Counts swipes accepted by countAndShowAd.
     */
    private int countSwipe = 0;
    /**
     * Set on the first exit attempt, so repeated back presses do not request the exit ad again.
     */
    private boolean isLoadingInterstitialExitApp = false;
    private MainViewModel mainViewModel;
    private List<WishVideoEventModel> mVideoEventModelList = new ArrayList<>();

    @SuppressLint("StaticFieldLeak")
    private void cacheImageEventHome() {
        if (mVideoEventModelList != null) {
            new AsyncTask<Void, String, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    for (WishVideoEventModel model : mVideoEventModelList) {
                        if (!MainActivity.this.isDestroyed()) {
                            if (!MainActivity.this.isFinishing()) {
                                Glide.with(MainActivity.this)
                                        .load(model.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png")
                                        .submit();
                            }
                        }
                    }

                    return null;
                }
            }.execute();
        }
    }

    private boolean checkImageExists(String imageName) {
        File file = new File(getFilesDir() + "/" + imageName + ".jpg");
        return file.exists();
    }

    /**
     * Every ratio-specific layout hook returns the same layout.
     */
    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_main;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
        // Records a launch. initView reads getNumLaunchApp to choose which screen event to log.
        SharedPreferencesUtils.setShowedCreateWidget(this, false);
        SharedPreferencesUtils.setNumLaunchApp(this);
        activity = this;
        // Both calendars start at the current instant. mCurrentCalendar then moves, while
        // mTodayCalender stays as the reference for updateTodayControls.
        mCurrentCalendar = Calendar.getInstance();
        mTodayCalender = Calendar.getInstance();

        // Fills the card from models already held by MyApplication, so content appears before the
        // view model's LiveData first emits. This relies on initView having assigned the view
        // fields.
        mEventModels = MyApplication.getEventModels();
        mQuotationsModel = MyApplication.getQuotationsModel();
        mLunarCalendarModel = MyApplication.getLunarCalendarModel();

        btnDatePicker.setText(mLunarCalendarModel.getTvDatePicker());
        tvLunarMonth.setText(mLunarCalendarModel.getTvLunarMonth());
        tvHourNumBer.setText(mLunarCalendarModel.getTvHourNumBer());
        tvHourCanChi.setText(mLunarCalendarModel.getTvHourCanChi());
        tvYearCanChi.setText(mLunarCalendarModel.getTvYearCanChi());
        tvDayCanChi.setText(mLunarCalendarModel.getTvDayCanChi());
        tvMonthCanChi.setText(mLunarCalendarModel.getTvMonthCanChi());

        tvQuotations.setText(mQuotationsModel.getQuote());
        tvAuthor.setText(mQuotationsModel.getAuthor());
        layoutQuote.setVisibility(View.VISIBLE);

        // Order of setup: background image, swipe gestures, the 30-second refresh chain, the
        // notification permission check, today's event line, the banner ad, and finally the
        // six-second timer that hides the new-feature hint.
        setContentImageView();
        setSwipeViewCalendar();
        startLoopTimeLayoutLunar();
        openNotification();
        setEvent(getEvent(mCurrentCalendar));
        loadAdsBanner();
        suggestNewFeature();
    }

    @Override
    public final void initObserver() {
        // Requests a quote for a null date before observing. Each emission is posted to a new
        // main-thread Handler, so the view update runs on a later pass of the message loop rather
        // than inside the LiveData dispatch.
        tabDailyCalendarViewModel.setQuotations(null);
        tabDailyCalendarViewModel.getQuotationsModel().observe(this,
                model -> new Handler().post(() -> applyQuotations(model)));

        // Lunar text is applied directly inside the observer, unlike the other three models, which
        // are posted.
        tabDailyCalendarViewModel.getLunarCalendarModel().observe(this, model -> applyLunarCalendar(model));

        // Seeds both date-image models with the current date before observing them.
        tabDailyCalendarViewModel.setImgLunarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgLunarCalendarModel().observe(this,
                model -> new Handler().post(() -> applyLunarDateImage(model)));

        tabDailyCalendarViewModel.setImgSolarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgSolarCalendarModel().observe(this,
                model -> new Handler().post(() -> applySolarCalendar(model)));

        // A rating result only sets the flag; onResume consumes it and opens the thank view once.
        layoutRatingView.getCheckRate().observe(this, integer -> checkRated = true);

        // The background list is requested one second after the observers are set up, and the
        // result is stored in mListBGModel.
        new Handler().postDelayed(() -> mainViewModel.getListBGModel(MainActivity.this), 1000);

        mainViewModel.getMListBGModel().observe(this, bgModels -> mListBGModel = bgModels);
    }

    /**
     * Exit-ad callback. It opens the thank-you overlay with a 400 ms animation and starts its
     * countdown. It returns Unit so it can be passed as a Kotlin function.
     */
    private Unit showThankYouOnExit() {
        layoutThankYou.openForTheFirstTime(activity);
        BaseView.openViewGroup(layoutThankYou, 400L);
        layoutThankYou.loadCountdown();
        return null;
    }

    @Override
    public final void initView() {
        // A launch count of zero logs main_count_01; any other count logs main_count_02.
        if (SharedPreferencesUtils.getNumLaunchApp(this) == 0) {
            (new FireBaseTracking()).logEventScreenActive(this, "main_count_01");
        } else {
            (new FireBaseTracking()).logEventScreenActive(this, "main_count_02");
        }
        layoutThankYou = findViewById(R.id.layoutThankYou);
        mLayoutThankView = findViewById(R.id.layout_thank);
        layoutRatingView = findViewById(R.id.layout_rating_on_main);
        layoutToolbar = findViewById(R.id.rll_toolbar);
        btnToday = findViewById(R.id.tv_today);
        btnThemeStore = findViewById(R.id.tv_theme);
        btnDatePicker = findViewById(R.id.btn_date);
        imgBkg = findViewById(R.id.img_background);
        mImageBackgroundSlide = findViewById(R.id.img_background_slide);
        layoutCalendarDynamic = findViewById(R.id.layout_calendar_dynamic);
        tvHourCanChi = findViewById(R.id.tv_hour_can_chi);
        tvHourNumBer = findViewById(R.id.tv_hour);
        tvDayCanChi = findViewById(R.id.tv_day_can_chi);
        tvLunarMonth = findViewById(R.id.tv_title_month);
        tvMonthCanChi = findViewById(R.id.txt_thang_can_chi);
        tvYearCanChi = findViewById(R.id.txt_nam_can_chi);
        imgDaysInUnitsLunar = findViewById(R.id.img_days_in_units_lunar);
        imgDaysInDozensLunar = findViewById(R.id.img_days_in_dozens_lunar);
        tvEventOne = findViewById(R.id.tv_event_one);
        tvEventTwo = findViewById(R.id.tv_event_two);
        tvQuotations = findViewById(R.id.tv_quotations);
        tvAuthor = findViewById(R.id.tv_author);
        tvWeekdays = findViewById(R.id.tv_weekdays_solar);
        imgDaysInUnitsSolar = findViewById(R.id.img_days_in_units_solar);
        imgDaysInDozensSolar = findViewById(R.id.img_days_in_dozens_solar);
        layoutEventVideo = findViewById(R.id.layout_event_video);
        imgCloseVideo = findViewById(R.id.imv_close_video_event);
        imgAddWidget = findViewById(R.id.img_add_widget);
        layoutQuote = findViewById(R.id.layout_quotations);
        layoutIconWidgetAndNotification = findViewById(R.id.layout_icon_add_widget_and_notification);
        imgNotification = findViewById(R.id.img_notification);
        layoutBottomNavigation = findViewById(R.id.bottom_navigation_main);
        layoutDailyCalendar = findViewById(R.id.layout_daily_calendar);
        layoutTabVows = findViewById(R.id.layout_tab_vows);
        layoutCastCoinView = findViewById(R.id.layout_tab_cast_coin);
        layoutHoroscopeView = findViewById(R.id.layout_tab_horoscope);
        layoutMonthlyCalendarView = findViewById(R.id.layout_monthly_calendar_view);
        layoutAddWidgetTutorial = findViewById(R.id.layout_add_widget_tutorial);
        layout_new_feature = findViewById(R.id.layout_new_feature);
        mainAdsBanner = findViewById(R.id.main_ads_banner);
        tvFestival = findViewById(R.id.tvFestival);
        tvEvent = findViewById(R.id.tvEvent);
        llTodayInformation = findViewById(R.id.llTodayInformation);
        layoutBottom = findViewById(R.id.layoutBottomBackground);
        // The activity is the single click handler for these views, and onClick dispatches by
        // comparing the clicked view.
        mLayoutThankView.setOnClickListener(this);
        layoutRatingView.setOnClickListener(this);
        btnToday.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnThemeStore.setOnClickListener(this);
        imgAddWidget.setOnClickListener(this);
        imgNotification.setOnClickListener(this);
        imgCloseVideo.setOnClickListener(this);
        layoutQuote.setOnClickListener(this);
        btnDatePicker.setTypeface(Globals.typefaceRobotoBold);
        layoutBottomNavigation.setISelectMenuMain(this);
        layout_new_feature.setOnClickListener(this);
        tvFestival.setOnClickListener(this);
        tvEvent.setOnClickListener(this);
        // Adds a top margin equal to the status bar to the toolbar.
        ScreenUtils.setMarginStatusBarRelativeLayout(this, layoutToolbar);

        // When the thank-you view fires its listener, finishAffinity finishes this activity and
        // the activities below it in the task that share its affinity.
        layoutThankYou.setListener(this::finishAffinity);
    }

    /**
     * If the stored setting is on, it schedules NotificationLichAmWorker as unique periodic work
     * named LichAm every 15 minutes, the smallest interval WorkManager allows. REPLACE cancels any
     * earlier schedule under that name, so each call restarts the period. If the setting is off,
     * the posted notification with the worker's id is removed instead.
     */
    private void pushNotification() {
        if (SharedPreferencesUtils.getShowLichAmNotification(this)) {
            PeriodicWorkRequest periodicWorkRequest =
                    new PeriodicWorkRequest.Builder(NotificationLichAmWorker.class, 15, TimeUnit.MINUTES)
                            .build();
            WorkManager
                    .getInstance(this)
                    .enqueueUniquePeriodicWork("LichAm", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(NotificationUtilsKt.getNOTIFICATION_LICH_AM_ID());
        }
    }

    private AddWidgetTutorialView layoutAddWidgetTutorial;
    private boolean checkRated = false;

    /**
     * Does not read the returned map; it checks POST_NOTIFICATIONS directly. On a grant it tells
     * the Xs manager the push status changed and schedules the worker. A denial does nothing here.
     */
    private void onPermissionResult(Map<String, Boolean> isGranted) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            XsManagerKt.getXsManager().updatePushPermissionStatus();
            pushNotification();
        }
    }

    /**
     * Each paywall callback opens its feature without reading the ActivityResult.
     */
    private void onVankhanResult(ActivityResult result) { openTabVankhan(); }
    private void onXinxamResult(ActivityResult result) { openTabXinxam(); }
    private void onDayDetailResult(ActivityResult result) { openDetailDayActivity(); }
    /**
     * These adapters return Unit so the methods can be handed to Kotlin callbacks such as
     * showInterAdWrapper.
     */
    private Unit openThemeStoreFromClick() { openThemeStore(); return null; }
    /**
     * Runs after the theme ad. Request code 1 is what onActivityResult checks before reloading the
     * background.
     */
    private Unit openThemeStoreAfterAd() {
        new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_doi_nen");
        startActivityForResult(new Intent(activity, ThemeStoreActivity.class), 1);
        return null;
    }
    private Unit openDetailDayFromAd() { openDetailDayActivity(); return null; }
    private void openPushNotificationSettings() { PermissionUtils.openPushNotificationSetting(this); }
    /**
     * Jumps to the real current date and time: it builds a fresh Calendar, redraws the card,
     * resets the background after its own 400 ms delay and sets the event line.
     */
    private void returnToTodayNow() {
        mCurrentCalendar = Calendar.getInstance();
        updateDate(mCurrentCalendar);
        resetBackground(getWishVideoEventModel(mCurrentCalendar));
        setEvent(getEvent(mCurrentCalendar));
    }
    /**
     * Runs after a delay, so it checks that the activity is still alive before touching views. The
     * slide image and the base background both go back to the first entry, and the index is reset
     * to match.
     */
    private void resetBackgroundNow() {
        if (isDestroyed() || isFinishing()) return;
        mIndexImage = 0;
        mImageBackgroundSlide.setImageResource(Constants.LIST_BACKGROUND_APP[0]);
        imgBkg.setImageResource(Constants.LIST_BACKGROUND_APP[mIndexImage]);
    }

    /**
     * Without a network it only shows a toast. With a network it runs an interstitial for
     * mainFull_1, and openThemeStoreAfterAd then opens the store.
     */
    private void openThemeStore() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            AdsExtKt.showInterAdWrapper(this, "mainFull_1", this::openThemeStoreAfterAd);
        } else {
            Toast.makeText(this, "Vui lòng bật mạng để đổi chủ đề", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_main;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_main;
    }

    /**
     * These view models are scoped to this activity and survive configuration changes. They must
     * exist before initObserver runs and before any updateDate call, including the one from
     * mRunnable.
     */
    @Override
    public final void initListeners() {
        tabDailyCalendarViewModel = ViewModelProviders.of(this).get(TabDailyCalendarViewModel.class);
        tabDailyCastCoinViewModel = ViewModelProviders.of(this).get(TabDailyCastCoinViewModel.class);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        layoutCastCoinView.initViewModel(tabDailyCastCoinViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the theme store launch; a RESULT_OK return reloads the
        // background.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            resetBackground(null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onBackPressed() {
        // Back is handled in priority order. First it closes an open result panel inside the
        // current fragment. Next it pops that fragment's back-stack entry. Then it returns from
        // any other tab to the daily tab, and finishes if the thank-you overlay is up. Otherwise
        // it starts the exit ad flow. Any exception falls through to the exit flow.
        try {
            // The fragment now in the container that nextFragment fills.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.new_main_container);

            // Each check asks the fragment whether its result panel is open; if so, only that
            // panel closes and the fragment stays. When the panel is closed, the same fragment
            // reaches the pop branches below, which list these classes as well.
            if (currentFragment instanceof FengShuiHomeDirectionFragment
                    && ((FengShuiHomeDirectionFragment) currentFragment).isXemHuongNhaResultOpened()) {
                ((FengShuiHomeDirectionFragment) currentFragment).closeXemHuongNhaResult();
            } else if (currentFragment instanceof SeeColorByAgeFragment
                    && ((SeeColorByAgeFragment) currentFragment).isXemMauTheoTuoiResultOpened()) {
                ((SeeColorByAgeFragment) currentFragment).closeXemMauTheoTuoiResult();
            } else if (currentFragment instanceof CupDevilHoroscopeFragment
                    && ((CupDevilHoroscopeFragment) currentFragment).isQuyCocResultOpened()) {
                ((CupDevilHoroscopeFragment) currentFragment).closeQuyCocResult();
            } else if (currentFragment instanceof Horoscope12AnimalsFragment
                    && ((Horoscope12AnimalsFragment) currentFragment).is12ConGiapResultOpened()) {
                ((Horoscope12AnimalsFragment) currentFragment).close12ConGiapResult();
            } else if (currentFragment instanceof PalaceOfDestinyFragment
                    && ((PalaceOfDestinyFragment) currentFragment).isCungMenhResultOpened()) {
                ((PalaceOfDestinyFragment) currentFragment).closeCungMenhResult();
            } else if (currentFragment instanceof HoroscopeForLifeFragment
                    && ((HoroscopeForLifeFragment) currentFragment).isTuViTronDoiResultOpened()) {
                ((HoroscopeForLifeFragment) currentFragment).closeTuViTronDoiResult();
            } else if (currentFragment instanceof NotificationSettingFragment
                    && ((NotificationSettingFragment) currentFragment).isOptionViewOpened()) {
                ((NotificationSettingFragment) currentFragment).closeAllView();
            } else if (currentFragment instanceof UndoingDestinyFragment
                    && ((UndoingDestinyFragment) currentFragment).isSaoGiaiHanResultOpened()) {
                ((UndoingDestinyFragment) currentFragment).closeSaoGiaiHanResult();
            } else if (currentFragment instanceof DestinyFragment
                    && ((DestinyFragment) currentFragment).isVanMenhResultOpened()) {
                ((DestinyFragment) currentFragment).closeVanMenhResult();
            } else if (currentFragment instanceof ReciprocityFragment
                    && ((ReciprocityFragment) currentFragment).isTuongSinhTuongKhacResultOpened()) {
                ((ReciprocityFragment) currentFragment).closeTuongSinhTuongKhacResult();
            } else if (currentFragment instanceof ZodiacFragment
                    && ((ZodiacFragment) currentFragment).is12CungHoangDaoResultOpened()) {
                ((ZodiacFragment) currentFragment).close12CungHoangDaoResult();
            } else if (currentFragment instanceof LegendFragment
                    && ((LegendFragment) currentFragment).isTruyenThuyetResultOpened()) {
                ((LegendFragment) currentFragment).closeTruyenThuyetResult();
            } else if (currentFragment instanceof RankingFragment
                    && ((RankingFragment) currentFragment).isBxhResultOpened()) {
                ((RankingFragment) currentFragment).closeBxhResult();
            } else if (currentFragment instanceof LoveFortuneTellingFragment
                    && ((LoveFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()) {
                ((LoveFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof FriendshipFortuneTellingFragment
                    && ((FriendshipFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()) {
                ((FriendshipFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof WorkFortuneTellingFragment
                    && ((WorkFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()) {
                ((WorkFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof ZodiacSecretFragment
                    && ((ZodiacSecretFragment) currentFragment).isBiMatResultOpened()) {
                ((ZodiacSecretFragment) currentFragment).closeBiMatResult();
            } else if (currentFragment instanceof KienThucPhongThuyFragment
                    && ((KienThucPhongThuyFragment) currentFragment).isKienThucPhongThuyResultOpened()) {
                ((KienThucPhongThuyFragment) currentFragment).closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof PhongThuyCaiMenhFragment
                    && ((PhongThuyCaiMenhFragment) currentFragment).isKienThucPhongThuyResultOpened()) {
                ((PhongThuyCaiMenhFragment) currentFragment).closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof PhongThuyKinhDoanhFragment
                    && ((PhongThuyKinhDoanhFragment) currentFragment).isKienThucPhongThuyResultOpened()) {
                ((PhongThuyKinhDoanhFragment) currentFragment).closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof BrokeGroundFragment
                    && ((BrokeGroundFragment) currentFragment).isXongDatResultOpened()) {
                ((BrokeGroundFragment) currentFragment).closeXongDatResult();
            } else if (currentFragment instanceof EventDetailFragment) {
                // Popping by class name with POP_BACK_STACK_INCLUSIVE removes the entry that
                // nextFragment added under that name, together with any entries above it.
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else if (currentFragment instanceof HoroscopeDetailFragment) {
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else if (currentFragment instanceof QuotationsListFragment
                    || currentFragment instanceof EventsFragment) {
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else if (currentFragment instanceof Horoscope2022Fragment ||
                    currentFragment instanceof QuotationsFragment
                    || currentFragment instanceof FestivalFragment
                    || currentFragment instanceof TraditionFragment
                    || currentFragment instanceof OptionSettingFragment
                    || currentFragment instanceof GuideBaseFragment
                    || currentFragment instanceof AuthorBaseFragment
                    || currentFragment instanceof PoliceBaseFragment
                    || currentFragment instanceof WhyAdvertisingBaseFragment
                    || currentFragment instanceof ChangeYinAndYangDateFragment
                    || currentFragment instanceof FengShuiHomeDirectionFragment
                    || currentFragment instanceof BrokeGroundFragment
                    || currentFragment instanceof SeeColorByAgeFragment
                    || currentFragment instanceof CupDevilHoroscopeFragment
                    || currentFragment instanceof Horoscope12AnimalsFragment
                    || currentFragment instanceof PalaceOfDestinyFragment
                    || currentFragment instanceof HoroscopeForLifeFragment
                    || currentFragment instanceof NotificationSettingFragment
                    || currentFragment instanceof UndoingDestinyFragment
                    || currentFragment instanceof DestinyFragment
                    || currentFragment instanceof ReciprocityFragment
                    || currentFragment instanceof ZodiacFragment
                    || currentFragment instanceof LegendFragment
                    || currentFragment instanceof RankingFragment
                    || currentFragment instanceof LoveFortuneTellingFragment
                    || currentFragment instanceof FriendshipFortuneTellingFragment
                    || currentFragment instanceof WorkFortuneTellingFragment
                    || currentFragment instanceof ZodiacSecretFragment
                    || currentFragment instanceof KienThucPhongThuyFragment
                    || currentFragment instanceof PhongThuyCaiMenhFragment
                    || currentFragment instanceof PhongThuyKinhDoanhFragment
                    || currentFragment instanceof AddWidgetFragment
            ) {

                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else if (BaseView.isOpening(layoutTabVows) || BaseView.isOpening(layoutCastCoinView) ||
                    BaseView.isOpening(layoutHoroscopeView) || BaseView.isOpening(layoutMonthlyCalendarView) ||
                    BaseView.isOpening(layoutAddWidgetTutorial)) {
                if (BaseView.isOpening(layoutMonthlyCalendarView)) {
                    (new FireBaseTracking()).logEventScreenActive(this, "main_count_02");
                }
                openTabDaily();
                layoutBottomNavigation.onClickHome();
            } else if (BaseView.isOpening(layoutThankYou)) {
                finishAffinity();
            } else {
                // On the daily tab with nothing else open, back starts the exit ad instead of
                // finishing at once.
                loadingInterstitialExitApp();
            }
        } catch (Exception e) {
            loadingInterstitialExitApp();
        }
    }


    /**
     * There are three outcomes. If the permission is granted, the worker is scheduled. If a
     * rationale should be shown, a dialog leading to the system settings appears once, and only
     * when notifications are off and the stored flag is unset. Otherwise, on Android 13 and above,
     * the permission is requested and onPermissionResult handles the answer.
     */
    private void openNotification() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            pushNotification();
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (!PermissionUtils.isNotificationEnabled(this) && !SharedPreferencesUtils.isShowDialogTurnNotification(this)) {
                    TurnOnNotificationDialog dialog = new TurnOnNotificationDialog(this, () -> openPushNotificationSettings());
                    dialog.show();
                    SharedPreferencesUtils.setShowDialogTurnNotification(this, true);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        }
    }

    @Override
    public void onSelectItemMenu(int index) {
        // Menu indexes: 0 and 1 are the paywall-checked tabs, 2 is the daily card, 3 the monthly
        // calendar and 4 the horoscope tab.
        switch (index) {
            case 2:
                openTabDaily();
                break;
            case 3:
                // Each tab branch sets up its view the first time, opens it, closes whichever
                // other views are open, hides the bottom background and logs a screen event.
                layoutMonthlyCalendarView.openForTheFirstTime(this);
                BaseView.openViewGroup(layoutMonthlyCalendarView);
                if (BaseView.isOpening(layoutTabVows)) {
                    BaseView.closeViewGroup(layoutTabVows);
                }
                if (BaseView.isOpening(layoutCastCoinView)) {
                    BaseView.closeViewGroup(layoutCastCoinView);
                }
                if (BaseView.isOpening(layoutHoroscopeView)) {
                    BaseView.closeViewGroup(layoutHoroscopeView);
                }
                if (BaseView.isOpening(layoutDailyCalendar)) {
                    BaseView.closeViewGroup(layoutDailyCalendar);
                }
                if (BaseView.isOpening(llTodayInformation)) {
                    BaseView.closeViewGroup(llTodayInformation);
                }

                if (BaseView.isOpening(layoutQuote)) {
                    BaseView.closeViewGroup(layoutQuote);
                }
                BaseView.closeViewGroup(layoutBottom);
                (new FireBaseTracking()).logEventScreenActive(this, "tab_lich_thang");
                break;

            case 4:
                layoutHoroscopeView.openForTheFirstTime(this);
                BaseView.openViewGroup(layoutHoroscopeView);
                if (BaseView.isOpening(layoutTabVows)) {
                    BaseView.closeViewGroup(layoutTabVows);
                }
                if (BaseView.isOpening(layoutCastCoinView)) {
                    BaseView.closeViewGroup(layoutCastCoinView);
                }
                if (BaseView.isOpening(layoutDailyCalendar)) {
                    BaseView.closeViewGroup(layoutDailyCalendar);
                }
                if (BaseView.isOpening(layoutMonthlyCalendarView)) {
                    BaseView.closeViewGroup(layoutMonthlyCalendarView);
                }
                if (BaseView.isOpening(llTodayInformation)) {
                    BaseView.closeViewGroup(llTodayInformation);
                }

                if (BaseView.isOpening(layoutQuote)) {
                    BaseView.closeViewGroup(layoutQuote);
                }
                BaseView.closeViewGroup(layoutBottom);
                (new FireBaseTracking()).logEventScreenActive(this, "tab_kham_pha");
                break;

            case 1: // Tab xin xăm
                // The paywall opens first only when the remote boolean config for this placement
                // is on and isUserIAP is false. The launcher callback then opens the tab.
                if (XsManagerKt.getXsManager().getBooleanConfig("tab_xin_xam_placement") && !XsManagerKt.getXsManager().isUserIAP()) {
                    Intent intent = new Intent(this, XsPaywallActivity.class);
                    intent.putExtra("XS_PAYWALL_PLACEMENT_ID", "tab_xin_xam_placement");
                    xinxamResultLauncher.launch(intent);
                } else {
                    openTabXinxam();
                }
                break;

            case 0: // Tab vấn khấn
                if (XsManagerKt.getXsManager().getBooleanConfig("tab_van_khan_placement") && !XsManagerKt.getXsManager().isUserIAP()) {
                    Intent intent = new Intent(this, XsPaywallActivity.class);
                    intent.putExtra("XS_PAYWALL_PLACEMENT_ID", "tab_van_khan_placement");
                    vankhanResultLauncher.launch(intent);
                } else {
                    openTabVankhan();
                }
                break;
        }
    }

    /**
     * Same pattern as the menu branches: first-time setup of the tab view, open it, close the
     * rest, hide the bottom background.
     */
    private void openTabVankhan() {
        layoutTabVows.openForTheFirstTime(this);
        BaseView.openViewGroup(layoutTabVows);
        if (BaseView.isOpening(layoutDailyCalendar)) {
            BaseView.closeViewGroup(layoutDailyCalendar);
        }
        if (BaseView.isOpening(layoutCastCoinView)) {
            BaseView.closeViewGroup(layoutCastCoinView);
        }
        if (BaseView.isOpening(layoutHoroscopeView)) {
            BaseView.closeViewGroup(layoutHoroscopeView);
        }
        if (BaseView.isOpening(layoutMonthlyCalendarView)) {
            BaseView.closeViewGroup(layoutMonthlyCalendarView);
        }
        if (BaseView.isOpening(llTodayInformation)) {
            BaseView.closeViewGroup(llTodayInformation);
        }

        if (BaseView.isOpening(layoutQuote)) {
            BaseView.closeViewGroup(layoutQuote);
        }
        BaseView.closeViewGroup(layoutBottom);
        (new FireBaseTracking()).logEventScreenActive(this, "tab_van_khan");
    }

    private void openTabXinxam() {
        layoutCastCoinView.openForTheFirstTime(this);
        BaseView.openViewGroup(layoutCastCoinView);
        if (BaseView.isOpening(layoutDailyCalendar)) {
            BaseView.closeViewGroup(layoutDailyCalendar);
        }
        if (BaseView.isOpening(layoutTabVows)) {
            BaseView.closeViewGroup(layoutTabVows);
        }
        if (BaseView.isOpening(layoutHoroscopeView)) {
            BaseView.closeViewGroup(layoutHoroscopeView);
        }
        if (BaseView.isOpening(layoutMonthlyCalendarView)) {
            BaseView.closeViewGroup(layoutMonthlyCalendarView);
        }
        if (BaseView.isOpening(llTodayInformation)) {
            BaseView.closeViewGroup(llTodayInformation);
        }

        if (BaseView.isOpening(layoutQuote)) {
            BaseView.closeViewGroup(layoutQuote);
        }
        BaseView.closeViewGroup(layoutBottom);
        (new FireBaseTracking()).logEventScreenActive(this, "tab_xin_xam");
    }

    /**
     * The reverse of the tab openers. It closes every tab view, including the add-widget tutorial,
     * and reopens the daily card, today's information and the quote only if each is closed.
     * layoutBottom is reopened unconditionally.
     */
    private void openTabDaily() {
        if (BaseView.isOpening(layoutTabVows)) {
            BaseView.closeViewGroup(layoutTabVows);
        }
        if (BaseView.isOpening(layoutCastCoinView)) {
            BaseView.closeViewGroup(layoutCastCoinView);
        }
        if (BaseView.isOpening(layoutHoroscopeView)) {
            BaseView.closeViewGroup(layoutHoroscopeView);
        }
        if (BaseView.isOpening(layoutMonthlyCalendarView)) {
            BaseView.closeViewGroup(layoutMonthlyCalendarView);
        }
        if (BaseView.isOpening(layoutAddWidgetTutorial)) {
            BaseView.closeViewGroup(layoutAddWidgetTutorial);
        }
        if (!BaseView.isOpening(layoutDailyCalendar)) {
            BaseView.openViewGroup(layoutDailyCalendar);
        }
        if (!BaseView.isOpening(llTodayInformation)) {
            BaseView.openViewGroup(llTodayInformation);
        }
        if (!BaseView.isOpening(layoutQuote)) {
            BaseView.openViewGroup(layoutQuote);
        }
        BaseView.openViewGroup(layoutBottom);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set by the rating LiveData and cleared here, so the thank view opens once per rating.
        if (checkRated) {
            checkRated = false;
            mLayoutThankView.openView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered checks make repeated start and stop calls harmless. EventBus throws
            // EventBusException on double registration, and that error is only printed. Theme
            // reload events therefore reach getEventBus only while the activity is started.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        super.onStop();
    }


    @Override
    public void onClick(View v) {

        // These two checks are separate ifs, not part of the chain below. A click on either
        // overlay closes it, and no later branch matches those views.
        if (v == mLayoutThankView) {
            BaseView.closeViewGroup(mLayoutThankView);
        }
        if (v == layoutRatingView) {
            BaseView.closeViewGroup(layoutRatingView);
        }

        if (v == btnDatePicker) {
            showDialogDateChoose();
            new FireBaseTracking().logEvent(this, "lich_ngay_popup_chon_ngay");
        } else if (v == layoutCalendarDynamic) {
            openDayDetail();
        } else if (v == btnThemeStore || v== layout_new_feature) {
            // The theme entry goes through the theme_screen ad first, then openThemeStore, which
            // runs a second ad before opening the store.
            AdsExtKt.showInterAdWrapper(this, "theme_screen", this::openThemeStoreFromClick);
        } else if (v == btnToday) {
            // The button hides at once, while returnCalendarToday waits 400 ms before resetting
            // the date.
            btnToday.setVisibility(View.GONE);
            layoutIconWidgetAndNotification.setVisibility(View.VISIBLE);
            returnCalendarToday();
            new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_hom_nay");
        } else if (v == imgCloseVideo) {
            AlphaAnimator.goneAnimation(layoutEventVideo, 200);
        } else if (v == layoutQuote) {
            // The model travels as a Serializable inside a nested bundle stored under
            // BUNDLE_QUOTATIONS.
            if (mQuotationsModel != null) {
                Intent intent = new Intent(MainActivity.this, DetailQuotationsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", mQuotationsModel);
                intent.putExtra("BUNDLE_QUOTATIONS", bundle);
                startActivity(intent);
                new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_danhngon");
            }
        } else if (v == imgAddWidget) {
            new FireBaseTracking().logEvent(getApplicationContext(), "home_icon_widget");
            startActivity(new Intent(MainActivity.this, AddWidgetActivity.class));
        } else if (v == imgNotification) {
            new FireBaseTracking().logEvent(getApplicationContext(), "home_icon_chuong_thong_bao");
            startActivity(new Intent(MainActivity.this, NotificationSettingActivity.class));
        } else if (v == tvFestival) {
            startActivity(new Intent(this, FestivalActivity.class));
        } else if (v == tvEvent) {
            startActivity(new Intent(this, EventActivity.class));
        }
    }

    private void showDialogDateChoose() {
        // The dialog is created once and reused; later opens only push the current date into it.
        // The callback reads the mCurrentCalendar field, so it writes into whatever calendar that
        // field refers to at the time.
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener((day, month, year) -> {
                // Resetting to the epoch first replaces leftover fields such as seconds. set then
                // changes year, month and day, and the hour and minute keep the epoch instant's
                // values in the default zone. The month goes straight into Calendar.set, which
                // counts months from zero.
                mCurrentCalendar.setTimeInMillis(0);
                mCurrentCalendar.set(year, month, day);

                resetBackground(getWishVideoEventModel(mCurrentCalendar));
                updateDate(mCurrentCalendar);
                updateTodayControls();
            });
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    /**
     * Off today btnToday is shown and the widget and notification icons hidden; on today the
     * reverse. Compares day, month and year instead of time in millis, because both calendars
     * keep their own time of day.
     */
    private void updateTodayControls() {
        boolean isToday = mTodayCalender.get(Calendar.DAY_OF_MONTH) == mCurrentCalendar.get(Calendar.DAY_OF_MONTH)
                && mCurrentCalendar.get(Calendar.MONTH) == mTodayCalender.get(Calendar.MONTH)
                && mTodayCalender.get(Calendar.YEAR) == mCurrentCalendar.get(Calendar.YEAR);
        btnToday.setVisibility(isToday ? View.GONE : View.VISIBLE);
        layoutIconWidgetAndNotification.setVisibility(isToday ? View.VISIBLE : View.GONE);
    }

    /**
     * Delays the jump to today by 400 ms.
     */
    private void returnCalendarToday() {
        new Handler().postDelayed(this::returnToTodayNow, 400);
    }

    private void setViewVideoEvent() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setSwipeViewCalendar() {
        RelativeLayout a = this.layoutCalendarDynamic;
        ImageView b = this.mImageBackgroundSlide;
        // One touch listener handles four swipe directions plus an action callback. Left and right
        // move by one day, up and down by one month. Each swipe first checks mAnimateStart, so a
        // swipe during a running slide is ignored, though its analytics event is still logged.
        this.layoutCalendarDynamic.setOnTouchListener(new OnSwipeTouchListener(this) {

            @Override
            public void onSwipeLeft() {
                (new FireBaseTracking()).logEvent(getApplicationContext(), "lich_ngay_vuot_phai_sang_trai");
                if (!mAnimateStart) {
                    countAndShowAd();
                    // Calendar.add rolls over month and year boundaries; for example, 31 January
                    // plus one day gives 1 February.
                    mCurrentCalendar.add(Calendar.DATE, 1);
                    updateDate(mCurrentCalendar);
                    // Both the card and the background slide image move, but only the card
                    // (VIEW_RELATIVE) gets the listener. The background index therefore advances
                    // once per swipe, not twice.
                    slideFromRight(a, VIEW_RELATIVE);
                    slideFromRight(b, VIEW_IMAGE);
                    updateTodayControls();

                }
            }

            @Override
            public void onAction(String action) {
                // Mở màn chi tiết lịch ngày
                openDayDetail();
            }

            @Override
            public void onSwipeRight() {
                (new FireBaseTracking()).logEvent(getApplicationContext(), "lich_ngay_vuot_trai_sang_phai");
                if (!mAnimateStart) {
                    countAndShowAd();
                    mCurrentCalendar.add(Calendar.DATE, -1);
                    updateDate(mCurrentCalendar);
                    slideFromLeft(a, VIEW_RELATIVE);
                    slideFromLeft(b, VIEW_IMAGE);
                    updateTodayControls();
                }
            }

            @Override
            public void onSwipeTop() {
                (new FireBaseTracking()).logEvent(getApplicationContext(), "lich_ngay_vuot_duoi_len_tren");
                if (!mAnimateStart) {
                    countAndShowAd();
                    // Adding a month clamps the day when needed: 31 January plus one month gives
                    // the last day of February.
                    mCurrentCalendar.add(Calendar.MONTH, 1);
                    updateDate(mCurrentCalendar);
                    // Vertical swipes animate only the card, and its listener still advances the
                    // background.
                    slideFromBottom(a);
                    updateTodayControls();
                }
            }

            @Override
            public void onSwipeBottom() {
                (new FireBaseTracking()).logEvent(getApplicationContext(), "lich_ngay_vuot_tren_xuong_duoi");
                if (!mAnimateStart) {
                    countAndShowAd();
                    mCurrentCalendar.add(Calendar.MONTH, -1);
                    updateDate(mCurrentCalendar);
                    slideFromTop(a);
                    updateTodayControls();
                }
            }
        });
    }

    /**
     * Every sixth accepted swipe requests an interstitial. Counts 6, 12 and 18 trigger it; counts
     * 1 to 5 do not. The counter is not reset anywhere in this class.
     */
    private void countAndShowAd() {
        countSwipe++;
        if (countSwipe % 6 == 0 && countSwipe != 0) {
            loadAdsSwipe();
        }
    }

    private void loadAdsBanner() {
        mainAdsBanner.showBannerAd(this, "mainBanner");
    }

    private void loadAdsSwipe() {
        // The callback does nothing, because the swipe has already been applied before the ad.
        AdsExtKt.showInterAdWrapper(this, "swipe_calendar_ad_full", () -> null);
    }

    /**
     * A null model clears the line, so no stale event remains when moving to a day without one.
     */
    private void setEvent(EventModel eventModel) {
        if (eventModel != null) {
            tvEventOne.setText(eventModel.getTitle());
        } else {
            tvEventOne.setText("");
        }
    }

    /**
     * Returns the first model matching the date. Lunar models are compared against index 0 and 1
     * of the converted lunar date; other models are compared against the solar day and month, with
     * +1 because Calendar.MONTH is zero-based. For example, 10 March matches a non-lunar model
     * with day 10 and month 3. Returns null when nothing matches or the list is null.
     */
    private WishVideoEventModel getWishVideoEventModel(Calendar calendar) {
        if (mVideoEventModelList != null) {
            int[] ngaythangam = ConvertLunarCalendar.Solar2Lunar(
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR));
            for (WishVideoEventModel wishVideoEventModel : mVideoEventModelList) {
                if (wishVideoEventModel.isLunar()) {
                    if (ngaythangam[0] == wishVideoEventModel.getDay() && ngaythangam[1] == wishVideoEventModel.getMonth()) {
                        return wishVideoEventModel;
                    }
                } else {
                    if (calendar.get(Calendar.DAY_OF_MONTH) == wishVideoEventModel.getDay() && calendar.get(Calendar.MONTH) + 1 == wishVideoEventModel.getMonth()) {
                        return wishVideoEventModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Event dates are stored as day/month strings split on the slash, and the first matching event
     * wins. For example, "15/8" on a lunar event matches any solar date whose converted lunar day
     * is 15 and month is 8. A part that is not a number makes parseInt throw
     * NumberFormatException.
     */
    private EventModel getEvent(Calendar calendar) {
        if (mEventModels != null) {
            for (EventModel eventModel : mEventModels) {
                String[] datetime = eventModel.getDate().split("/");
                if (eventModel.isLunarDate()) {
                    int[] ngaythangam = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
                    if (Integer.parseInt(datetime[0]) == ngaythangam[0] && Integer.parseInt(datetime[1]) == ngaythangam[1]) {
                        return eventModel;
                    }
                } else {
                    if (Integer.parseInt(datetime[0]) == calendar.get(Calendar.DAY_OF_MONTH)
                            && Integer.parseInt(datetime[1]) == calendar.get(Calendar.MONTH) + 1) {
                        return eventModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the interstitial route only when the calendar_detail_placement config is off and
     * isUserIAP is true. Every other combination opens the paywall first, and its callback opens
     * the detail screen.
     */
    private void openDayDetail() {
        if(!XsManagerKt.getXsManager().getBooleanConfig("calendar_detail_placement") && XsManagerKt.getXsManager().isUserIAP())
            AdsExtKt.showInterAdWrapper(MainActivity.this, "monthFull", this::openDetailDayFromAd);
        else {
            Intent intent = new Intent(this, XsPaywallActivity.class);
            intent.putExtra("XS_PAYWALL_PLACEMENT_ID", "calendar_detail_placement");
            dayDetailResultLauncher.launch(intent);
        }
    }
    /**
     * Passes the shown date as day, zero-based month and year, plus the current background index.
     */
    private void openDetailDayActivity(){
        new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_chi_tiet");
        Intent intent = new Intent(MainActivity.this, DetailMonthlyCalendarActivity.class);
        intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("jeyintentthang", mCurrentCalendar.get(Calendar.MONTH));
        intent.putExtra("jeyintentnam", mCurrentCalendar.get(Calendar.YEAR));
        intent.putExtra("jeyintentimage", mIndexImage);
        startActivity(intent);
    }

    public void setContentImageView() {
        // The guards matter because this also runs from onAnimationStart, which can fire while the
        // activity is finishing.
        if (MainActivity.this.isDestroyed())
            return;
        if (MainActivity.this.isFinishing())
            return;
        // When the index passes the last slot it wraps to 0, so every entry is shown. With 8
        // backgrounds, index 8 becomes 0. Both slide images then stay in step
        // because onAnimationEnd reads the same index.
        if (mIndexImage == Constants.LIST_BACKGROUND_APP.length) {
            mIndexImage = 0;
        }
        if (mIndexImage < Constants.LIST_BACKGROUND_APP.length) {
            mImageBackgroundSlide.setImageResource(Constants.LIST_BACKGROUND_APP[mIndexImage]);
        } else {
            mImageBackgroundSlide.setImageResource(Constants.LIST_BACKGROUND_APP[mIndexImage - Constants.LIST_BACKGROUND_APP.length]);
        }
    }

    /**
     * Horizontal enter slide: the view starts one width to the right and decelerates into place
     * over TIME_DELAY ms, and fillAfter keeps the final position. A view that has not been laid
     * out has width 0, so it does not visibly move.
     */
    private void slideFromRight(View view, int viewType) {
        TranslateAnimation animate = new TranslateAnimation(
                view.getWidth(),
                0,
                0,
                0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        if (viewType == VIEW_RELATIVE) {
            setAnimationListener(animate, 1);
        }
        view.startAnimation(animate);
    }

    /**
     * Mirror of slideFromRight: the view starts one width to the left.
     */
    private void slideFromLeft(View view, int viewType) {
        TranslateAnimation animate = new TranslateAnimation(
                -view.getWidth(),
                0,
                0,
                0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        if (viewType == VIEW_RELATIVE)
            setAnimationListener(animate, -1);
        view.startAnimation(animate);
    }

    /**
     * Vertical variant starting one height below. The listener is attached unconditionally, since
     * only the card is animated vertically.
     */
    private void slideFromBottom(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        setAnimationListener(animate, 0);
        view.startAnimation(animate);
    }

    private void slideFromTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        setAnimationListener(animate, 0);
        view.startAnimation(animate);
    }

    /**
     * Drives background cycling. onAnimationStart blocks swipes, advances the index and shows the
     * next image on the slide view. onAnimationEnd unblocks swipes and copies the same image to
     * the base background, so both layers match after the slide. Example with five backgrounds:
     * index 4 becomes 5 at start, setContentImageView wraps it to 0, and onAnimationEnd shows
     * entry 0.
     */
    private void setAnimationListener(TranslateAnimation viewAnimTo, final int count) {
        viewAnimTo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getWishVideoEventModel(mCurrentCalendar);
                mAnimateStart = true;
                mIndexImage++;
                setContentImageView();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared before the lifecycle checks, so it cannot stay set when
                // those checks return early.
                mAnimateStart = false;
                if (MainActivity.this.isDestroyed()) return;
                if (MainActivity.this.isFinishing()) return;
                if (mIndexImage < Constants.LIST_BACKGROUND_APP.length) {
                    imgBkg.setImageResource(Constants.LIST_BACKGROUND_APP[mIndexImage]);
                } else {
                    imgBkg.setImageResource(Constants.LIST_BACKGROUND_APP[mIndexImage - Constants.LIST_BACKGROUND_APP.length]);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Hides the new-feature hint six seconds after initData.
     */
    private void suggestNewFeature() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_new_feature.setVisibility(View.GONE);
            }
        }, 6000);
    }

    /**
     * A command equal to on_reload_theme triggers the same delayed background reset as a
     * successful return from the theme store.
     */
    @Subscribe
    public void getEventBus(EventBusEntity eventBusEntity) {
        if ("on_reload_theme".equals(eventBusEntity.getCommand())) {
            resetBackground(null);
        }
    }

    /**
     * Posts resetBackgroundNow to run 400 ms later.
     */
    public void resetBackground(WishVideoEventModel wishVideoEventModel) {
        new Handler().postDelayed(this::resetBackgroundNow, 400);
    }

    /**
     * Posts one run 30 seconds ahead. mRunnable calls back here, forming a chain that stopLoopTime
     * breaks.
     */
    private void startLoopTimeLayoutLunar() {
        mLoopStart = true;
        mHandlerLoopTime.postDelayed(mRunnable, 30 * 1000);
    }

    private void stopLoopTime() {
        mLoopStart = false;
        mHandlerLoopTime.removeCallbacks(mRunnable);
    }


    /**
     * The single path for date changes. It pushes the date into the four view-model setters, whose
     * LiveData observers from initObserver redraw the card, then sets the event line directly.
     */
    private void updateDate(Calendar calendar) {
        tabDailyCalendarViewModel.setQuotations(calendar);
        tabDailyCalendarViewModel.setLunarCalendar(calendar);
        tabDailyCalendarViewModel.setImgSolarCalendar(calendar);
        tabDailyCalendarViewModel.setImgLunarCalendar(calendar);
        setEvent(getEvent(calendar));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh chain, so no queued run touches views after destruction. Monthly and
        // vows views that are open also get setDisposable called.
        stopLoopTime();
        if (BaseView.isOpening(layoutMonthlyCalendarView)) {
            layoutMonthlyCalendarView.setDisposable();
        }
        if (BaseView.isOpening(layoutTabVows)) {
            layoutTabVows.setDisposable();
        }
        if (BaseView.isOpening(layoutCastCoinView)) {
        }
    }

    /**
     * When the model reports isItSLunarNewYear, both event lines and the weekday take the
     * colorTetText and colorTetDay colors with one shadow. Otherwise the event lines use
     * colorBgToolbar with another shadow, and the weekday uses colorHoliDay on Sundays and
     * colorDay on other days.
     */
    private void applySolarCalendar(SolarCalendarModel model) {
        if (model.isItSLunarNewYear()) {
            tvEventOne.setTextColor(getResources().getColor(R.color.colorTetText));
            tvEventTwo.setTextColor(getResources().getColor(R.color.colorTetText));
            tvWeekdays.setTextColor(getResources().getColor(R.color.colorTetDay));
            tvEventOne.setShadowLayer(6, 4, 4, 0x801C1C1C);
            tvEventTwo.setShadowLayer(6, 4, 4, 0x801C1C1C);
        } else {
            tvEventOne.setTextColor(getResources().getColor(R.color.colorBgToolbar));
            tvEventTwo.setTextColor(getResources().getColor(R.color.colorBgToolbar));
            tvEventOne.setShadowLayer(6, 4, 4, 0x80EFEFEF);
            tvEventTwo.setShadowLayer(6, 4, 4, 0x80EFEFEF);
            if (model.isSunday()) {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorHoliDay));
            } else {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorDay));
            }
        }
        // Day digits are images whose resource name is the color prefix plus a character. With one
        // character, the dozens view is hidden and the units view shows getSecondCharacter; with
        // two characters, both views are filled.
        if (model.isOnlyOneCharacter()) {
            imgDaysInDozensSolar.setVisibility(View.GONE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(model.getColorImageText() + model.getSecondCharacter()));
        } else {
            imgDaysInDozensSolar.setVisibility(View.VISIBLE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(model.getColorImageText() + model.getFirstCharacter()));
            imgDaysInDozensSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(model.getColorImageText() + model.getSecondCharacter()));
        }
        tvWeekdays.setText(model.getDayOfWeek().toUpperCase());
    }


    /**
     * The units view always shows the second character. The dozens view is shown, with the first
     * character, only when the model has two characters.
     */
    private void applyLunarDateImage(LunarDateImageModel model) {
        imgDaysInUnitsLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(model.getSecondCharacter()));
        if (model.isOnlyOneCharacter()) {
            imgDaysInDozensLunar.setVisibility(View.GONE);
        } else {
            imgDaysInDozensLunar.setVisibility(View.VISIBLE);
            imgDaysInDozensLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(model.getFirstCharacter()));
        }
    }

    /**
     * Fields are copied into the existing static model rather than replacing it, so the quote
     * click sends the latest quote.
     */
    private void applyQuotations(QuotationsModel model) {
        tvQuotations.setText(model.getQuote());
        tvAuthor.setText(model.getAuthor());
        mQuotationsModel.setQuote(model.getQuote());
        mQuotationsModel.setAuthor(model.getAuthor());
        mQuotationsModel.setId(model.getId());
        mQuotationsModel.setPosition(model.getPosition());
        layoutQuote.setVisibility(View.VISIBLE);
    }

    private void applyLunarCalendar(LunarCalendarModel model) {
        btnDatePicker.setText(model.getTvDatePicker());
        tvLunarMonth.setText(model.getTvLunarMonth());
        tvHourNumBer.setText(model.getTvHourNumBer());
        tvHourCanChi.setText(model.getTvHourCanChi());
        tvYearCanChi.setText(model.getTvYearCanChi());
        tvDayCanChi.setText(model.getTvDayCanChi());
        tvMonthCanChi.setText(model.getTvMonthCanChi());
    }

    /**
     * Guarded by isLoadingInterstitialExitApp, which is set once and not cleared here, so later
     * back presses rely on the thank-you branch. After the ad, showThankYouOnExit opens the
     * overlay.
     */
    public void loadingInterstitialExitApp() {
        if (isLoadingInterstitialExitApp) {
            return;
        }
        isLoadingInterstitialExitApp = true;
        AdsExtKt.showInterAdWrapper(this, "exit_ad_full", this::showThankYouOnExit);
    }

    /**
     * Replaces the container content with the fragment and records a back-stack entry named after
     * its class, the same name onBackPressed pops. commitAllowingStateLoss lets the commit go
     * through after state is saved, but the change can be lost if the activity is recreated. Any
     * failure shows an error toast.
     */
    @Override
    public void nextFragment(Fragment fragment, int view) {
        try {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // The enter animation slides in from the right and the pop-exit slides out to the
            // right; exit and pop-enter have no animation.
            ft.setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out);
            ft.replace(view, fragment);
            ft.addToBackStack(backStateName);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }
}
