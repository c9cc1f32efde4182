/*
 * Runs the launch screen: it starts background data loading, records premium purchases from
 * billing, and drives a progress bar whose reaching 100% moves the user on. Users who have not
 * finished onboarding go to OnBoarding2Activity, and premium users go straight to NewMainActivity.
 * Others first get an interstitial, or a cross-promotion interstitial if that fails, and reach
 * NewMainActivity when it is closed or clicked. onPostInit needs the view models created in
 * onSetupComplete and the that reference set in setupFirstFragment, so both must run before it. On
 * the first launch it also seeds ad data through the Firestore view model.
 */
package net.pelvaro.lich365.View.Activity.Main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import net.pelvaro.lich365.Billing.BillingActivityViewModel;
import net.pelvaro.lich365.Extension.ThemeManager;
import net.pelvaro.lich365.Firebase.Firestore.FireStoreViewModel;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.AlarmUtils;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.Utils.common.Utils;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Activity.OnBoarding2.OnBoarding2Activity;
import net.pelvaro.lich365.View.Extension.LoadingDefault;
import net.pelvaro.lich365.ViewModel.SplashActivityViewModel;

public class SplashActivity extends BaseActivity {

    private SplashActivityViewModel mSplashActivityViewModel;
    private BillingActivityViewModel billingActivityViewModel;

    /**
     * Set to true by the interstitial and data-loading observers; false values leave them alone,
     * and only setupFirstFragment resets them.
     */
    private boolean checkLoadedInterAd;
    private boolean checkLoadedData;

    private TextView tvProgress;
    private ProgressBar progressBar;
    private int mIntegerProgress = 0;

    private LoadingDefault loadingDefault;

    private boolean onBoardingFinished;
    private FireStoreViewModel fireStoreViewModel;

    /**
     * The activity itself, assigned in setupFirstFragment and used inside callbacks as the context
     * and as the Activity argument.
     */
    private Activity that;

    /**
     * Caches the screen size in Globals and starts the remote config fetch with no callback. It
     * then initializes the theme, the shared variables and the alarm.
     */
    private final Runnable runInitData = new Runnable() {
        @Override
        public void run() {
            Globals.screenWidth = Utils.getScreenWidth(that);
            Globals.screenHeight = Utils.getScreenHeight(that);
            RemoteConfigApp.getInstance().fetchRemoteConfig((Activity) that, null);
            ThemeManager.getInstance(that);
            Utils.initVariable(that);
            AlarmUtils.setAlarm(that);
        }
    };

