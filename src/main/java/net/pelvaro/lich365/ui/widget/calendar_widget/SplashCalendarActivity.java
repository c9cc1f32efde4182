/*
 * Runs a loading screen for the calendar widget that counts progress up, prepares app-wide
 * settings and starts the ad SDK, then opens DetailMonthCalendarWGActivity for today's date and
 * finishes itself. The splash view model is fetched in onSetupComplete and must exist before
 * onPostInit, which subscribes its RxJava source on an io thread, starts its progress feed and
 * observes its LiveData. At 100% progress, users who are past onboarding and not in-app purchasers
 * go through the app-open ad, and its callback opens the next screen. Everyone else moves on at
 * once. A "closeInterstitialAd" event from the view model also opens it.
 */
package net.pelvaro.lich365.ui.widget.calendar_widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.pelvaro.lich365.ui.billing.BillingActivityViewModel;
import net.pelvaro.lich365.base.utils.ThemeManager;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.AlarmUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.splash.SplashActivityViewModel;
import androidx.appcompat.app.AppCompatActivity;
import com.milerix.sdk.controller.XsManagerKt;
import net.pelvaro.lich365.utils.AdsExtKt;

/**
 * Splash screen shown before the coin-casting widget screen. It shows loading progress, may show
 * an app-open ad, then opens CastCoinWGActivity and finishes.
 */
public class SplashCalendarActivity extends BaseActivity {
    /**
     * Alias of this activity, assigned in setupFirstFragment before the deferred settings task and
     * the listeners read it.
     */
    private Activity that;

    private ProgressBar progressBar;
    private TextView tvProgress;
    private int mIntegerProgress = 0;
    /**
     * Read once from shared preferences; at 100% it decides whether the app-open ad step can run.
     */
    private boolean onBoardingFinished;
    private boolean checkLoadedInterAd, checkLoadedData;
    private SplashActivityViewModel mSplashActivityViewModel;
    private BillingActivityViewModel billingActivityViewModel;


    /**
     * Runs 100 ms after setupFirstFragment on the main looper. The SDK start is launched in the
     * lifecycle scope, so it is cancelled if this activity is destroyed first, and the steps after
     * it do not wait for it to finish.
     */
    private void applyInitialSettings() {
        Globals.screenWidth = Utils.getScreenWidth(that);
        Globals.screenHeight = Utils.getScreenHeight(that);
        // Fetches and activates the remote config, and readies the ad SDK, while this screen lives.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> XsManagerKt.getXsManager().initialize(that, continuation));
        ThemeManager.getInstance(that);
        Utils.initVariable(that);
        AlarmUtils.setAlarm(that);
    }

    private void onLoadedDataChanged(Boolean aBoolean) {
        if (aBoolean) {
            checkLoadedData = true;
        }
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_splash_calendar;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_splash_calendar;
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_splash_calendar;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_splash_calendar;
    }

    @Override
    public void setupFirstFragment() {
        that = this;
        checkLoadedData = false;
        checkLoadedInterAd = false;
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this);

        // Deferring lets setupFirstFragment return before the settings work starts.
        new Handler().postDelayed(this::applyInitialSettings, 100);

    }

    @Override
    public void onPostInit() {
        // Xử lý RXJAVA
        Observable<String> mObservable = mSplashActivityViewModel.getObservable();
        // subscribeOn puts upstream work on the io scheduler, and observeOn delivers results on
        // the main thread to the view model's observer.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSplashActivityViewModel.getDataDefaultObserver());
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
                // Progress counts up to 200, so a value of 50 shows 25%. Because the division is
                // integer, 199 shows 99, and only 200 or 201 equal 100.
                mIntegerProgress = (progress * 100) / 200;
                progressBar.setProgress(progress);
                tvProgress.setText(mIntegerProgress + "%");

                if (mIntegerProgress == 100) {
                    // Before onboarding is done, or for premium users, navigate at once. Otherwise
                    // the app-open ad step decides when to leave.
                    if (onBoardingFinished) {
                        // Users the SDK manager reports as in-app purchasers skip the ad and
                        // navigate directly.
                        if (!XsManagerKt.getXsManager().isUserIAP()) {
                            // Here navigation happens only inside the callback passed to the
                            // wrapper. The callback returns null because a Java lambda standing in
                            // for a Kotlin function type must return a value.
                            AdsExtKt.showOpenAdWrapper((AppCompatActivity) that, () -> {
                                    openDetailActivity();
                                return null;
                            });
                        } else {
                            openDetailActivity();
                        }
                    } else {
                        openDetailActivity();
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
                // A close event from the view model also navigates, independently of the progress
                // observer.
                if (s.equals("closeInterstitialAd")) {
                    openDetailActivity();
                }
                if (s.equals("loadingFailedInterstitialAd")) {
                }
            }
        });
    }

    /**
     * Builds the launch intent from the current date in the device's default time zone.
     * Calendar.MONTH is zero-based, so in March the month extra is 2, while the day and year
     * extras hold the plain values.
     */
    private void openDetailActivity() {
        Calendar currentDate = Calendar.getInstance();

        Intent detailMonthCalendarWGActivity = new Intent(SplashCalendarActivity.this, DetailMonthCalendarWGActivity.class);
        detailMonthCalendarWGActivity.putExtra("jeyintentfromview", "key_qc_19");
        detailMonthCalendarWGActivity.putExtra("checkwidgetcalendar", true);
        detailMonthCalendarWGActivity.putExtra("jeyintentngay", currentDate.get(Calendar.DATE));
        detailMonthCalendarWGActivity.putExtra("jeyintentthang", currentDate.get(Calendar.MONTH));
        detailMonthCalendarWGActivity.putExtra("jeyintentnam", currentDate.get(Calendar.YEAR));
        startActivity(detailMonthCalendarWGActivity);
        // Finishing right after the start keeps the splash out of the back stack.
        SplashCalendarActivity.this.finish();
    }

    @Override
    public void initViews() {
        // Bound here so the progress observer in onPostInit can write to them.
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar_loading);

        Intent intent = getIntent();
        String action = intent.getAction();
        String data = String.valueOf(intent.getData());
    }


    @Override
    public void onSetupComplete() {
        // These view models are scoped to this activity. onPostInit and onDestroy use
        // mSplashActivityViewModel, so this method must run before both.
        mSplashActivityViewModel = ViewModelProviders.of(this).get(SplashActivityViewModel.class);
        billingActivityViewModel = ViewModelProviders.of(this).get(BillingActivityViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown is passed to the view model after the base class's destroy. The LiveData
        // observers detach themselves with this activity's lifecycle.
        mSplashActivityViewModel.setDisposable();
    }
}
