/*
 * Shows one day of a combined solar and lunar calendar: digit images for both dates, lunar text
 * fields, a quotation and a full-screen background. The shared mCurrentCalendar is the day on
 * screen. Swipes, the date dialog, the Today button and a 30-second timer change or re-read it,
 * then updateDate pushes it into the activity-scoped TabDailyCalendarViewModel, whose LiveData is
 * observed in initListeners. Backgrounds come from the ThemeManager list, indexed by mIndexImage,
 * unless the date matches a wish-video event fetched through Retrofit, which supplies an image URL
 * instead. initViews must bind the views before initData writes to them, and initObservers must
 * set the view model before initListeners or updateDate use it.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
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

import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelvaro.lich365.API.IRequestDataListener;
import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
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
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ResourceUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.DetailMonthlyCalendarActivity;
import net.pelvaro.lich365.View.Activity.Detail.ThemeActivity;
import net.pelvaro.lich365.View.Activity.Main.AddWidgetActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.ChooseDateDialog;
import net.pelvaro.lich365.View.Extension.NativeAds.AdmobNativeBannerAdView;
import net.pelvaro.lich365.View.Extension.NativeAds.FacebookNativeBannerAdsType1;
import net.pelvaro.lich365.View.Extension.OnSwipeTouchListener;
import net.pelvaro.lich365.ViewModel.TabDailyCalendarViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.FragmentLiveDataObserver;
import unnamed.DelayedInitRunnable;

/**
 * Uses the inherited activity field both as a Context and, through casts, as an Activity, so every
 * cast here assumes the host is an Activity.
 */
public class TabDailyCalendarFragment extends NewBaseFragment {
    /**
     * Milliseconds, the same value as the 300 ms duration each slide animation below uses.
     */
    public static final int TIME_DELAY = 300;
    // views
    private RelativeLayout layoutCalendarDynamic;
    /**
     * Lunar digit views: the "Units" view always gets the second character and the "Dozens" view
     * the first, or is hidden when the day has one character.
     */
    private ImageView imgDaysInUnitsLunar;
    private ImageView imgDaysInDozensLunar;
    /**
     * Solar digit views: with two characters the "Units" view gets the first and the "Dozens" view
     * the second; with one character only the "Units" view is shown.
     */
    private ImageView imgDaysInUnitsSolar;
    private ImageView imgDaysInDozensSolar;
    private TextView btnDatePicker, btnThemeStore;
    private TextView btnToday;
    private ImageView imgBkg;
    private LottieAnimationView layoutAnimationBackground;
    private TextView tvHourCanChi, tvHourNumBer, tvDayCanChi;
    private TextView tvLunarMonth;
    private TextView tvYearCanChi;
    private TextView tvMonthCanChi;
    private ImageView mImageBackgroundSlide;

    private TextView tvWeekdays;
    private RelativeLayout layoutToolbar;
    private TextView tvEventOne, tvEventTwo;
    private TextView tvQuotations, tvAuthor;
    private ChooseDateDialog mChooseDateDialog;
    private LinearLayout layoutQuote;
    private ImageView imgVideoEvent, imgCloseVideo;
    private RelativeLayout layoutEventVideo;
    private NativeAdView layoutGoogleNativeAdView;
    private NativeAdLayout layoutFacebookNativeAd;
    private ShimmerFrameLayout layoutShimmerLoading;
    private ImageView imvLoadDefault, imgAddWidget;

    /**
     * True from onAnimationStart to onAnimationEnd of an animation that has a listener. Each swipe
     * handler ignores gestures while it is set, so mIndexImage moves at most once per slide.
     */
    private boolean mAnimateStart = false;
    /**
     * Lets mRunnable keep requeuing itself; stopLoopTime clears it and removes any pending post.
     */
    private boolean mLoopStart = false;
    /**
     * Bound to the looper of the thread that builds the fragment, so mRunnable runs there every 30
     * s.
     */
    private final Handler mHandlerLoopTime = new Handler();


    /**
     * The day on screen. Swipes and the date dialog change it in place with add and set;
     * applyTodayResetViews replaces it with a new instance.
     */
    private Calendar mCurrentCalendar;
    /**
     * Position in ThemeManager's theme list for the current background. It wraps in
     * setContentImageView, is reset to 0 when no event image applies, and is passed to the detail
     * screen.
     */
    private int mIndexImage = 0;

    // View model
    private TabDailyCalendarViewModel tabDailyCalendarViewModel;

    // ads
    private final int countSwipe = 0;
    /**
     * Makes loadNativeAdsBanner act once per fragment instance.
     */
    private boolean isShowAds = false;
    private String typeAdsHome;

