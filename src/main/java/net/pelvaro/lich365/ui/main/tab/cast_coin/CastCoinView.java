/*
 * Runs a tab where the user enters a name and birth date and shakes the device to draw a fortune,
 * and lists upcoming holidays below the form. The draw button checks the input and the network,
 * then hides the form, slides a box image down and starts a shake listener. The shake callback
 * vibrates, plays a ring sound and shows a progress overlay. After 9.2 s it shows an interstitial
 * ad that leads to the result activity, and after 10 s it deducts 1000 coins and brings the form
 * back. The holiday list is loaded once: openForTheFirstTime fills defaults, observes the view
 * model's LiveData and subscribes its observable half a second later, so initViewModel must run
 * first.
 */
package net.pelvaro.lich365.ui.main.tab.cast_coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.milerix.sdk.view.XsNativeAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.LeHoiModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.ResourceUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Shaker;
import net.pelvaro.lich365.ui.cast_coins_detail.CastCoinsDetailActivity;
import net.pelvaro.lich365.ui.cast_coins_detail.TabDailyCastCoinViewModel;
import net.pelvaro.lich365.ui.dialog.ChooseDateDialogXinXam;
import net.pelvaro.lich365.ui.dialog.PreWatchVideoDialog;
import net.pelvaro.lich365.ui.main.tab.cast_coin.adapter.ItemLeHoiSapToiView;
import net.pelvaro.lich365.utils.AdsExtKt;

public class CastCoinView extends BaseView implements Shaker.OnShakerTreshold {
    /**
     * Set before initView runs. Other methods cast it to Activity, AppCompatActivity and
     * LifecycleOwner, so the view must be built with a context that is all three.
     */
    private Context mContext;
    private TabDailyCastCoinViewModel tabDailyCastCoinViewModel;

    private TextView tvCastCoin;
    private EditText edtFullName;
    private AppCompatSpinner spinnerGender;
    private TextView tvDateOfBirth;
    private Button btnGetCastCoin;
    private ImageView imvThumpBoxCastCoin1;
    private ImageView imvThumpBoxCastCoin2;
    private RelativeLayout layoutFormCastCoin;
    private View tvLine;
    private LinearLayout layoutHoliday;

    private ImageView imgBkg;
    private ImageView imgQuanAm;
    private TextView tvTitleXinXam;

    /**
     * Overlay opened by onTreshold for the wait after a shake and closed by its 10 s runnable.
     */
    private ProgressCastCoinView layoutProgressCastCoinView;
    private RelativeLayout layoutViewGroup;

    private NestedScrollView nestedScrollViewDailyCastCoin;
    private ChooseDateDialogXinXam mChooseDateDialog;
    /**
     * Created in initDataDefault. The date dialog and its callback write the picked date into it,
     * so the dialog reopens on the last choice.
     */
    private Calendar mCurrentCalendar;
    private MediaPlayer mMediaPlayerVoiceGuide;
    private Activity mActivity;

    private Shaker mShaker;
    /**
     * True from ShakeAction until onTreshold. The lifecycle and visibility handlers restart the
     * shaker only while it is set.
     */
    private boolean isWaitingForShake;
    private FrameLayout layoutTransitionsContainer;

    private TextView tvUpComingHoliday;

    private LinearLayout layoutListComingUpHoliday;
    /**
     * Holds every built holiday item view. Only those before positionInit are attached to the
     * list.
     */
    private ArrayList<View> mViewHoliday = new ArrayList<>();

    private ProgressBar progressBarHoliday;

    /**
     * Index of the next holiday view to attach. It starts at 3 because initRecycleView attaches
     * the first three views directly.
     */
    private int positionInit = 3;

    private ImageView imvAddCastCoin;

    private ConstraintLayout dialogInternet;
    private ImageView ivClose;
    private XsNativeAdView castCoinAdsNative;

    /**
     * Guards openForTheFirstTime so that data, observer and subscription are set up once.
     */
    private boolean isFirstLaunch = false;


    /**
     * Both constructors store the context before initView because initView already reads mContext.
     */
    public CastCoinView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public CastCoinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private ProgressDialog mProgressDialog;

