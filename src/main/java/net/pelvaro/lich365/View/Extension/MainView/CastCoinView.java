/*
 * Runs a fortune-stick draw tab. The user fills in a name, gender and birth-date form, which gives
 * way to an animated stick box. A shake of the device then plays a sound, shows a progress view,
 * opens CastCoinsDetailActivity (through an interstitial unless the user is premium) and finally
 * charges 1000 coins and restores the form. The same screen fills an upcoming-holiday list from an
 * activity-scoped TabDailyCastCoinViewModel. openForTheFirstTime loads the defaults and, 500 ms
 * later, starts an Rx load into the view model, while observeHolidayList listens to its holiday
 * LiveData, builds one item view per holiday and appends them in batches as the scroll view
 * reaches its end. The host context is cast to Activity, FragmentActivity and LifecycleOwner, so
 * it must be an activity that is all three.
 */
package net.pelvaro.lich365.View.Extension.MainView;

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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.nativead.NativeAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.LeHoiModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ResourceUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Shaker;
import net.pelvaro.lich365.View.Activity.Detail.CastCoinsDetailActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.ChooseDateDialogXinXam;
import net.pelvaro.lich365.View.Dialog.PreWatchVideoDialog;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ItemLeHoiSapToiView;
import net.pelvaro.lich365.View.Extension.ViewGroup.ProgressCastCoinView;
import net.pelvaro.lich365.ViewModel.TabDailyCastCoinViewModel;

public class CastCoinView extends BaseView implements Shaker.OnShakerTreshold {
    /**
     * Host context that every cast in this class is applied to; it is also the lifecycle owner for
     * the holiday observer and the shaker's lifecycle observer.
     */
    private Context mContext;
    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private ChooseDateDialogXinXam mChooseDateDialog;
    private Calendar mCurrentCalendar;
    private TextView tvCastCoin;
    private ImageView imvAddCastCoin;

    private ImageView imvThumpBoxCastCoin1, imvThumpBoxCastCoin2, imgQuanAm, imgBkg;
    private TextView tvTitleXinXam, tvDateOfBirth,tvUpComingHoliday;
    private EditText edtFullName;
    private AppCompatSpinner spinnerGender;
    private Button btnGetCastCoin;
    private RelativeLayout layoutFormCastCoin, layoutViewGroup,layoutBannerOffline;
    private FrameLayout layoutTransitionsContainer;
    private LinearLayout layoutHoliday,layoutListComingUpHoliday;
    private ProgressCastCoinView layoutProgressCastCoinView;

    private Shaker mShaker;
    /**
     * True from the moment the box animation finishes until a shake is detected; lifecycle and
     * visibility callbacks restart the shaker only while it holds.
     */
    private boolean isWaitingForShake;
    /**
     * Player for the ring sound; replaced on each shake and released when the host lifecycle is
     * destroyed.
     */
    private MediaPlayer mMediaPlayerVoiceGuide;
    /**
     * Makes openForTheFirstTime run its setup only once per view instance.
     */
    private boolean isFirstLaunch = false;
    private NestedScrollView nestedScrollViewDailyCastCoin;

    private View tvLine;
    /**
     * Set on the first loadNativeAd call, so the ad is requested at most once per view.
     */
    private boolean isShowAds = false;


    private TabDailyCastCoinViewModel tabDailyCastCoinViewModel;
    private ProgressBar progressBarHoliday;


    private NativeAdView layoutGoogleNativeAdView;
    /**
     * One item view per holiday, in the order the view model delivered them; only a prefix of it
     * is attached to layoutListComingUpHoliday at any time.
     */
    private ArrayList<View> mViewHoliday = new ArrayList<>();
    /**
     * Index of the next holiday view to attach; it starts at 3 because initRecycleView attaches
     * indices 0 to 2 directly.
     */
    private int positionInit = 3;

