/*
 * Runs a fortune-stick screen that collects a name, gender and birth date, then waits for a shake
 * before opening a result screen. The button handler in onClick checks the inputs, saves the name
 * and date to SharedPreferences and animates a box into view. When that animation ends it starts a
 * Shaker, whose onTreshold callback plays a sound and shows a progress view. onTreshold then
 * schedules two Handler tasks, one that opens DetailCastCoinWGActivity and one that deducts coins.
 * onResume puts the form back in its starting state, and onBackPressed, onPause and onDestroy
 * cancel or release what the shake flow started.
 */
package net.pelvaro.lich365.ui.widget.cast_coin_widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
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

import com.transitionseverywhere.ArcMotion;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.TransitionManager;
import com.milerix.sdk.view.XsNativeAdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.BaseView;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.ResourceUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Shaker;
import net.pelvaro.lich365.ui.dialog.ChooseDateDialogXinXam;
import net.pelvaro.lich365.ui.dialog.PreWatchVideoDialog;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.tab.cast_coin.ProgressCastCoinView;

import unnamed.CastCoinDateOfBirthCallback;

public class CastCoinWGActivity extends BaseActivity implements Shaker.OnShakerTreshold {
    public EditText edtFullName;
    public AppCompatSpinner spinnerGender;
    public TextView tvDateOfBirth;
    public TextView tvTitleCastCoin;
    public Button btnGetCastCoin;

    public ImageView imvThumpBoxCastCoin1;
    public ImageView imvThumpBoxCastCoin2;
    public ImageView imgQuanAm;

    public RelativeLayout layoutFormCastCoin;
    public FrameLayout layoutTransitionsContainer;
    private RelativeLayout layoutBackToMenu;
    private TextView txvXinxamCoin;
    private ImageView imvXinxamAddCoin;
    /**
     * Holds the last chosen birth date and seeds the date dialog each time it opens; it is created
     * in initData, so date setting depends on initData having run first.
     */
    private Calendar mCurrentCalendar;
    private NestedScrollView scrollViewCastCoin;
    private ChooseDateDialogXinXam mChooseDateDialog;
    private ProgressDialog mProgressDialog;
    private ProgressCastCoinView layoutProgressCastCoinView;
    private Shaker mShaker;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper, and
     * onBackPressed clears every task posted to it.
     */
    private Handler mHandler = new Handler();
    //voice
    private MediaPlayer mMediaPlayerVoiceGuide;

    //native ads
    public XsNativeAdView castCoinAdsNb;

    @Override
    public int layoutDefault() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int layoutRatio1920() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int layoutRatio2400() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public int layoutRatio2640() {
        return R.layout.activity_cast_coin;
    }

    @Override
    public void initView() {
        /* find views */
        bindViews();
        scrollViewCastCoin = findViewById(R.id.scrl_detail_cast_coin);
        txvXinxamCoin = findViewById(R.id.txv_fragment_xinxam__coin);
        imvXinxamAddCoin = findViewById(R.id.imv_fragment_xinxam__addCoin);
        layoutBackToMenu = findViewById(R.id.layout_back_to_menu);
        layoutProgressCastCoinView = findViewById(R.id.layoutProgressCastCoinView);
        /* set typeface */
        tvTitleCastCoin.setTypeface(Globals.typefaceRobotoBold);
        btnGetCastCoin.setTypeface(Globals.typefaceRobotoBold);
        /* set margin status bar */
        ScreenUtils.setMarginStatusBar(this, imgQuanAm, -1, (int) getResources().getDimension(com.intuit.sdp.R.dimen._256sdp), 0, -16, 0, 0);
        ScreenUtils.setMarginStatusBar(this, layoutBackToMenu, -2, -2, 36, 36, 0, 0);
        /* progress dialog */
        mProgressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by back or outside taps; only code may close it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");
        /* onclick event */
        tvDateOfBirth.setOnClickListener(this);
        btnGetCastCoin.setOnClickListener(this);
        imvXinxamAddCoin.setOnClickListener(this);
        layoutBackToMenu.setOnClickListener(this);
        initKeyBoardListener();
        hideKeyboard();

    }