    private final Observer<Boolean> callInitObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean checkLoaded) {
            if (checkLoaded) {
                checkLoadedData = true;
            }
        }
    };

    @Override
    public void onPostInit() {
        // LiveData hands each observer its latest value when it attaches, so the observers added
        // below still see updates emitted after loadProgressBar starts.
        mSplashActivityViewModel.initBackground(this);
        billingActivityViewModel.checkBillingProduct(that);
        billingActivityViewModel.getListPurchaseLiveDate().observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Only purchases in the PURCHASED state count. A SKU list containing no_ads_month
                // sets the monthly flag, and otherwise no_ads_year sets the yearly one. The flags
                // are only ever set to true here, never cleared.
                if (!purchases.isEmpty()) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.getSkus().contains("no_ads_month")) {
                                SharedPreferencesUtils.setPremiumMonth(that, true);
                            } else if (purchase.getSkus().contains("no_ads_year")) {
                                SharedPreferencesUtils.setPremiumYear(that, true);
                            }
                        }
                    }
                }
            }
        });

        Observable observable = mSplashActivityViewModel.getObservable();
        // Loading runs on the io scheduler, and results are delivered on the main thread to the
        // view model's own observer.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSplashActivityViewModel.getDataDefaultObserver());
        mSplashActivityViewModel.loadProgressBar();
        mSplashActivityViewModel.getDataCompleted().observe(this, callInitObserver);
        mSplashActivityViewModel.getInterstitialAdCompleted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean completed) {
                if (completed) {
                    checkLoadedInterAd = true;
                }
            }
        });
        mSplashActivityViewModel.getLoadingProgressBarLiveData().observe(this, new Observer<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(final Integer integer) {
                // The raw value runs up to 200 and is halved into a percentage, so 150 gives 75%.
                // Because of integer division, 200 and 201 both give 100, the only value that
                // triggers navigation.
                mIntegerProgress = (integer * 100) / 200;
                // The bar takes the raw value, not the percentage.
                progressBar.setProgress(integer);
                tvProgress.setText(mIntegerProgress + "%");
                if (mIntegerProgress == 100) {
                    // onBoardingFinished was read once in setupFirstFragment, so the route is
                    // fixed by the state at launch.
                    if (onBoardingFinished) {
                        if (SharedPreferencesUtils.isPremiumMonth(that) || SharedPreferencesUtils.isPremiumYear(that)) {
                            mSplashActivityViewModel.openActivity(that, NewMainActivity.class);
                        } else {
                            mSplashActivityViewModel.loadOrShowInterstitialLauncher(that, that, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // The failure event name records whether a connection existed
                                    // when the ad failed.
                                    if (NetworkUtils.checkInternetConnecting(that)) {
                                        FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_failed_full_ad");
                                    } else {
                                        FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_net_off_full_ad");
                                    }
                                    // Stores the current time in
                                    // MyApplication.mStartDelayFullAdsTime before falling back to
                                    // the cross-promotion view.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    InterstitialCrossView interstitialCrossView = new InterstitialCrossView(that, that);
                                    interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                        @Override
                                        public void clickInterstitialAdView() {
                                            mSplashActivityViewModel.openActivity(that, NewMainActivity.class);
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            mSplashActivityViewModel.openActivity(that, NewMainActivity.class);
                                        }
                                    });
                                    interstitialCrossView.show();
                                }

                                @Override
                                public void clickInterstitialAd() {

                                }

                                @Override
                                public void showedInterstitialAd() {
                                    FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_showed_full_ad");
                                }

                                @Override
                                public void closeInterstitialAd() {
                                    mSplashActivityViewModel.openActivity(that, NewMainActivity.class);
                                }

                                @Override
                                public void loadedInterstitialAd() {

                                }
                            });
                        }
                    } else {
                        mSplashActivityViewModel.openActivity(that, OnBoarding2Activity.class);
                    }
                }
            }
        });

        // Events arrive as method-name strings. Only closeInterstitialAd navigates and the other
        // two only log; failure logging checks isNetworkAvailable, not checkInternetConnecting.
        mSplashActivityViewModel.getInterstitialAdListenerLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("showedInterstitialAd")) {
                    FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_showed_open_ad");
                }
                if (s.equals("closeInterstitialAd")) {
                    mSplashActivityViewModel.openActivity(that, NewMainActivity.class);
                }
                if (s.equals("loadingFailedInterstitialAd")) {
                    if (NetworkUtils.isNetworkAvailable(SplashActivity.this)) {
                        FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_failed_open_ad");
                    } else {
                        FireBaseTracking.getInstance(SplashActivity.this).logEvent("splash_default_net_off_open_ad");
                    }
                }
            }
        });
        // The Firestore ad data is set up once, because the saved flag makes every later launch
        // skip these three calls.
        if (!SharedPreferencesUtils.checkInitDataAd(this)) {
            fireStoreViewModel.initDataNativeAd(that);
            fireStoreViewModel.initDataInterstitialAd(that);
            fireStoreViewModel.initDataNativeBannerAd(that);
            SharedPreferencesUtils.setInitDataAd(this, true);
        }
    }

    @Override
    public void initViews() {
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar_loading);
        loadingDefault = findViewById(R.id.layout_loading_default);
        Intent intent = getIntent();

        intent.getAction();
        Objects.toString(intent.getData());
    }

    @Override
    public void setupFirstFragment() {
        // Must be set here, before runInitData runs and before onPostInit uses it.
        that = this;
        checkLoadedData = false;
        checkLoadedInterAd = false;
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this);
        // new Handler() binds to the current thread's looper, so runInitData runs on the main
        // thread about 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runInitData.run();
            }
        }, 100);
        InterstitialAdView.getInstance().init(that);
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_splash;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_splash;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_splash;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_splash;
    }

    @Override
    public void onSetupComplete() {
        // ViewModelProviders.of(this) scopes each view model to this activity so it survives
        // configuration changes. All three must exist before onPostInit uses them.
        mSplashActivityViewModel = ViewModelProviders.of(this).get(SplashActivityViewModel.class);
        billingActivityViewModel = ViewModelProviders.of(this).get(BillingActivityViewModel.class);
        fireStoreViewModel = ViewModelProviders.of(this).get(FireStoreViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model was created in onSetupComplete, so this relies on setup having run.
        mSplashActivityViewModel.setDisposable();
    }
}
