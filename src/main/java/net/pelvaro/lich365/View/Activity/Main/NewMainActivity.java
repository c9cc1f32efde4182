/*
 * Drives the app's home screen: a day card for mCurrentCalendar (solar and lunar day images,
 * can-chi texts, quotation, event title, background), swipe and tap gestures on that card, five
 * panels switched from the bottom bar, and interstitial or cross-promotion ads paced by premium
 * flags, connectivity and the shared MyApplication.mStartDelayFullAdsTime. Date changes flow
 * through updateDate into TabDailyCalendarViewModel, whose LiveData initObserver watches.
 * Backgrounds follow mIndexImage, mListBGModel and the fetched video events. initViews must run
 * before initData, which writes to the views. onSetupComplete must run before initObserver, which
 * uses the view models and the mCurrentCalendar set by initData.
 */
package net.pelvaro.lich365.View.Activity.Main;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.onesignal.OneSignal;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.pelvaro.lich365.API.IRequestDataListener;
import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.BGModel;
import net.pelvaro.lich365.Models.EventBusEntity;
import net.pelvaro.lich365.Models.EventModel;
import net.pelvaro.lich365.Models.Main.LunarCalendarModel;
import net.pelvaro.lich365.Models.Main.LunarDateImageModel;
import net.pelvaro.lich365.Models.Main.SolarCalendarModel;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.Models.RootWishVideoEventModel;
import net.pelvaro.lich365.Models.WishVideoEventModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.ImageUtilsKt;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.NotificationUtilsKt;
import net.pelvaro.lich365.Utils.PermissionUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ResourceUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.View.Activity.Detail.ThemeActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.MainView.CastCoinView;
import net.pelvaro.lich365.View.Extension.MainView.HoroscopeView;
import net.pelvaro.lich365.View.Extension.MainView.MonthlyCalendarView;
import net.pelvaro.lich365.View.Extension.MainView.VowsListView;
import net.pelvaro.lich365.View.Extension.OnSwipeTouchListener;
import net.pelvaro.lich365.View.Extension.ViewGroup.NewBottomNavigationView;
import net.pelvaro.lich365.View.Extension.ViewGroup.RatingView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ThankView;
import net.pelvaro.lich365.View.Fragment.Culture.EventsBaseFragment;
import net.pelvaro.lich365.View.Fragment.Culture.HolidayFragment;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsFragment;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsListFragment;
import net.pelvaro.lich365.View.Fragment.Culture.SeeColorByAgeFragment;
import net.pelvaro.lich365.View.Fragment.Culture.TraditionFragment;
import net.pelvaro.lich365.View.Fragment.Custom.AddWidgetTutorialView;
import net.pelvaro.lich365.View.Fragment.Detail.EventDetailFragment;
import net.pelvaro.lich365.View.Fragment.Detail.HoroscopeDetailFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.AddWidgetBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.BrokeGroundFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.ChangeYinAndYangDateFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.Horoscope2022Fragment;
import net.pelvaro.lich365.View.Fragment.Favorite.NotificationSettingBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.UndoingDestinyFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.FengShuiHomeDirectionFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.KienThucPhongThuyBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyCaiMenhBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyKinhDoanhBaseFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.DestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.Horoscope12AnimalsFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.HoroscopeForLifeFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.OptionSettingFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.PalaceOfDestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.ReciprocityFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabVowsFragment;
import net.pelvaro.lich365.View.Fragment.Main.UpComingEventVideosActivity;
import net.pelvaro.lich365.View.Fragment.Setting.AuthorBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.GuideBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.PoliceBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.WhyAdvertisingBaseFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.CupDevilHoroscopeFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.FriendshipFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LegendFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LoveFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.RankingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.WorkFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacSecretFragment;
import net.pelvaro.lich365.ViewModel.MainViewModel;
import net.pelvaro.lich365.ViewModel.TabDailyCalendarViewModel;
import net.pelvaro.lich365.Widget.CreateWidgetKt;
import net.pelvaro.lich365.Woker.NotificationLichAmWorker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CountdownRunnable;
import unnamed.DelayedAction;
import unnamed.ModelObserver;

/**
 * Receives bottom-bar selections through onSelectItemMenu and view clicks through onClick, for
 * which initViews registers this activity as the listener. Many public static methods below take
 * the activity as an argument and only read, write or call one private member; the nested
 * listeners and other classes reach the activity's state through them.
 */
public class NewMainActivity extends BaseActivity implements NewBottomNavigationView.ISelectMenuMain {
    private RelativeLayout layoutBannerMain;
    /**
     * Exit thank-you view: loadingInterstitialExitApp opens it, and its listener from initViews
     * finishes the activity when it reports onFinish.
     */
    private ThankYouView layoutThankYou;
    private RelativeLayout layoutLoadingAds;
    /**
     * Lottie animation inside layoutLoadingAds, played during the 1.6 s wait before each ad;
     * initViews sets its speed to 2.5 and several ad paths set it again before playing.
     */
    private LottieAnimationView layoutAnimationAds;
    /**
     * Thank view opened from onResume after a rating result; tapping it closes it in onClick.
     */
    private ThankView mLayoutThankView;
    private ImageView imvEventsBox;
    /**
     * Event-box popup; the OK, box and dark-background taps in onClick hide it, and onBackPressed
     * closes it before any exit flow.
     */
    private RelativeLayout layoutSuggestEvent;
    private View vDarkBackground;
    private TextView btnOk;
    private AddWidgetTutorialView layoutAddWidgetTutorial;
    /**
     * The five panels switched by onSelectItemMenu are layoutTabVows, layoutCastCoinView,
     * layoutDailyCalendar (the day card), layoutMonthlyCalendarView and layoutHoroscopeView;
     * BaseView.isOpening tells which one is shown, and back handling and the event-box check
     * depend on it.
     */
    private MonthlyCalendarView layoutMonthlyCalendarView;
    private TabDailyCalendarViewModel tabDailyCalendarViewModel;
    private HoroscopeView layoutHoroscopeView;
    private CastCoinView layoutCastCoinView;
    private VowsListView layoutTabVows;
    private RelativeLayout layoutDailyCalendar;
    private NewBottomNavigationView layoutBottomNavigation;
    /**
     * Holds the widget and notification icons, which show only while the card is on today's date;
     * btnToday takes their place on any other date (see updateTodayControls).
     */
    private RelativeLayout layoutIconWidgetAndNotification;
    private MainViewModel mainViewModel;
    private ImageView imgNotification;
    private LinearLayout layoutQuote;
    private ImageView imgAddWidget;
    private RatingView layoutRatingView;
    private TextView btnToday, btnThemeStore, btnDatePicker;
    private LottieAnimationView layoutAnimationBackground;
    private RelativeLayout layoutToolbar, layoutCalendarDynamic;
    /**
     * imgBkg is the static background and mImageBackgroundSlide the one that slides in with the
     * card. bindBackgroundModel sets both together, and the slide listener copies the new image
     * into imgBkg when a slide ends.
     */
    private ImageView imgBkg, mImageBackgroundSlide;
    private TextView tvHourNumBer, tvLunarMonth, tvDayCanChi, tvMonthCanChi, tvYearCanChi, tvHourCanChi;
    /**
     * The lunar day shown as two digit images, units and tens; the tens image is hidden for a
     * one-character day.
     */
    private ImageView imgDaysInUnitsLunar, imgDaysInDozensLunar;
    private TextView tvQuotations, tvAuthor;
    private TextView tvEventOne, tvEventTwo, tvWeekdays;
    private ImageView imgVideoEvent, imgCloseVideo;
    private NativeAdView layoutGoogleNativeAdView;
    private ImageView imgDaysInUnitsSolar, imgDaysInDozensSolar;
    private RelativeLayout layoutBannerAdHome, layoutEventVideo;
    /**
     * VIEW_IMAGE and VIEW_RELATIVE tell slideFromLeft and slideFromRight whether to attach the
     * shared animation listener. Only VIEW_RELATIVE does, so a horizontal swipe that animates both
     * the calendar layout and the background image steps mIndexImage once. TIME_DELAY is each
     * slide's duration in milliseconds.
     */
    public static final int VIEW_IMAGE = 1, VIEW_RELATIVE = 2, TIME_DELAY = 300;

