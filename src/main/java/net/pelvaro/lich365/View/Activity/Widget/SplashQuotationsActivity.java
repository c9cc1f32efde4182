/*
 * Shows a splash screen with a percentage counter while the splash view model loads default data,
 * then opens DetailQuotationsWGActivity and finishes itself. initObserver needs the view models
 * from onSetupComplete and the activity reference and onboarding flag from initData, so both must
 * run before it. initObserver subscribes the data stream and watches the view model's LiveData.
 * When the counter reaches 100%, premium users and users who have not finished onboarding go
 * straight to the next screen. Other users first go through an interstitial ad, with a
 * cross-promotion dialog as the fallback if the ad fails to load. Firestore ad data is loaded one
 * of two ways, depending on the onboarding flag.
 */
package net.pelvaro.lich365.View.Activity.Widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import net.pelvaro.lich365.Billing.BillingActivityViewModel;
import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Firestore.FireStoreViewModel;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.AlarmUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Utils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.ViewModel.SplashActivityViewModel;

public class SplashQuotationsActivity extends BaseActivity {
    /**
     * Activity reference set in initData and passed wherever a Context or Activity is needed,
     * including from inside the anonymous listeners below.
     */
    private Activity that;
    /**
     * Percentage shown in tv_progress, derived from the raw progress value in the LiveData
     * observer.
     */
    private int mIntegerProgress = 0;
    private SplashActivityViewModel mSplashActivityViewModel;
    private BillingActivityViewModel billingActivityViewModel;
    private TextView tvProgress;
    private boolean checkLoadedData;
    private boolean checkLoadedInterAd;
    private ProgressBar progressBar;
    private FireStoreViewModel fireStoreViewModel;
    /**
     * Read once from SharedPreferences in initData; it decides both whether the launch ad is tried
     * and which Firestore loading path initObserver takes.
     */
    private boolean onBoardingFinished;

    /**
     * Sets up app-wide state: screen size into Globals, a remote config fetch, the theme manager,
     * Utils variables and the alarm.
     */
    private void initGlobals() {
        Globals.screenWidth = Utils.getScreenWidth(that);

        Globals.screenHeight = Utils.getScreenHeight(that);

        RemoteConfigApp.getInstance().fetchRemoteConfig(that, null);

        ThemeManager.getInstance(that);

        Utils.initVariable(that);

        AlarmUtils.setAlarm(that);
    }

    /**
     * A true value sets checkLoadedData and nothing here resets it; false leaves it as it was, and
     * a null Boolean would throw when unboxed by the if.
     */
    private void onDataCompleted(Boolean isCompleted) {
        if (isCompleted) {
            checkLoadedData = true;
        }
    }

    private void openQuotationsActivity() {

        // Each branch that leaves the splash goes through this method; calling finish after
        // startActivity takes the splash off the back stack, so Back from the quotations screen
        // does not return here.
        Intent intent = new Intent(SplashQuotationsActivity.this, DetailQuotationsWGActivity.class);

        startActivity(intent);
        finish();
    }

