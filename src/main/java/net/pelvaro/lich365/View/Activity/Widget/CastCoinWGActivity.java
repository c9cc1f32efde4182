/*
 * Runs a screen where the user enters a name and birth date, then shakes the device to get a
 * result that a second activity shows. initViews finds the views and routes their clicks to
 * onClick. setupFirstFragment fills the spinner, restores the last name, birth text and coin count
 * from SharedPreferencesUtils, and loads ads. The main button checks the form, animates a box
 * image in and starts a Shaker when the animation ends. The Shaker's threshold callback vibrates,
 * plays a sound, shows a progress view and posts two delayed tasks: one opens
 * DetailCastCoinWGActivity, the other deducts coins and restores the form.
 */
package net.pelvaro.lich365.View.Activity.Widget;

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
import net.pelvaro.lich365.Utils.ResourceUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Shaker;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Dialog.ChooseDateDialogXinXam;
import net.pelvaro.lich365.View.Dialog.PreWatchVideoDialog;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ProgressCastCoinView;

import unnamed.DatePickCallback;

/**
 * Implements Shaker.OnShakerTreshold so that the Shaker created in ShakeAction, which is given
 * this activity as its listener, can call onTreshold.
 */
public class CastCoinWGActivity extends BaseActivity implements Shaker.OnShakerTreshold {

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
     * startRingMedia makes a new player on each threshold and releases the earlier one first;
     * onDestroy releases it and sets the field to null.
     */
    private MediaPlayer mMediaPlayerVoiceGuide;

    private ArrayList<View> mViewLeHois = new ArrayList<>();

    /**
     * Passed to the date dialog as its starting value and overwritten by applyDateOfBirth, so
     * reopening the dialog starts from the last picked date.
     */
    private Calendar mCurrentCalendar;
    /**
     * Built on the first tap of the birth date field and reused on later taps.
     */
    private ChooseDateDialogXinXam mChooseDateDialog;

    /**
     * Holds the two delayed tasks posted by onTreshold; onBackPressed removes every pending task
     * on it.
     */
    private Handler mHandler = new Handler();
    private NestedScrollView scrollViewCastCoin;

    private TextView txvXinxamCoin;
    private ImageView imvXinxamAddCoin;
    private RelativeLayout layoutBackToMenu;

    private ProgressCastCoinView layoutProgressCastCoinView;

    /**
     * Created once by ShakeAction and reused; it is stopped on threshold, in onPause and in
     * onDestroy.
     */
    private Shaker mShaker;
    private ProgressDialog mProgressDialog;
    private int mRewardedValue = 0;
    private String mRewardedType = "";
    private boolean isFirstLaunch = false;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Set before the premium check, so loadNativeAdsBanner does its work at most once per activity
     * instance, whether or not the user is premium.
     */
    private boolean isShowAds = false;

    /**
     * All four layout hooks return the same layout, so the screen ratio does not change what is
     * inflated.
     */
    @Override
    public int getLayoutDefault() {
        return R.layout.activity_cast_coin;
    }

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

    /**
     * Sets text on txvXinxamCoin, which initViews looks up, so initViews must have run before
     * this.
     */
    @Override
    public void setupFirstFragment() {

        String[] genreOptions = new String[]{
                "Nam",
                "Nữ"};

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_gender, genreOptions);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spnGenre.setAdapter(dataAdapter);

        mCurrentCalendar = Calendar.getInstance();

        txvXinxamCoin.setText(String.valueOf(SharedPreferencesUtils.getCoin(this)));