    /**
     * One listener serves the five views registered in initView, which are told apart by identity.
     */
    @Override
    public void onClick(View v) {

        if (v == tvDateOfBirth) {
            showDialogDateOfBirth();
        } else if (v == btnGetCastCoin) {
            hideKeyboard();
            FireBaseTracking fireBaseTracking = new FireBaseTracking();
            fireBaseTracking.logEvent(mContext, "xin_xam_btn_lay_phat");

            // Any non-empty text passes, including spaces only.
            if (edtFullName.getText().length() > 0) { // neu edit text hop le
                // The date text still equal to this literal means no date has been picked yet.
                if (tvDateOfBirth.getText().toString().equals("Năm Sinh")) {
                    Toast.makeText(mContext, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar currentDate = Calendar.getInstance();
                    int currentYear = currentDate.get(Calendar.YEAR);
                    // The birth year saved by the date picker. A difference of 4 years is refused
                    // and 5 is accepted.
                    int birthYear = SharedPreferencesUtils.getLastCastCoinBirth(mContext);
                    if (currentYear - birthYear < 5) {
                        Toast.makeText(mContext, "Bạn chưa đủ tuổi để xin xăm!", Toast.LENGTH_SHORT).show();
                    } else {

                        // When offline, only the inline dialog is shown and nothing is saved or
                        // hidden.
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            dialogInternet.setVisibility(View.VISIBLE);
                        } else {
                            // Saved so that initDataDefault restores the name and date text on the
                            // next launch.
                            SharedPreferencesUtils.setLastXinXamName(mContext, edtFullName.getText().toString());
                            SharedPreferencesUtils.setLastXinXamBirth(mContext, tvDateOfBirth.getText().toString());
                            // The form stays hidden until the 10 s runnable in onTreshold shows it
                            // again.
                            tvCastCoin.setVisibility(View.GONE);
                            layoutFormCastCoin.setVisibility(View.GONE);

                            tvLine.setVisibility(View.GONE);
                            layoutHoliday.setVisibility(View.GONE);

                            // The box slides in from the top over 400sdp in 1000 ms. Arming the
                            // shaker only in onAnimationEnd means no shake counts before the box
                            // has arrived.
                            MoveAnimator.openViewFromTop(imvThumpBoxCastCoin2, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._400sdp), 1000, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    imvThumpBoxCastCoin2.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    imvThumpBoxCastCoin2.setVisibility(View.GONE);
                                    imvThumpBoxCastCoin1.setVisibility(View.VISIBLE);
                                    ShakeAction();
                                    Toast.makeText(mContext, "Hãy lắc thiết bị để xin quẻ xăm", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                    }
                }
            } else {
                Toast.makeText(mContext, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();
            }

        } else if (v == imvAddCastCoin) {
            // The watch callback is empty, so confirming this dialog does nothing more in this
            // view.
            PreWatchVideoDialog preWatchVideoDialog = new PreWatchVideoDialog(mContext, new PreWatchVideoDialog.PreWatchVideoDialogListener() {
                @Override
                public void OnWatchClicked() {
                }
            });
            preWatchVideoDialog.show();
        } else if (v == ivClose) {
            dialogInternet.setVisibility(View.GONE);
        } else if (v == dialogInternet) {
            dialogInternet.setVisibility(View.GONE);
        }
    }


    /**
     * Month is zero-based, as Calendar expects: formatDate(1990, 0, 5) gives "05/01/1990". Only
     * the date is printed, so any time fields left after set() do not matter.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(year, month, day);
        Date date = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(date);
    }

    /**
     * Called by the shaker when a shake passes its threshold. The flag is cleared and the shaker
     * stopped first, so further shakes cannot start a second draw.
     */
    @Override
    public void onTreshold() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        isWaitingForShake = false;
        mShaker.stop();
        startRingMedia();
        FireBaseTracking fireBaseTracking = new FireBaseTracking();
        fireBaseTracking.logEvent(mContext, "xin_xam_popup_loading");
        net.pelvaro.lich365.base.BaseView.openViewGroup(layoutProgressCastCoinView);
        layoutProgressCastCoinView.loadingProgressBar();
        // Two timers run from the same shake. The ad and result start at 9200 ms, and the form is
        // restored at 10000 ms, 800 ms later.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        net.pelvaro.lich365.base.BaseView.closeViewGroup(layoutProgressCastCoinView);
                        // Each draw costs 1000 coins. With 3000 stored, 2000 is saved and shown.
                        SharedPreferencesUtils.setCoin(mContext, SharedPreferencesUtils.getCoin(mContext) - 1000);
                        tvCastCoin.setText(SharedPreferencesUtils.getCoin(mContext) + "");
                        tvCastCoin.setVisibility(View.VISIBLE);
                        layoutFormCastCoin.setVisibility(View.VISIBLE);

                        tvLine.setVisibility(View.VISIBLE);
                        layoutHoliday.setVisibility(View.VISIBLE);

                        imvThumpBoxCastCoin2.setVisibility(View.GONE);
                        imvThumpBoxCastCoin1.setVisibility(View.GONE);
                    }
                }, 10000);

        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        // The result screen opens from the ad wrapper's callback. The lambda
                        // returns null because the callback type expects a return value.
                        AdsExtKt.showInterAdWrapper((AppCompatActivity) mContext, "castCoinFull", () -> {
                            openCastCoinResult();
                            return null;
                        });


                    }

                }, 9200);
    }


    /**
     * Creates the shaker on first use with the arguments 4000 and 10. The lifecycle observer is
     * added in the same branch, so repeated draws register it only once.
     */
    public void ShakeAction() {
        if (mShaker == null) {
            mShaker = new Shaker(mContext, this, 4000, 10);
            // Leaving the screen stops a waiting shaker, so a shake in the background draws
            // nothing; coming back starts it again. The ring player is released with the screen.
            mLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    mShaker.stop();
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Checking isShown keeps a return to the activity from arming the shaker while
                    // another tab is displayed.
                    if (isWaitingForShake && isShown()) {
                        mShaker.start();
                    }
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (mMediaPlayerVoiceGuide != null) {
                        mMediaPlayerVoiceGuide.release();
                        mMediaPlayerVoiceGuide = null;
                    }
                }
            });
        }
        // Set before start so that the pause/resume and visibility handlers know a shake is still
        // expected.
        isWaitingForShake = true;
        mShaker.start();
    }

    /**
     * Leaving the tab stops a waiting shaker too, so a shake on another tab draws nothing; coming
     * back to it starts it again.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // mShaker is null until the first draw. isShown is true only when this view and all its
        // ancestors are visible.
        if (mShaker != null && isWaitingForShake) {
            if (isShown()) mShaker.start(); else mShaker.stop();
        }
    }

    /**
     * Uses the name field's window token, since that field is the one that raises the keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtFullName.getWindowToken(), 0);
        }
    }

    /**
     * Builds the dialog once and reuses it. Later opens pass the current calendar so the dialog
     * starts on the previously picked date.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialogXinXam(mContext, mCurrentCalendar);
            // The callback gives day, then a zero-based month, then year, matching what formatDate
            // and Calendar.set take.
            mChooseDateDialog.setCallbackdataListener((day, month0, year) -> {
                mCurrentCalendar.setTimeInMillis(0);
                mCurrentCalendar.set(year, month0, day);
                tvDateOfBirth.setText(formatDate(year, month0, day));
                // Only the year is stored. The age check in onClick reads it back.
                SharedPreferencesUtils.setLastCastCoinBirth(mContext, year);

            });
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        this.mActivity = activity;
        String[] data = {"Nam", "Nữ"};
        ArrayAdapter<String> adapterType = new ArrayAdapter<>(mContext, R.layout.simple_spinner_item_gender, data);
        adapterType.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spinnerGender.setAdapter(adapterType);
        mCurrentCalendar = Calendar.getInstance();
        tvCastCoin.setText(SharedPreferencesUtils.getCoin(mContext) + "");
        edtFullName.setText(SharedPreferencesUtils.getLastXinXamName(mContext));
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(mContext));
        loadNativeAd();
    }

    public void loadNativeAd() {
        castCoinAdsNative.showNativeAd(mLifecycleOwner, "castCoinNative");

    }


    /**
     * The keyboard counts as shown when the visible frame ends more than 100dp above the root
     * view's bottom. At density 2.0 the limit is 200 px, so a 600 px gap returns true.
     */
    private boolean keyboardShown(View rootView) {

        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void initKeyBoardListener() {
        // Khởi tạo bộ lắng nghe sự kiện hiển thị bàn phím ảo
        edtFullName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (keyboardShown(edtFullName.getRootView())) {
                    // Scrolls to a fixed 150 px on every layout pass while the keyboard is up,
                    // keeping the form in view.
                    nestedScrollViewDailyCastCoin.scrollTo(0, 150);
                }
            }
        });
    }

    @Override
    public void initView(Context context, @Nullable AttributeSet attrs) {
        super.initView(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.framgent_tab_daily_cast_coin, this);
        layoutProgressCastCoinView = v.findViewById(R.id.layoutProgressCastCoinView);
        nestedScrollViewDailyCastCoin = v.findViewById(R.id.nested_scroll_view_daily_cast_coin);
        imgBkg = v.findViewById(R.id.img_background_cast_coin);
        imgQuanAm = v.findViewById(R.id.imgQuanAm);
        tvTitleXinXam = v.findViewById(R.id.tv_title_cast_coin);
        edtFullName = v.findViewById(R.id.edt_full_name);
        spinnerGender = v.findViewById(R.id.spinner_gender);
        tvDateOfBirth = v.findViewById(R.id.tvDateOfBirth);
        btnGetCastCoin = v.findViewById(R.id.btn_get_cast_coin);
        imvThumpBoxCastCoin1 = v.findViewById(R.id.imv_thump_box_cast_coin_1);
        imvThumpBoxCastCoin2 = v.findViewById(R.id.imv_thump_box_cast_coin_2);
        layoutFormCastCoin = v.findViewById(R.id.layout_form_cast_coin);
        layoutViewGroup = v.findViewById(R.id.layout_view_group);
        layoutTransitionsContainer = v.findViewById(R.id.layout_transitions_container);

        tvLine = v.findViewById(R.id.tv_line);
        layoutHoliday = v.findViewById(R.id.layout_holiday);
        tvUpComingHoliday = v.findViewById(R.id.tv_up_coming_holiday);
        layoutListComingUpHoliday = v.findViewById(R.id.layout_list_coming_up_holiday);
        dialogInternet = v.findViewById(R.id.dialogInternet);
        ivClose = v.findViewById(R.id.ivClose);
        tvCastCoin = v.findViewById(R.id.txv_fragment_xinxam__coin);
        imvAddCastCoin = v.findViewById(R.id.imv_fragment_xinxam__addCoin);
        progressBarHoliday = v.findViewById(R.id.progress_bar_holiday);
        tvUpComingHoliday = v.findViewById(R.id.tv_up_coming_holiday);
        castCoinAdsNative = v.findViewById(R.id.cast_coin_ads_native);
        tvUpComingHoliday.setVisibility(View.GONE);
        tvTitleXinXam.setTypeface(Globals.typefaceRobotoBold);
        btnGetCastCoin.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setMarginStatusBar(mContext, imgQuanAm, ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._256sdp), 0, -16, 0, 0);


        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");
        tvDateOfBirth.setOnClickListener(this);
        btnGetCastCoin.setOnClickListener(this);
        imvAddCastCoin.setOnClickListener(this);
        dialogInternet.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvCastCoin.setVisibility(View.VISIBLE);
        layoutFormCastCoin.setVisibility(View.VISIBLE);

        tvLine.setVisibility(View.VISIBLE);
        layoutHoliday.setVisibility(View.VISIBLE);

        imvThumpBoxCastCoin1.setVisibility(View.GONE);

        // The cast requires box 2's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imvThumpBoxCastCoin2.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.bottomMargin = 160;
        imvThumpBoxCastCoin2.setLayoutParams(layoutParams);
        imvThumpBoxCastCoin2.setVisibility(View.INVISIBLE);

        initKeyBoardListener();
    }

    /**
     * Work runs on a new thread and results come back on the main thread before reaching the view
     * model's observer. Raw types are used, so the element type is not checked here.
     */
    private void rxAndroidSchedulersIOInitData() {
        Observable observable = tabDailyCastCoinViewModel.getObservableListDataHoliday();

        observable = observable.subscribeOn(Schedulers.newThread());

        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(tabDailyCastCoinViewModel.getObserver());

    }


    /**
     * The cast to Activity for the transition relies on mContext being an Activity, as the
     * constructors receive it.
     */
    private void openCastCoinResult() {
        FireBaseTracking fireBaseTracking = new FireBaseTracking();
        fireBaseTracking.logEvent(mContext, "xin_xam_thanh_cong");
        Intent intent = new Intent(mContext, CastCoinsDetailActivity.class);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    /**
     * Releases any previous player before creating a new one, so repeated draws keep at most one
     * player. Seeking to 1000 ms right after start skips the first second of the sound.
     */
    private void startRingMedia() {
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
        }
        mMediaPlayerVoiceGuide = MediaPlayer.create(mContext, ResourceUtils.getRawResource(mContext, "audio_ring_xin_xam"));
        mMediaPlayerVoiceGuide.start();
        mMediaPlayerVoiceGuide.seekTo(1000);
    }

    /**
     * Replaces the list with one new item view per model. None is attached to the layout here.
     */
    private void initAllViewLeHoi(List<LeHoiModel> listHoliday) {
        mViewHoliday = new ArrayList<>();
        for (int i = 0; i < listHoliday.size(); i++) {
            ItemLeHoiSapToiView itemLeHoiSapToiView = new ItemLeHoiSapToiView(mContext, (Activity) mContext);
            itemLeHoiSapToiView.setLeHoiModel(listHoliday.get(i));
            mViewHoliday.add(itemLeHoiSapToiView);
        }
    }

    /**
     * Attaches the first three views, then adds more each time the scroll reaches the bottom. For
     * 20 views: bottom once attaches 3 to 10 (positionInit becomes 11), since 11 < 12 the next
     * bottom attaches 11 to 18, and at 19 the last view is added and the spinner hidden.
     */
    private void initRecycleView() {
        tvUpComingHoliday.setVisibility(View.VISIBLE);
        layoutListComingUpHoliday.addView(mViewHoliday.get(0));
        layoutListComingUpHoliday.addView(mViewHoliday.get(1));
        layoutListComingUpHoliday.addView(mViewHoliday.get(2));

        nestedScrollViewDailyCastCoin.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom means scrollY equals content height minus viewport height. With a 3000 px
                // child and a 1200 px viewport, that is 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    progressBarHoliday.setVisibility(View.VISIBLE);
                    if (positionInit < mViewHoliday.size() - 8) {
                        int end = positionInit + 8;
                        for (int i = positionInit; i < end; i++) {
                            layoutListComingUpHoliday.addView(mViewHoliday.get(positionInit));
                            positionInit++;
                        }
                    } else {
                        for (int i = positionInit; i < mViewHoliday.size(); i++) {
                            layoutListComingUpHoliday.addView(mViewHoliday.get(positionInit));
                            positionInit++;
                        }
                        progressBarHoliday.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Forwards to the view model only while this view is open, as judged by BaseView.isOpening.
     */
    public void setDisposable() {
        if (net.pelvaro.lich365.base.BaseView.isOpening(this)) {
            tabDailyCastCoinViewModel.setDisposable();
        }
    }


    /**
     * Observes with mContext as the lifecycle owner, not the parameter. Each new list rebuilds the
     * item views and reruns initRecycleView.
     */
    public void initObserver(@NonNull LifecycleOwner owner) {
        tabDailyCastCoinViewModel.getListHolidayLiveData().observe((LifecycleOwner) mContext, new Observer<ArrayList<LeHoiModel>>() {
            @Override
            public void onChanged(ArrayList<LeHoiModel> LeHoiModels) {
                initAllViewLeHoi(LeHoiModels);
                initRecycleView();
            }
        });

    }

    /**
     * Must be called before openForTheFirstTime, since the observer and the subscription both use
     * the view model. The cast requires a TabDailyCastCoinViewModel.
     */
    public void initViewModel(ViewModel viewModel) {
        tabDailyCastCoinViewModel = (TabDailyCastCoinViewModel) viewModel;
    }

    @Override
    public void openForTheFirstTime(Activity activity) {
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            initDataDefault(activity);
            initObserver((LifecycleOwner) activity);
            // The subscription starts 500 ms after the observer has been registered on the line
            // above.
            new Handler().postDelayed(() -> rxAndroidSchedulersIOInitData(), 500);
        }
    }
}