    /**
     * All four ratio-specific layout getters return the same layout, so the splash looks the same
     * on every screen ratio.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_splash_quotations;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_splash_quotations;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_splash_quotations;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_splash_quotations;
    }

    @Override
    public void initViews() {
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar_loading);

        Intent intent = getIntent();
        String action = intent.getAction();
        String data = Objects.toString(intent.getData());

    }

    @Override
    public void initData() {
        // that is assigned first because initGlobals and the ad setup below use it.
        that = this;
        checkLoadedData = false;
        checkLoadedInterAd = false;
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this);
        // Posted to a Handler on the calling thread's Looper, so initGlobals runs about 100 ms
        // later instead of inside initData.
        new Handler().postDelayed(() -> initGlobals(), 100);

        // Either premium flag, monthly or yearly, skips interstitial setup; the same two checks
        // gate the launch ad in initObserver.
        if (!SharedPreferencesUtils.isPremiumMonth(that) && !SharedPreferencesUtils.isPremiumYear(that)) {
            InterstitialAdView.getInstance().init(that);
        }

    }

    @Override
    public void onSetupComplete() {
        // ViewModelProviders.of(this) scopes these view models to this activity; initObserver and
        // onDestroy rely on mSplashActivityViewModel being set here.
        mSplashActivityViewModel = ViewModelProviders.of(this).get(SplashActivityViewModel.class);

        billingActivityViewModel = ViewModelProviders.of(this).get(BillingActivityViewModel.class);

        fireStoreViewModel = ViewModelProviders.of(this).get(FireStoreViewModel.class);
    }

    @Override
    public void initObserver() {
        //Observable
        Observable observable = mSplashActivityViewModel.getObservable();
        // Upstream work runs on the RxJava io scheduler while the observer receives results on the
        // Android main thread.
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(mSplashActivityViewModel.getDataDefaultObserver());

        mSplashActivityViewModel.loadProgressBar();

        mSplashActivityViewModel.getDataCompleted().observe(this, isCompleted -> onDataCompleted(isCompleted));
        mSplashActivityViewModel.getInterstitialAdCompleted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCompleted) {
                if (isCompleted) {
                    checkLoadedInterAd = true;
                }
            }
        });
        mSplashActivityViewModel.getLoadingProgressBarLiveData().observe(this, new Observer<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(Integer integer) {
                // The raw value is turned into a percentage with integer division by 200, e.g. 150
                // gives 75 and 199 gives 99; only 200 or 201 yield exactly 100 and trigger the
                // navigation below. The progress bar itself gets the raw value.
                mIntegerProgress = integer * 100 / 200;
                progressBar.setProgress(integer);
                tvProgress.setText(mIntegerProgress + "%");
                if (mIntegerProgress == 100) {
                    if (onBoardingFinished) {
                        if (!SharedPreferencesUtils.isPremiumMonth(that) && !SharedPreferencesUtils.isPremiumYear(that)) {
                            // The activity is passed as both context and activity; only the close
                            // and load-failure callbacks move the flow on.
                            mSplashActivityViewModel.loadOrShowInterstitialLauncher(that, that, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void loadedInterstitialAd() {

                                }

                                //Đóng quảng cáo
                                @Override
                                public void closeInterstitialAd() {
                                    openQuotationsActivity();
                                }

                                @Override
                                public void clickInterstitialAd() {

                                }

                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // Stamping the time restarts the cooldown that
                                    // CategoryDanhNgonAdapter checks before showing its own
                                    // cross-promotion dialog.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    // On load failure a cross-promotion dialog stands in for the
                                    // ad, and both clicking and closing it continue to the
                                    // quotations screen.
                                    InterstitialCrossView dialog = new InterstitialCrossView(that, that);
                                    dialog.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                        @Override
                                        public void clickInterstitialAdView() {
                                            openQuotationsActivity();
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            openQuotationsActivity();
                                        }
                                    });

                                    dialog.show();
                                }

                                @Override
                                public void showedInterstitialAd() {

                                }
                            });

                        } else {
                            openQuotationsActivity();
                        }
                    } else {
                        openQuotationsActivity();
                    }
                }
            }
        });
        // A second way out of the splash: when the view model posts the string
        // closeInterstitialAd, the quotations screen opens.
        mSplashActivityViewModel.getInterstitialAdListenerLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("showedInterstitialAd")) {
                } else if (s.equals("closeInterstitialAd")) {
                    openQuotationsActivity();
                } else if (s.equals("loadingFailedInterstitialAd")) {
                }
            }
        });

        // Before onboarding is done, the native, interstitial and native-banner ad data are each
        // initialised; afterwards a single Firestore fetch through the view model's worker is used
        // instead.
        if (!onBoardingFinished) {
            fireStoreViewModel.initDataNativeAd(that);
            fireStoreViewModel.initDataInterstitialAd(that);
            fireStoreViewModel.initDataNativeBannerAd(that);
        } else {
            fireStoreViewModel.fetchingFireStoreCoroutineWorker(that);

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSplashActivityViewModel.setDisposable();
    }



}