    /**
     * Calendar months are zero-based, so formatDate(y, 0, 5) yields "05/01/" followed by the
     * four-digit year. Zeroing the time first means hour and minute fields from the current time
     * cannot carry into the result.
     */
    private static String formatDate(int year, int month, int dayOfMonth) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(0);
        calendar1.set(year, month, dayOfMonth);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        Date date = calendar1.getTime();
        return format1.format(date);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtFullName.getWindowToken(), 0);
        }
    }

    private void initKeyBoardListener() {
        // bàn phím
        edtFullName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(CastCoinWGActivity.this, edtFullName.getRootView())) {
                    getScrollViewCastCoin(CastCoinWGActivity.this).scrollTo(0, 150);
                }
            }
        });
    }

    /**
     * Treats the window as having a keyboard when the root's bottom exceeds the visible frame's
     * bottom by more than 100 dp. For example, at density 2.0 the threshold is 200 px, and a root
     * bottom of 1920 with a visible bottom of 1200 gives 720, which counts as shown.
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
     * Only the year goes to SharedPreferences here; the age check in onClick reads that year back,
     * while the label keeps the full dd/MM/yyyy text.
     */
    private void setDateOfBirthFromDialog(int dayOfMonth, int month, int year) {
        mCurrentCalendar.setTimeInMillis(0);
        mCurrentCalendar.set(year, month, dayOfMonth);
        tvDateOfBirth.setText(formatDate(year, month, dayOfMonth));
        SharedPreferencesUtils.setLastCastCoinBirth(this, year);
    }

    /**
     * Static entry points take the activity explicitly, so code holding only an activity reference
     * can reach these private members.
     */
    public static void setDateOfBirth(CastCoinWGActivity activity, int dayOfMonth, int month, int year) {
        activity.setDateOfBirthFromDialog(dayOfMonth, month, year);
    }

    public static boolean isKeyboardShown(CastCoinWGActivity activity, View rootView) {
        return activity.keyboardShown(rootView);
    }

    public static NestedScrollView getScrollViewCastCoin(CastCoinWGActivity activity) {
        return activity.scrollViewCastCoin;
    }

    public static ProgressCastCoinView getLayoutProgressCastCoinView(CastCoinWGActivity activity) {
        return activity.layoutProgressCastCoinView;
    }

    public static TextView getTxvXinxamCoin(CastCoinWGActivity activity){
        return activity.txvXinxamCoin;
    }

    public static MediaPlayer getMediaPlayerVoiceGuide(CastCoinWGActivity activity){
        return activity.mMediaPlayerVoiceGuide;
    }

    private void bindViews() {
        ImageView imvBackground = findViewById(R.id.img_background);
        imgQuanAm = findViewById(R.id.imgQuanAm);
        tvTitleCastCoin = findViewById(R.id.tv_title_cast_coin);
        edtFullName = findViewById(R.id.edt_full_name);
        spinnerGender = findViewById(R.id.spinner_gender);
        tvDateOfBirth = findViewById(R.id.tvDateOfBirth);
        btnGetCastCoin = findViewById(R.id.btn_get_cast_coin);
        imvThumpBoxCastCoin1 = findViewById(R.id.imv_thump_box_cast_coin_1);
        imvThumpBoxCastCoin2 = findViewById(R.id.imv_thump_box_cast_coin_2);
        layoutFormCastCoin = findViewById(R.id.layout_form_cast_coin);
        layoutTransitionsContainer = findViewById(R.id.layout_transitions_container);
        castCoinAdsNb = findViewById(R.id.cast_coin_ads_nb);
    }

    @Override
    public void initData() {
        // Position 0 and 1 of the spinner map to these two literals; nothing in this class reads
        // the selection back.
        String[] reData = {"Nam", "Nữ"};
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(this, R.layout.simple_spinner_item_gender, reData);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spinnerGender.setAdapter(dataAdapter);
        mCurrentCalendar = Calendar.getInstance();
        // The coin counter, last name and last birth label are restored from SharedPreferences, so
        // the form shows what the previous successful submit saved.
        txvXinxamCoin.setText("" + SharedPreferencesUtils.getCoin(this));
        edtFullName.setText(SharedPreferencesUtils.getLastXinXamName(this));
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(this));
        loadNativeAdsBanner();
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initListeners() {
        // nếu mở từ widget
        if (getIntent().getBooleanExtra("checkwidgetcalendar", false)) {
            layoutBackToMenu.setVisibility(View.INVISIBLE);

        }
    }
    //load native ads
    public void loadNativeAdsBanner() {
        castCoinAdsNb.showNativeAd(this, "quotationNativeBanner");
    }

    @Override
    public void onBackPressed() {
        // Clears both pending shake tasks first; otherwise the detail screen could still open and
        // the coins still be deducted after leaving.
        mHandler.removeCallbacksAndMessages(null);
        Intent intent;
        intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards the current task stack, so MainActivity becomes the
        // only activity regardless of how this screen was opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View view) {
        // These checks are separate ifs, but each compares against a distinct view, so at most one
        // branch runs per click.
        if (view == tvDateOfBirth) {
            showDialogDateOfBirth();
        }
        if (view == btnGetCastCoin) {
            hideKeyboard();
            if (edtFullName.getText().length() > 0) {
                // A label that reads exactly this literal is treated as no date chosen.
                if (tvDateOfBirth.getText().toString().equals("Năm Sinh")) {
                    Toast.makeText(this, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // Compares only years: a stored birth year four years before the current one
                    // gives 4 and is rejected, while five years gives 5 and passes.
                    if (year - SharedPreferencesUtils.getLastCastCoinBirth(this) < 5) {
                        Toast.makeText(this, "Bạn chưa đủ tuổi để xin xăm!", Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferencesUtils.setLastXinXamName(this, edtFullName.getText().toString());
                        SharedPreferencesUtils.setLastXinXamBirth(this, tvDateOfBirth.getText().toString());
                        // Hiding the counter and form leaves only the box animation visible;
                        // onResume or the delayed task later restores them.
                        txvXinxamCoin.setVisibility(View.INVISIBLE);
                        layoutFormCastCoin.setVisibility(View.INVISIBLE);
                        // load image and animation
                        MoveAnimator.openViewFromTop(imvThumpBoxCastCoin2, (int) getResources().getDimension(com.intuit.sdp.R.dimen._400sdp), 1000, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                imvThumpBoxCastCoin2.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Swaps the moving box for the static one and only then arms the
                                // shaker, so a shake cannot be detected before the animation
                                // finishes.
                                imvThumpBoxCastCoin2.setVisibility(View.GONE);
                                imvThumpBoxCastCoin1.setVisibility(View.VISIBLE);
                                ShakeAction();
                                Toast.makeText(CastCoinWGActivity.this, "Hãy lắc thiết bị để xin quẻ xăm", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }
            } else {
                Toast.makeText(this, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();
            }
        }
        if (view == imvXinxamAddCoin) {
            new PreWatchVideoDialog(this, new PreWatchVideoDialog.PreWatchVideoDialogListener() {
                @Override
                public void OnWatchClicked() {
                }
            }).show();
        }
        if (view == layoutBackToMenu) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the shaker before the base teardown prevents further threshold callbacks
        // reaching a destroyed activity, and the player is released and nulled so no later code
        // reuses it.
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

    @Override
    public void onResume() {
        super.onResume();
        // Restores the form state the button hid, so returning to this screen shows the inputs
        // rather than a half-finished box animation.
        txvXinxamCoin.setVisibility(View.VISIBLE);
        layoutFormCastCoin.setVisibility(View.VISIBLE);
        imvThumpBoxCastCoin1.setVisibility(View.GONE);
        // Layout changes made after this call, including the gravity and margin below, animate
        // along an arc over 500 ms inside the container.
        TransitionManager.beginDelayedTransition(layoutTransitionsContainer, new ChangeBounds().setPathMotion(new ArcMotion()).setDuration(500));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                imvThumpBoxCastCoin2.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The margin is in raw pixels, not dp.
        params.bottomMargin = 160;
        imvThumpBoxCastCoin2.setLayoutParams(params);
        imvThumpBoxCastCoin2.setVisibility(View.INVISIBLE);
    }

    private void showDialogDateOfBirth() {
        // The dialog and its callback are built once and reused; later opens only hand it the
        // current calendar so it shows the last chosen date.
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialogXinXam(this, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener(new CastCoinDateOfBirthCallback(this, 24));
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    public void ShakeAction() {
        if (mShaker == null) {
            // The shaker is created lazily on the first arm and reused afterwards; each button
            // flow calls start again because onTreshold and onPause stop it.
            mShaker = new Shaker(this, this, 4000, 10);
        }
        mShaker.start();
    }

    @Override
    public void onTreshold() {
        // Vibrates for 100 ms as feedback, then stops the shaker so further movement cannot
        // trigger a second round while the tasks below are pending.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        mShaker.stop();
        startRingMedia();
        BaseView.openViewGroup(layoutProgressCastCoinView);
        layoutProgressCastCoinView.loadingProgressBar();
        // This task runs at 10000 ms, 800 ms after the 9200 ms task below has opened the detail
        // screen and finished this activity. The coin deduction and view resets therefore happen
        // after navigation, on a finishing activity. Back during the wait removes both tasks.
        mHandler.postDelayed(new Runnable() {

            /*
             * Exposing the Runnable object
             * directly to the Handler object
             */
            public void run() {
                BaseView.closeViewGroup(CastCoinWGActivity.getLayoutProgressCastCoinView(CastCoinWGActivity.this));
                // Subtracts a fixed 1000 from the stored coin count and shows the new value, so
                // 5000 becomes 4000.
                SharedPreferencesUtils.setCoin(CastCoinWGActivity.this, SharedPreferencesUtils.getCoin(CastCoinWGActivity.this) - 1000);
                CastCoinWGActivity.getTxvXinxamCoin(CastCoinWGActivity.this).setText("" + SharedPreferencesUtils.getCoin(CastCoinWGActivity.this));
                CastCoinWGActivity.getTxvXinxamCoin(CastCoinWGActivity.this).setVisibility(View.VISIBLE);
                layoutFormCastCoin.setVisibility(View.VISIBLE);
                imvThumpBoxCastCoin2.setVisibility(View.GONE);
                imvThumpBoxCastCoin1.setVisibility(View.GONE);
            }
        }, 10000);
        mHandler.postDelayed(new Runnable() {

            /*
             * Exposing the Runnable object
             * directly to the Handler object
             */
            public void run() {
                Intent intent = new Intent(CastCoinWGActivity.this, DetailCastCoinWGActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }, 9200);
    }

    private void startRingMedia() {
        // Any previous player is released before a new one is created, so a repeated shake does
        // not keep two players alive.
        if (mMediaPlayerVoiceGuide != null) mMediaPlayerVoiceGuide.release();
        mMediaPlayerVoiceGuide = MediaPlayer.create(this, ResourceUtils.getRawResource(this, "audio_ring_xin_xam"));
        mMediaPlayerVoiceGuide.start();
        // Seeking to 1000 ms right after start skips the first second of the ring sound.
        mMediaPlayerVoiceGuide.seekTo(1000);
    }
}