    /**
     * These fields are static, so the models outlive one activity instance and are shared by every
     * instance. initData replaces all three with the objects MyApplication returns before binding
     * their texts.
     */
    public static LunarCalendarModel mLunarCalendarModel = new LunarCalendarModel();
    /**
     * bindQuotationsText writes each new quote into the object held here. The quotation tap in
     * onClick sends that object to DetailQuotationsActivity, so the object must reflect what
     * tvQuotations shows.
     */
    public static QuotationsModel mQuotationsModel = new QuotationsModel();
    public static List<EventModel> mEventModels = new ArrayList<>();
    /**
     * True between onAnimationStart and onAnimationEnd of a listened slide. The four swipe
     * handlers return early while it is set, so a second swipe cannot move the date mid-animation.
     */
    private boolean mAnimateStart = false;
    /**
     * Set by startLoopTimeLayoutLunar and cleared by stopLoopTime; mRunnable re-posts itself only
     * while it is true.
     */
    private boolean mLoopStart = false;
    /**
     * Created lazily on the first date-picker tap and reused after that.
     */
    private ChooseDateDialog mChooseDateDialog;
    /**
     * mCurrentCalendar is the date on screen. Swipes and the date dialog change it in place, and
     * refreshToday replaces it with a new object. mTodayCalender is captured once in initData and
     * is what updateTodayControls compares against.
     */
    private Calendar mCurrentCalendar, mTodayCalender;
    /**
     * Built during activity construction, so it posts to the main thread; it carries only
     * mRunnable, which stopLoopTime removes.
     */
    private final Handler mHandlerLoopTime = new Handler();
    /**
     * Position of the current background in a combined list. In the default theme, 0 to 3 name
     * entries of ThemeManager's theme list loaded as drawables, and 4 onward map to mListBGModel
     * at index minus 4. In a custom theme it indexes the theme list of file paths.
     * openDetailDayActivity passes it on as an extra.
     */
    private int mIndexImage = 0;
    /**
     * Downloaded background entries, replaced by the MainViewModel observer in initObserver. The
     * list is empty until that data arrives, so before then only indexes 0 to 3 are reachable.
     */
    private ArrayList<BGModel> mListBGModel = new ArrayList<>();
    // Refreshes the displayed date periodically while the loop is running
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-renders the date already on screen, not today's. It then schedules the next run
            // 30 s out through startLoopTimeLayoutLunar, forming one self-repeating chain.
            refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
            if (isLoopStart(NewMainActivity.this)) {
                startLoopTimeLayoutLunarStatic(NewMainActivity.this);
            }
        }
    };
    /**
     * Swipe counter for ad pacing. countAndShowAd increments it only for non-premium users, and
     * the tap handler's cross-promotion callbacks reset it to 0.
     */
    private int countSwipe = 0;
    private boolean isShowAds = false;
    private String typeAdsHome;
    /**
     * Video events from setViewVideoEvent. setVideoEventModelList replaces the whole list, and
     * getWishVideoEventModel reads it to match a date to an event background.
     */
    private List<WishVideoEventModel> mVideoEventModelList = new ArrayList<>();
    /**
     * Set by the rating view's LiveData observer and consumed once in onResume, which clears it
     * and opens the thank view.
     */
    private boolean checkRated = false;

    /**
     * The slide*Action methods forward to the private slide methods so the swipe listener can
     * trigger them; typeAnimator is VIEW_IMAGE or VIEW_RELATIVE.
     */
    public static void slideFromRightAction(NewMainActivity newMainActivity, View view, int typeAnimator) {
        newMainActivity.slideFromRight(view, typeAnimator);
    }

    public static void slideFromLeftAction(NewMainActivity newMainActivity, View view, int typeAnimator) {
        newMainActivity.slideFromLeft(view, typeAnimator);
    }

    public static void slideFromBottomAction(NewMainActivity newMainActivity, View view) {
        newMainActivity.slideFromBottom(view);
    }

    public static void slideFromTopAction(NewMainActivity newMainActivity, View view) {
        newMainActivity.slideFromTop(view);
    }

    /**
     * Returns the live Calendar field itself, so callers such as the swipe handlers add days or
     * months to it directly.
     */
    public static Calendar getCurrentCalendar(NewMainActivity newMainActivity) {
        return newMainActivity.mCurrentCalendar;
    }

    public static void refreshDate(NewMainActivity newMainActivity, Calendar calendar) {
        newMainActivity.updateDate(calendar);
    }

    public static Calendar getTodayCalendar(NewMainActivity newMainActivity) {
        return newMainActivity.mTodayCalender;
    }

    public static TabDailyCalendarViewModel getTabDailyCalendarViewModel(NewMainActivity newMainActivity) {
        return newMainActivity.tabDailyCalendarViewModel;
    }

    public static boolean isAnimateStart(NewMainActivity newMainActivity) {
        return newMainActivity.mAnimateStart;
    }

    /**
     * Stores the flag and returns it; the other set* bridges below also return what they store.
     */
    public static boolean setAnimateStart(NewMainActivity newMainActivity, boolean animateStart) {
        newMainActivity.mAnimateStart = animateStart;
        return animateStart;
    }

    public static void startLoopTimeLayoutLunarStatic(NewMainActivity newMainActivity) {
        newMainActivity.startLoopTimeLayoutLunar();
    }

    public static boolean isLoopStart(NewMainActivity newMainActivity) {
        return newMainActivity.mLoopStart;
    }

    public static RelativeLayout getLayoutIconWidgetAndNotification(NewMainActivity newMainActivity) {
        return newMainActivity.layoutIconWidgetAndNotification;
    }

    public static TextView getBtnToday(NewMainActivity newMainActivity) {
        return newMainActivity.btnToday;
    }

    /**
     * The ad callbacks nested in the tap handler reach the private detail launcher through this
     * method.
     */
    public static void openDetailDayActivityStatic(NewMainActivity newMainActivity) {
        newMainActivity.openDetailDayActivity();
    }

    public static int setCountSwipe(NewMainActivity newMainActivity, int countSwipe) {
        newMainActivity.countSwipe = countSwipe;
        return countSwipe;
    }

    public static void countAndShowAdStatic(NewMainActivity newMainActivity) {
        newMainActivity.countAndShowAd();
    }

    public static WishVideoEventModel getWishVideoEventModelFor(NewMainActivity newMainActivity, Calendar calendar) {
        return newMainActivity.getWishVideoEventModel(calendar);
    }

    public static ImageView getImgBkg(NewMainActivity newMainActivity) {
        return newMainActivity.imgBkg;
    }

    public static int getIndexImage(NewMainActivity newMainActivity) {
        return newMainActivity.mIndexImage;
    }

    public static void cacheImageEventHomeStatic(NewMainActivity newMainActivity) {
        newMainActivity.cacheImageEventHome();
    }

    /**
     * Returns a raw List, so callers cast the elements themselves; cacheImageEventHome casts them
     * to WishVideoEventModel.
     */
    public static List getVideoEventModelList(NewMainActivity newMainActivity) {
        return newMainActivity.mVideoEventModelList;
    }

    /**
     * Assigns the given reference. A null list is accepted, and the null checks in
     * getWishVideoEventModel and cacheImageEventHome cover that case.
     */
    public static List setVideoEventModelList(NewMainActivity newMainActivity, List list) {
        newMainActivity.mVideoEventModelList = list;
        return list;
    }

    public static ImageView getImgVideoEvent(NewMainActivity newMainActivity) {
        return newMainActivity.imgVideoEvent;
    }

    public static boolean setCheckRated(NewMainActivity newMainActivity, boolean checkRated) {
        newMainActivity.checkRated = checkRated;
        return checkRated;
    }

    public static MainViewModel getMainViewModel(NewMainActivity newMainActivity) {
        return newMainActivity.mainViewModel;
    }

    /**
     * Raw accessor that the animation listener uses to read downloaded entries by index minus 4.
     */
    public static ArrayList getListBGModel2(NewMainActivity newMainActivity) {
        return newMainActivity.mListBGModel;
    }

    public static ArrayList setListBGModel(NewMainActivity newMainActivity, ArrayList arrayList) {
        newMainActivity.mListBGModel = arrayList;
        return arrayList;
    }

    public static RelativeLayout getLayoutLoadingAds(NewMainActivity newMainActivity) {
        return newMainActivity.layoutLoadingAds;
    }

    /**
     * Offers the type-3 widget only when four conditions hold: it has not been offered since
     * initData cleared the flag, no type-3 widget exists, the launch count is above 2, and the
     * count is odd. Counts 3, 5 and 7 qualify; 2 and 4 do not. Setting the flag right after the
     * offer limits it to one per initData run.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void addWidgetSuggest() {
        if (!SharedPreferencesUtils.getShowedCreateWidget(this)
                && !SharedPreferencesUtils.getCreatedWidgetType3(this)
                && SharedPreferencesUtils.getNumLaunchApp(this) > 2
                && (SharedPreferencesUtils.getNumLaunchApp(this) % 2) == 1) {
            CreateWidgetKt.showAddWidget(3, this);
            SharedPreferencesUtils.setShowedCreateWidget(this, true);
        }
    }

    public static LottieAnimationView getLayoutAnimationAds(NewMainActivity newMainActivity) {
        return newMainActivity.layoutAnimationAds;
    }

    public static ThankYouView getLayoutThankYou(NewMainActivity newMainActivity) {
        return newMainActivity.layoutThankYou;
    }

    /**
     * Prefetches each event's background image on a background thread. The URL is the event image,
     * then ratioScreen(), then ".png", the same form that bindBackgroundModel and
     * setContentImageView load, so those later loads can be served from Glide's cache. submit()
     * starts a load that has no target view.
     */
    @SuppressLint("StaticFieldLeak")
    private void cacheImageEventHome() {
        if ((mVideoEventModelList != null)) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // Reads the list through the bridge once. If setVideoEventModelList swaps the
                    // list meanwhile, this loop keeps going over the list it started with.
                    for (WishVideoEventModel item : (List<WishVideoEventModel>) getVideoEventModelList(NewMainActivity.this)) {
                        if (!isDestroyed() && !isFinishing()) {
                            Glide.with(NewMainActivity.this).load(item.getImage()
                                            + getTabDailyCalendarViewModel(NewMainActivity.this).ratioScreen() + ".png")
                                    .submit();
                        }
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Checks for <filesDir>/<name>.jpg. setContentImageView uses it to ask MainViewModel to cache
     * a downloaded background only when that file is missing.
     */
    private boolean checkImageExists(String imageNameJpg) {
        File file = new File(getFilesDir() + "/" + imageNameJpg + ".jpg");
        return file.exists();
    }

    // Shows an interstitial on every 8th swipe for non-premium users
    private void countAndShowAd() {
        if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
            // The counter is incremented before the modulo test, so the 8th, 16th and 24th counted
            // swipes call loadingInterstitialSwipe. That method can still decline on its own
            // network, remote-config and delay checks.
            countSwipe = countSwipe + 1;
            if ((countSwipe % 8 == 0) && (countSwipe != 0)) {
                loadingInterstitialSwipe();
            }
        }
    }

    /**
     * Shows the event-box popup only when the day card is the open panel and none of the other
     * four panels is. It logs the display, bounces the box image and saves the shown flag. That
     * flag stops initData from posting the suggestion again and lets onResume load the banner.
     */
    private void eventsBoxSuggest() {
        if (!BaseView.isOpening(layoutTabVows) && !BaseView.isOpening(layoutCastCoinView)
                && !BaseView.isOpening(layoutHoroscopeView) && !BaseView.isOpening(layoutMonthlyCalendarView)) {
            if (BaseView.isOpening(layoutDailyCalendar)) {
                FireBaseTracking.getInstance(this).logEvent("home_showed_popup_hopquasukien");
                layoutSuggestEvent.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                imvEventsBox.startAnimation(animation);
                SharedPreferencesUtils.setShowedEventBox(this, true);
            }
        }
    }

    /**
     * Returns the first event in mEventModels whose "day/month" date matches the calendar; the
     * year is ignored. Lunar events are compared with the lunar day and month from Solar2Lunar
     * (index 0 day, index 1 month). Solar events are compared with DAY_OF_MONTH and the zero-based
     * MONTH plus 1, so day 5 of month 3 matches "5/3". A date part that is not an integer makes
     * parseInt throw. Returns null when the list is null or nothing matches.
     */
    private EventModel getEvent(Calendar calendar) {
        if (mEventModels != null) {
            for (EventModel eventModel : mEventModels) {
                String[] split = eventModel.getDate().split("/");
                if (eventModel.isLunarDate()) {
                    int[] lunar = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
                    if ((Integer.parseInt(split[0]) == lunar[0]) && (Integer.parseInt(split[1]) == lunar[1])) {
                        return eventModel;
                    }
                } else if ((Integer.parseInt(split[0]) == calendar.get(Calendar.DAY_OF_MONTH))
                        && (Integer.parseInt(split[1]) == (calendar.get(Calendar.MONTH) + 1))) {
                    return eventModel;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same matching as getEvent, but against each video event's numeric getDay and
     * getMonth, and returns the first match or null. The lunar conversion runs once before the
     * loop because the calendar does not change inside it.
     */
    private WishVideoEventModel getWishVideoEventModel(Calendar calendar) {
        if (mVideoEventModelList != null) {
            int[] lunar = ConvertLunarCalendar.Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
            for (WishVideoEventModel videoEventModel : mVideoEventModelList) {
                if (videoEventModel.isLunar()) {
                    if ((lunar[0] == videoEventModel.getDay())
                            && (lunar[1] == videoEventModel.getMonth())) {
                        return videoEventModel;
                    }
                } else if ((calendar.get(Calendar.DAY_OF_MONTH) == videoEventModel.getDay())
                        && ((calendar.get(Calendar.MONTH) + 1) == videoEventModel.getMonth())) {
                    return videoEventModel;
                }
            }
        }
        return null;
    }

    /**
     * Besides filling the two text views, copies the quote, author, id and position into the
     * object the static mQuotationsModel holds, rather than replacing that object. Any holder of
     * the object, including the quotation tap in onClick, therefore sees the new quote.
     */
    private void bindQuotationsText(QuotationsModel quotationsModel) {
        tvQuotations.setText(quotationsModel.getQuote());
        tvAuthor.setText(quotationsModel.getAuthor());
        mQuotationsModel.setQuote(quotationsModel.getQuote());
        mQuotationsModel.setAuthor(quotationsModel.getAuthor());
        mQuotationsModel.setId(quotationsModel.getId());
        mQuotationsModel.setPosition(quotationsModel.getPosition());
        layoutQuote.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a CountdownRunnable carrying the model to a Handler on the calling thread's Looper, so
     * the work runs on a later pass of that loop rather than inside the caller. The caller's
     * thread needs a Looper. The other schedule* methods follow the same pattern.
     */
    private void scheduleQuotationsUpdate(QuotationsModel quotationsModel) {
        new Handler().post(new CountdownRunnable(NewMainActivity.this, quotationsModel));
    }

    /**
     * Copies the model's seven date and can-chi strings into their views; initData binds the same
     * set from MyApplication's model.
     */
    private void bindLunarCalendarText(LunarCalendarModel lunarCalendarModel) {
        btnDatePicker.setText(lunarCalendarModel.getTvDatePicker());
        tvLunarMonth.setText(lunarCalendarModel.getTvLunarMonth());
        tvHourNumBer.setText(lunarCalendarModel.getTvHourNumBer());
        tvHourCanChi.setText(lunarCalendarModel.getTvHourCanChi());
        tvYearCanChi.setText(lunarCalendarModel.getTvYearCanChi());
        tvDayCanChi.setText(lunarCalendarModel.getTvDayCanChi());
        tvMonthCanChi.setText(lunarCalendarModel.getTvMonthCanChi());
    }

    private void scheduleLunarUpdate(LunarCalendarModel lunarCalendarModel) {
        new Handler().post(new CountdownRunnable(NewMainActivity.this, lunarCalendarModel));
    }

    /**
     * Shows the lunar day as digit images looked up by name through getResIdImageByName. A
     * one-character day hides the tens image and sets only the units image; otherwise both are
     * set.
     */
    private void bindLunarImages(LunarDateImageModel lunarDateImageModel) {
        imgDaysInUnitsLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(lunarDateImageModel.getSecondCharacter()));
        if (lunarDateImageModel.isOnlyOneCharacter()) {
            imgDaysInDozensLunar.setVisibility(View.GONE);
        } else {
            imgDaysInDozensLunar.setVisibility(View.VISIBLE);
            imgDaysInDozensLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(lunarDateImageModel.getFirstCharacter()));
        }
    }

    private void scheduleLunarImageUpdate(LunarDateImageModel lunarDateImageModel) {
        new Handler().post(new CountdownRunnable(NewMainActivity.this, lunarDateImageModel));
    }

    /**
     * Colours the event and weekday texts. When isItSLunarNewYear() is true, the colorTet* colours
     * win even on a Sunday. Otherwise the weekday is colorHoliDay on a Sunday and colorDay on
     * other days. Every shadow uses radius 6 and an offset of 4 by 4 pixels.
     */
    private void bindSolarCalendar(SolarCalendarModel solarCalendarModel) {
        if (solarCalendarModel.isItSLunarNewYear()) {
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
            if (solarCalendarModel.isSunday()) {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorHoliDay));
            } else {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorDay));
            }
        }

        // Solar digit image names are the model's getColorImageText() prefix followed by a digit
        // character, so the digit colour comes from the model; a one-character day hides the
        // second image.
        if (solarCalendarModel.isOnlyOneCharacter()) {
            imgDaysInDozensSolar.setVisibility(View.GONE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(solarCalendarModel.getColorImageText() + solarCalendarModel.getSecondCharacter()));
        } else {
            imgDaysInDozensSolar.setVisibility(View.VISIBLE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(solarCalendarModel.getColorImageText() + solarCalendarModel.getFirstCharacter()));
            imgDaysInDozensSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(solarCalendarModel.getColorImageText() + solarCalendarModel.getSecondCharacter()));
        }

        // toUpperCase() with no argument uses the default locale.
        tvWeekdays.setText(solarCalendarModel.getDayOfWeek().toUpperCase());
    }

    private void scheduleSolarUpdate(SolarCalendarModel solarCalendarModel) {
        new Handler().post(new CountdownRunnable(NewMainActivity.this, solarCalendarModel));
    }

    /**
     * Sets the sliding and the static background to the same image. A video event with a non-empty
     * image wins. Otherwise mIndexImage resets to 0 and the first theme entry is loaded: a
     * drawable in the default theme, a file in a custom theme. The early return matters because
     * Glide.with throws for a destroyed activity.
     */
    private void bindBackgroundModel(WishVideoEventModel wishVideoEventModel) {
        if (isDestroyed() || isFinishing()) return;
        // equals is called directly on getImage(), so an event passed here must have a non-null
        // image string.
        if (wishVideoEventModel != null && !wishVideoEventModel.getImage().equals("")) {
            // The URL form is the same one cacheImageEventHome prefetched: event image,
            // ratioScreen(), then ".png".
            String url = wishVideoEventModel.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png";
            Glide.with(NewMainActivity.this).asBitmap().load(url)
                    .placeholder(R.drawable.bg_00).into(mImageBackgroundSlide);
            Glide.with(NewMainActivity.this).asBitmap().placeholder(R.drawable.bg_00)
                    .load(url).into(imgBkg);
        } else {
            mIndexImage = 0;
            if (ThemeManager.getInstance(NewMainActivity.this).isDefaultTheme()) {
                if (mIndexImage < 4) {
                    Glide.with(NewMainActivity.this).asBitmap()
                            .load(ResourceUtils.getDrawableResourceId(NewMainActivity.this, ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]))
                            .placeholder(R.drawable.bg_00)
                            .into(mImageBackgroundSlide);
                    Glide.with(NewMainActivity.this).asBitmap()
                            .load(ResourceUtils.getDrawableResourceId(NewMainActivity.this, ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]))
                            .placeholder(R.drawable.bg_00)
                            .into(imgBkg);
                } else {
                    Glide.with(NewMainActivity.this).asBitmap()
                            .load(ImageUtilsKt.getBitmapImageBackground(NewMainActivity.this, mListBGModel.get(mIndexImage - 4).getTitle()))
                            .placeholder(R.drawable.bg_00)
                            .into(mImageBackgroundSlide);
                    Glide.with(NewMainActivity.this).asBitmap()
                            .load(ImageUtilsKt.getBitmapImageBackground(NewMainActivity.this, mListBGModel.get(mIndexImage - 4).getTitle()))
                            .placeholder(R.drawable.bg_00)
                            .into(imgBkg);
                }
            } else {
                Uri uri = Uri.fromFile(new File(ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]));
                Glide.with(NewMainActivity.this).asBitmap().load(uri).placeholder(R.drawable.bg_00).into(mImageBackgroundSlide);
                Glide.with(NewMainActivity.this).asBitmap().load(uri).placeholder(R.drawable.bg_00).into(imgBkg);
            }
        }
    }

    /**
     * Runs home start-up in order. It resets the per-run flags, updates the launch counter and
     * schedules the lunar notification work. It seeds the dates and shared models, then binds
     * MyApplication's cached texts so the card is filled before the view model publishes. It then
     * requests video events, installs the swipe listener, starts the 30 s refresh loop, may offer
     * the notification dialog and shows the current date's event title.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void initData() {
        // These two flags are cleared on every run, so addWidgetSuggest and the rate prompt check
        // again each run. The event-box and notification-dialog flags are never cleared here and
        // persist.
        SharedPreferencesUtils.setShowedCreateWidget(this, false);
        SharedPreferencesUtils.setNumLaunchApp(this);
        SharedPreferencesUtils.setShowedRateApp(this, false);
        pushNotification();
        // activity is an inherited field read by loadNativeAdsBanner, the ad callbacks and the tap
        // handler's network checks, so it has to be set before any of them run.
        activity = this;
        // Both calendars start at the current instant; mCurrentCalendar then follows navigation
        // while mTodayCalender stays put.
        mCurrentCalendar = Calendar.getInstance();
        mTodayCalender = Calendar.getInstance();
        // From here the shared static fields hold MyApplication's objects; later bindings such as
        // bindQuotationsText write into them.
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
        // Starts the video-event request. The first background is set in its callback, not here.
        setViewVideoEvent();
        setSwipeViewCalendar();
        // Starts the 30 s refresh chain, which stopLoopTime in onDestroy ends.
        startLoopTimeLayoutLunar();
        openNotification();
        setEvent(getEvent(mCurrentCalendar));
        SharedPreferencesUtils.setOnBoardingDone(this, true);
        // On the second launch, if the event box was never shown, DelayedAction code 0 is posted
        // after 1.5 s and the banner is not loaded here. In every other case the popup is hidden
        // and the banner loads now. The dark-background tap, the back press on the popup and
        // onResume load the banner later.
        if (SharedPreferencesUtils.getNumLaunchApp(this) == 2
                && !SharedPreferencesUtils.getShowedEventBox(this)) {
            new Handler().postDelayed(new DelayedAction(this, 0), 1500);
        } else {
            layoutSuggestEvent.setVisibility(View.GONE);
            loadNativeAdsBanner();
        }
        // DelayedAction code 1 is posted one second in, on every run.
        new Handler().postDelayed(new DelayedAction(this, 1), 1000);
    }

    @Override
    public void initViews() {
        if (SharedPreferencesUtils.getNumLaunchApp(this) == 0) {
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_firstopen_show");
        } else {
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_show");
        }
        layoutBannerMain = (RelativeLayout) findViewById(R.id.layout_banner_home);
        layoutThankYou = (ThankYouView) findViewById(R.id.layoutThankYou);
        layoutLoadingAds = (RelativeLayout) findViewById(R.id.layout_loading_ads_new_main);
        layoutAnimationAds = (LottieAnimationView) findViewById(R.id.layout_animation_ads_new_main);
        mLayoutThankView = (ThankView) findViewById(R.id.layout_thank);
        layoutRatingView = (RatingView) findViewById((R.id.layout_rating_on_main));
        layoutToolbar = (RelativeLayout) findViewById(R.id.rll_toolbar);
        btnToday = (TextView) findViewById(R.id.tv_today);
        btnThemeStore = (TextView) findViewById(R.id.tv_theme);
        btnDatePicker = (TextView) findViewById(R.id.btn_date);
        imgBkg = (ImageView) findViewById(R.id.img_background);
        layoutAnimationBackground = (LottieAnimationView) findViewById(R.id.layout_background_animation);
        mImageBackgroundSlide = (ImageView) findViewById(R.id.img_background_slide);
        layoutCalendarDynamic = (RelativeLayout) findViewById(R.id.layout_calendar_dynamic);
        tvHourCanChi = findViewById(R.id.tv_hour_can_chi);
        tvHourNumBer = findViewById(R.id.tv_hour);
        tvDayCanChi = findViewById(R.id.tv_day_can_chi);
        tvLunarMonth = findViewById(R.id.tv_title_month);
        tvMonthCanChi = findViewById(R.id.txt_thang_can_chi);
        tvYearCanChi = findViewById(R.id.txt_nam_can_chi);
        imgDaysInUnitsLunar = (ImageView) findViewById(R.id.img_days_in_units_lunar);
        imgDaysInDozensLunar = (ImageView) findViewById(R.id.img_days_in_dozens_lunar);
        tvEventOne = findViewById(R.id.tv_event_one);
        tvEventTwo = (TextView) findViewById(R.id.tv_event_two);
        tvQuotations = findViewById(R.id.tv_quotations);
        tvAuthor = (TextView) findViewById(R.id.tv_author);
        tvWeekdays = (TextView) findViewById(R.id.tv_weekdays_solar);
        imgDaysInUnitsSolar = (ImageView) findViewById(R.id.img_days_in_units_solar);
        imgDaysInDozensSolar = (ImageView) findViewById(R.id.img_days_in_dozens_solar);
        layoutGoogleNativeAdView = (NativeAdView) findViewById(R.id.layout_google_native_ads);
        layoutBannerAdHome = (RelativeLayout) findViewById(R.id.layoutBannerAdHome);
        layoutEventVideo = (RelativeLayout) findViewById(R.id.layout_event_video);
        imgVideoEvent = (ImageView) findViewById(R.id.imv_video_event);
        imgCloseVideo = (ImageView) findViewById(R.id.imv_close_video_event);
        imgAddWidget = (ImageView) findViewById(R.id.img_add_widget);
        layoutQuote = (LinearLayout) findViewById(R.id.layout_quotations);
        layoutIconWidgetAndNotification = (RelativeLayout) findViewById(R.id.layout_icon_add_widget_and_notification);
        imgNotification = (ImageView) findViewById(R.id.img_notification);
        layoutBottomNavigation = (NewBottomNavigationView) findViewById(R.id.bottom_navigation_main);
        layoutDailyCalendar = (RelativeLayout) findViewById(R.id.layout_daily_calendar);
        layoutTabVows = (VowsListView) findViewById(R.id.layout_tab_vows);
        layoutCastCoinView = (CastCoinView) findViewById(R.id.layout_tab_cast_coin);
        layoutHoroscopeView = (HoroscopeView) findViewById(R.id.layout_tab_horoscope);
        layoutMonthlyCalendarView = (MonthlyCalendarView) findViewById(R.id.layout_monthly_calendar_view);
        layoutAddWidgetTutorial = (AddWidgetTutorialView) findViewById(R.id.layout_add_widget_tutorial);
        imvEventsBox = (ImageView) findViewById(R.id.imv_events_box);
        layoutSuggestEvent = (RelativeLayout) findViewById(R.id.layout_suggest_event);
        vDarkBackground = findViewById(R.id.v_dark_background);
        btnOk = (TextView) findViewById(R.id.btn_ok);

        // The activity itself handles clicks for these views. layoutCalendarDynamic is not
        // registered here; its touches go to the swipe listener set in setSwipeViewCalendar.
        mLayoutThankView.setOnClickListener(this);
        layoutRatingView.setOnClickListener(this);
        btnToday.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnThemeStore.setOnClickListener(this);
        imgVideoEvent.setOnClickListener(this);
        imgAddWidget.setOnClickListener(this);
        imgNotification.setOnClickListener(this);
        imgCloseVideo.setOnClickListener(this);
        layoutQuote.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        vDarkBackground.setOnClickListener(this);
        layoutAnimationBackground.playAnimation();
        btnDatePicker.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
        layoutBottomNavigation.setISelectMenuMain(this);
        layoutAnimationAds.setSpeed(2.5f);
        // When the thank-you view reports onFinish, the activity finishes;
        // loadingInterstitialExitApp is what opens that view.
        layoutThankYou.setListener(new ThankYouView.ThankYouListener() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    /**
     * Opens the day detail for mCurrentCalendar. The day goes as DAY_OF_MONTH, the month stays
     * zero-based as Calendar.MONTH returns it (January is 0), and mIndexImage goes along under
     * jeyintentimage.
     */
    private void openDetailDayActivity() {
        FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_chi_tiet");
        Intent intent = new Intent(this, DetailMonthlyCalendarActivity.class);
        intent.putExtra("jeyintentfromview", "key_qc_03");
        intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("jeyintentthang", mCurrentCalendar.get(Calendar.MONTH));
        intent.putExtra("jeyintentnam", mCurrentCalendar.get(Calendar.YEAR));
        intent.putExtra("jeyintentimage", mIndexImage);
        startActivity(intent);
    }

    /**
     * Shows the notification dialog only when notifications are off and the persisted shown flag
     * is clear. The flag is set right after the dialog shows, whatever the user picks, so the
     * dialog appears at most once until that preference is cleared.
     */
    private void openNotification() {
        if (!isFinishing() && !PermissionUtils.isNotificationEnabled(this)
                && !SharedPreferencesUtils.isShowDialogTurnNotification(this)) {
            new TurnOnNotificationDialog(this, new TurnOnNotificationDialog.IOnClickListener() {
                @Override
                public void onEnable() {
                    PermissionUtils.openPushNotificationSetting(NewMainActivity.this);
                }
            }).show();
            SharedPreferencesUtils.setShowDialogTurnNotification(this, true);
        }
    }

    @Override
    public void onSetupComplete() {
        // ViewModelProviders.of(this) scopes both view models to this activity, so they survive
        // configuration changes. They must exist before initObserver and before any updateDate
        // call.
        tabDailyCalendarViewModel = ViewModelProviders.of(this).get(TabDailyCalendarViewModel.class);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initObserver() {
        // The quotation and lunar texts are first requested with a null calendar, and the images
        // with mCurrentCalendar, which initData must already have set. ModelObserver codes 0 to 3
        // tell the four observers apart; LiveData hands each observer the latest value once it is
        // attached.
        tabDailyCalendarViewModel.setQuotations(null);
        tabDailyCalendarViewModel.getQuotationsModel().observe(this, new ModelObserver(NewMainActivity.this, 0));
        tabDailyCalendarViewModel.setLunarCalendar(null);
        tabDailyCalendarViewModel.getLunarCalendarModel().observe(this, new ModelObserver(NewMainActivity.this, 1));
        tabDailyCalendarViewModel.setImgLunarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgLunarCalendarModel().observe(this, new ModelObserver(NewMainActivity.this, 2));
        tabDailyCalendarViewModel.setImgSolarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgSolarCalendarModel().observe(this, new ModelObserver(NewMainActivity.this, 3));
        layoutRatingView.getCheckRate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkRated = true;
            }
        });
        // The background list is requested one second later through the getMainViewModel bridge.
        // Until the observer below stores it, mListBGModel stays empty and only the first four
        // background entries are reachable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMainViewModel(NewMainActivity.this).getListBGModel(NewMainActivity.this);
            }
        }, 1000);
        mainViewModel.getMListBGModel().observe(this, new Observer<ArrayList<BGModel>>() {
            @Override
            public void onChanged(ArrayList<BGModel> bgModels) {
                setListBGModel(NewMainActivity.this, bgModels);
            }
        });
    }

    /**
     * Every branch makes the banner container visible. Offline, it shows a NativeBannerCrossView.
     * Online and non-premium, it loads a banner through InterstitialAdView with the key from
     * getchitietlichngay_banner. For premium users nothing is loaded into the container here.
     */
    public void loadNativeAdsBanner() {
        if (!net.pelvaro.lich365.Firebase.Config.NetworkUtils.isNetworkOnline(activity)) {
            layoutBannerMain.setVisibility(View.VISIBLE);
            new NativeBannerCrossView(this, NewMainActivity.this)
                    .show(layoutBannerMain);
        } else {
            if (!SharedPreferencesUtils.isPremiumMonth(this)
                    && !SharedPreferencesUtils.isPremiumYear(this)) {
                layoutBannerMain.setVisibility(View.VISIBLE);
                InterstitialAdView.getInstance().loadAndShowBannerAds(NewMainActivity.this,
                        BaseActivity.getchitietlichngay_banner(), "a_2", "json", 1, layoutBannerMain);
            } else {
                layoutBannerMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Exit flow: shows the loading overlay, waits 1.6 s, then asks for an interstitial. Closing
     * the ad opens the thank-you view and its countdown; if the ad fails to load, closing the
     * cross-promotion shown instead does the same. The view's onFinish listener from initViews
     * then finishes the activity. No premium or delay check is made here.
     */
    public void loadingInterstitialExitApp() {
        layoutLoadingAds.setVisibility(View.VISIBLE);
        layoutAnimationAds.playAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InterstitialAdView.getInstance().showInterstitialAdViewNow(NewMainActivity.this, NewMainActivity.this, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void closeInterstitialAd() {
                        getLayoutThankYou(NewMainActivity.this).openForTheFirstTime(activity);
                        BaseView.openViewGroup(getLayoutThankYou(NewMainActivity.this), 400L);
                        getLayoutThankYou(NewMainActivity.this).loadCountdown();
                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        FireBaseTracking.getInstance(activity).logEvent("exit_app_failed_full_ad");
                        // The failure path re-shows the overlay while the cross view is built, and
                        // hides it only when that view closes.
                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.VISIBLE);
                        getLayoutAnimationAds(NewMainActivity.this).playAnimation();
                        getLayoutAnimationAds(NewMainActivity.this).setSpeed(2.5f);
                        InterstitialCrossView interstitialCrossView = new InterstitialCrossView(NewMainActivity.this, NewMainActivity.this);
                        interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void closeInterstitialAdView() {
                                getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                getLayoutThankYou(NewMainActivity.this).openForTheFirstTime(activity);
                                BaseView.openViewGroup(getLayoutThankYou(NewMainActivity.this), 400L);
                                getLayoutThankYou(NewMainActivity.this).loadCountdown();
                            }

                            @Override
                            public void clickInterstitialAdView() {

                            }
                        });
                        interstitialCrossView.show();
                    }

                    @Override
                    public void showedInterstitialAd() {
                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                        getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                        FireBaseTracking.getInstance(activity).logEvent("exit_app_showed_full_ad");
                    }

                    @Override
                    public void clickInterstitialAd() {

                    }
                });
            }
        }, 1600);
    }

    /**
     * Swipe interstitial. Online, it needs a user who is not a no-ads user, the remote key_qc_33
     * switch, and the configured delay to have passed since MyApplication.mStartDelayFullAdsTime,
     * a time shared with the other ad paths. With a 30 s delay and the last ad 20 s ago, nothing
     * happens. Offline, it shows the cross-promotion after the same 1.6 s overlay, with no delay
     * check.
     */
    public void loadingInterstitialSwipe() {
        if (NetworkUtils.checkInternetConnecting(NewMainActivity.this)) {
            if (!InterstitialAdView.getInstance().isNoAdsUser(this)
                    && RemoteConfigApp.getInstance().isShowAds("key_qc_33", "boolean", 0)) {
                // getFullAdsDelayTime is in seconds and is widened to long before the multiply, so
                // 45 becomes 45000 ms.
                long milis = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000;
                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= milis) {
                    // The time is stamped before the ad shows, so a second trigger during the 1.6
                    // s wait is already throttled.
                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                    layoutLoadingAds.setVisibility(View.VISIBLE);
                    layoutAnimationAds.playAnimation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InterstitialAdView.getInstance().showInterstitialAdViewNow(NewMainActivity.this,
                                    NewMainActivity.this, new InterstitialAdView.InterstitialAdViewListener() {
                                        @Override
                                        public void closeInterstitialAd() {

                                        }

                                        @Override
                                        public void loadedInterstitialAd() {

                                        }

                                        @Override
                                        public void loadingFailedInterstitialAd() {
                                            getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                            getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                            // The re-check measures from the stamp set when this
                                            // attempt began, so the cross view shows only if the
                                            // delay has elapsed again since then; otherwise the
                                            // overlay simply closes.
                                            long milis = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000;
                                            if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= milis) {
                                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(NewMainActivity.this, NewMainActivity.this);
                                                interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                                    @Override
                                                    public void closeInterstitialAdView() {
                                                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                        getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                    }

                                                    @Override
                                                    public void clickInterstitialAdView() {

                                                    }
                                                });
                                                interstitialCrossView.show();
                                            }
                                        }

                                        @Override
                                        public void showedInterstitialAd() {
                                            getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                            getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                        }

                                        @Override
                                        public void clickInterstitialAd() {

                                        }
                                    });
                        }
                    }, 1600);
                }
            }
        } else {
            InterstitialCrossView crossView = new InterstitialCrossView(this, this);
            crossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                @Override
                public void closeInterstitialAdView() {

                }

                @Override
                public void clickInterstitialAdView() {

                }
            });
            layoutLoadingAds.setVisibility(View.VISIBLE);
            layoutAnimationAds.playAnimation();
            layoutAnimationAds.setSpeed(2.5f);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                    getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                    crossView.show();
                }
            }, 1600);
        }
    }

    /**
     * Replaces the container's fragment and pushes the transaction under the fragment's class
     * name, the same name onBackPressed pops with POP_BACK_STACK_INCLUSIVE.
     * commitAllowingStateLoss lets the commit go through even after state has been saved, at the
     * cost of that change not being restored. Any exception shows a long error toast instead of
     * crashing.
     */
    @Override
    public void nextFragment(Fragment f, int layoutIdContainer) {
        try {
            String tag = f.getClass().getName();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out);
            transaction.replace(layoutIdContainer, f);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(NewMainActivity.this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request code 1 comes from the ThemeActivity launches in onClick; a RESULT_OK from there
     * reloads the theme background with no event image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                resetBackground(null);
            }
        }
    }

    /**
     * Back handling is a priority chain on the fragment in new_main_container. First it closes an
     * open inner result view of that fragment. Then it pops listed fragments, then returns an open
     * panel to the day card, then dismisses the widget tutorial or the event popup. Only after all
     * that does it run the exit interstitial. The result checks must stay above the pop list,
     * which names many of the same classes. Any exception also falls through to the exit flow.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onBackPressed() {
        try {
            androidx.fragment.app.Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.new_main_container);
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
            } else if (currentFragment instanceof NotificationSettingBaseFragment
                    && ((NotificationSettingBaseFragment) currentFragment).isOptionViewOpened()) {
                ((NotificationSettingBaseFragment) currentFragment).closeAllView();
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
                    && ((LoveFortuneTellingFragment) currentFragment)
                    .isBoiCungHoangDaoResultOpened()) {
                ((LoveFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof FriendshipFortuneTellingFragment
                    && ((FriendshipFortuneTellingFragment) currentFragment)
                    .isBoiCungHoangDaoResultOpened()) {
                ((FriendshipFortuneTellingFragment) currentFragment)
                        .closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof WorkFortuneTellingFragment
                    && ((WorkFortuneTellingFragment) currentFragment)
                    .isBoiCungHoangDaoResultOpened()) {
                ((WorkFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
            } else if (currentFragment instanceof ZodiacSecretFragment
                    && ((ZodiacSecretFragment) currentFragment).isBiMatResultOpened()) {
                ((ZodiacSecretFragment) currentFragment).closeBiMatResult();
            } else if (currentFragment instanceof KienThucPhongThuyBaseFragment
                    && ((KienThucPhongThuyBaseFragment) currentFragment)
                    .isKienThucPhongThuyResultOpened()) {
                ((KienThucPhongThuyBaseFragment) currentFragment).
                        closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof PhongThuyCaiMenhBaseFragment
                    && ((PhongThuyCaiMenhBaseFragment) currentFragment)
                    .isKienThucPhongThuyResultOpened()) {
                ((PhongThuyCaiMenhBaseFragment) currentFragment).
                        closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof PhongThuyKinhDoanhBaseFragment
                    && ((PhongThuyKinhDoanhBaseFragment) currentFragment)
                    .isKienThucPhongThuyResultOpened()) {
                ((PhongThuyKinhDoanhBaseFragment) currentFragment)
                        .closeKienThucPhongThuyResult();
            } else if (currentFragment instanceof BrokeGroundFragment
                    && ((BrokeGroundFragment) currentFragment).isXongDatResultOpened()) {
                ((BrokeGroundFragment) currentFragment).closeXongDatResult();
            } else if (currentFragment instanceof EventDetailFragment) {
                // Pops by the class name that nextFragment used as the back-stack name, including
                // that entry; if no entry has that name, nothing is popped.
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (currentFragment instanceof HoroscopeDetailFragment) {
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (currentFragment instanceof QuotationsListFragment
                    || currentFragment instanceof EventsBaseFragment) {
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (currentFragment instanceof Horoscope2022Fragment
                    || currentFragment instanceof QuotationsFragment
                    || currentFragment instanceof HolidayFragment
                    || currentFragment instanceof TraditionFragment
                    || currentFragment instanceof OptionSettingFragment
                    || currentFragment instanceof TabVowsFragment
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
                    || currentFragment instanceof NotificationSettingBaseFragment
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
                    || currentFragment instanceof KienThucPhongThuyBaseFragment
                    || currentFragment instanceof PhongThuyCaiMenhBaseFragment
                    || currentFragment instanceof PhongThuyKinhDoanhBaseFragment
                    || currentFragment instanceof AddWidgetBaseFragment) {
                // A new fragment shown through nextFragment needs an entry in this list. Without
                // one, back skips it and reaches the panel checks, and with the day card open that
                // means the exit flow.
                getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (BaseView.isOpening(layoutTabVows)) {
                BaseView.closeViewGroup(layoutTabVows);
                BaseView.openViewGroup(layoutDailyCalendar);
                // Calls onClickHome on the bottom bar after reopening the day card; the
                // widget-tutorial branch below reopens the card without that call.
                layoutBottomNavigation.onClickHome();
            } else if (BaseView.isOpening(layoutCastCoinView)) {
                BaseView.closeViewGroup(layoutCastCoinView);
                BaseView.openViewGroup(layoutDailyCalendar);
                layoutBottomNavigation.onClickHome();
            } else if (BaseView.isOpening(layoutHoroscopeView)) {
                BaseView.closeViewGroup(layoutHoroscopeView);
                BaseView.openViewGroup(layoutDailyCalendar);
                layoutBottomNavigation.onClickHome();
            } else if (BaseView.isOpening(layoutMonthlyCalendarView)) {
                BaseView.closeViewGroup(layoutMonthlyCalendarView);
                BaseView.openViewGroup(layoutDailyCalendar);
                layoutBottomNavigation.onClickHome();
            } else if (BaseView.isOpening(layoutAddWidgetTutorial)) {
                BaseView.closeViewGroup(layoutAddWidgetTutorial);
                BaseView.openViewGroup(layoutDailyCalendar);
            } else if (BaseView.isOpening(layoutSuggestEvent)) {
                BaseView.closeViewGroup(layoutSuggestEvent);
                // Loads the banner, as the dark-background tap in onClick does when it dismisses
                // the same popup.
                loadNativeAdsBanner();
            } else {
                // Nothing is left to close, so the exit flow with the interstitial and the
                // thank-you view starts.
                loadingInterstitialExitApp();
            }
        } catch (Exception e) {
            // Any exception in the checks above also leads to the exit flow rather than a crash.
            loadingInterstitialExitApp();
        }
    }

    /**
     * The thank-view and rating-view checks are separate ifs ahead of the else-if chain. Each
     * click therefore matches at most one branch of the chain, and a tap on the dynamic calendar
     * layout does nothing here.
     */
    @Override
    public void onClick(View v) {
        if (v == mLayoutThankView) {
            BaseView.closeViewGroup(mLayoutThankView);
        }
        if (v == layoutRatingView) {
            BaseView.closeViewGroup(layoutRatingView);
        }
        if (v == btnDatePicker) {
            showDialogDateChoose();
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_popup_chon_ngay");
        } else if (v == layoutCalendarDynamic) {
            // Taps on the calendar are handled by the swipe listener
        } else if (v == btnThemeStore) {
            // Theme store. Premium users go straight to ThemeActivity, and so do no-ads users who
            // are online. Other online users get the 1.6 s overlay and an interstitial;
            // ThemeActivity opens when the ad closes or, if it fails to load, when the cross view
            // closes. Offline users get the cross view after the overlay. Every route uses request
            // code 1, so onActivityResult reloads the background. The shared ad time is stamped
            // here but not checked.
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_doi_nen");
            if (!SharedPreferencesUtils.isPremiumMonth(this)
                    && !SharedPreferencesUtils.isPremiumYear(this)) {
                if (NetworkUtils.checkInternetConnecting(activity)) {
                    if (!InterstitialAdView.getInstance().isNoAdsUser(activity)) {
                        // Stamps the shared ad time so the swipe and tap paths measure their delay
                        // from this ad.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        layoutLoadingAds.setVisibility(View.VISIBLE);
                        layoutAnimationAds.playAnimation();
                        layoutAnimationAds.setSpeed(2.5f);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InterstitialAdView.getInstance().showInterstitialAdViewNow(NewMainActivity.this,
                                        NewMainActivity.this, new InterstitialAdView.InterstitialAdViewListener() {
                                            @Override
                                            public void closeInterstitialAd() {
                                                // ThemeActivity opens only after the ad closes;
                                                // showedInterstitialAd only hides the overlay.
                                                Intent intent = new Intent(activity, ThemeActivity.class);
                                                startActivityForResult(intent, 1);
                                            }

                                            @Override
                                            public void loadedInterstitialAd() {

                                            }

                                            @Override
                                            public void loadingFailedInterstitialAd() {
                                                // The failure is logged under a different event
                                                // depending on whether the network is available at
                                                // that moment.
                                                if (NetworkUtils.isNetworkAvailable(NewMainActivity.this)) {
                                                    FireBaseTracking.getInstance(NewMainActivity.this)
                                                            .logEvent("lich_ngay_doi_nen_failed_full_ad");
                                                } else {
                                                    FireBaseTracking.getInstance(NewMainActivity.this)
                                                            .logEvent("lich_ngay_doi_nen_net_off_full_ad");
                                                }
                                                getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(NewMainActivity.this, NewMainActivity.this);
                                                interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                                    @Override
                                                    public void closeInterstitialAdView() {
                                                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                        getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                        Intent intent = new Intent(activity, ThemeActivity.class);
                                                        startActivityForResult(intent, 1);
                                                    }

                                                    @Override
                                                    public void clickInterstitialAdView() {

                                                    }
                                                });
                                                interstitialCrossView.show();
                                            }

                                            @Override
                                            public void showedInterstitialAd() {
                                                FireBaseTracking.getInstance(NewMainActivity.this)
                                                        .logEvent("lich_ngay_doi_nen_showed_full_ad");
                                                getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                            }

                                            @Override
                                            public void clickInterstitialAd() {
                                            }
                                        });
                            }
                        }, 1600);
                    } else {
                        Intent intent = new Intent(activity, ThemeActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    InterstitialCrossView crossView = new InterstitialCrossView(this, this);
                    crossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                        @Override
                        public void closeInterstitialAdView() {
                            Intent intent = new Intent(activity, ThemeActivity.class);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void clickInterstitialAdView() {

                        }
                    });
                    layoutLoadingAds.setVisibility(View.VISIBLE);
                    layoutAnimationAds.playAnimation();
                    layoutAnimationAds.setSpeed(2.5f);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                            getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                            crossView.show();
                        }
                    }, 1600);
                }
            } else {
                Intent intent = new Intent(activity, ThemeActivity.class);
                startActivityForResult(intent, 1);
            }
        } else if (v == btnToday) {
            // Hides the today button and shows the widget and notification icons at once; the date
            // itself changes 400 ms later through returnCalendarToday.
            btnToday.setVisibility(View.GONE);
            layoutIconWidgetAndNotification.setVisibility(View.VISIBLE);
            returnCalendarToday();
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_hom_nay");
        } else if (v == imgVideoEvent) {
            Intent intent = new Intent(this, UpComingEventVideosActivity.class);
            startActivity(intent);
            FireBaseTracking.getInstance(this).logEvent("lich_ngay_sukiensaptoi");
        } else if (v == imgCloseVideo) {
            // Fades the video-event strip out over 200 ms.
            AlphaAnimator.goneAnimation(layoutEventVideo, 200L);
        } else if (v == layoutQuote) {
            // mQuotationsModel travels as a Serializable inside a Bundle under BUNDLE_QUOTATIONS,
            // so its class has to stay Serializable.
            if (mQuotationsModel != null) {
                Intent intent = new Intent(this, DetailQuotationsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", mQuotationsModel);
                intent.putExtra("BUNDLE_QUOTATIONS", bundle);
                startActivity(intent);
                FireBaseTracking.getInstance(this).logEvent("lich_ngay_danhngon");
            }
        } else if (v == imgAddWidget) {
            FireBaseTracking.getInstance(this).logEvent("home_icon_widget");
            Intent intent = new Intent(this, AddWidgetActivity.class);
            startActivity(intent);
        } else if (v == imgNotification) {
            FireBaseTracking.getInstance(this).logEvent("home_icon_chuong_thong_bao");
            Intent intent = new Intent(this, NotificationSettingActivity.class);
            startActivity(intent);
        } else if (v == btnOk || v == imvEventsBox) {
            FireBaseTracking.getInstance(this).logEvent("home_click_ok_popup_hopquasukien");
            imvEventsBox.clearAnimation();
            Intent intent = new Intent(this, UpComingEventVideosActivity.class);
            startActivity(intent);
            layoutSuggestEvent.setVisibility(View.GONE);
        } else if (v == vDarkBackground) {
            imvEventsBox.clearAnimation();
            layoutSuggestEvent.setVisibility(View.GONE);
            loadNativeAdsBanner();
        }
    }

    /**
     * stopLoopTime removes the pending refresh so mRunnable cannot touch the views after
     * destruction. setDisposable is called only for the monthly, vows and cast-coin panels, and
     * only when they are open at this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLoopTime();
        if (BaseView.isOpening(layoutMonthlyCalendarView)) {
            layoutMonthlyCalendarView.setDisposable();
        }
        if (BaseView.isOpening(layoutTabVows)) {
            layoutTabVows.setDisposable();
        }
        if (BaseView.isOpening(layoutCastCoinView)) {
            layoutCastCoinView.setDisposable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, reloads the banner once the event box has been shown and the popup is
        // not open now. Premium users then get both ad containers hidden. A pending rating result
        // opens the thank view once.
        if (SharedPreferencesUtils.getShowedEventBox(this)
                && !BaseView.isOpening(layoutSuggestEvent)) {
            loadNativeAdsBanner();
        }
        if (SharedPreferencesUtils.isPremiumMonth(this)
                || SharedPreferencesUtils.isPremiumYear(this)) {
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
        }
        if (checkRated) {
            checkRated = false;
            mLayoutThankView.openView();
        }
    }

    /**
     * Positions 0 to 4 select vows, cast coin, day card, monthly calendar and horoscope; any other
     * value does nothing. Each branch opens its panel before closing the others, calling
     * openForTheFirstTime first and reloadPremium last. The day-card branch opens the card only if
     * it is closed, and makes neither call.
     */
    @Override
    public void onSelectItemMenu(int position) {
        if (position == 0) {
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
            layoutTabVows.reloadPremium(this);
        } else if (position == 1) {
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
            layoutCastCoinView.reloadPremium(this);
        } else if (position == 2) {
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
            if (!BaseView.isOpening(layoutDailyCalendar)) {
                BaseView.openViewGroup(layoutDailyCalendar);
            }
        } else if (position == 3) {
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
            layoutMonthlyCalendarView.reloadPremium(this);
        } else if (position == 4) {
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
            layoutHoroscopeView.reloadPremium(this);
        }
    }

    @Override
    public void onStart() {
        // Registers with the default EventBus so getEventBus receives events. The isRegistered
        // guard avoids the exception EventBus throws on a second registration, and onStop undoes
        // it, so events arrive only between onStart and onStop.
        super.onStart();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring the registration in onStart.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Handles the on_reload_theme command by reloading the background with no event image.
     * EventBus's default posting mode runs this on the poster's thread, and resetBackground's new
     * Handler needs that thread to have a Looper.
     */
    @Subscribe
    public void getEventBus(EventBusEntity eventBusEntity) {
        if ("on_reload_theme".equals(eventBusEntity.getCommand())) {
            resetBackground(null);
        }
    }

    /**
     * Only the 2400 variant returns the _1920 layout; the other three methods all return
     * activity_new_main.
     */
    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_new_main_1920;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_new_main;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_new_main;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_new_main;
    }

    /**
     * When the lunar notification is enabled, enqueues a unique periodic worker named LichAm every
     * 15 minutes, WorkManager's minimum period. REPLACE cancels any existing LichAm work and
     * starts it afresh on each call. OneSignal is set up only on this branch. When the
     * notification is disabled, the notification posted under NOTIFICATION_LICH_AM_ID is
     * cancelled.
     */
    private void pushNotification() {
        if (SharedPreferencesUtils.getShowLichAmNotification(this)) {
            PeriodicWorkRequest rqTimer = new PeriodicWorkRequest.Builder(NotificationLichAmWorker.class, 15, TimeUnit.MINUTES)
                    .build();
            WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork("LichAm"
                            , ExistingPeriodicWorkPolicy.REPLACE, rqTimer);
            setOnSignalNotification();
        } else {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).
                    cancel(NotificationUtilsKt.getNOTIFICATION_LICH_AM_ID());
        }
    }

    /**
     * Compares day, month and year only, ignoring the time of day. The widget and notification
     * icons show on today's date, and the today button on any other date.
     */
    private void updateTodayControls() {
        if (getTodayCalendar(this).get(Calendar.DAY_OF_MONTH) == getCurrentCalendar(this).get(Calendar.DAY_OF_MONTH)
                && getCurrentCalendar(this).get(Calendar.MONTH) == getTodayCalendar(this).get(Calendar.MONTH)
                && getTodayCalendar(this).get(Calendar.YEAR) == getCurrentCalendar(this).get(Calendar.YEAR)) {
            getLayoutIconWidgetAndNotification(this).setVisibility(View.VISIBLE);
            getBtnToday(this).setVisibility(View.GONE);
        } else {
            getLayoutIconWidgetAndNotification(this).setVisibility(View.GONE);
            getBtnToday(this).setVisibility(View.VISIBLE);
        }
    }

    private void returnCalendarToday() {
        // Posts DelayedAction code 2 to run 400 ms later.
        new Handler().postDelayed(new DelayedAction(this, 2), 400L);
    }

    /**
     * The listener's startModel is looked up once, when the listener is built. The swipe handlers
     * build it after moving mCurrentCalendar, so startModel is the event of the newly shown date.
     * mode steps mIndexImage: -1 for a right swipe (previous day), +1 for a left swipe, 0 for the
     * vertical month slides.
     */
    private void setAnimationListener(TranslateAnimation translateAnimation, final int mode) {
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            private WishVideoEventModel startModel;

            {
                startModel = getWishVideoEventModelFor(NewMainActivity.this,
                        getCurrentCalendar(NewMainActivity.this));
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Sets the busy flag that blocks further swipes, then loads the new image into the
                // sliding view while it animates in.
                setAnimateStart(NewMainActivity.this, true);
                setContentImageView(mode, startModel);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the busy flag before the destroyed check, so even a late end callback
                // unblocks swipes. It then puts the same background into imgBkg so the static view
                // matches the slide once it stops.
                setAnimateStart(NewMainActivity.this, false);
                if (isDestroyed() || isFinishing()) return;
                if (startModel != null && !startModel.getImage().equals("")) {
                    String itemImg = startModel.getImage()
                            + getTabDailyCalendarViewModel(NewMainActivity.this).ratioScreen()
                            + ".png";
                    Glide.with(NewMainActivity.this).asBitmap().load(itemImg).into(imgBkg);
                } else {
                    if (ThemeManager.getInstance(NewMainActivity.this).isDefaultTheme()) {
                        // Uses the same index layout as setContentImageView, which already wrapped
                        // mIndexImage into range at animation start.
                        if (getIndexImage(NewMainActivity.this) < 4) {
                            Glide.with(NewMainActivity.this).asBitmap()
                                    .load(ResourceUtils.getDrawableResourceId(NewMainActivity.this,
                                            ThemeManager.getInstance(NewMainActivity.this)
                                                    .getThemeList()[getIndexImage(NewMainActivity.this)]))
                                    .placeholder(R.drawable.bg_00).into(getImgBkg(NewMainActivity.this));
                        } else {
                            Glide.with(NewMainActivity.this).asBitmap()
                                    .load(ImageUtilsKt.getBitmapImageBackground(NewMainActivity.this,
                                            ((BGModel) getListBGModel2(NewMainActivity.this).get(getIndexImage(NewMainActivity.this) - 4)).getTitle()))
                                    .placeholder(R.drawable.bg_00)
                                    .into(getImgBkg(NewMainActivity.this));
                        }
                    } else {
                        Uri uri = Uri.fromFile(new File(ThemeManager.getInstance(NewMainActivity.this)
                                .getThemeList()[getIndexImage(NewMainActivity.this)]));
                        Glide.with(NewMainActivity.this).asBitmap().load(uri).placeholder(R.drawable.bg_00)
                                .into(getImgBkg(NewMainActivity.this));
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fills only tvEventOne. A date without an event clears the text rather than leaving the
     * previous title.
     */
    private void setEvent(EventModel eventModel) {
        if (eventModel != null) {
            tvEventOne.setText(eventModel.getTitle());
        } else {
            tvEventOne.setText("");
        }
    }

    /**
     * Verbose OneSignal logs go to logcat only, with no on-screen alerts. initWithContext runs
     * before setAppId, followed by the push permission prompt and two in-app triggers.
     */
    private void setOnSignalNotification() {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        String onesignal_app_id = "YOUR_ONESIGNAL_APP_ID";
        OneSignal.setAppId(onesignal_app_id);
        OneSignal.promptForPushNotifications();
        OneSignal.addTrigger("location_prompt", "true");
        OneSignal.addTrigger("prompt_notification", "true");
    }

    /**
     * Installs the gesture listener on the day card. A tap (onAction) opens the day detail,
     * possibly after an ad, and the four swipes move the date by a day or a month.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSwipeViewCalendar() {
        layoutCalendarDynamic.setOnTouchListener(new OnSwipeTouchListener(NewMainActivity.this) {
            // Tap on the calendar: show an interstitial when due, then open the day detail
            @Override
            public void onAction(String action) {
                FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_doi_nen");
                // Premium users, users within the delay since the shared ad stamp, and no-ads
                // users all get the detail at once. Online non-premium users past the delay get
                // the overlay, a 1.6 s wait and an interstitial, with the detail opening when the
                // ad closes. Offline users get the cross view after the overlay, again followed by
                // the detail.
                if (!SharedPreferencesUtils.isPremiumMonth(NewMainActivity.this)
                        && !SharedPreferencesUtils.isPremiumYear(NewMainActivity.this)) {
                    long milis = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000;
                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= milis) {
                        if (NetworkUtils.checkInternetConnecting(NewMainActivity.this.activity)) {
                            if (!InterstitialAdView.getInstance().isNoAdsUser(NewMainActivity.this.activity)) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.VISIBLE);
                                getLayoutAnimationAds(NewMainActivity.this).playAnimation();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InterstitialAdView.getInstance().showInterstitialAdViewNow(NewMainActivity.this,
                                                NewMainActivity.this, new InterstitialAdView.InterstitialAdViewListener() {
                                                    @Override
                                                    public void closeInterstitialAd() {
                                                        openDetailDayActivityStatic(NewMainActivity.this);
                                                    }

                                                    @Override
                                                    public void loadedInterstitialAd() {

                                                    }

                                                    @Override
                                                    public void loadingFailedInterstitialAd() {
                                                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                        getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                        long milis = ((long) RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000;
                                                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= milis) {
                                                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(NewMainActivity.this, NewMainActivity.this);
                                                            interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                                                // Clicking or closing the cross view resets
                                                                // countSwipe, restarting the eight-swipe ad count.
                                                                @Override
                                                                public void clickInterstitialAdView() {
                                                                    setCountSwipe(NewMainActivity.this, 0);
                                                                }

                                                                @Override
                                                                public void closeInterstitialAdView() {
                                                                    setCountSwipe(NewMainActivity.this, 0);
                                                                    getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                                    getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                                    openDetailDayActivityStatic(NewMainActivity.this);
                                                                }
                                                            });
                                                            interstitialCrossView.show();
                                                        } else {
                                                            // If the delay has not elapsed again, the detail
                                                            // opens without the cross view.
                                                            openDetailDayActivityStatic(NewMainActivity.this);
                                                        }
                                                    }

                                                    @Override
                                                    public void showedInterstitialAd() {
                                                        getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                                        getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                                    }

                                                    @Override
                                                    public void clickInterstitialAd() {

                                                    }
                                                });
                                    }
                                }, 1600);
                            } else {
                                // No-ads users open the detail straight away.
                                openDetailDayActivityStatic(NewMainActivity.this);
                            }
                        } else {
                            InterstitialCrossView crossView = new InterstitialCrossView(NewMainActivity.this, NewMainActivity.this);
                            crossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void closeInterstitialAdView() {
                                    openDetailDayActivityStatic(NewMainActivity.this);
                                }

                                @Override
                                public void clickInterstitialAdView() {

                                }
                            });
                            getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.VISIBLE);
                            getLayoutAnimationAds(NewMainActivity.this).playAnimation();
                            getLayoutAnimationAds(NewMainActivity.this).setSpeed(2.5f);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getLayoutLoadingAds(NewMainActivity.this).setVisibility(View.GONE);
                                    getLayoutAnimationAds(NewMainActivity.this).pauseAnimation();
                                    crossView.show();
                                }
                            }, 1600);
                        }
                    } else {
                        // The delay since the last ad has not passed, so the detail opens without
                        // any ad.
                        openDetailDayActivityStatic(NewMainActivity.this);
                    }
                } else {
                    openDetailDayActivityStatic(NewMainActivity.this);
                }
            }

            @Override
            public void onSwipeRight() {
                FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_vuot_trai_sang_phai");
                // Order matters here: the swipe is counted, the date moves and the card
                // re-renders, and only then do the slides start, because the slide listener reads
                // the event for the already-moved date.
                if (isAnimateStart(NewMainActivity.this)) return;
                countAndShowAdStatic(NewMainActivity.this);
                // A right swipe goes back one day; the left swipe below goes forward one day.
                getCurrentCalendar(NewMainActivity.this).add(Calendar.DATE, -1);
                refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
                // Only the calendar-layout slide carries the listener (VIEW_RELATIVE); the
                // background-image slide with VIEW_IMAGE only moves.
                slideFromLeftAction(NewMainActivity.this, layoutCalendarDynamic, VIEW_RELATIVE);
                slideFromLeftAction(NewMainActivity.this, mImageBackgroundSlide, VIEW_IMAGE);
                updateTodayControls();
            }

            @Override
            public void onSwipeLeft() {
                FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_vuot_phai_sang_trai");
                if (isAnimateStart(NewMainActivity.this)) return;
                countAndShowAdStatic(NewMainActivity.this);
                getCurrentCalendar(NewMainActivity.this).add(Calendar.DATE, 1);
                refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
                slideFromRightAction(NewMainActivity.this, layoutCalendarDynamic, VIEW_RELATIVE);
                slideFromRightAction(NewMainActivity.this, mImageBackgroundSlide, VIEW_IMAGE);
                updateTodayControls();
            }

            @Override
            public void onSwipeBottom() {
                FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_vuot_tren_xuong_duoi");
                if (isAnimateStart(NewMainActivity.this)) return;
                countAndShowAdStatic(NewMainActivity.this);
                // A downward swipe goes back one month and slides the card in from the top.
                // Calendar.add clamps the day, so day 31 moved into a 30-day month becomes 30.
                // Only the card slides, not the background image, and mode 0 keeps mIndexImage.
                getCurrentCalendar(NewMainActivity.this).add(Calendar.MONTH, -1);
                refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
                slideFromTopAction(NewMainActivity.this, layoutCalendarDynamic);
                updateTodayControls();
            }

            @Override
            public void onSwipeTop() {
                FireBaseTracking.getInstance(NewMainActivity.this).logEvent("lich_ngay_vuot_duoi_len_tren");
                if (isAnimateStart(NewMainActivity.this)) return;
                countAndShowAdStatic(NewMainActivity.this);
                // An upward swipe mirrors it: forward one month, with the card sliding in from the
                // bottom.
                getCurrentCalendar(NewMainActivity.this).add(Calendar.MONTH, 1);
                refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
                slideFromBottomAction(NewMainActivity.this, layoutCalendarDynamic);
                updateTodayControls();
            }
        });
    }

    /**
     * Fetches video events asynchronously; on Android, Retrofit delivers this callback on the main
     * thread. On success it stores the list, starts the image prefetch, picks an icon depending on
     * whether the current date has an event, and sets the background from that event. A bad
     * response, an exception while handling, or a network failure all fall back to
     * resetBackground(null), so every outcome sets a background.
     */
    private void setViewVideoEvent() {
        IRequestDataListener.Factory.getInstance(NewMainActivity.this).requestVideoWelcomeData().
                enqueue(
                        new Callback<RootWishVideoEventModel>() {
                            @Override
                            public void onResponse(Call<RootWishVideoEventModel> call,
                                                   Response<RootWishVideoEventModel> response) {
                                if (response != null && response.body() != null
                                        && response.isSuccessful()) {
                                    try {
                                        RootWishVideoEventModel eventModel = response.body();
                                        setVideoEventModelList(NewMainActivity.this,
                                                eventModel.getVideos());
                                        cacheImageEventHomeStatic(NewMainActivity.this);
                                        WishVideoEventModel videoEventModel =
                                                getWishVideoEventModelFor(NewMainActivity.this,
                                                        getCurrentCalendar(NewMainActivity.this));
                                        // img_show_video_event_today is used when the current date
                                        // has an event, and the next-day image otherwise.
                                        if (videoEventModel != null) {
                                            Glide.with(NewMainActivity.this).
                                                    load(R.drawable.img_show_video_event_today)
                                                    .into(imgVideoEvent);
                                        } else {
                                            Glide.with(NewMainActivity.this).
                                                    load(R.drawable.img_show_video_event_next_day)
                                                    .into(imgVideoEvent);
                                        }
                                        resetBackground(videoEventModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        resetBackground(null);
                                    }
                                } else {
                                    resetBackground(null);
                                }
                            }

                            @Override
                            public void onFailure(Call<RootWishVideoEventModel> call, Throwable t) {
                                resetBackground(null);
                            }
                        }
                );
    }

    private void showDialogDateChoose() {
        // The dialog is built once, with the calendar object current at that time, and reused.
        // Later opens give it mCurrentCalendar again through setCalendar, which matters because
        // refreshToday swaps in a new Calendar object.
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(NewMainActivity.this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new CallbackDateTime() {
                @Override
                public void getDate(int day, int month, int year) {
                    // setTimeInMillis(0) resets every field to the epoch instant before set(year,
                    // month, day), so the time of day is the epoch's in the calendar's zone rather
                    // than left from before. The month goes into Calendar.set, which counts months
                    // from 0.
                    getCurrentCalendar(NewMainActivity.this).setTimeInMillis(0);
                    getCurrentCalendar(NewMainActivity.this).set(year, month, day);
                    WishVideoEventModel videoEventModel =
                            getWishVideoEventModelFor(NewMainActivity.this,
                                    getCurrentCalendar(NewMainActivity.this));
                    // The background is scheduled first (400 ms later, through resetBackground)
                    // and the texts refresh now; updateTodayControls then swaps the today button
                    // and the icons.
                    resetBackground(videoEventModel);
                    refreshDate(NewMainActivity.this, getCurrentCalendar(NewMainActivity.this));
                    updateTodayControls();
                }
            });
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    /**
     * Starts the view one full height below its place and slides it up over TIME_DELAY ms with
     * deceleration; fill-after keeps the end position. The offset is read at call time, so an
     * unmeasured view with height 0 does not visibly move. Mode 0 leaves mIndexImage unchanged.
     */
    private void slideFromBottom(final View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        setAnimationListener(animate, 0);
        view.startAnimation(animate);
    }

    /**
     * Enters from one width to the left. Only VIEW_RELATIVE calls attach the listener, with mode
     * -1, which steps the background back.
     */
    private void slideFromLeft(final View view, int typeAnimator) {
        TranslateAnimation animate = new TranslateAnimation(-view.getWidth(), 0, 0, 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        if (typeAnimator == VIEW_RELATIVE) {
            setAnimationListener(animate, -1);
        }
        view.startAnimation(animate);
    }

    /**
     * Mirror of slideFromLeft: enters from one width to the right, and mode +1 steps the
     * background forward.
     */
    private void slideFromRight(final View view, int typeAnimator) {
        TranslateAnimation animate = new TranslateAnimation(view.getWidth(), 0, 0, 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        if (typeAnimator == VIEW_RELATIVE) {
            setAnimationListener(animate, 1);
        }
        view.startAnimation(animate);
    }

    /**
     * Enters from one height above; the previous-month swipe uses it.
     */
    private void slideFromTop(final View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animate.setDuration(TIME_DELAY);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        setAnimationListener(animate, 0);
        view.startAnimation(animate);
    }

    /**
     * Each call posts one more run 30 s ahead. mRunnable calls this again after each run, so one
     * extra call from elsewhere would start a second chain running in parallel.
     */
    private void startLoopTimeLayoutLunar() {
        mLoopStart = true;
        mHandlerLoopTime.postDelayed(mRunnable, 30000);
    }

    /**
     * Clearing the flag and removing the pending run together end the chain.
     */
    private void stopLoopTime() {
        mLoopStart = false;
        mHandlerLoopTime.removeCallbacks(mRunnable);
    }

    /**
     * Pushes the date into the four TabDailyCalendarViewModel setters whose LiveData initObserver
     * watches. The event title is looked up locally and set directly. It uses
     * tabDailyCalendarViewModel, so it must not run before onSetupComplete.
     */
    private void updateDate(Calendar calendar) {
        tabDailyCalendarViewModel.setQuotations(calendar);
        tabDailyCalendarViewModel.setLunarCalendar(calendar);
        tabDailyCalendarViewModel.setImgSolarCalendar(calendar);
        tabDailyCalendarViewModel.setImgLunarCalendar(calendar);
        setEvent(getEvent(calendar));
    }

    /**
     * Posts a CountdownRunnable carrying the event model, which may be null, 400 ms later on a
     * Handler for the calling thread's Looper.
     */
    public void resetBackground(WishVideoEventModel videoEventModel) {
        new Handler().postDelayed(new CountdownRunnable(NewMainActivity.this, videoEventModel), 400L);
    }

    /**
     * Loads the next background into the sliding view. An event image is used as is and leaves
     * mIndexImage unchanged. Otherwise the index moves by type and wraps. In the default theme
     * online, the range is 0 to mListBGModel.size()+3: with 3 downloaded entries, 7 wraps to 0 and
     * -1 to 6, and an index of 4 or more is cached first if its .jpg is missing. Offline or in a
     * custom theme, it wraps within getThemeLength().
     */
    public void setContentImageView(int type, WishVideoEventModel wishVideoEventModel) {
        if (isDestroyed() || isFinishing()) return;
        if (wishVideoEventModel != null && !wishVideoEventModel.getImage().equals("")) {
            String itemImg = wishVideoEventModel.getImage()
                    + tabDailyCalendarViewModel.ratioScreen()
                    + ".png";
            Glide.with(NewMainActivity.this).asBitmap().load(itemImg).into(mImageBackgroundSlide);
        } else {
            mIndexImage += type;
            if (ThemeManager.getInstance(NewMainActivity.this).isDefaultTheme()) {
                if (NetworkUtils.isNetworkAvailable(NewMainActivity.this)) {
                    if (mIndexImage >= mListBGModel.size() + 4) mIndexImage = 0;
                    if (mIndexImage <= -1) mIndexImage = mListBGModel.size() + 3;
                    if (mIndexImage >= 4 && mIndexImage < mListBGModel.size() + 4) {
                        // Caching is requested only when the file is absent; the load below reads
                        // the image through getBitmapImageBackground either way.
                        if (!checkImageExists(mListBGModel.get(mIndexImage - 4).getTitle())) {
                            mainViewModel.cacheImage(NewMainActivity.this, mListBGModel.get(mIndexImage - 4));
                        }
                    }
                    if (mIndexImage < 4) {
                        Glide.with(NewMainActivity.this).asBitmap()
                                .load(ResourceUtils.getDrawableResourceId(NewMainActivity.this, ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]))
                                .placeholder(R.drawable.bg_00)
                                .into(mImageBackgroundSlide);
                    } else {
                        Glide.with(NewMainActivity.this).asBitmap()
                                .load(ImageUtilsKt.getBitmapImageBackground(NewMainActivity.this, mListBGModel.get(mIndexImage - 4).getTitle()))
                                .placeholder(R.drawable.bg_00)
                                .into(mImageBackgroundSlide);
                    }
                } else {
                    // Offline, the downloaded entries are skipped and only the theme list is
                    // cycled.
                    if (mIndexImage >= ThemeManager.getInstance(NewMainActivity.this).getThemeLength()) mIndexImage = 0;
                    if (mIndexImage <= -1) mIndexImage = ThemeManager.getInstance(NewMainActivity.this).getThemeLength() - 1;
                    Glide.with(NewMainActivity.this).asBitmap()
                            .load(ResourceUtils.getDrawableResourceId(NewMainActivity.this, ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]))
                            .placeholder(R.drawable.bg_00)
                            .into(mImageBackgroundSlide);
                }
            } else {
                if (mIndexImage >= ThemeManager.getInstance(NewMainActivity.this).getThemeLength()) mIndexImage = 0;
                if (mIndexImage <= -1) mIndexImage = ThemeManager.getInstance(NewMainActivity.this).getThemeLength() - 1;
                Uri uri = Uri.fromFile(new File(ThemeManager.getInstance(NewMainActivity.this).getThemeList()[mIndexImage]));
                Glide.with(NewMainActivity.this).asBitmap().load(uri).placeholder(R.drawable.bg_00)
                        .into(mImageBackgroundSlide);
            }
        }
    }

    /**
     * Static bridges to private members, like those near the top. The try* methods run the
     * suggestion checks, post* defer a model through the schedule* methods, and apply* and update*
     * bind one immediately. onBackgroundModelReady binds a background and
     * returnCalendarTodayAction runs refreshToday.
     */
    public static void tryAddWidgetSuggest(NewMainActivity newMainActivity) {
        newMainActivity.addWidgetSuggest();
    }

    public static void tryEventsBoxSuggest(NewMainActivity newMainActivity) {
        newMainActivity.eventsBoxSuggest();
    }

    public static void postQuotationsUpdate(NewMainActivity activity, QuotationsModel model) {
        activity.scheduleQuotationsUpdate(model);
    }

    public static void postLunarUpdate(NewMainActivity activity, LunarCalendarModel model) {
        activity.scheduleLunarUpdate(model);
    }

    public static void postLunarImageUpdate(NewMainActivity activity, LunarDateImageModel model) {
        activity.scheduleLunarImageUpdate(model);
    }

    public static void postSolarUpdate(NewMainActivity activity, SolarCalendarModel model) {
        activity.scheduleSolarUpdate(model);
    }

    public static void applySolarCalendar(NewMainActivity activity, SolarCalendarModel model) {
        activity.bindSolarCalendar(model);
    }

    public static void applyQuotations(NewMainActivity activity, QuotationsModel model) {
        activity.bindQuotationsText(model);
    }

    public static void updateLunarImages(NewMainActivity activity, LunarDateImageModel model) {
        activity.bindLunarImages(model);
    }

    public static void applyLunarCalendar(NewMainActivity activity, LunarCalendarModel model) {
        activity.bindLunarCalendarText(model);
    }

    public static void onBackgroundModelReady(NewMainActivity activity, WishVideoEventModel video) {
        activity.bindBackgroundModel(video);
    }

    public static void returnCalendarTodayAction(NewMainActivity activity) {
        activity.refreshToday();
    }

    /**
     * Jumps to now by replacing mCurrentCalendar with a new instance rather than changing the old
     * one. Anything still holding the previous object, such as an already-built date dialog, keeps
     * the old date until it is handed the new one. It then re-renders the texts, schedules the
     * matching event background and sets the event title.
     */
    private void refreshToday() {
        mCurrentCalendar = Calendar.getInstance();
        updateDate(mCurrentCalendar);
        WishVideoEventModel wishVideoEventModel = getWishVideoEventModelFor(NewMainActivity.this, getCurrentCalendar(this));
        resetBackground(wishVideoEventModel);
        setEvent(getEvent(mCurrentCalendar));
    }
}