    public CastCoinView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public CastCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.framgent_tab_daily_cast_coin, this);
        layoutProgressCastCoinView = (ProgressCastCoinView) view.findViewById(R.id.layoutProgressCastCoinView);
        nestedScrollViewDailyCastCoin = view.findViewById(R.id.nested_scroll_view_daily_cast_coin);
        imgBkg = (ImageView) view.findViewById(R.id.img_background_cast_coin);
        imgQuanAm = (ImageView) view.findViewById(R.id.imgQuanAm);
        tvTitleXinXam = (TextView) view.findViewById(R.id.tv_title_cast_coin);
        edtFullName = (EditText) view.findViewById(R.id.edt_full_name);
        spinnerGender = (AppCompatSpinner) view.findViewById(R.id.spinner_gender);
        tvDateOfBirth = (TextView) view.findViewById(R.id.tvDateOfBirth);
        btnGetCastCoin = (Button) view.findViewById(R.id.btn_get_cast_coin);
        imvThumpBoxCastCoin1 = (ImageView) view.findViewById(R.id.imv_thump_box_cast_coin_1);
        imvThumpBoxCastCoin2 = (ImageView) view.findViewById(R.id.imv_thump_box_cast_coin_2);
        layoutFormCastCoin = (RelativeLayout) view.findViewById(R.id.layout_form_cast_coin);
        layoutViewGroup = view.findViewById(R.id.layout_view_group);
        layoutTransitionsContainer = (FrameLayout) view.findViewById(R.id.layout_transitions_container);
        tvLine = (View) view.findViewById(R.id.tv_line);

        layoutHoliday = (LinearLayout) view.findViewById(R.id.layout_holiday);
        tvUpComingHoliday = (TextView) view.findViewById(R.id.tv_up_coming_holiday);
        layoutListComingUpHoliday = (LinearLayout) view.findViewById(R.id.layout_list_coming_up_holiday);
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad_cast_coin);

        tvCastCoin = view.findViewById(R.id.txv_fragment_xinxam__coin);
        imvAddCastCoin = view.findViewById(R.id.imv_fragment_xinxam__addCoin);
        progressBarHoliday =  view.findViewById(R.id.progress_bar_holiday);
        tvUpComingHoliday = view.findViewById(R.id.tv_up_coming_holiday);


        progressBarHoliday.setVisibility(View.VISIBLE);
        tvUpComingHoliday.setVisibility(View.GONE);

        tvTitleXinXam.setTypeface(Globals.typefaceRobotoBold);
        btnGetCastCoin.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setMarginStatusBar(mContext, imgQuanAm, -1, (int) mContext.getResources().getDimension(R.dimen._256sdp), 0, -16, 0, 0);

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");
        tvDateOfBirth.setOnClickListener(this);
        btnGetCastCoin.setOnClickListener(this);
        imvAddCastCoin.setOnClickListener(this);
        tvCastCoin.setVisibility(View.VISIBLE);
        layoutFormCastCoin.setVisibility(View.VISIBLE);
        tvLine.setVisibility(View.VISIBLE);
        layoutHoliday.setVisibility(View.VISIBLE);
        imvThumpBoxCastCoin1.setVisibility(View.GONE);
        // The falling box is pinned to the top centre with a 160 px bottom margin and kept
        // INVISIBLE rather than GONE, so it keeps its layout space; the drop animation makes it
        // visible when it starts.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imvThumpBoxCastCoin2.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = 160;
        imvThumpBoxCastCoin2.setLayoutParams(lp);
        imvThumpBoxCastCoin2.setVisibility(View.INVISIBLE);

        initKeyBoardListener();

    }
    /**
     * Scrolls the form to y = 150 px whenever a layout pass finds the soft keyboard open; the
     * listener runs on every global layout of the tree, not only when the keyboard appears.
     */
    private void initKeyBoardListener(){
        edtFullName.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        boolean isShown = keyboardShown(edtFullName.getRootView());
                        if (isShown) {
                            nestedScrollViewDailyCastCoin.scrollTo(0, 150);
                        }
                    }
                });
    }
    /**
     * Treats the keyboard as open when the window's visible frame ends more than 100 dp above the
     * root view's bottom; with density 3 the gap must exceed 300 px.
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
     * Subscribes to the view model's holiday observable on a new thread and delivers results on
     * the main thread to the view model's own observer; initViewModel must have set
     * tabDailyCastCoinViewModel before this runs.
     */
    private void rxAndroidSchedulersIOInitData() {
        Observable mObservableListHoliday = tabDailyCastCoinViewModel.getObservableListDataHoliday();
        mObservableListHoliday.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabDailyCastCoinViewModel.getObserver());
    }

    @Override
    public void observeHolidayList(Activity activity) {
        // Observation is tied to the host's lifecycle, so LiveData stops delivering once it is
        // destroyed; the activity argument is not used.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) mContext;
        // Update the UI if this data variable changes
        tabDailyCastCoinViewModel.getListHolidayLiveData()
                .observe(lifecycleOwner, new Observer<ArrayList<LeHoiModel>>() {

                    @Override
                    public void onChanged(final ArrayList<LeHoiModel> listData) {
                        // The rebuild is posted to the current looper instead of running inside
                        // onChanged, so it runs after the current message completes.
                        new Handler().post(() -> {
                            initAllViewLeHoi(listData);
                            initRecycleView();
                        });
                    }
                });
    }

    /**
     * Replaces the list with fresh item views, one per model, each bound to its holiday; none are
     * attached here, which is left to initRecycleView and the scroll listener.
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
     * Shows the heading and attaches the first three holiday views, so the list must hold at least
     * three. It then installs a listener that attaches more each time the scroll view reaches its
     * end.
     */
    private void initRecycleView() {
        tvUpComingHoliday.setVisibility(View.VISIBLE);
        layoutListComingUpHoliday.addView(mViewHoliday.get(0));
        layoutListComingUpHoliday.addView(mViewHoliday.get(1));
        layoutListComingUpHoliday.addView(mViewHoliday.get(2));
        nestedScrollViewDailyCastCoin.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The end is reached when the scroll offset equals content height minus viewport
            // height; the test is exact equality, so it matches only when scrolling lands on the
            // last position.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                progressBarHoliday.setVisibility(View.VISIBLE);
                // Worked example with 20 holidays: at the first bottom 3 < 12, so indices 3 to 10
                // are attached (positionInit becomes 11); the next bottom adds 11 to 18 (19); the
                // next falls to the else branch, adds 19 and hides the spinner. Later bottoms add
                // nothing but set the spinner visible and then gone again.
                if (positionInit < mViewHoliday.size() - 8) {
                    int end = positionInit + 8;
                    for (; positionInit < end; positionInit++) {
                        layoutListComingUpHoliday.addView(mViewHoliday.get(positionInit));
                    }
                } else {
                    // Attaches whatever remains and hides the spinner, since no views are left
                    // after this branch.
                    int end = mViewHoliday.size();
                    for (; positionInit < end; positionInit++) {
                        layoutListComingUpHoliday.addView(mViewHoliday.get(positionInit));
                    }
                    progressBarHoliday.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests the native ad once. Monthly or yearly premium users get both ad containers hidden
     * instead, and non-premium users whose ad fails or is offline get a cross-promotion banner in
     * layoutBannerOffline.
     */
    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(mContext, layoutGoogleNativeAdView);
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void failedNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_failed_native_ad");
                        new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_failed_native_ad");
                        new NativeNormalCrossView(mContext, BaseActivity.getActivity(mContext)).show(layoutBannerOffline);
                    }

                    @Override
                    public void showedNativeAd() {
                        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_showed_native_ad");
                    }
                });
            } else {
                layoutBannerOffline.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void initViewModel(Activity activity) {
        tabDailyCastCoinViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(TabDailyCastCoinViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        this.mActivity = activity;
        String[] mGender = {"Nam", "Nữ"};
        ArrayAdapter<String> mSpinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.simple_spinner_item_gender, mGender);
        mSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spinnerGender.setAdapter(mSpinnerAdapter);

        // The date dialog starts from today until a date is picked.
        mCurrentCalendar = Calendar.getInstance();
        tvCastCoin.setText("" + SharedPreferencesUtils.getCoin(mContext));
        edtFullName.setText(SharedPreferencesUtils.getLastXinXamName(mContext));
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(mContext));
        loadNativeAd();
    }

    /**
     * Builds the date dialog once and reuses it, resetting it to mCurrentCalendar before each
     * later show.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialogXinXam(mContext, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener((day, month, year) -> applyDateOfBirth(day, month, year));
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }

    /**
     * Clearing the calendar to the epoch first drops the current time of day, so only the picked
     * date remains. Only the year is persisted, and that stored year, not the displayed text,
     * drives the age check in onClick.
     */
    private void applyDateOfBirth(int day, int month, int year) {
        mCurrentCalendar.setTimeInMillis(0);
        mCurrentCalendar.set(year, month, day);
        tvDateOfBirth.setText(formatDate(year, month, day));
        SharedPreferencesUtils.setLastCastCoinBirth(mContext, year);
    }

    /**
     * The month is zero-based as in Calendar; for example year 2000, month 0, day 5 yields
     * 05/01/2000. A new formatter is made on each call.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(0);
        calendar1.set(year, month, day);

        Date date = calendar1.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return simpleDateFormat.format(date);
    }

    /**
     * Does nothing if the input method service is unavailable.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtFullName.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvDateOfBirth) {
            showDialogDateOfBirth();
        } else if (v == btnGetCastCoin) {
            hideKeyboard();
            FireBaseTracking.getInstance(mContext).logEvent("xin_xam_btn_lay_phat");

            // Checks run in order: a non-empty name, a birth-date text different from the literal
            // compared below, then an age of at least 5 years.
            if (edtFullName.getText().length() > 0) {
                if (tvDateOfBirth.getText().toString().equals("Năm Sinh")) {
                    Toast.makeText(mContext, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int yearPresent = calendar.get(Calendar.YEAR);
                    // Age is a difference of calendar years only: a birth year of 2021 checked in
                    // 2025 gives 4 and is rejected, whatever the day and month.
                    int yearOld = yearPresent - SharedPreferencesUtils.getLastCastCoinBirth(mContext);
                    if (yearOld < 5) {
                        Toast.makeText(mContext, "Bạn chưa đủ tuổi để xin xăm!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Saves the name and date text so initDataDefault can refill the form next
                        // time.
                        SharedPreferencesUtils.setLastXinXamName(mContext, edtFullName.getText().toString());
                        SharedPreferencesUtils.setLastXinXamBirth(mContext, tvDateOfBirth.getText().toString());

                        // Hides the form and holiday section, then drops the box from the top over
                        // 1000 ms across _400sdp. When it lands it is swapped for the static box
                        // and the wait for a shake begins.
                        tvCastCoin.setVisibility(View.GONE);
                        layoutFormCastCoin.setVisibility(View.GONE);
                        tvLine.setVisibility(View.GONE);
                        layoutHoliday.setVisibility(View.GONE);

                        MoveAnimator.openViewFromTop(imvThumpBoxCastCoin2, (int) (int) mContext.getResources().getDimension(R.dimen._400sdp), 1000, new AnimatorListenerAdapter() {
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
            } else {
                Toast.makeText(mContext, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();
            }

        } else if (v == imvAddCastCoin) {
            PreWatchVideoDialog preWatchVideoDialog = new PreWatchVideoDialog(mContext, new PreWatchVideoDialog.PreWatchVideoDialogListener() {
                @Override
                public void OnWatchClicked() {

                }
            });
            preWatchVideoDialog.show();

        }
    }

    /**
     * Creates the shaker and its lifecycle observer on first use only, so repeated draws reuse one
     * shaker and register one observer. Every call marks the view as waiting and starts listening.
     */
    public void ShakeAction() {
        if (mShaker == null) {
            mShaker = new Shaker(mContext, CastCoinView.this, 4000, 10);
            // Leaving the screen stops a waiting shaker, so a shake in the background draws
            // nothing; coming back starts it again. The ring player is released with the screen.
            ((LifecycleOwner) mContext).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    mShaker.stop();
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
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
        if (mShaker != null && isWaitingForShake) {
            if (isShown()) mShaker.start(); else mShaker.stop();
        }
    }

    @Override
    public void onTreshold() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        isWaitingForShake = false;
        mShaker.stop();
        startRingMedia();
        //Hiện thị dialog loading với text xin quẻ xăm
        //Trừ Xu
        //Hiện thị dialog với nội dung quảng cáo

        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_popup_loading");
        // The progress view stays open until the 10000 ms task below closes it.
        openViewGroup(layoutProgressCastCoinView);
        layoutProgressCastCoinView.loadingProgressBar();

        // Two timers share the progress display. At 9200 ms the result screen opens, possibly
        // after an ad; at 10000 ms this task closes the progress view, charges the coins and
        // restores the idle form, 800 ms after navigation began.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                closeViewGroup(layoutProgressCastCoinView);

                //Trừ Xu
                SharedPreferencesUtils.setCoin(mContext, SharedPreferencesUtils.getCoin(mContext) - 1000);
                // The charge is a flat 1000 subtracted from the stored balance with no check, so a
                // balance of 500 becomes -500.
                tvCastCoin.setText("" + SharedPreferencesUtils.getCoin(mContext));

                tvCastCoin.setVisibility(View.VISIBLE);
                layoutFormCastCoin.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                layoutHoliday.setVisibility(View.VISIBLE);

                imvThumpBoxCastCoin2.setVisibility(View.GONE);
                imvThumpBoxCastCoin1.setVisibility(View.GONE);
            }
        }, 10000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Premium users go straight to the result; others go through the interstitial
                // helper. Each path that opens CastCoinsDetailActivity logs the success event
                // first.
                if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                    FireBaseTracking.getInstance(mContext).logEvent("xin_xam_thanh_cong");
                    Intent intent = new Intent(mContext, CastCoinsDetailActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                } else {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void closeInterstitialAd() {
                            FireBaseTracking.getInstance(mContext).logEvent("xin_xam_thanh_cong");
                            Intent i = new Intent(mContext, CastCoinsDetailActivity.class);
                            mContext.startActivity(i);
                            ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // Chooses which failure event to log from the current connectivity.
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                FireBaseTracking.getInstance(mContext).logEvent("xin_xam_complete_net_off_full_ad");
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("xin_xam_complete_failed_full_ad");
                            }
                            // Shows the cross-promotion only if the shared cooldown has passed.
                            // With a remote delay of 30 s, 30000 ms must have elapsed since
                            // MyApplication.mStartDelayFullAdsTime; otherwise the result opens
                            // directly.
                            long currentTime = System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime;
                            long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if (currentTime >= fullAdsDelayTime) {
                                //Cập nhật lại thời gian
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_thanh_cong");
                                        Intent i = new Intent(mContext, CastCoinsDetailActivity.class);
                                        mContext.startActivity(i);
                                        ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        FireBaseTracking.getInstance(mContext).logEvent("xin_xam_thanh_cong");
                                        Intent i = new Intent(mContext, CastCoinsDetailActivity.class);
                                        mContext.startActivity(i);
                                        ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                                    }
                                });
                                interstitialCrossView.show();
                            } else {
                                FireBaseTracking.getInstance(mContext).logEvent("xin_xam_thanh_cong");
                                Intent i = new Intent(mContext, CastCoinsDetailActivity.class);
                                mContext.startActivity(i);
                                ((Activity) mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                            }

                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void showedInterstitialAd() {
                            FireBaseTracking.getInstance(mContext).logEvent("xin_xam_complete_showed_full_ad");
                        }

                        @Override
                        public void clickInterstitialAd() {

                        }
                    });
                }

            }
        }, 9200);
    }

    /**
     * Releases any previous player before creating a new one, then starts playback 1 s into the
     * sound; the onPrepared listener repeats the same start and seek.
     */
    private void startRingMedia() {
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
        }

        mMediaPlayerVoiceGuide = MediaPlayer.create(mContext, ResourceUtils.getRawResource(mContext, "audio_ring_xin_xam"));
        mMediaPlayerVoiceGuide.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mMediaPlayerVoiceGuide.start();
                mMediaPlayerVoiceGuide.seekTo(1000);
            }
        });
        mMediaPlayerVoiceGuide.start();
        mMediaPlayerVoiceGuide.seekTo(1000);
    }

    /**
     * Runs setup once; the holiday load is posted 500 ms later instead of running immediately.
     */
    @Override
    public void openForTheFirstTime(Activity activity) {
        if (!isFirstLaunch) {
            isFirstLaunch = true;

            initDataDefault(activity);
            new Handler().postDelayed(() -> rxAndroidSchedulersIOInitData(), 500);
        }
    }

    /**
     * Only hides the ad containers when the user has become premium; it never shows them again.
     */
    public void reloadPremium(Context context) {
        if (SharedPreferencesUtils.isPremiumMonth(context) || SharedPreferencesUtils.isPremiumYear(context)) {
            layoutBannerOffline.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    /**
     * Disposes the view model's subscriptions only when the base class's isOpening reports this
     * view as open.
     */
    public void setDisposable() {
        boolean isOpening = isOpening(this);
        if (isOpening) {
            tabDailyCastCoinViewModel.setDisposable();
        }
    }
}
