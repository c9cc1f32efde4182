/*
 * Drives a screen where a form collects a name, a gender and a birth date. A valid submission
 * hides the form, drops a box image in from the top, then waits for a device shake. A shake
 * vibrates, plays a sound and shows a progress dialog, and two delayed tasks then restore the
 * form, subtract 1000 coins and open CastCoinsDetailActivity, either directly for premium users or
 * after an interstitial or cross-promotion view. Separately, a holiday list loaded through the
 * view model on a background thread becomes one view per item; three are shown first and the rest
 * are appended eight at a time as the scroll view reaches its bottom. Native ads load once, with
 * the network chosen by a remote config value.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.transitionseverywhere.ArcMotion;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.TransitionManager;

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
import net.pelvaro.lich365.View.Dialog.ProgressXinXamDialog;
import net.pelvaro.lich365.View.Extension.NativeAds.AdmobNativeAdsType1;
import net.pelvaro.lich365.View.Extension.NativeAds.FacebookNativeBannerAdsType1;
import net.pelvaro.lich365.View.Extension.ViewGroup.ItemLeHoiSapToiView;
import net.pelvaro.lich365.ViewModel.TabDailyCastCoinViewModel;

public class TabDailyCastCoinsFragment extends NewBaseFragment implements Shaker.OnShakerTreshold {

    /**
     * Factory that attaches an empty arguments bundle, so getArguments() returns a non-null bundle
     * even though no keys are read here.
     */
    public static TabDailyCastCoinsFragment getInstance() {
        TabDailyCastCoinsFragment fragment = new TabDailyCastCoinsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looked up by id in initViews rather than bound by ButterKnife; initData and onResume
     * dereference it, so initViews must have run before either.
     */
    private TextView txvXinxamCoin;
    private ImageView imvXinxamAddCoin;
    private ProgressBar progressBarHoliday;
    @BindView(R.id.tv_up_coming_holiday) public TextView tvUpComingHoliday;
    /**
     * Guards createDataOnFirstLaunch so the holiday load is scheduled at most once per fragment
     * instance, however many times that method is called.
     */
    private boolean isFirstLaunch = false;

    @BindView(R.id.layout_view_group) public RelativeLayout rlViewGroup;
    @BindView(R.id.layout_holiday) public LinearLayout lnl_fragment_xin_xam__le_hoi_sap_toi;
    @BindView(R.id.tv_line) public View txv_fragment_xin_xam__line;
    @BindView(R.id.edt_full_name) public EditText edtName;
    @BindView(R.id.spinner_gender) public AppCompatSpinner spnGenre;
    @BindView(R.id.tvDateOfBirth) public TextView tvDateOfBirth;
    @BindView(R.id.imv_thump_box_cast_coin_1) public ImageView imgLonXam;
    @BindView(R.id.imv_thump_box_cast_coin_2) public ImageView imgHopXam;
    @BindView(R.id.nested_scroll_view_daily_cast_coin) public NestedScrollView nestedScrollViewDailyCastCoin;
    @BindView(R.id.img_background) public ImageView imgBkg;
    @BindView(R.id.layout_list_coming_up_holiday) public LinearLayout layoutListComingUpHoliday;
    @BindView(R.id.tv_title_cast_coin) public TextView tvTitleXinXam;
    @BindView(R.id.btn_get_cast_coin) public Button btnXinXamMoiNgay;
    @BindView(R.id.layout_facebook_native_ad) public NativeAdLayout mFbNativeAdsLayout1;
    @BindView(R.id.layout_google_native_ad) public NativeAdView mNativeAdView;
    @BindView(R.id.layout_form_cast_coin) public RelativeLayout rlFormXinXam;
    @BindView(R.id.layout_transitions_container) public FrameLayout transitionsContainer;
    @BindView(R.id.imgQuanAm) public ImageView imgQuanAm;
    private TabDailyCastCoinViewModel tabDailyCastCoinViewModel;

    @Override
    public int getLayoutResId() { return R.layout.framgent_tab_daily_cast_coin; }

    //region View LifeCycle
    @Override public void onResume() {
        // Resets the screen to its form state: coin label, form and holiday section visible, both
        // box images hidden. Returning from the detail screen after a shake therefore shows the
        // form again. The delayed ChangeBounds transition animates the box's layout change along
        // an arc over 500 ms, and the box is moved back to top-centre with a 160 px bottom margin
        // before the next drop animation.
        super.onResume();
        txvXinxamCoin.setVisibility(View.VISIBLE);
        rlFormXinXam.setVisibility(View.VISIBLE);
        lnl_fragment_xin_xam__le_hoi_sap_toi.setVisibility(View.VISIBLE);
        imgLonXam.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(transitionsContainer, new ChangeBounds().setPathMotion(new ArcMotion()).setDuration(500));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)imgHopXam.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp.bottomMargin = 160;
        imgHopXam.setLayoutParams(lp);
        imgHopXam.setVisibility(View.INVISIBLE);

    }

    /**
     * Stops shake detection whenever the fragment is paused, so a shake made while another screen
     * is in front cannot fire onTreshold; it is started again through ShakeAction or
     * setUserVisibleHint.
     */
    @Override public void onPause() {
        super.onPause();
        if (mShaker != null) mShaker.stop();
    }
    // Leaving the tab stops the shaker while the box waits for a shake; coming back starts it again.
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mShaker != null && imgLonXam.getVisibility() == View.VISIBLE) {
            if (isVisibleToUser) mShaker.start(); else mShaker.stop();
        }
    }
    /**
     * Releases the sound player, which startRingMedia may have left holding native resources, and
     * clears the field so nothing calls the released instance.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayerVoiceGuide != null) {
            mMediaPlayerVoiceGuide.release();
            mMediaPlayerVoiceGuide = null;
        }
    }


    /**
     * Fills the gender spinner with two fixed entries and creates the Calendar that the date
     * dialog reads and setDateOfBirth writes. It then restores the coin balance and the last
     * submitted name and birth-date text from SharedPreferences. It relies on initViews having
     * already bound and looked up the views.
     */
    @Override public void initData(Bundle savedInstanceState) {
        //Init content of spnGenre
        String[] genreList = {"Nam","Nữ"};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item_gender, genreList);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_gender);
        spnGenre.setAdapter(dataAdapter);

        mCurrentCalendar = Calendar.getInstance();

        txvXinxamCoin.setText(SharedPreferencesUtils.getCoin(activity)+"");
        edtName.setText(SharedPreferencesUtils.getLastXinXamName(activity));
        tvDateOfBirth.setText(SharedPreferencesUtils.getLastXinXamBirth(activity));
    }
    /**
     * Binds the annotated fields first, then looks up the remaining views by id. The progress bar
     * is shown and the holiday heading hidden until the list arrives in initRecycleView. The three
     * click listeners all go to this fragment's onClick, which tells them apart by view identity.
     * The keyboard listener is attached last, after edtName is bound.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View mnView) {
        ButterKnife.bind(this, mnView);

        txvXinxamCoin = mnView.findViewById(R.id.txv_fragment_xinxam__coin);
        imvXinxamAddCoin = mnView.findViewById(R.id.imv_fragment_xinxam__addCoin);
        progressBarHoliday = mnView.findViewById(R.id.progress_bar_holiday);
        tvUpComingHoliday = mnView.findViewById(R.id.tv_up_coming_holiday);

        progressBarHoliday.setVisibility(View.VISIBLE);
        tvUpComingHoliday.setVisibility(View.GONE);

        tvTitleXinXam.setTypeface(Globals.typefaceRobotoBold);
        btnXinXamMoiNgay.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setMarginStatusBar(activity, imgQuanAm, LinearLayout.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen._256sdp), 0, -16, 0, 0);

        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Đang tải Quảng cáo...");

        tvDateOfBirth.setOnClickListener(this);
        btnXinXamMoiNgay.setOnClickListener(this);
        imvXinxamAddCoin.setOnClickListener(this);

        initKeyBoardListener();
    }

    /**
     * Gets the view model scoped to this fragment, so it survives configuration changes;
     * initListeners dereferences it and must run after this.
     */
    @Override
    public void initObservers() {
        tabDailyCastCoinViewModel = ViewModelProviders.of(this).get(TabDailyCastCoinViewModel.class);
    }

    /**
     * Each emission of the holiday list is handled in a Handler post on the main looper rather
     * than inline. It first builds one view per item, then adds the first three and installs the
     * scroll-paging listener; initRecycleView needs the views built before it runs.
     */
    @Override
    public void initListeners() {
        tabDailyCastCoinViewModel.getListHolidayLiveData().observe(this, new Observer<ArrayList<LeHoiModel>>() {
            @Override
            public void onChanged(ArrayList<LeHoiModel> itemDataHolidays) {
                new Handler().post(() -> {
                    initAllViewLeHoi(itemDataHolidays);

                    initRecycleView();
                });
            }
        });
    }

    /**
     * Schedules the holiday load 500 ms later and only on the first call; later calls are ignored
     * because isFirstLaunch stays true.
     */
    public void createDataOnFirstLaunch() {
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            new Handler().postDelayed(() -> {
                rxAndroidSchedulersIOInitData();
            }, 500);
        }
    }

    /**
     * Dispatches by comparing the clicked view with the stored references, not by id.
     */
    @Override public void onClick(View view) {
        if (view == tvDateOfBirth) {
            showDialogDateOfBirth();
        }
        else if (view == btnXinXamMoiNgay) {
            hideKeyboard();
            FireBaseTracking.getInstance(activity).logEvent("xin_xam_btn_lay_phat");
            // Validation order: an empty name is rejected first, then a birth-date label still
            // equal to its fixed initial text. Any date set through setDateOfBirth is in
            // dd/MM/yyyy form and so passes the second check.
            if(edtName.getText().length() > 0){
                if(tvDateOfBirth.getText().toString().equals("Năm Sinh")){
                    Toast.makeText(activity, "Bạn chưa nhập Ngày tháng năm sinh", Toast.LENGTH_SHORT).show();
                } else {
                    // The name and date are saved before the animation starts, so initData
                    // restores them even if the shake never happens.
                    SharedPreferencesUtils.setLastXinXamName(activity, edtName.getText().toString());
                    SharedPreferencesUtils.setLastXinXamBirth(activity, tvDateOfBirth.getText().toString());
                    txvXinxamCoin.setVisibility(View.GONE);
                    rlFormXinXam.setVisibility(View.GONE);
                    lnl_fragment_xin_xam__le_hoi_sap_toi.setVisibility(View.GONE);
                    // The box slides in from the top over a distance of the _400sdp dimension in
                    // 1000 ms. It is made visible only when the animation starts, because onResume
                    // left it INVISIBLE. At the end it is swapped for the second box image, and
                    // shake detection starts only then, so shaking during the drop has no effect.
                    MoveAnimator.openViewFromTop(imgHopXam, (int) activity.getResources().getDimension(R.dimen._400sdp), 1000, new AnimatorListenerAdapter() {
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
                            Toast.makeText(activity, "Hãy lắc thiết bị để xin quẻ xăm", Toast.LENGTH_SHORT).show();
                        }

                    });
                }
            } else {
                Toast.makeText(activity, "Bạn chưa nhập Họ tên", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view == imvXinxamAddCoin) {
            new PreWatchVideoDialog(activity, new PreWatchVideoDialog.PreWatchVideoDialogListener(){
                @Override
                public void OnWatchClicked() {
                }
            }).show();
        }
    }
    //endregion

    //region Native ads
    private boolean isFirstShow = false;
    /**
     * Loads a native ad once per fragment instance. The remote config ad type picks the network:
     * "admob" shows the Google ad view, while "fb" and any other value, including an unexpected
     * one, show the Facebook layout. Whichever container is not used is hidden so only one ad slot
     * takes space.
     */
    public void loadNativeAds() {
        if(!isFirstShow) {
            isFirstShow = true;
            switch (RemoteConfigApp.getInstance().getAdsType()) {
                case "fb":
                    mNativeAdView.setVisibility(View.GONE);
                    mFbNativeAdsLayout1.setVisibility(View.VISIBLE);
                    new FacebookNativeBannerAdsType1(activity, "c_1", "json", 1, mFbNativeAdsLayout1)
                            .loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("xin_xam_failed_native_ad");
                    break;
                case "admob":
                    mNativeAdView.setVisibility(View.VISIBLE);
                    mFbNativeAdsLayout1.setVisibility(View.GONE);
                    new AdmobNativeAdsType1(activity, BaseActivity.getxinxam_native_layphatquanam(), "c_1", "json", 1, mNativeAdView).loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("xin_xam_showed_native_ad");
                    break;
                default:
                    mNativeAdView.setVisibility(View.GONE);
                    mFbNativeAdsLayout1.setVisibility(View.VISIBLE);
                    new FacebookNativeBannerAdsType1(activity, "c_1", "json", 1, mFbNativeAdsLayout1)
                            .loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("xin_xam_failed_native_ad");
                    break;
            }
        }
    }
    //endregion

    //region Private Methods
    private void rxAndroidSchedulersIOInitData() {
        // The view model's list observable runs on a new thread and is delivered on the main
        // thread to the view model's own observer, so the work is done off the UI thread.
        Observable<ArrayList<LeHoiModel>> obResultGetList = tabDailyCastCoinViewModel.getObservableListDataHoliday();
        obResultGetList.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabDailyCastCoinViewModel.getObserver());
    }
    /**
     * One view per holiday, in list order; initRecycleView and the scroll listener add views from
     * it by index.
     */
    private ArrayList<View> mViewLeHois = new ArrayList<>();
    /**
     * Replaces the list rather than clearing it, so a new emission rebuilds all views from the new
     * data.
     */
    private void initAllViewLeHoi(List<LeHoiModel> itemDataHolidays){
        mViewLeHois = new ArrayList<>();
        for (int i=0; i<itemDataHolidays.size(); i++) {
            ItemLeHoiSapToiView itemLeHoiSapToiView = new ItemLeHoiSapToiView(activity, (Activity) activity);
            itemLeHoiSapToiView.setLeHoiModel(itemDataHolidays.get(i));
            mViewLeHois.add(itemLeHoiSapToiView);
        }
    }
    private Handler mHandler = new Handler();

    /**
     * Hides the soft keyboard using edtName's window token before the form is hidden; the null
     * check covers getSystemService returning no manager.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(edtName.getWindowToken(), 0);
        }
    }
    /**
     * Runs on every global layout pass of the tree, so whenever the keyboard is detected as open,
     * the scroll view jumps to y = 150 px to keep the form in view.
     */
    private void initKeyBoardListener() {
        edtName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (keyboardShown(edtName.getRootView())) {
                    nestedScrollViewDailyCastCoin.scrollTo(0, 150);
                }
            }
        });
    }
    /**
     * Treats the keyboard as open when the gap between the root view's bottom and the visible
     * frame's bottom exceeds 100 dp. Example: at density 2.75 the threshold is 275 px, so an 800
     * px keyboard yields a difference of 800 and returns true, while a 90 px nav-bar difference
     * returns false.
     */
    private boolean keyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private int mRewardedValue = 0;
    private String mRewardedType = "";
    /**
     * Shows the heading and adds the first three holiday views, which is why displayedViewCount
     * starts at 3. The list must hold at least three views, otherwise get throws
     * IndexOutOfBoundsException.
     */
    private void initRecycleView() {
            tvUpComingHoliday.setVisibility(View.VISIBLE);
            layoutListComingUpHoliday.addView(mViewLeHois.get(0));
            layoutListComingUpHoliday.addView(mViewLeHois.get(1));
            layoutListComingUpHoliday.addView(mViewLeHois.get(2));

        nestedScrollViewDailyCastCoin.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the maximum scroll offset (child height minus
                // viewport height), meaning the view is exactly at the bottom.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    progressBarHoliday.setVisibility(View.VISIBLE);
                    // Pages in eight views while more than eight remain; otherwise it adds the
                    // rest and hides the progress bar. Example with 20 views: 3 < 12 adds indices
                    // 3–10, then 11 < 12 adds 11–18, then 19 is not below 12 so index 19 is added
                    // and the bar hidden. Later bottom hits add nothing, and the bar is shown and
                    // hidden again.
                    if (displayedViewCount < mViewLeHois.size() - 8) {

                        int nextLimit = displayedViewCount + 8;

                        while (displayedViewCount < nextLimit ) {
                            layoutListComingUpHoliday.addView(mViewLeHois.get(displayedViewCount));
                            displayedViewCount++;
                        }
                    } else {
                        int nextLimit = mViewLeHois.size();

                        while (displayedViewCount < nextLimit ) {
                            layoutListComingUpHoliday.addView(mViewLeHois.get(displayedViewCount));
                            displayedViewCount++;
                        }

                        progressBarHoliday.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    /**
     * Number of holiday views already added to the layout; it only grows, and it is the next index
     * to add.
     */
    public int displayedViewCount = 3;


    //endregion

    //region Lắc xin xăm
    private Shaker mShaker;
    /**
     * Creates the Shaker lazily and reuses it for later shakes, so every start and stop acts on
     * the same instance.
     */
    public void ShakeAction(){
        if(mShaker == null)
        mShaker = new Shaker(activity, this, 4000, 10);
        mShaker.start();
    }

    /**
     * Called when a shake passes the Shaker's threshold.
     */
    @Override
    public void onTreshold() {
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        // Stopping right away makes one shake produce one result; further shakes during the dialog
        // are ignored until ShakeAction runs again.
        mShaker.stop();
        startRingMedia();
        FireBaseTracking.getInstance(activity).logEvent("xin_xam_popup_loading");
        final ProgressXinXamDialog progressXinXamDialog = new ProgressXinXamDialog(activity);
        progressXinXamDialog.show();

        // Runs 10 s after the shake, 800 ms after the navigation task below.
        new Handler().postDelayed(() -> {
            // The dismiss is skipped if the activity is finishing or the dialog is already gone.
            if (!((Activity) activity).isFinishing() && progressXinXamDialog.isShowing())
                progressXinXamDialog.dismiss();
                // Unlike the dismiss, the coin update and view reset run every time this task
                // runs. The balance is read, reduced by 1000 and written back, then the label
                // shows the new value and the form returns while both box images are hidden.
                SharedPreferencesUtils.setCoin(activity, SharedPreferencesUtils.getCoin(activity) - 1000);
                txvXinxamCoin.setText(SharedPreferencesUtils.getCoin(activity)+"");
                txvXinxamCoin.setVisibility(View.VISIBLE);
                rlFormXinXam.setVisibility(View.VISIBLE);
                lnl_fragment_xin_xam__le_hoi_sap_toi.setVisibility(View.VISIBLE);
                imgHopXam.setVisibility(View.GONE);
                imgLonXam.setVisibility(View.GONE);
        },10000);
        // Runs 9.2 s after the shake, so the ad or detail screen starts while the progress dialog
        // is still showing.
        new Handler().postDelayed(() -> {
            // Users with either premium flag skip ads entirely and go straight to the detail
            // screen in the else branch.
            if(!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)){
                // Every outcome that ends the ad flow (close, cross-view click or close, or a
                // cross view skipped by its delay) opens the same detail screen with the same
                // slide transition.
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void showedInterstitialAd() {
                        FireBaseTracking.getInstance(activity).logEvent("xin_xam_complete_showed_full_ad");
                    }

                    // The isAdded checks here and below stop startActivity from being called on a
                    // fragment no longer attached to its activity, which would throw
                    // IllegalStateException.
                    @Override
                    public void closeInterstitialAd() {
                        if(isAdded()){
                            FireBaseTracking.getInstance(activity).logEvent("xin_xam_thanh_cong");
                            Intent intent = new Intent(activity, CastCoinsDetailActivity.class);
                            startActivity(intent);
                            ((Activity) activity).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                        }
                    }

                    @Override
                    public void clickInterstitialAd() {

                    }

                    // A failed load is logged under one of two event names depending on network
                    // availability, and then may fall back to the cross-promotion view.
                    @Override
                    public void loadingFailedInterstitialAd() {
                        if (NetworkUtils.isNetworkAvailable(activity))
                            FireBaseTracking.getInstance(activity).logEvent("xin_xam_complete_failed_full_ad");
                        else
                            FireBaseTracking.getInstance(activity).logEvent("xin_xam_complete_net_off_full_ad");

                        // The remote delay is in seconds and is converted to milliseconds; for
                        // example, 30 becomes 30000.
                        long startDelayFullAds = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;

                        // The cross view is shown only if enough time has passed since the last
                        // one, using an app-wide timestamp shared with other screens. Example:
                        // with a 30000 ms delay, a last show at 100000 and now at 125000 gives
                        // 25000, which is too soon, so the detail screen opens directly. The
                        // timestamp is updated before showing.
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= startDelayFullAds) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            final InterstitialCrossView interstitialCrossView = new InterstitialCrossView(activity, (Activity) activity);

                            interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    if(isAdded()){
                                        FireBaseTracking.getInstance(activity).logEvent("xin_xam_thanh_cong");
                                        Intent intent = new Intent(activity, CastCoinsDetailActivity.class);
                                        startActivity(intent);
                                        ((Activity) activity).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                                    }
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    if(isAdded()){
                                        FireBaseTracking.getInstance(activity).logEvent("xin_xam_thanh_cong");
                                        Intent intent = new Intent(activity, CastCoinsDetailActivity.class);
                                        startActivity(intent);
                                        ((Activity) activity).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                                    }
                                }
                            });
                            // Both the click and the close of the cross view lead to the detail
                            // screen, so the user is never left on this screen.
                            interstitialCrossView.show();
                        } else {
                            if(isAdded()){
                                FireBaseTracking.getInstance(activity).logEvent("xin_xam_thanh_cong");
                                Intent intent = new Intent(activity, CastCoinsDetailActivity.class);
                                startActivity(intent);
                                ((Activity) activity).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                            }
                        }
                    }

                });
            } else {
                // Premium path: no ad, just the tracking event and navigation.
                if(isAdded()){
                    FireBaseTracking.getInstance(activity).logEvent("xin_xam_thanh_cong");
                    Intent intent = new Intent(activity, CastCoinsDetailActivity.class);
                    startActivity(intent);
                    ((Activity) activity).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
                }
            }
        }, 9200);
    }
    //endregion

    //region Pick date of birth
    private ChooseDateDialogXinXam mChooseDateDialog;
    private Calendar mCurrentCalendar;
    /**
     * Builds a Calendar from the given parts and formats it as dd/MM/yyyy. Month is zero-based as
     * Calendar expects: (1990, 0, 5) gives "05/01/1990".
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Zeroing the time first clears fields that set(year, month, day) leaves alone, such as
        // the hour, so only the date parts matter.
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date date = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        return sdf.format(date);
    }
    /**
     * The callback supplies day, month, year in that order. The shared calendar is updated so the
     * next dialog opens at the chosen date, and the label switches to dd/MM/yyyy text, which
     * passes the check in onClick.
     */
    private void setDateOfBirth(int day, int month, int year){
        mCurrentCalendar.setTimeInMillis(0);
        mCurrentCalendar.set(year, month, day);
        tvDateOfBirth.setText(formatDate(year, month, day));
    }
    /**
     * The dialog is created once with the shared calendar and its callback; later opens reuse it
     * and only refresh its calendar from the last chosen date.
     */
    private void showDialogDateOfBirth() {
        if (mChooseDateDialog == null) {
            mChooseDateDialog = new ChooseDateDialogXinXam(activity, mCurrentCalendar);
            mChooseDateDialog.setCallbackdataListener((day, month, year) -> setDateOfBirth(day, month, year));
            mChooseDateDialog.show();
        } else {
            mChooseDateDialog.setCalendar(mCurrentCalendar);
            mChooseDateDialog.show();
        }
    }
    //endregion

    //region Voice Guide
    private ProgressDialog mProgressDialog;
    private MediaPlayer mMediaPlayerVoiceGuide;
    /**
     * Plays the raw sound "audio_ring_xin_xam" for each shake.
     */
    private void startRingMedia() {
        if (mMediaPlayerVoiceGuide != null) {
            // Any player from an earlier shake is released before a new one is created, so
            // repeated shakes do not leak players.
            mMediaPlayerVoiceGuide.release();
        }
        mMediaPlayerVoiceGuide = MediaPlayer.create(activity, ResourceUtils.getRawResource(activity, "audio_ring_xin_xam"));
        // MediaPlayer.create returns null when the resource cannot be prepared, in which case no
        // sound plays.
        if (mMediaPlayerVoiceGuide != null) {
            // Playback starts one second into the clip.
            mMediaPlayerVoiceGuide.seekTo(1000);
            mMediaPlayerVoiceGuide.start();
        }

    }
    //endregion
}
