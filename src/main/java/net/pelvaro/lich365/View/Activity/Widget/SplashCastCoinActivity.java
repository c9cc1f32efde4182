/*
 * Runs a loading screen that counts progress up, prepares app-wide settings and ad data, then
 * opens CastCoinWGActivity with the "checkwidgetcalendar" extra set and finishes itself. The view
 * models are fetched in onSetupComplete and must exist before onPostInit, which subscribes the
 * splash view model's RxJava source on an io thread, starts its progress feed and observes its
 * LiveData. The progress observer drives navigation. At 100% it either opens the next screen at
 * once or first runs an interstitial ad, and shows a cross-promotion view instead when that ad
 * fails to load. Before onboarding is done only ad data is seeded from Firestore, and afterwards a
 * Firestore worker fetch is started.
 */
package net.pelvaro.lich365.View.Activity.Widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

public class SplashCastCoinActivity extends BaseActivity {
    /**
     * Alias of this activity, assigned first in setupFirstFragment; the deferred settings task and
     * the anonymous listeners pass it as both context and activity.
     */
    private Activity that;

    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * Percentage last shown in the text view, derived from the raw progress value in the progress
     * observer.
     */
    private int mIntegerProgress = 0;
    private FireStoreViewModel fireStoreViewModel;
    /**
     * Read once in setupFirstFragment; it decides both the ad path at 100% and which Firestore
     * load onPostInit starts.
     */
    private boolean onBoardingFinished;
    private boolean checkLoadedInterAd, checkLoadedData;
    private SplashActivityViewModel mSplashActivityViewModel;
    private BillingActivityViewModel billingActivityViewModel;

    /**
     * Runs 100 ms after setupFirstFragment. It stores the screen size in Globals and starts remote
     * config, theme, shared variables and the alarm, all through that, which must already be
     * assigned when the post fires.
     */
    private void applyInitialSettings() {
        Globals.screenWidth = Utils.getScreenWidth(that);
        Globals.screenHeight = Utils.getScreenHeight(that);
        RemoteConfigApp.getInstance().fetchRemoteConfig(that, null);
        ThemeManager.getInstance(that);
        Utils.initVariable(that);
        AlarmUtils.setAlarm(that);
    }

    /**
     * Only a true value sets the flag; false or a repeated true leaves it unchanged.
     */
    private void onLoadedDataChanged(Boolean aBoolean) {
        if (aBoolean) {
            checkLoadedData = true;
        }
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_splash_cast_coin;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_splash_cast_coin;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_splash_cast_coin;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_splash_cast_coin;
    }

    /**
     * Sets that before anything else, because the posted settings task and later listeners read
     * it.
     */
    @Override
    public void setupFirstFragment() {
        that = this;
        checkLoadedData = false;
        checkLoadedInterAd = false;
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this);

        // The Handler is bound to the current thread's looper, so the settings run after this
        // method returns rather than inline.
        new Handler().postDelayed(this::applyInitialSettings, 100);

