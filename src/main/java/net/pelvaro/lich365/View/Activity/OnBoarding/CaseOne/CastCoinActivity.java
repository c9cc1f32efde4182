/*
 * Collects a name, a gender choice and a date of birth, animates a box into view, then waits for
 * the device to be shaken before showing a loading view and moving on to DetailCastCoinActivity.
 * Views come from ButterKnife bindings plus findViewById in initViews, which must run before
 * setupFirstFragment fills the form from SharedPreferencesUtils. onClick checks the form and
 * starts the box animation, whose end starts the Shaker. Its onTreshold callback plays audio,
 * shows ProgressCastCoinView and posts delayed runnables on mHandler that open the detail screen
 * and deduct coins. onResume resets the form each time the screen returns, onPause stops the
 * shaker and onDestroy releases the audio player.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseOne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.transitionseverywhere.ArcMotion;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.TransitionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.ResourceUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Shaker;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Dialog.ChooseDateDialogXinXam;
import net.pelvaro.lich365.View.Dialog.PreWatchVideoDialog;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ProgressCastCoinView;

import unnamed.DateChooseCallback;

/**
 * Acts as its own click listener and as the Shaker's threshold listener, so onClick and onTreshold
 * are the two entry points driven from outside.
 */
public class CastCoinActivity extends BaseActivity implements Shaker.OnShakerTreshold {
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.imgQuanAm)
    public ImageView imgQuanAm;
    @BindView(R.id.tv_title_cast_coin)
    public TextView tvTitleXinXam;
    @BindView(R.id.edt_full_name)
    public EditText edtName;
    @BindView(R.id.spinner_gender)
    public AppCompatSpinner spnGenre;
    @BindView(R.id.tvDateOfBirth)
    public TextView tvDateOfBirth;
    @BindView(R.id.btn_get_cast_coin)
    public Button btnXinXamMoiNgay;

    @BindView(R.id.imv_thump_box_cast_coin_1)
    public ImageView imgLonXam;
    @BindView(R.id.imv_thump_box_cast_coin_2)
    public ImageView imgHopXam;
    @BindView(R.id.layout_form_cast_coin)
    public RelativeLayout rlFormXinXam;
    @BindView(R.id.layout_transitions_container)
    public FrameLayout transitionsContainer;
    /**
     * These views are looked up by hand in initViews rather than bound, so the generated binding
     * class never sets or clears them.
     */
    private NestedScrollView scrollViewCastCoin;
    private TextView txvXinxamCoin;
    private ImageView imvXinxamAddCoin;
    private RelativeLayout layoutBackToMenu;
    private ProgressCastCoinView layoutProgressCastCoinView;

    private RelativeLayout layoutBannerAdHome;

    /**
     * Holds the date last picked in the dialog. It starts as the current time and is handed back
     * to the dialog so reopening it shows the previous choice.
     */
    private Calendar mCurrentCalendar;

    private ChooseDateDialogXinXam mChooseDateDialog;

    private ArrayList<View> mViewLeHois = new ArrayList<>();

    /**
     * Created on first use in ShakeAction and reused afterwards; onPause and onTreshold stop it.
     */
    private Shaker mShaker;
    /**
     * Shared by the two delayed runnables in onTreshold, so removeCallbacksAndMessages(null) in
     * onBackPressed cancels both at once.
     */
    private Handler mHandler = new Handler();

    private ProgressDialog mProgressDialog;
    private MediaPlayer mMediaPlayerVoiceGuide; //Nhạc khi xin xăm
    private int mRewardedValue = 0;
    private String mRewardedType = "";

    private boolean isFirstLaunch = false;
    /**
     * Set on the first call to loadNativeAdsBanner, so later calls on the same instance return at
     * once instead of requesting a second ad.
     */
    private boolean isShowAds= false;

    private NativeAdView layoutGoogleNativeAdView;

    /**
     * Starts shake detection after the box animation ends. Calling it again restarts the same
     * Shaker rather than creating a new one.
     */
    public void ShakeAction() {
        if (mShaker == null) {
            mShaker = new Shaker(this, this, 4000, 10);
        }
        mShaker.start();
    }

    /**
     * All four ratio hooks return the same layout, so screen shape does not change which layout is
     * inflated here.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public void setupFirstFragment() {
        // Fills the gender spinner with two fixed options using custom item and dropdown layouts.
        String items[] = new String[]{"Nam", "Nữ"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item_gender, items);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spnGenre.setAdapter(adapter);

        mCurrentCalendar = Calendar.getInstance();
        // The stored coin count is an int, so appending an empty string turns it into display
        // text.
        txvXinxamCoin.setText(SharedPreferencesUtils.getCoin(this) + "");

        // Restores the name and the birth label text saved by the last submission that passed all
        // checks.
        edtName.setText(SharedPreferencesUtils.getLastXinXamName(this));
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(this));

        loadNativeAdsBanner();
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {
        FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam ");
        // Must run before any @BindView field is touched; the typeface calls below would otherwise
        // hit null views.
        ButterKnife.bind(this);
        scrollViewCastCoin = findViewById(R.id.scrl_detail_cast_coin);
        txvXinxamCoin = findViewById(R.id.txv_fragment_xinxam__coin);
        imvXinxamAddCoin = findViewById(R.id.imv_fragment_xinxam__addCoin);
        layoutBackToMenu = findViewById(R.id.layout_back_to_menu);
        layoutProgressCastCoinView = findViewById(R.id.layoutProgressCastCoinView);

        tvTitleXinXam.setTypeface(Globals.typefaceRobotoBold);
        btnXinXamMoiNgay.setTypeface(Globals.typefaceRobotoBold);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);
        ScreenUtils.setMarginStatusBar(this, imgQuanAm, -1, (int) getResources().getDimension(R.dimen._256sdp), 0, -16, 0, 0);
        ScreenUtils.setMarginStatusBar(this, layoutBackToMenu, -2, -2, 36, 36, 0, 0);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");

        // All four views route through the single onClick, which tells them apart by reference.
        tvDateOfBirth.setOnClickListener(this);
        btnXinXamMoiNgay.setOnClickListener(this);
        imvXinxamAddCoin.setOnClickListener(this);
        layoutBackToMenu.setOnClickListener(this);

        initKeyBoardListener();

        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
    }

    private void initKeyBoardListener() {
        // Runs on every layout pass of the tree. While the keyboard looks open it scrolls the form
        // to y = 150 px, so the name field is less likely to be covered.
        edtName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //If keyboard is displayed
                if (checkKeyboardShown(CastCoinActivity.this, edtName.getRootView())) {
                    scrollViewCastCoin.scrollTo(0, 150);
                }
            }
        });
    }

    /**
     * Compares the root view's bottom with the bottom of the visible window frame. For example,
     * with density 3 the threshold is 300 px, and a bottom of 2400 against a visible bottom of
     * 1500 gives 900, which counts as shown.
     */
    private boolean keyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * Static wrapper so the anonymous layout listener can call the private check on a given
     * activity.
     */
    public static boolean checkKeyboardShown(CastCoinActivity forPreviewMenu, View rootView) {
        return forPreviewMenu.keyboardShown(rootView);
    }

    @Override
    public void onSetupComplete() {
        // When the screen is opened with this extra set to true, the back control is made
        // INVISIBLE, keeping its space in the layout.
        boolean check_widget_calendar = getIntent().getBooleanExtra("checkwidgetcalendar", false);
        if (check_widget_calendar) layoutBackToMenu.setVisibility(View.INVISIBLE);
    }

    public void loadNativeAdsBanner(){
        if (isShowAds) {
            return;
        }
        isShowAds=true;
        //ads
        if(SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)){
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
        }else {
            layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
            NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(this, layoutGoogleNativeAdView);
            nativeBannerAdView.getNativeAd(this, new NativeBannerAdView.NativeBannerAdListener() {
                @Override
                public void offlineNativeAd() {
                    // With no network, a cross-promotion banner is shown inside layoutBannerAdHome
                    // instead of the native ad.
                    NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(CastCoinActivity.this, CastCoinActivity.this);
                    nativeBannerCrossView.show(layoutBannerAdHome);
                    FireBaseTracking.getInstance(CastCoinActivity.this).logEvent("on_boarding_xinxam_net_off_native_banner");
                }

                @Override
                public void failedNativeAd() {
                    FireBaseTracking.getInstance(CastCoinActivity.this).logEvent("on_boarding_xinxam_failed_native_banner");
                }

                @Override
                public void showedNativeAd() {
                    FireBaseTracking.getInstance(CastCoinActivity.this).logEvent("on_boarding_xinxam_showed_native_banner");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_thongtinback");
        // Drops the pending runnables from onTreshold so neither the detail screen nor the coin
        // change happens after leaving by back.
        mHandler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // Separate if blocks rather than else-if. Only one can match, because each compares v
        // against a different view.
        if (v == tvDateOfBirth) {
            showDialogDateOfBirth();
        }

        if (v == btnXinXamMoiNgay) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_button_lay_phat");
            hideKeyboard();
            // Checks run in order: a non-empty name, then a birth label that no longer equals the
            // fixed text, then the age. Each failure shows a toast and stops there.
            if (edtName.getText().length() > 0) {
                if (tvDateOfBirth.getText().toString().equals("Năm Sinh")) {
                    Toast.makeText(this, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                }
                else {
                        int curYear = Calendar.getInstance().get(Calendar.YEAR);
                        // Reads the birth year that applyDateOfBirth saved, not the label text, so
                        // only the year affects the age check.
                        int mYear = SharedPreferencesUtils.getLastCastCoinBirth(CastCoinActivity.this);  //năm sinh

                        // The age is the difference of the two years only. A birth year four years
                        // before the current year gives 4, which is below 5 and is rejected.
                        if (curYear - mYear < 5) {
                            Toast.makeText(this, "Bạn chưa đủ tuổi để xin xăm!", Toast.LENGTH_SHORT).show();
                        } else {

                            // The name and the birth label are saved only once every check has
                            // passed, which is what setupFirstFragment restores later.
                            SharedPreferencesUtils.setLastXinXamName(this, edtName.getText().toString());
                            SharedPreferencesUtils.setLastXinXamBirth(this, tvDateOfBirth.getText().toString());

                            // The coin text and the form are hidden while the box animates; the
                            // 10000 ms runnable in onTreshold and onResume show them again.
                            txvXinxamCoin.setVisibility(View.INVISIBLE);
                            rlFormXinXam.setVisibility(View.INVISIBLE);
                            // Moves the box in from the top over 1000 ms. It becomes visible at
                            // the start, and at the end it is swapped for the second image before
                            // shake detection starts.
                            MoveAnimator.openViewFromTop(imgHopXam, (int) getResources().getDimension(R.dimen._400sdp), 1000, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    imgHopXam.setVisibility(View.GONE);
                                    imgLonXam.setVisibility(View.VISIBLE);
                                    ShakeAction();
                                    Toast.makeText(CastCoinActivity.this, "Hãy lắc thiết bị để xin quẻ xăm", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    imgHopXam.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                }
            } else {
                Toast.makeText(this, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();
            }
        }

        // Shows the pre-video dialog. Its watch callback is empty, so clicking watch here changes
        // no coins.
        if (v == imvXinxamAddCoin) {
            new PreWatchVideoDialog(this, new PreWatchVideoDialog.PreWatchVideoDialogListener() {
                @Override
                public void OnWatchClicked() {
                }
            }).show();
        }

        if (v == layoutBackToMenu) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_thongtinback");
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player created by startRingMedia and clears the reference so it is not used
        // after release.
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
            mMediaPlayerVoiceGuide = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops shake detection while the screen is not in front. ShakeAction must run again to
        // restart it.
        if (mShaker != null) {
            mShaker.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the screen to its form state on every return, undoing the visibility changes from
        // onClick and onTreshold.
        txvXinxamCoin.setVisibility(View.VISIBLE);
        rlFormXinXam.setVisibility(View.VISIBLE);

        imgLonXam.setVisibility(View.GONE);

        // Must be called before the layout params change below, so that change animates along an
        // arc over 500 ms instead of jumping.
        TransitionManager.beginDelayedTransition(transitionsContainer,
                new ChangeBounds()
                        .setPathMotion(new ArcMotion())
                        .setDuration(500));

        // Pins the box to the top centre with a 160 px bottom margin. It stays INVISIBLE until the
        // next form submission animates it.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imgHopXam.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = 160;

        imgHopXam.setLayoutParams(lp);
        imgHopXam.setVisibility(View.INVISIBLE);
    }

    /**
     * Calendar month is zero-based, so month 0 prints as "01" in the dd/MM/yyyy output.
     */
    private static String formatDate(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Resetting to epoch first clears the time-of-day fields, so only the given year, month
        // and day stay set.
        c.setTimeInMillis(0);
        c.set(year, month, dayOfMonth);
        Date chosenDate = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        return df.format(chosenDate);
    }

    private void showDialogDateOfBirth() {
        // The dialog is created once with its date callback. Later calls reuse it and only push
        // the current calendar before showing it.
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialogXinXam(this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new DateChooseCallback(this));
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    private void applyDateOfBirth(int day, int month, int year) {
        // Keeps mCurrentCalendar at exactly the chosen date, so the next dialog opening starts
        // there.
        mCurrentCalendar.setTimeInMillis(0);
        mCurrentCalendar.set(year, month, day);
        tvDateOfBirth.setText(formatDate(year, month, day));

        // Only the year is stored; onClick reads it back for the age check.
        SharedPreferencesUtils.setLastCastCoinBirth(this, year);
    }

    /**
     * Static entry point so code outside the class can apply a chosen date to a given activity.
     */
    public static void setDateOfBirth(CastCoinActivity activity, int day, int month, int year) {
        activity.applyDateOfBirth(day, month, year);
    }

    private void startRingMedia() {
        // Releases any earlier player before creating a new one, so repeated shakes do not leave
        // several players holding resources.
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
        }

        mMediaPlayerVoiceGuide = MediaPlayer.create(this,
                ResourceUtils.getRawResource(this, "audio_ring_xin_xam"));
        mMediaPlayerVoiceGuide.start();
        // Playback starts and then jumps to the 1000 ms mark, so the first second of the clip is
        // skipped.
        mMediaPlayerVoiceGuide.seekTo(1000);
    }

    @Override
    public void onTreshold() {
        // A 100 ms vibration confirms the shake was detected.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        // Stopping here means one shake starts only one loading sequence with its pair of delayed
        // runnables.
        mShaker.stop();

        // Running loading progress before starting to any activity
        startRingMedia();

        FireBaseTracking.getInstance(this).logEvent("on_boarding_xinxam_popup_loading");
        BaseView.openViewGroup(layoutProgressCastCoinView);
        layoutProgressCastCoinView.loadingProgressBar();

        // Runnables posted here are removed only when back is pressed. This one still runs 800 ms
        // after the 9200 ms runnable has called finish().
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the progress view, deducts 1000 coins from the stored count (5000 becomes
                // 4000) and restores the form views.
                BaseView.closeViewGroup(getLayoutProgressCastCoinView(CastCoinActivity.this));

                int coin = SharedPreferencesUtils.getCoin(CastCoinActivity.this);
                SharedPreferencesUtils.setCoin(CastCoinActivity.this, coin - 1000);
                getTxvXinxamCoin(CastCoinActivity.this).setText(SharedPreferencesUtils.getCoin(CastCoinActivity.this) + "");

                getTxvXinxamCoin(CastCoinActivity.this).setVisibility(View.VISIBLE);
                rlFormXinXam.setVisibility(View.VISIBLE);
                imgHopXam.setVisibility(View.GONE);
                imgLonXam.setVisibility(View.GONE);


            }

        }, 10000);
        // At 9200 ms opens DetailCastCoinActivity with a fade and finishes this screen; this fires
        // before the 10000 ms runnable above.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FireBaseTracking.getInstance(CastCoinActivity.this).logEvent("on_boarding_xinxam_complete");
                Intent intent = new Intent(CastCoinActivity.this, DetailCastCoinActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }, 9200);
    }

    /**
     * The static getters below expose private views and the player for a given activity instance;
     * the first two are used by the 10000 ms runnable.
     */
    public static TextView getTxvXinxamCoin(CastCoinActivity activity) {
        return activity.txvXinxamCoin;
    }

    public static ProgressCastCoinView getLayoutProgressCastCoinView(CastCoinActivity activity) {
        return activity.layoutProgressCastCoinView;
    }

    public static MediaPlayer getMediaPlayerVoiceGuide(CastCoinActivity activity) {
        return activity.mMediaPlayerVoiceGuide;
    }

    public static RelativeLayout getLayoutBannerAdHome(CastCoinActivity activity) {
        return activity.layoutBannerAdHome;
    }

    public static NestedScrollView getScrollViewCastCoin(CastCoinActivity activity) {
        return activity.scrollViewCastCoin;
    }
}