    /**
     * Values for the type argument of slideFromLeft and slideFromRight. Only VIEW_RELATIVE (2)
     * attaches a listener, so the background index changes once per horizontal swipe even though
     * two views slide.
     */
    public static final int VIEW_IMAGE = 1;
    public static final int VIEW_RELATIVE = 2;

    /**
     * Static, so it is shared by every instance. initData overwrites these from MyApplication, and
     * applyTodayResetViews reads them back.
     */
    public static LunarCalendarModel mLunarCalendarModel = new LunarCalendarModel();
    public static QuotationsModel mQuotationsModel = new QuotationsModel();
    public static List<EventModel> mEventModels = new ArrayList<>();
    /**
     * Replaced by the list from the event response, which may be null; the readers check for null.
     */
    private List<WishVideoEventModel> mVideoEventModelList = new ArrayList<>();

    /**
     * Warms Glide's cache with every event image so a later swipe onto an event day can load it
     * without waiting. It builds the same URL (image + ratioScreen() + ".png") that the display
     * code uses, so the cache entries match.
     */
    private void cacheImageEventHome() {
        if (mVideoEventModelList != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    for (WishVideoEventModel videoEventModel : mVideoEventModelList) {
                        // Glide.with refuses a destroyed activity, so each item is skipped once
                        // the host is destroyed or finishing.
                        if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
                            // submit() with no target only fetches the resource into Glide's
                            // caches; nothing is displayed.
                            Glide.with(activity).load(videoEventModel.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png").submit();
                        }
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read from it here.
     */
    public static TabDailyCalendarFragment getInstance() {
        TabDailyCalendarFragment fragment = new TabDailyCalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs every 30 s. It re-feeds the unchanged mCurrentCalendar through updateDate, then
     * schedules the next run unless stopLoopTime has cleared mLoopStart.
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
     * Finds the first event whose day and month match the given date, in lunar terms when
     * isLunar() and otherwise in solar terms, ignoring the year so events recur every year.
     * Calendar.MONTH is zero-based, hence the +1: 14 February 2024 gives {14, 2, 2024}, which
     * matches a solar event with day 14 and month 2. Returns null when the list is null or nothing
     * matches.
     */
    private WishVideoEventModel getWishVideoEventModel(Calendar calendar) {
        if (mVideoEventModelList != null) {
            int[] solarDate = new int[]{calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)};
            // Elements 0 and 1 of the result are compared as the lunar day and month.
            int[] lunarDate = ConvertLunarCalendar.Solar2Lunar(solarDate[0], solarDate[1], solarDate[2]);
            for (WishVideoEventModel videoEventModel : mVideoEventModelList) {
                if (videoEventModel.isLunar()) {
                    if (lunarDate[0] == videoEventModel.getDay() && lunarDate[1] == videoEventModel.getMonth()) {
                        return videoEventModel;
                    }
                } else {
                    if (solarDate[0] == videoEventModel.getDay() && solarDate[1] == videoEventModel.getMonth()) {
                        return videoEventModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Static bridge to the private setter so code outside the instance, such as the LiveData
     * observers, can update the quotation views.
     */
    public static void applyQuotationsText(TabDailyCalendarFragment screen, QuotationsModel qm) {
        screen.setQuotationsViews(qm);
    }

    /**
     * Makes the quotation block visible only after its text is filled.
     */
    private void setQuotationsViews(QuotationsModel qm) {
        tvQuotations.setText(qm.getQuote());
        tvAuthor.setText(qm.getAuthor());
        layoutQuote.setVisibility(View.VISIBLE);
    }

    public static void postQuotationsUpdate(TabDailyCalendarFragment screen, QuotationsModel qm) {
        screen.deferQuotationsUpdate(qm);
    }

    /**
     * Posting to a new Handler on the calling thread's looper delays the update until the current
     * message finishes.
     */
    private void deferQuotationsUpdate(QuotationsModel qm) {
        new Handler().post(new DeferredUpdateRunnable(this, qm));
    }

    public static void applyLunarCalendarText(TabDailyCalendarFragment screen, LunarCalendarModel lm) {
        screen.setLunarCalendarViews(lm);
    }

    /**
     * Copies each lunar text field from the model; btnDatePicker shows the model's date-picker
     * label.
     */
    private void setLunarCalendarViews(LunarCalendarModel lm) {
        btnDatePicker.setText(lm.getTvDatePicker());
        tvLunarMonth.setText(lm.getTvLunarMonth());
        tvHourNumBer.setText(lm.getTvHourNumBer());
        tvHourCanChi.setText(lm.getTvHourCanChi());
        tvYearCanChi.setText(lm.getTvYearCanChi());
        tvDayCanChi.setText(lm.getTvDayCanChi());
        tvMonthCanChi.setText(lm.getTvMonthCanChi());
    }

    public static void postLunarUpdate(TabDailyCalendarFragment screen, LunarCalendarModel lm) {
        screen.deferLunarUpdate(lm);
    }

    private void deferLunarUpdate(LunarCalendarModel lm) {
        new Handler().post(new DeferredUpdateRunnable(this, lm));
    }

    public static void applyLunarImageUi(TabDailyCalendarFragment screen, LunarDateImageModel lim) {
        screen.setLunarImageViews(lim);
    }

    /**
     * Digit drawables are looked up by name through the view model. A one-character day hides the
     * "Dozens" view instead of leaving a stale digit in it.
     */
    private void setLunarImageViews(LunarDateImageModel lim) {
        imgDaysInUnitsLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(lim.getSecondCharacter()));
        if (lim.isOnlyOneCharacter()) {
            imgDaysInDozensLunar.setVisibility(View.GONE);
        } else {
            imgDaysInDozensLunar.setVisibility(View.VISIBLE);
            imgDaysInDozensLunar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(lim.getFirstCharacter()));
        }
    }

    public static void postLunarImageUpdate(TabDailyCalendarFragment screen, LunarDateImageModel lim) {
        screen.deferLunarImageUpdate(lim);
    }

    private void deferLunarImageUpdate(LunarDateImageModel lim) {
        new Handler().post(new DeferredUpdateRunnable(this, lim));
    }

    public static void applySolarCalendarUi(TabDailyCalendarFragment screen, SolarCalendarModel scm) {
        screen.setSolarCalendarViews(scm);
    }

    /**
     * Lunar New Year days use the Tet colours and a half-transparent dark shadow (alpha 0x80) on
     * both event lines. Other days use a half-transparent light shadow and colour the weekday red
     * only for Sunday. Digit image names are prefixed with getColorImageText(), so the colour
     * chooses which set of digit drawables is used.
     */
    private void setSolarCalendarViews(SolarCalendarModel scm) {
        if (scm.isItSLunarNewYear()) {
            tvEventOne.setTextColor(activity.getResources().getColor(R.color.colorTetText));
            tvEventTwo.setTextColor(activity.getResources().getColor(R.color.colorTetText));
            tvWeekdays.setTextColor(activity.getResources().getColor(R.color.colorTetDay));
            tvEventOne.setShadowLayer(6f, 4f, 4f, 0x801C1C1C);
            tvEventTwo.setShadowLayer(6f, 4f, 4f, 0x801C1C1C);
        } else {
            tvEventOne.setTextColor(activity.getResources().getColor(R.color.colorBgToolbar));
            tvEventTwo.setTextColor(activity.getResources().getColor(R.color.colorBgToolbar));
            tvEventOne.setShadowLayer(6f, 4f, 4f, 0x80EFEFEF);
            tvEventTwo.setShadowLayer(6f, 4f, 4f, 0x80EFEFEF);
            if (scm.isSunday()) {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorHoliDay));
            } else {
                tvWeekdays.setTextColor(getResources().getColor(R.color.colorDay));
            }
        }
        if (scm.isOnlyOneCharacter()) {
            imgDaysInDozensSolar.setVisibility(View.GONE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(scm.getColorImageText() + scm.getSecondCharacter()));
        } else {
            imgDaysInDozensSolar.setVisibility(View.VISIBLE);
            imgDaysInUnitsSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(scm.getColorImageText() + scm.getFirstCharacter()));
            imgDaysInDozensSolar.setImageResource(tabDailyCalendarViewModel.getResIdImageByName(scm.getColorImageText() + scm.getSecondCharacter()));
        }
        // Upper-cased with the default locale.
        tvWeekdays.setText(scm.getDayOfWeek().toUpperCase());
    }

    public static void postSolarUpdate(TabDailyCalendarFragment screen, SolarCalendarModel scm) {
        screen.deferSolarUpdate(scm);
    }

    private void deferSolarUpdate(SolarCalendarModel scm) {
        new Handler().post(new DeferredUpdateRunnable(this, scm));
    }

    public static void applyWishVideoBackground(TabDailyCalendarFragment screen, WishVideoEventModel vem) {
        screen.setWishVideoBackground(vem);
    }

    /**
     * With no event image, mIndexImage is reset to 0 and theme entry 0 is loaded. For the default
     * theme that entry is a drawable name resolved by ResourceUtils; otherwise it is a file path
     * loaded through Uri.fromFile. With an event image the event URL is loaded instead. Both the
     * sliding view and the base view get the same image so the next slide starts from a matching
     * picture.
     */
    private void setWishVideoBackground(WishVideoEventModel vem) {
        if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
            if (vem == null || vem.getImage().equals("")) {
                mIndexImage = 0;
                if (ThemeManager.getInstance(activity).isDefaultTheme()) {
                    Glide.with(activity).asBitmap().load(ResourceUtils.getDrawableResourceId(activity, ThemeManager.getInstance(activity).getThemeList()[mIndexImage])).placeholder(R.drawable.bg_01).into(mImageBackgroundSlide);
                    Glide.with(activity).asBitmap().load(ResourceUtils.getDrawableResourceId(activity, ThemeManager.getInstance(activity).getThemeList()[mIndexImage])).placeholder(R.drawable.bg_01).into(imgBkg);
                } else {
                    Uri mUri = Uri.fromFile(new File(ThemeManager.getInstance(activity).getThemeList()[mIndexImage]));
                    Glide.with(activity).asBitmap().load(mUri).placeholder(R.drawable.bg_01).into(mImageBackgroundSlide);
                    Glide.with(activity).asBitmap().load(mUri).placeholder(R.drawable.bg_01).into(imgBkg);
                }
            } else {
                Glide.with(activity).asBitmap().load(vem.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png").placeholder(R.drawable.bg_01).into(mImageBackgroundSlide);
                Glide.with(activity).asBitmap().placeholder(R.drawable.bg_01).load(vem.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png").into(imgBkg);
            }
        }
    }

    public static void applyTodayReset(TabDailyCalendarFragment screen) {
        screen.applyTodayResetViews();
    }

    /**
     * Jumps to the current date and schedules a background reset for it. The text fields come from
     * the static lunar and quotation models, which initData filled from MyApplication, instead of
     * being recomputed for the new time. The digit images are left unchanged.
     */
    private void applyTodayResetViews() {
        mCurrentCalendar = Calendar.getInstance();
        WishVideoEventModel wishVideoEventModel = getWishVideoEventModel(mCurrentCalendar);
        resetBackground(wishVideoEventModel);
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
    }

    /**
     * Passes the shown day, the zero-based month (March is 2), the year and the current background
     * index to the detail screen.
     */
    private void openDetailDayActivity() {
        FireBaseTracking.getInstance(activity).logEvent("lich_ngay_chi_tiet");
        // start detail day activity
        Intent intent = new Intent(activity, DetailMonthlyCalendarActivity.class);
        intent.putExtra("jeyintentfromview", "key_qc_03");
        intent.putExtra("jeyintentngay", mCurrentCalendar.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("jeyintentthang", mCurrentCalendar.get(Calendar.MONTH));
        intent.putExtra("jeyintentnam", mCurrentCalendar.get(Calendar.YEAR));
        intent.putExtra("jeyintentimage", mIndexImage);
        startActivity(intent);
    }

    private void returnCalendarToday() {
        // Waits 400 ms, the same delay resetBackground uses, then runs DelayedInitRunnable with
        // this fragment.
        new Handler().postDelayed(new DelayedInitRunnable(this), 400);
    }

    private void setAnimationListener(TranslateAnimation animation, final int type) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            // Resolved once, when the listener is built. The swipe handlers call this after moving
            // mCurrentCalendar, so it holds the event for the new date.
            private final WishVideoEventModel wishVideoEvent = getWishVideoEventModel(mCurrentCalendar);

            @Override
            public void onAnimationStart(Animation animation) {
                mAnimateStart = true;
                // The incoming slide view gets the next background (index moved by type) as the
                // animation begins.
                setContentImageView(type, wishVideoEvent);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before any other work so a destroyed activity cannot leave swipes
                // locked.
                mAnimateStart = false;
                if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
                    if (wishVideoEvent == null || wishVideoEvent.getImage().equals("")) {
                        if (ThemeManager.getInstance(activity).isDefaultTheme()) {
                            // Copies the image just shown on the sliding view into imgBkg so both
                            // layers agree after the slide.
                            Glide.with(activity).asBitmap().load(ResourceUtils.getDrawableResourceId(activity, ThemeManager.getInstance(activity).getThemeList()[mIndexImage])).placeholder(R.drawable.bg_01).into(imgBkg);
                        } else {
                            Uri mUri = Uri.fromFile(new File(ThemeManager.getInstance(activity).getThemeList()[mIndexImage]));
                            Glide.with(activity).asBitmap().load(mUri).placeholder(R.drawable.bg_01).into(imgBkg);
                        }
                    } else {
                        // The event branch loads without a placeholder, unlike the theme branch.
                        Glide.with(activity).asBitmap().load(wishVideoEvent.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png").into(imgBkg);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Steps mIndexImage by type (-1, 0 or 1) and wraps it. With 5 themes, 4 + 1 gives 5, which
     * wraps to 0, and 0 - 1 gives -1, which wraps to 4. Larger steps would not wrap correctly. On
     * an event date the index is left alone and the event image is used.
     */
    public void setContentImageView(final int type, WishVideoEventModel wishVideoEventModel) {
        if (!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
            if (wishVideoEventModel == null || wishVideoEventModel.getImage().equals("")) {
                mIndexImage += type;
                if (mIndexImage == ThemeManager.getInstance(activity).getThemeLength()) {
                    mIndexImage = 0;
                }
                if (mIndexImage == -1) {
                    mIndexImage = ThemeManager.getInstance(activity).getThemeLength() - 1;
                }
                if (ThemeManager.getInstance(activity).isDefaultTheme()) {
                    Glide.with(activity).asBitmap().load(ResourceUtils.getDrawableResourceId(activity, ThemeManager.getInstance(activity).getThemeList()[mIndexImage])).placeholder(R.drawable.bg_01).into(mImageBackgroundSlide);
                } else {
                    Uri mUri = Uri.fromFile(new File(ThemeManager.getInstance(activity).getThemeList()[mIndexImage]));
                    Glide.with(activity).asBitmap().load(mUri).placeholder(R.drawable.bg_01).into(mImageBackgroundSlide);
                }
            } else {
                Glide.with(activity).asBitmap().load(wishVideoEventModel.getImage() + tabDailyCalendarViewModel.ratioScreen() + ".png").into(mImageBackgroundSlide);
            }
        }
    }

    // Animation
    private void slideFromLeft(View v, final int type) {
        // Starts the view one width to the left and moves it to its resting place; setFillAfter
        // keeps the final position after the animation ends.
        TranslateAnimation animate = new TranslateAnimation(-v.getWidth(), 0, 0, 0);
        animate.setDuration(300);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        // Only the calendar layout (type 2) drives the background change, stepping the theme back
        // by one.
        if (type == 2) {
            setAnimationListener(animate, -1);
        }
        v.startAnimation(animate);
    }

    private void slideFromRight(final View v, final int type) {
        TranslateAnimation animate = new TranslateAnimation(v.getWidth(), 0, 0, 0);
        animate.setDuration(300);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        // Steps the theme forward by one on a next-day swipe.
        if (type == 2) {
            setAnimationListener(animate, 1);
        }
        v.startAnimation(animate);
    }

    private void slideFromTop(View v) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, -v.getHeight(), 0);
        animate.setDuration(300);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        // Vertical slides pass step 0, so the theme index stays the same and only an event image
        // can change the background.
        setAnimationListener(animate, 0);
        v.startAnimation(animate);
    }

    private void slideFromBottom(View v) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, v.getHeight(), 0);
        animate.setDuration(300);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        setAnimationListener(animate, 0);
        v.startAnimation(animate);
    }

    /**
     * After 400 ms, runs DeferredUpdateRunnable with this fragment and the event, which may be
     * null; callers pass null to return to the theme background.
     */
    public void resetBackground(WishVideoEventModel vem) {
        new Handler().postDelayed(new DeferredUpdateRunnable(this, vem), 400);
    }

    // set on gesture detector
    @SuppressLint("ClickableViewAccessibility")
    private void setSwipeViewCalendar() {
        // Copied into finals for the anonymous listener. The local imgBkg refers to
        // mImageBackgroundSlide, not to the imgBkg field it shadows.
        final RelativeLayout calendarLayout = layoutCalendarDynamic;
        final ImageView imgBkg = mImageBackgroundSlide;
        OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeLeft() {
                FireBaseTracking.getInstance(activity).logEvent("lich_ngay_vuot_phai_sang_trai");
                // Each handler moves the date, then calls updateDate, then starts the slide. The
                // listener created during the slide reads the event for the new date, so this
                // order has to stay.
                if (!mAnimateStart) {
                    countAndShowAd();
                    mCurrentCalendar.add(Calendar.DATE, 1);
                    updateDate(mCurrentCalendar);
                    // Both the calendar layout and the background image slide in, but only the
                    // layout's animation carries the listener.
                    slideFromRight(calendarLayout, VIEW_RELATIVE);
                    slideFromRight(imgBkg, VIEW_IMAGE);
                }
            }

            @Override
            public void onSwipeRight() {
                FireBaseTracking.getInstance(activity).logEvent("lich_ngay_vuot_trai_sang_phai");
                if (!mAnimateStart) {
                    countAndShowAd();
                    mCurrentCalendar.add(Calendar.DATE, -1);
                    updateDate(mCurrentCalendar);
                    slideFromLeft(calendarLayout, VIEW_RELATIVE);
                    slideFromLeft(imgBkg, VIEW_IMAGE);
                }
            }

            @Override
            public void onSwipeTop() {
                FireBaseTracking.getInstance(activity).logEvent("lich_ngay_vuot_duoi_len_tren");
                if (!mAnimateStart) {
                    countAndShowAd();
                    // Calendar.add clamps to the end of the shorter month: 31 January plus one
                    // month gives 28 or 29 February, and swiping back then gives the 28th or 29th
                    // of January, not the 31st.
                    mCurrentCalendar.add(Calendar.MONTH, 1);
                    updateDate(mCurrentCalendar);
                    slideFromBottom(calendarLayout);
                }
            }

            @Override
            public void onSwipeBottom() {
                FireBaseTracking.getInstance(activity).logEvent("lich_ngay_vuot_tren_xuong_duoi");
                if (!mAnimateStart) {
                    countAndShowAd();
                    mCurrentCalendar.add(Calendar.MONTH, -1);
                    updateDate(mCurrentCalendar);
                    // Vertical swipes animate only the calendar layout; the background image does
                    // not move.
                    slideFromTop(calendarLayout);
                }
            }

            @Override
            public void onAction(String x) {
                // A tap reported by the listener opens the detail view for the shown day.
                openDetailDayActivity();
            }
        };
        // Gestures are caught only on the calendar layout.
        calendarLayout.setOnTouchListener(swipeTouchListener);
    }

    private void countAndShowAd() {
    }

    /**
     * Retrofit's Android callbacks run on the main thread, so the views can be changed here. Every
     * path ends in resetBackground: with the matching event on success, or with null on an error,
     * an exception or a failure, so the theme background is still set.
     */
    private void setViewVideoEvent() {
        IRequestDataListener.Factory.getInstance(activity).requestVideoWelcomeData().enqueue(new Callback<RootWishVideoEventModel>() {
            @Override
            public void onResponse(Call<RootWishVideoEventModel> call, Response<RootWishVideoEventModel> response) {
                if (response != null && response.body() != null && response.isSuccessful()) {
                    try {
                        RootWishVideoEventModel rootWishVideoEventModel = response.body();
                        // The stored list may be null; every reader checks for that.
                        mVideoEventModelList = rootWishVideoEventModel.getVideos();

                        // cache image Glide
                        cacheImageEventHome();

                        WishVideoEventModel wishVideoEventModel = getWishVideoEventModel(mCurrentCalendar);
                        if (wishVideoEventModel != null) {
                            // The icon shows whether today matches an event or not.
                            Glide.with(activity).load(R.drawable.img_show_video_event_today).into(imgVideoEvent);
                        } else {
                            Glide.with(activity).load(R.drawable.img_show_video_event_next_day).into(imgVideoEvent);
                        }
                        resetBackground(wishVideoEventModel);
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
        });
    }

    /**
     * The dialog is created once and reused; later calls only hand it the current calendar before
     * showing it again.
     */
    private void showDialogDateChoose() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialog(getContext(), mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new CallbackDateTime() {
                @Override
                public void getDate(int day, int month, int year) {
                    // Clearing to the epoch first drops the old time fields. The time then becomes
                    // the epoch's time in the device zone, for example 07:00 in UTC+7. The month
                    // from the dialog is passed straight to set, so it must be zero-based.
                    mCurrentCalendar.setTimeInMillis(0);
                    mCurrentCalendar.set(year, month, day);
                    WishVideoEventModel wishVideoEventModel = getWishVideoEventModel(mCurrentCalendar);
                    resetBackground(wishVideoEventModel);
                    updateDate(mCurrentCalendar);
                }
            });
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tab_lich_viet;
    }

    @Override
    public void initData(Bundle bundles) {
        // Needs the views bound by initViews, since it writes to them right away.
        mCurrentCalendar = Calendar.getInstance();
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
        // Starts the event fetch, enables swipes and arms the 30 s refresh, in that order.
        setViewVideoEvent();
        setSwipeViewCalendar();
        startLoopTimeLayoutLunar();
        // Hides the loading shimmer after a fixed 3.5 s, whether or not any data has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutShimmerLoading.stopShimmer();
                layoutShimmerLoading.setVisibility(View.GONE);
                imvLoadDefault.setVisibility(View.GONE);
            }
        }, 3500);
    }

    /**
     * Binds every view and routes clicks to onClick. Lottie playback and the shimmer start here,
     * and the toolbar is padded by the status bar height.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        layoutToolbar = view.findViewById(R.id.rll_toolbar);
        btnToday = view.findViewById(R.id.tv_today);
        btnThemeStore = view.findViewById(R.id.tv_theme);
        btnDatePicker = view.findViewById(R.id.btn_date);
        imgBkg = view.findViewById(R.id.img_background);
        layoutAnimationBackground = view.findViewById(R.id.layout_background_animation);
        mImageBackgroundSlide = view.findViewById(R.id.img_background_slide);
        layoutCalendarDynamic = view.findViewById(R.id.layout_calendar_dynamic);
        tvHourCanChi = view.findViewById(R.id.tv_hour_can_chi);
        tvHourNumBer = view.findViewById(R.id.tv_hour);
        tvDayCanChi = view.findViewById(R.id.tv_day_can_chi);
        tvLunarMonth = view.findViewById(R.id.tv_title_month);
        tvMonthCanChi = view.findViewById(R.id.txt_thang_can_chi);
        tvYearCanChi = view.findViewById(R.id.txt_nam_can_chi);
        imgDaysInUnitsLunar = view.findViewById(R.id.img_days_in_units_lunar);
        imgDaysInDozensLunar = view.findViewById(R.id.img_days_in_dozens_lunar);
        tvEventOne = view.findViewById(R.id.tv_event_one);
        tvEventTwo = view.findViewById(R.id.tv_event_two);
        tvQuotations = view.findViewById(R.id.tv_quotations);
        tvAuthor = view.findViewById(R.id.tv_author);
        tvWeekdays = view.findViewById(R.id.tv_weekdays_solar);
        imgDaysInUnitsSolar = view.findViewById(R.id.img_days_in_units_solar);
        imgDaysInDozensSolar = view.findViewById(R.id.img_days_in_dozens_solar);
        layoutFacebookNativeAd = view.findViewById(R.id.layout_facebook_native_ads);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ads);
        layoutEventVideo = view.findViewById(R.id.layout_event_video);
        imgVideoEvent = view.findViewById(R.id.imv_video_event);
        imgCloseVideo = view.findViewById(R.id.imv_close_video_event);
        imgAddWidget = view.findViewById(R.id.img_add_widget);
        layoutQuote = view.findViewById(R.id.layout_quotations);
        layoutShimmerLoading = view.findViewById(R.id.layout_shimmer_loading_main);
        imvLoadDefault = view.findViewById(R.id.imv_load_default);
        btnToday.setOnClickListener(this);
        btnDatePicker.setOnClickListener(this);
        btnThemeStore.setOnClickListener(this);
        imgVideoEvent.setOnClickListener(this);
        imgAddWidget.setOnClickListener(this);
        imgCloseVideo.setOnClickListener(this);
        layoutQuote.setOnClickListener(this);
        layoutAnimationBackground.playAnimation();
        btnDatePicker.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, layoutToolbar);
        layoutShimmerLoading.startShimmer();
    }

    /**
     * Each call queues one more run. After that mRunnable requeues itself, so it is called once
     * from initData to get a steady 30 s cycle.
     */
    private void startLoopTimeLayoutLunar() {
        mLoopStart = true;
        mHandlerLoopTime.postDelayed(mRunnable, 30000);
    }

    /**
     * Removing the callback stops the refresh and drops the handler's reference to the runnable.
     */
    private void stopLoopTime() {
        mLoopStart = false;
        mHandlerLoopTime.removeCallbacks(mRunnable);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // "fb" selects the Facebook banner and any other value, including "admob", selects
            // AdMob. Only the chosen container stays visible.
            switch (RemoteConfigApp.getInstance().getAdsType()) {
                case "admob":
                default:
                    layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                    layoutFacebookNativeAd.setVisibility(View.GONE);
                    new AdmobNativeBannerAdView(
                            activity,
                            BaseActivity.getlichngay_nativebanner(),
                            "a_1", "number", 0,
                            (int) activity.getResources().getDimension(R.dimen._56sdp),
                            (int) activity.getResources().getDimension(R.dimen._8sdp),
                            layoutGoogleNativeAdView
                    ).loadAd(null);
                    break;
                case "fb":
                    layoutGoogleNativeAdView.setVisibility(View.GONE);
                    layoutFacebookNativeAd.setVisibility(View.VISIBLE);
                    new FacebookNativeBannerAdsType1(activity,
                            "a_1", "number", 0,
                            layoutFacebookNativeAd).loadAd(null);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the ThemeActivity launch. A new theme reloads the background from
        // theme index 0.
        if (1 == requestCode && resultCode == Activity.RESULT_OK) {
            resetBackground(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity against the bound fields.
        if (v == btnDatePicker) {
            showDialogDateChoose();
            FireBaseTracking.getInstance(activity).logEvent("lich_ngay_popup_chon_ngay");
        } else if (v == layoutCalendarDynamic) {
            openDetailDayActivity();
        } else if (v == btnThemeStore) {
            FireBaseTracking.getInstance(activity).logEvent("lich_ngay_doi_nen");
            // Premium subscribers open the theme store directly. Others first go through an
            // interstitial, and each ending (close, load failure, or the cross-promotion closing
            // or being clicked) opens the store, so the user always gets there.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                // start theme activity
                startActivityForResult(new Intent(activity, ThemeActivity.class), 1);
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void loadedInterstitialAd() {
                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote config delay is in seconds, converted to ms. With a 30 s
                        // setting and the last full ad 10 s ago, 10000 < 30000, so the store opens
                        // without the cross-promotion; once 30 s have passed it shows and the
                        // timestamp restarts.
                        long mTimeDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        long mTimeShow = System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime;
                        if (mTimeShow >= mTimeDelay) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    // start theme activity
                                    Intent intent = new Intent(activity, ThemeActivity.class);
                                    startActivityForResult(intent, 1);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    // start theme activity
                                    Intent intent = new Intent(activity, ThemeActivity.class);
                                    startActivityForResult(intent, 1);
                                }
                            });
                            interstitialCrossView.show();
                        } else {
                            // start theme activity
                            Intent intent = new Intent(activity, ThemeActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void closeInterstitialAd() {
                        // start theme activity
                        Intent intent = new Intent(activity, ThemeActivity.class);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void showedInterstitialAd() {
                    }
                });
            }
        } else if (v == btnToday) {
            returnCalendarToday();
            FireBaseTracking.getInstance(activity).logEvent("lich_ngay_hom_nay");
        } else if (v == imgVideoEvent) {
            // Only posts a command; subscribers on the bus handle showing the video.
            EventBus.getDefault().post(new EventBusEntity("on_show_video_wish"));
        } else if (v == imgCloseVideo) {
            // Fades the event video block out over 200 ms.
            AlphaAnimator.goneAnimation(layoutEventVideo, 200);
        } else if (v == layoutQuote) {
            if (mQuotationsModel != null) {
                // Loads all quotes from the asset database and posts them with the current quote
                // so a subscriber can share one.
                MyAssetDatabase myAssetDatabase = new MyAssetDatabase(getContext());
                ArrayList<QuotationsModel> list = myAssetDatabase.getAllDanhNgon();
                EventBus.getDefault().post(new EventBusEntity("on_share_quote", list, mQuotationsModel));
            }
        } else if (v == imgAddWidget) {
            activity.startActivity(new Intent(activity, AddWidgetActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 30 s loop so no refresh runs after the fragment is gone.
        stopLoopTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered check avoids registering twice; EventBus throws on a repeat
            // registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            // Unregistered before super.onStop(), so no bus event reaches the fragment while it is
            // stopped.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void initListeners() {
        // Needs the view model from initObservers. The quotation and lunar text are seeded with
        // null, while the two image models get mCurrentCalendar. The index passed to
        // FragmentLiveDataObserver tells the four streams apart, and observing with the fragment
        // as owner stops updates when it is destroyed.
        tabDailyCalendarViewModel.setQuotations(null);
        tabDailyCalendarViewModel.getQuotationsModel().observe(this, new FragmentLiveDataObserver(this, 0));

        tabDailyCalendarViewModel.setLunarCalendar(null);
        tabDailyCalendarViewModel.getLunarCalendarModel().observe(this, new FragmentLiveDataObserver(this, 1));

        tabDailyCalendarViewModel.setImgLunarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgLunarCalendarModel().observe(this, new FragmentLiveDataObserver(this, 2));

        tabDailyCalendarViewModel.setImgSolarCalendar(mCurrentCalendar);
        tabDailyCalendarViewModel.getImgSolarCalendarModel().observe(this, new FragmentLiveDataObserver(this, 3));
    }

    @Override
    public void initObservers() {
        // Scoped to the host activity, so the view model outlives this fragment's view and is
        // shared with other fragments of the same activity.
        tabDailyCalendarViewModel = ViewModelProviders.of(requireActivity()).get(TabDailyCalendarViewModel.class);
    }

    @Subscribe
    public void getEventBus(EventBusEntity eventBusEntity) {
        // A theme reload returns the background to theme index 0.
        if ("on_reload_theme".equals(eventBusEntity.getCommand())) {
            resetBackground(null);
        }
    }

    /**
     * Hands the same Calendar instance to all four setters; this class keeps changing that
     * instance in place on later swipes.
     */
    private void updateDate(Calendar calendar) {
        tabDailyCalendarViewModel.setQuotations(calendar);
        tabDailyCalendarViewModel.setLunarCalendar(calendar);
        tabDailyCalendarViewModel.setImgSolarCalendar(calendar);
        tabDailyCalendarViewModel.setImgLunarCalendar(calendar);
    }
}