        edtName.setText(SharedPreferencesUtils.getLastXinXamName(this));
        // The stored birth text is shown unchanged; if it still equals the placeholder label,
        // onClick treats the date as unset.
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(this));

        loadNativeAdsBanner();
    }

    /**
     * Uses the name field's window token; the null check covers getSystemService returning no
     * manager.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
        }
    }

    /**
     * On each global layout pass of the name field's tree, scrolls the form to a fixed y offset of
     * 150 whenever the keyboard is judged open.
     */
    private void initKeyBoardListener() {
        edtName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShownFor(CastCoinWGActivity.this, edtName.getRootView())) {
                    scrollViewCastCoin.scrollTo(0, 150);
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible window frame ends more than 100dp above the
     * root view's bottom. Example: at density 3.0 the limit is 300 px; a root bottom of 2000 and a
     * visible bottom of 1200 differ by 800, so it returns true.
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
     * Static entry point to the private check; the activity is passed in explicitly.
     */
    public static boolean isKeyboardShownFor(CastCoinWGActivity activity, View rootView) {
        return activity.keyboardShown(rootView);
    }

    /**
     * Month is zero-based, as Calendar uses it. Example: (1990, 0, 5) returns "05/01/1990".
     */
    private static String formatDate(int year, int month, int day) {

        Calendar c = Calendar.getInstance();
        // Resets to a fixed instant so the time of day left over from getInstance is the same on
        // every call; set then changes only year, month and day.
        c.setTimeInMillis(0);
        c.set(year, month, day);
        Date resultDate = c.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = formatter.format(resultDate);

        return formattedDate;
    }

    @Override
    public void initViews() {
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

        ScreenUtils.setMarginStatusBar(this, imgQuanAm, -1, (int) getResources().getDimension(R.dimen._256sdp),
                0, -16, 0, 0);

        ScreenUtils.setMarginStatusBar(this, layoutBackToMenu, -2, -2, 36, 36, 0, 0);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");

        tvDateOfBirth.setOnClickListener(this);
        btnXinXamMoiNgay.setOnClickListener(this);
        imvXinxamAddCoin.setOnClickListener(this);
        layoutBackToMenu.setOnClickListener(this);
        initKeyBoardListener();

        hideKeyboard();
    }

    @Override
    public void onPostInit() {

    }

    /**
     * When the launch intent carries the boolean extra checkwidgetcalendar as true, the back
     * control is hidden, but the back key still goes through onBackPressed.
     */
    @Override
    public void onSetupComplete() {

        if (getIntent().getBooleanExtra("checkwidgetcalendar", false)) {
            layoutBackToMenu.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Premium users, on either the monthly or the yearly plan, get both ad containers hidden.
     * Otherwise the native ad view is shown and an ad is requested. The offline callback fills
     * layoutBannerAdHome with a NativeBannerCrossView, and the failure and success callbacks do
     * nothing here.
     */
    public void loadNativeAdsBanner() {
        if (isShowAds)
            return;

        isShowAds = true;
        if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
        } else {
            layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
            new NativeBannerAdView(this, layoutGoogleNativeAdView).getNativeAd(this,
                    new NativeBannerAdView.NativeBannerAdListener() {
                        @Override
                        public void offlineNativeAd() {
                            new NativeBannerCrossView(CastCoinWGActivity.this, CastCoinWGActivity.this).show(layoutBannerAdHome);
                        }

                        @Override
                        public void failedNativeAd() {
                        }

                        @Override
                        public void showedNativeAd() {

                        }
                    });
        }
    }

    /**
     * Removes pending handler tasks first, so neither the coin update nor the result screen fires
     * after leaving. It then starts NewMainActivity in a new, cleared task and finishes.
     */
    @Override
    public void onBackPressed() {
        mHandler.removeCallbacksAndMessages(null);
        Intent homeIntent = new Intent(this, NewMainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Each check compares the clicked view by identity, and any given view matches at most one of
     * them.
     */
    @Override
    public void onClick(View v) {
        if (v == tvDateOfBirth)
            showDialogDateOfBirth();
        if (v == btnXinXamMoiNgay) {

            hideKeyboard();

            // An empty name falls through to the final else toast. The name is not trimmed, so a
            // name made only of spaces passes this check.
            if (edtName.getText().length() > 0) {
                //if the date of birth is not set yet
                if (tvDateOfBirth.getText().toString().equals("Năm Sinh")) {
                    Toast.makeText(this, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                    return;
                }
                //If you are not old enough
                if (Calendar.getInstance().get(Calendar.YEAR)
                        - SharedPreferencesUtils.getLastCastCoinBirth(this) < 5) {
                    Toast.makeText(this, "Bạn chưa đủ tuổi để xin xăm!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Saved only after both checks pass, so setupFirstFragment can restore these
                // values on the next launch.
                SharedPreferencesUtils.setLastXinXamName(this, edtName.getText().toString());
                SharedPreferencesUtils.setLastXinXamBirth(this, tvDateOfBirth.getText().toString());

                // Hides the form while the box animation runs; onResume or the later delayed task
                // in onTreshold shows it again.
                txvXinxamCoin.setVisibility(View.INVISIBLE);
                rlFormXinXam.setVisibility(View.INVISIBLE);

                // Animates imgHopXam in from the top over 1000 ms across _400sdp. Shake detection
                // starts only at the end of the animation, so a shake during it is not counted.
                MoveAnimator.openViewFromTop(imgHopXam, (int) getResources().getDimension(R.dimen._400sdp), 1000,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                imgHopXam.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                imgHopXam.setVisibility(View.GONE);
                                imgLonXam.setVisibility(View.VISIBLE);

                                ShakeAction();

                                Toast.makeText(CastCoinWGActivity.this, "Hãy lắc thiết bị để xin quẻ xăm",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });

            } else
                Toast.makeText(this, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();

        }

        // The add-coin icon opens PreWatchVideoDialog.
        if (v == imvXinxamAddCoin) {
            new PreWatchVideoDialog(this, new PreWatchVideoDialog.PreWatchVideoDialogListener() {
                @Override
                public void OnWatchClicked() {
                }
            }).show();
        }

        if (v == layoutBackToMenu) {
            onBackPressed();
        }
    }

    /**
     * Setting the player field to null after release keeps startRingMedia and this method from
     * releasing the same player twice.
     */
    @Override
    public void onDestroy() {
        if (mShaker != null) {
            mShaker.stop();
        }
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
            mMediaPlayerVoiceGuide = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops a waiting shaker; onResume puts the form back, and its button
        // starts it again.
        if (mShaker != null) {
            mShaker.stop();
        }
    }

    /**
     * Resets the screen to the form state each time it returns: the form and the coin count are
     * shown and the jar image is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        txvXinxamCoin.setVisibility(View.VISIBLE);
        rlFormXinXam.setVisibility(View.VISIBLE);
        imgLonXam.setVisibility(View.GONE);

        // Must run before the layout params change so that the box's move back to the top follows
        // an arc path over 500 ms.
        TransitionManager.beginDelayedTransition(transitionsContainer,
                new ChangeBounds()
                        .setPathMotion(new ArcMotion())
                        .setDuration(500)
        );
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                imgHopXam.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER;
        params.bottomMargin = 160;
        imgHopXam.setLayoutParams(params);
        // The box stays invisible until the next open animation shows it again.
        imgHopXam.setVisibility(View.INVISIBLE);

    }

    /**
     * Stops the shaker at once, so one shake yields one result. It then vibrates, plays the ring
     * sound and opens the progress view. The 9200 ms task opens the result activity and finishes
     * this one. The 10000 ms task closes the progress view, subtracts 1000 coins and restores the
     * form.
     */
    @Override
    public void onTreshold() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        v.vibrate(100);
        mShaker.stop();
        startRingMedia();

        BaseView.openViewGroup(layoutProgressCastCoinView);
        layoutProgressCastCoinView.loadingProgressBar();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseView.closeViewGroup(layoutProgressCastCoinView);

                // Reads and writes the stored count rather than the text view. Example: a stored
                // value of 5000 becomes 4000, and 4000 is then displayed.
                SharedPreferencesUtils.setCoin(CastCoinWGActivity.this,
                        SharedPreferencesUtils.getCoin(CastCoinWGActivity.this) - 1000);
                txvXinxamCoin.setText(String.valueOf(SharedPreferencesUtils.getCoin(CastCoinWGActivity.this)));
                //Restore fade form xin xam
                txvXinxamCoin.setVisibility(View.VISIBLE);
                rlFormXinXam.setVisibility(View.VISIBLE);

                imgHopXam.setVisibility(View.GONE);
                imgLonXam.setVisibility(View.GONE);
            }
        }, 10000);

        // Fires 800 ms before the coin task. Calling finish does not remove mHandler's tasks, so
        // the 10000 ms task still runs afterwards.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(CastCoinWGActivity.this, DetailCastCoinWGActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                finish();
            }
        }, 9200);//Delay to result

    }

    /**
     * The dialog is built once, with a DatePickCallback bound to this activity. Later taps only
     * reset the dialog's calendar to the last picked date before showing it again.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {

            mChooseDateDialog = new ChooseDateDialogXinXam(this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new DatePickCallback(this));
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    /**
     * Static entry point to the private applyDateOfBirth; the activity is passed in explicitly.
     */
    public static void applyDateOfBirth(CastCoinWGActivity activity, int day, int month, int year) {
        activity.applyDateOfBirth(day, month, year);
    }

    /**
     * Month is zero-based, both for Calendar.set and for formatDate. Updates the shared calendar,
     * the displayed text and the stored birth year that the age check in onClick reads.
     */
    private void applyDateOfBirth(int day, int month, int year) {

        mCurrentCalendar.setTimeInMillis(0);
        mCurrentCalendar.set(year, month, day);

        tvDateOfBirth.setText(formatDate(year, month, day));

        SharedPreferencesUtils.setLastCastCoinBirth(this, year);
    }


    /**
     * Static accessors that hand out private views of the given activity.
     */
    public static NestedScrollView getScrollViewCastCoin(CastCoinWGActivity activity) {
        return activity.scrollViewCastCoin;
    }

    public static ProgressCastCoinView getLayoutProgressCastCoinView(CastCoinWGActivity activity) {
        return activity.layoutProgressCastCoinView;
    }

    public static TextView getTxvXinxamCoin(CastCoinWGActivity activity) {
        return activity.txvXinxamCoin;
    }


    /**
     * Releases any earlier player before creating a new one from the audio_ring_xin_xam raw
     * resource. Playback starts and then jumps to 1000 ms, which skips the first second.
     */
    private void startRingMedia() {
        if (mMediaPlayerVoiceGuide != null)
            mMediaPlayerVoiceGuide.release();

        mMediaPlayerVoiceGuide = MediaPlayer.create(this, ResourceUtils.getRawResource(this, "audio_ring_xin_xam"));
        mMediaPlayerVoiceGuide.start();
        mMediaPlayerVoiceGuide.seekTo(1000);
    }

    public static MediaPlayer getMediaPlayerVoiceGuide(CastCoinWGActivity activity) {
        return activity.mMediaPlayerVoiceGuide;
    }

    public static RelativeLayout getLayoutBannerAdHome(CastCoinWGActivity activity) {
        return activity.layoutBannerAdHome;
    }

    /**
     * Creates one Shaker, with this activity as both context and listener and with the arguments
     * 4000 and 10, then starts it. Later calls restart that same instance.
     */
    public void ShakeAction() {
        if (mShaker == null) {
            mShaker = new Shaker(this, this, 4000, 10);
        }
        mShaker.start();
    }
}