        // The interstitial is prepared only when neither monthly nor yearly premium is active; the
        // same check gates showing it at 100%.
        if (!SharedPreferencesUtils.isPremiumMonth(that) && !SharedPreferencesUtils.isPremiumYear(that)) {
            InterstitialAdView.getInstance().init(that);
        }
    }

    @Override
    public void onPostInit() {
        // Xử lý RXJAVA
        Observable<String> mObservable = mSplashActivityViewModel.getObservable();
        // Each operator returns a new Observable, so the result has to be reassigned. Upstream
        // work runs on the io scheduler, and the observer receives values on the main thread.
        mObservable = mObservable.subscribeOn(Schedulers.io());
        mObservable = mObservable.observeOn(AndroidSchedulers.mainThread());
        mObservable.subscribe(mSplashActivityViewModel.getDataDefaultObserver());
        // Starts the feed behind the progress observer registered below; LiveData hands a newly
        // registered observer the latest value once the activity is at least started.
        mSplashActivityViewModel.loadProgressBar();
        mSplashActivityViewModel.getDataCompleted().observe(this, this::onLoadedDataChanged);

        // Check Interstitial Completed
        mSplashActivityViewModel.getInterstitialAdCompleted().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    checkLoadedInterAd = true;
                }
            }
        });

        // Xử lý progressbar
        mSplashActivityViewModel.getLoadingProgressBarLiveData().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(Integer progress) {
                // Progress is counted out of 200, so 150 gives 150*100/200 = 75%. Because the
                // division is integer, 199 gives 99, and only 200 or 201 give exactly 100.
                mIntegerProgress = (progress * 100) / 200;
                // The bar takes the raw value, while the text shows the scaled percentage.
                progressBar.setProgress(progress);
                tvProgress.setText(mIntegerProgress + "%");

                // Users who have not finished onboarding and premium users go straight on;
                // everyone else goes through the interstitial first.
                if (mIntegerProgress == 100) {
                    if (onBoardingFinished) {
                        if (!SharedPreferencesUtils.isPremiumMonth(that) && !SharedPreferencesUtils.isPremiumYear(that)) {
                            // Navigation waits for the ad to close, or for the fallback view after
                            // a failed load.
                            mSplashActivityViewModel.loadOrShowInterstitialLauncher(that, that, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void loadedInterstitialAd() {

                                }

                                @Override
                                public void clickInterstitialAd() {

                                }

                                @Override
                                public void showedInterstitialAd() {

                                }

                                @Override
                                public void closeInterstitialAd() {
                                    openCastCoinActivity();
                                }

                                /**
                                 * If the interstitial ad fails to load, show the cross interstitial view instead
                                 */
                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // Records the failure time in the application-wide field
                                    // before the cross view is shown in place of the ad.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    InterstitialCrossView interstitialCrossView = new InterstitialCrossView(that, that);
                                    // Clicking or closing the cross view both continue to the next
                                    // screen, so either action leaves the splash.
                                    interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {

                                        @Override
                                        public void clickInterstitialAdView() {
                                            openCastCoinActivity();
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            openCastCoinActivity();
                                        }
                                    });
                                    interstitialCrossView.show();
                                }
                            });
                        } else {
                            openCastCoinActivity();
                        }
                    } else {
                        openCastCoinActivity();
                    }
                }
            }
        });

        // Interstitial Ad Listener
        mSplashActivityViewModel.getInterstitialAdListenerLiveData().observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("showedInterstitialAd")) {
                }
                if (s.equals("closeInterstitialAd")) {
                    openCastCoinActivity();
                }
                if (s.equals("loadingFailedInterstitialAd")) {
                }
            }
        });

        // Before onboarding, native, interstitial and native banner ad data are initialised;
        // afterwards the Firestore worker fetch runs instead.
        if (!onBoardingFinished) {
            fireStoreViewModel.initDataNativeAd(that);
            fireStoreViewModel.initDataInterstitialAd(that);
            fireStoreViewModel.initDataNativeBannerAd(that);
        } else {
            fireStoreViewModel.fetchingFireStoreCoroutineWorker(that);
        }
    }

    /**
     * Finishing right after starting the next screen keeps the splash out of the back stack.
     */
    private void openCastCoinActivity() {
        Intent castCoin = new Intent(SplashCastCoinActivity.this, CastCoinWGActivity.class);
        castCoin.putExtra("checkwidgetcalendar", true);
        startActivity(castCoin);
        SplashCastCoinActivity.this.finish();
    }

    @Override
    public void initViews() {
        // These views must be bound here, before the progress observer in onPostInit writes to
        // them.
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar_loading);

        Intent intent = getIntent();
        String action = intent.getAction();
        String data = String.valueOf(intent.getData());
    }


    @Override
    public void onSetupComplete() {
        // The view models are scoped to this activity. onPostInit and onDestroy dereference
        // mSplashActivityViewModel, so this method must run before both.
        mSplashActivityViewModel = ViewModelProviders.of(this).get(SplashActivityViewModel.class);
        billingActivityViewModel = ViewModelProviders.of(this).get(BillingActivityViewModel.class);
        fireStoreViewModel = ViewModelProviders.of(this).get(FireStoreViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands teardown to the view model after the base class has been destroyed. The LiveData
        // observers need no removal, because they are bound to this activity's lifecycle.
        mSplashActivityViewModel.setDisposable();
    }
}
