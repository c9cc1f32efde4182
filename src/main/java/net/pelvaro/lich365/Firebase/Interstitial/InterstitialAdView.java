/*
 * Gates, loads, caches and shows Mobile Ads SDK ads (interstitial, rewarded, app-open, adaptive
 * banner, native), plus native and native-banner ads from the com.facebook.ads SDK, through one
 * shared instance. Public entry points first check connectivity, the in-memory no-ads flag and,
 * for most formats, a RemoteConfigApp switch, and report a refusal through the caller's listener
 * so the caller can move on. Full-screen ads are kept in fields: a cached ad is shown at once;
 * otherwise one is loaded and shown as soon as it arrives. After a dismissal or a failed show, the
 * field is cleared and a replacement is preloaded in the background. init should run first because
 * it starts the SDK, preloads the first interstitial and notifies registered OnAdsStatusListeners.
 * Interstitial pacing is shared through MyApplication.mStartDelayFullAdsTime, which is stamped on
 * dismissals and earned rewards and compared with a remote-config delay.
 */
package net.pelvaro.lich365.Firebase.Interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Map;

import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.ViewGroup.LoadingView;
import net.pelvaro.lich365.View.Extension.ViewGroup.PreloadBannerAdView;

/**
 * All cached ads, the listener list and the flags live on the single instance returned by
 * getInstance. SDK callbacks write to these fields asynchronously, so a field read in one call may
 * be replaced by a load that finishes later.
 */
public class InterstitialAdView {

    public static final String SECURITY_KEY = "YOUR_SECURITY_KEY";
    /**
     * Callback pair for the rewarded flow. OnRewarded fires only after the ad is closed and only
     * if the user earned the reward while it was on screen.
     */
    public static interface RewardedListener {
        void OnRewarded();
        /**
         * The flag is true when loadOrShowRewarded refuses or catches an exception. It echoes the
         * caller's isReward on a load or show failure, and it is false when the user closed the ad
         * before earning the reward.
         */
        void OnAdFailedToLoad(boolean isReward);
    }

    /**
     * openAdsDismiss is the single continue signal for the app-open flow. It is called for the
     * no-ads case, no network, a load failure, a caught exception, a failed show and a normal
     * dismissal.
     */
    public static interface AppOpenAdListener {
        void openAdsDismiss();
    }

    public static interface FullAdsListener {
        void OnChangeScreen();
    }

    /**
     * loadingFailedInterstitialAd also serves as the "no ad will be shown" signal for gate
     * rejections such as no network, the no-ads flag, the remote switch or pacing.
     * clickInterstitialAd is reported only when a cached ad is shown through
     * showAndListenerInterstitialAd, because the load-then-show callback does not override
     * onAdClicked.
     */
    public interface InterstitialAdViewListener {
        void clickInterstitialAd();
        void loadingFailedInterstitialAd();
        void loadedInterstitialAd();
        void showedInterstitialAd();
        void closeInterstitialAd();
    }

    /**
     * Delay in milliseconds for the watchdog runnable posted during an on-demand interstitial
     * load. Both load outcomes cancel it, so it runs only when neither callback arrives within 5
     * seconds.
     */
    private static final long MAX_TIME_LOAD_FULL_ADS = 5000;
    /**
     * Holder for the lazily created shared instance.
     */
    private static InterstitialAdView mInterstitialAdView;
    /**
     * Compared with RemoteConfigApp.getAdsType() in the switch statements. Only this value has a
     * branch, so any other ad type makes the banner path do nothing and the rewarded path report
     * OnAdFailedToLoad(true).
     */
    public static final String ADMOB = "admob";
    public static final String IRONSOURCE = "ironsource";
    public static final String NO_ADS_MONTH_ID = "no_ads_month";
    public static final String NO_ADS_YEAR_ID = "no_ads_year";
    public static final String NO_ADS_FOREVER_ID = "no_ads_forever";
    private static final String ADMOB_TEST_DEVICE = "YOUR_TEST_DEVICE_ID";
    private static final String TAG = InterstitialAdView.class.getName();
    private AppOpenAd mAdmobAppOpenAd;
    private InterstitialAd mGoogleInterstitialAd;
    private RewardedAd mAdmobRewardedAd;
    private InterstitialAd mAdmobFullAd;
    /**
     * The list is notified in registration order by admobInitializerFinished and updateAdsStatus.
     * add does no duplicate check, so a listener registered twice is called twice and must be
     * unregistered twice.
     */
    private ArrayList<OnAdsStatusListener> mOnAdsStatusListeners = new ArrayList<OnAdsStatusListener>();
    /**
     * Kept only in memory and false on each new instance. setNoAdsUser changes it without
     * notifying listeners.
     */
    private boolean isNoAdsUser = false;
    public static final String OFFLINE = "fb";
    private long mStartDelayFullAdsTime = 0;
    /**
     * Becomes true only inside init's completion callback and is never reset. A listener
     * registered after that callback has run never receives OnAdmobInitialized, so it should check
     * this flag first.
     */
    private boolean isAdmobInitializeFinished = false;

    /**
     * These are public test unit ids. The ids that are actually loaded come from BaseActivity
     * getters or from the adsId and adId arguments.
     */
    public static class AdmobTestId {
        public static final String BANNER_AD = "ca-app-pub-3940256099942544/6300978111";
        public static final String FULL_AD = "ca-app-pub-3940256099942544/1033173712";
        public static final String APP_OPEN_AD = "ca-app-pub-3940256099942544/3419835294";
        public static final String REWARDED_AD = "ca-app-pub-3940256099942544/5224354917";
        public static final String NATIVE_AD = "ca-app-pub-3940256099942544/1044960115";
    }

    /**
     * This is called from init's completion callback after the flag is set. Because it iterates
     * the list, a listener that registers or unregisters inside OnAdmobInitialized would trigger a
     * ConcurrentModificationException.
     */
    private void admobInitializerFinished() {
        for (OnAdsStatusListener listener : mOnAdsStatusListeners) {
            listener.OnAdmobInitialized();
        }
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException.
     * loadAndShowBannerAds catches and prints that exception.
     */
    private AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The width is converted from pixels to dp and the fraction is truncated. For example,
        // 1080 px at density 2.75 gives 392.7, which becomes 392 dp and is passed to the anchored
        // adaptive size for the current orientation.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * If an interstitial is cached, it is shown right away. Otherwise, when online, one is loaded
     * and shown as soon as it arrives. Offline, this method returns without calling the listener,
     * so the public callers run their own connectivity check first.
     */
    private void getAvailableInterstitialAd(Context context, Activity activity, InterstitialAdViewListener listener) {
        if (mGoogleInterstitialAd != null) {
            showAndListenerInterstitialAd(context, activity, listener);
        } else {
            if (NetworkUtils.checkInternetConnecting(context)) {
                // The no-argument Handler binds to the calling thread's Looper and throws on a
                // thread without one. The public callers catch that and report
                // loadingFailedInterstitialAd.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // When the watchdog fires, it detaches the full-screen callback from
                        // whatever ad the shared field holds at that moment.
                        if (mGoogleInterstitialAd != null) {
                            mGoogleInterstitialAd.setFullScreenContentCallback(null);
                        }
                    }
                };
                // In this on-demand load, the listener sees loadedInterstitialAd immediately
                // followed by the show, and then showedInterstitialAd once it is on screen.
                InterstitialAd.load(context, BaseActivity.getAdmobInterestitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // On failure, the field is cleared and the caller is told.
                        // initInterstitialAd then starts a background preload so that a later call
                        // may find a cached ad.
                        mGoogleInterstitialAd = null;
                        if (listener != null) {
                            listener.loadingFailedInterstitialAd();
                        }
                        handler.removeCallbacks(runnable);
                        initInterstitialAd(context);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The ad is stored in the field before it is shown, so the dismiss and
                        // failure callbacks can clear that same field.
                        mGoogleInterstitialAd = interstitialAd;
                        if (listener != null) {
                            listener.loadedInterstitialAd();
                        }
                        handler.removeCallbacks(runnable);

                        mGoogleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mGoogleInterstitialAd = null;
                                // The dismissal time is stamped so that
                                // showInterstitialAdViewWithConditionRemoteConfig measures the
                                // next pacing window from the moment this ad closed.
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                if (listener != null) {
                                    listener.closeInterstitialAd();
                                }
                                // A replacement is preloaded so the next request can take the
                                // cached path instead of waiting on a load.
                                initInterstitialAd(context);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                mGoogleInterstitialAd = null;
                                if (listener != null) {
                                    listener.loadingFailedInterstitialAd();
                                }
                                initInterstitialAd(context);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                if (listener != null) {
                                    listener.showedInterstitialAd();
                                }
                            }
                        });
                        mGoogleInterstitialAd.show(activity);
                    }
                });
                handler.postDelayed(runnable, MAX_TIME_LOAD_FULL_ADS);
            }
        }
    }

    /**
     * Lazily creates the shared instance on first use. Every later call returns the same object.
     */
    public static InterstitialAdView getInstance() {
        if (mInterstitialAdView == null) {
            mInterstitialAdView = new InterstitialAdView();
        }
        return mInterstitialAdView;
    }

    /**
     * Starts the Mobile Ads SDK. The work after that happens only when the SDK reports completion,
     * so the flag and listener notification are delayed until then.
     */
    public void init(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency());
                }
                // The first interstitial preload starts before the flag is set and listeners are
                // notified. Anything reacting to OnAdmobInitialized therefore sees a load already
                // in flight.
                initInterstitialAd(context);
                isAdmobInitializeFinished = true;
                admobInitializerFinished();
            }
        });
    }

    /**
     * Background preload with no show. On success it overwrites mGoogleInterstitialAd, replacing
     * any cached ad. On failure the field is left unchanged and nothing retries until the next
     * show path calls this again.
     */
    public void initInterstitialAd(Context context) {
        InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mGoogleInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        };

        InterstitialAd.load(context, BaseActivity.getAdmobInterestitialId(), new AdRequest.Builder().build(), adLoadCallback);
    }

    public boolean isAdmobInitializeFinished() {
        return isAdmobInitializeFinished;
    }

    /**
     * The context argument is ignored; the result is just the in-memory flag.
     */
    public boolean isNoAdsUser(Context context) {
        return isNoAdsUser;
    }

    /**
     * When offline, for a no-ads user, or when the remote switch for this key/tag/param is off,
     * this returns without calling either listener, so the caller must not wait on them. Otherwise
     * it requests a single-image native ad with the AdChoices icon in the top-right corner.
     */
    public void loadAdmobNativeAd(Context context, String adId, final String TAG_LOG, String tag, int param, NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, com.google.android.gms.ads.AdListener adListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context) || !RemoteConfigApp.getInstance().isShowAds(TAG_LOG, tag, param)) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAdLoadedListener)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same gating and request as loadAdmobNativeAd, except that the AdChoices icon is placed in
     * the bottom-right corner.
     */
    public void loadAdmobNativeBannerAd(Context context, String adId, final String TAG_LOG, String tag, int param, NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, com.google.android.gms.ads.AdListener adListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context) || !RemoteConfigApp.getInstance().isShowAds(TAG_LOG, tag, param)) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAdLoadedListener)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Checks run in this order: the no-ads flag, then a cached ad (shown directly), then a network
     * load that shows the ad as soon as it loads. Each refusal or failure ends in openAdsDismiss
     * so the caller can continue, for example past a launch screen.
     */
    public void loadAndShowAppOpenAd(Context context, Activity activity, AppOpenAdListener appOpenListener) {
        if (isNoAdsUser(context)) {
            if (appOpenListener != null) {
                appOpenListener.openAdsDismiss();
            }
            return;
        }
        if (mAdmobAppOpenAd != null) {
            showAppOpenAd(context, activity, appOpenListener);
            return;
        }
        if (NetworkUtils.checkInternetConnecting(context)) {
            try {
                AppOpenAd.AppOpenAdLoadCallback loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd ad) {
                                // Called when an app open ad has loaded.
                                super.onAdLoaded(ad);
                                mAdmobAppOpenAd = ad;
                                mAdmobAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        mAdmobAppOpenAd = null;
                                        if (appOpenListener != null) {
                                            appOpenListener.openAdsDismiss();
                                        }

                                        // After a dismissal, the next app-open ad is preloaded so
                                        // a later call can take the cached path through
                                        // showAppOpenAd.
                                        loadAppOpenAd(context);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        if (appOpenListener != null) {
                                            appOpenListener.openAdsDismiss();
                                        }
                                        loadAppOpenAd(context);
                                    }
                                });

                                mAdmobAppOpenAd.show(activity);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                // Called when an app open ad has failed to load.
                                super.onAdFailedToLoad(error);
                                // A load failure ends the flow the same way a dismissal does.
                                // Nothing is retried here.
                                if (appOpenListener != null) {
                                    appOpenListener.openAdsDismiss();
                                }
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();
                // Requests a portrait app-open ad for the unit id from BaseActivity.
                AppOpenAd.load(
                        context, BaseActivity.getAdmobOpenAppId(), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                if (appOpenListener != null) {
                    appOpenListener.openAdsDismiss();
                }
            }
        } else {
            if (appOpenListener != null) {
                appOpenListener.openAdsDismiss();
            }
        }
    }

    /**
     * A null layout is ignored. After the gates pass, only the ADMOB ad type loads a banner.
     * Exceptions, including the Activity cast in getAdSize, are caught and printed, and nothing is
     * reported to the caller.
     */
    public void loadAndShowBannerAds(Context context, String adsId, String key, String tag, int param, RelativeLayout layout) {
        if (layout == null) {
            return;
        }

        try {
            if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context) || !RemoteConfigApp.getInstance().isShowAds(key, tag, param)) {
                return;
            }
            switch (RemoteConfigApp.getInstance().getAdsType()) {
                case ADMOB:
                    loadAdmobBanner(context, adsId, layout);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a PreloadBannerAdView placeholder while the banner loads. On failure, the layout is
     * left empty. On success, the placeholder is replaced by the AdView.
     */
    private void loadAdmobBanner(Context context, String adUnitId, RelativeLayout layout) {
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(adUnitId);
        layout.removeAllViews();
        View loadingAds = new PreloadBannerAdView(context);
        layout.addView(loadingAds);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                String error = adError.getMessage();
                // On a load failure, the placeholder is removed so no loading indicator stays on
                // screen.
                layout.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                layout.removeAllViews();
                try {
                    // ViewGroup.addView throws IllegalStateException when the child already has a
                    // parent. The check and the surrounding catch guard against that.
                    if (adView.getParent() != null) {
                        layout.removeView(adView);
                    }
                    layout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Background preload of the next rewarded ad after one is closed or fails to show. A load
     * failure is ignored and leaves the field unchanged.
     */
    private void loadAdmobRewarded(Context context) {
        RewardedAd.load(context, BaseActivity.getAdmobRewardedId(),
                new AdManagerAdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        mAdmobRewardedAd = rewardedAd;
                    }
                });
    }

    /**
     * If a rewarded ad is cached, it is shown directly. Otherwise a LoadingView covers the screen
     * while one loads. The ad is shown only in OnLoadingDismissed, so it appears after the loading
     * view is gone.
     */
    private void loadAndShowAdmobRewarded(Context context, Activity activity, boolean isReward, RewardedListener rewardedListener) {
        if (mAdmobRewardedAd != null) {
            showAdmobRewarded(context, activity, isReward, rewardedListener);
        } else {
            LoadingView.getInstance(context).showLoadingView(context);
            RewardedAd.load(context, BaseActivity.getAdmobRewardedId(),
                    new AdManagerAdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            LoadingView.getInstance(context).hideLoadingView(new LoadingView.LoadingViewListener() {
                                @Override
                                public void OnLoadingDismissed() {
                                    if (rewardedListener != null) {
                                        rewardedListener.OnAdFailedToLoad(isReward);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            super.onAdLoaded(rewardedAd);
                            mAdmobRewardedAd = rewardedAd;
                            // A one-element array is used because the anonymous callbacks can only
                            // capture effectively final locals but need to change this flag. For
                            // example, if the user watches to the end, onUserEarnedReward sets it
                            // to true and the dismissal reports OnRewarded. If the user closes
                            // early, the flag is still false and the dismissal reports
                            // OnAdFailedToLoad(false).
                            final boolean[] onRewarded = {false};
                            mAdmobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    mAdmobRewardedAd = null;
                                    if (rewardedListener != null) {
                                        if (onRewarded[0]) {
                                            // An earned reward also restarts the interstitial
                                            // pacing window, so a paced interstitial does not
                                            // follow straight after a rewarded ad.
                                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                            rewardedListener.OnRewarded();
                                        } else {
                                            rewardedListener.OnAdFailedToLoad(false);
                                        }
                                    }
                                    // After the ad is closed, the next rewarded ad is preloaded so
                                    // a later call can take the showAdmobRewarded path.
                                    loadAdmobRewarded(context);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    mAdmobRewardedAd = null;
                                    if (rewardedListener != null) {
                                        rewardedListener.OnAdFailedToLoad(isReward);
                                    }
                                    loadAdmobRewarded(context);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }
                            });
                            LoadingView.getInstance(context).hideLoadingView(new LoadingView.LoadingViewListener() {
                                @Override
                                public void OnLoadingDismissed() {
                                    // This runs after the loading view is hidden. It reads the
                                    // shared field, which still holds the ad that just loaded
                                    // unless another callback has replaced it in between.
                                    mAdmobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                        @Override
                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                            onRewarded[0] = true;
                                        }
                                    });
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Background preload of an app-open ad. On success it overwrites mAdmobAppOpenAd; on failure
     * nothing happens.
     */
    private void loadAppOpenAd(Context context) {
        int delayOpenApp = (int) RemoteConfigApp.getInstance().getFullAdsDelayTime();
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        super.onAdLoaded(ad);
                        mAdmobAppOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Called when an app open ad has failed to load.
                        super.onAdFailedToLoad(error);
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, BaseActivity.getAdmobOpenAppId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Returns null when the gates refuse, and the listener is not called in that case. Otherwise
     * it returns the ad object right away while loading continues, and results arrive through
     * nativeAdListener.
     */
    public com.facebook.ads.NativeAd loadFacebookNativeAd(Context context, String key, String tag, int param, com.facebook.ads.NativeAdListener nativeAdListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context) || !RemoteConfigApp.getInstance().isShowAds(key, tag, param)) {
            return null;
        }
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, BaseActivity.getFacebookNativeId());
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        return nativeAd;
    }

    /**
     * Behaves the same way as loadFacebookNativeAd, but for a NativeBannerAd built with
     * BaseActivity.getFacebookNativeBannerId().
     */
    public NativeBannerAd loadFacebookNativeBannerAd(Context context, String key, String tag, int param, com.facebook.ads.NativeAdListener nativeAdListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context) || !RemoteConfigApp.getInstance().isShowAds(key, tag, param)) {
            return null;
        }
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, BaseActivity.getFacebookNativeBannerId());
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        return nativeBannerAd;
    }

    /**
     * Checks run in this order: network, the no-ads flag, then the "key_qc_33" remote switch.
     * Unlike showInterstitialAdViewWithConditionRemoteConfig, there is no pacing check, so this
     * can show an interstitial even right after another one.
     */
    public void loadOrShowInterstitialLauncher(Context context, Activity activity, InterstitialAdViewListener listener) {
        if (!NetworkUtils.checkInternetConnecting(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        if (isNoAdsUser(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        if (!RemoteConfigApp.getInstance().isShowAds("key_qc_33", "boolean", 0)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        try {
            getAvailableInterstitialAd(context, activity, listener);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
        }
    }

    /**
     * Connectivity here is checked with isNetworkAvailable rather than checkInternetConnecting,
     * and the no-ads flag is not consulted. The context is cast to Activity, so a non-Activity
     * context throws inside the try and is reported as OnAdFailedToLoad(true).
     */
    public void loadOrShowRewarded(Context context, boolean isReward, RewardedListener rewardedListener) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (rewardedListener != null) {
                rewardedListener.OnAdFailedToLoad(true);
            }
        } else {
            try {
                switch (RemoteConfigApp.getInstance().getAdsType()) {
                    case ADMOB:
                        loadAndShowAdmobRewarded(context, (Activity) context, isReward, rewardedListener);
                        break;
                    default:
                        if (rewardedListener != null) {
                            rewardedListener.OnAdFailedToLoad(true);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (rewardedListener != null) {
                    rewardedListener.OnAdFailedToLoad(true);
                }
            }
        }
    }

    /**
     * The listener is added even if it is already registered. See the note on
     * mOnAdsStatusListeners.
     */
    public void registerAdsChangeListener(OnAdsStatusListener listener) {
        mOnAdsStatusListeners.add(listener);
    }

    /**
     * This only changes the flag. Call updateAdsStatus to push the change to registered listeners.
     */
    public void setNoAdsUser(boolean noAdsUser) {
        isNoAdsUser = noAdsUser;
    }

    /**
     * Only the network and no-ads gates apply. This skips the remote switch and the pacing window,
     * so it is the path to use when an interstitial must be attempted now.
     */
    public void showInterstitialAdViewNow(Context context, Activity activity, InterstitialAdViewListener listener) {
        if (!NetworkUtils.checkInternetConnecting(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        if (isNoAdsUser(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        try {
            getAvailableInterstitialAd(context, activity, listener);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
        }
    }

    public void showInterstitialAdViewWithConditionRemoteConfig(Context context, Activity activity, InterstitialAdViewListener listener) {
        if (!NetworkUtils.checkInternetConnecting(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        if (isNoAdsUser(context)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        if (!RemoteConfigApp.getInstance().isShowAds("key_qc_33", "boolean", 0)) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }

        // The remote value is treated as seconds. For example, with a delay of 30, delayTime is
        // 30000 ms; if the last stamp was 20000 ms ago, 20000 < 30000 and the request is refused.
        // A delay of 0 never refuses, because the elapsed time is never below 0.
        long delayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime < delayTime) {
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
            return;
        }
        // The stamp is written before the ad is fetched. A request that then fails to load or show
        // still starts a new pacing window. A successful dismissal stamps it again when the ad
        // closes.
        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

        String typeAds = RemoteConfigApp.getInstance().getAdsType();
        try {
            getAvailableInterstitialAd(context, activity, listener);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.loadingFailedInterstitialAd();
            }
        }
    }

    /**
     * Cached-ad path. The precondition is that mAdmobRewardedAd is non-null, which
     * loadAndShowAdmobRewarded checks. There is no loading view here, and reward tracking works
     * the same way as in the load path.
     */
    private void showAdmobRewarded(Context context, Activity activity, boolean isReward, RewardedListener rewardedListener) {
        final boolean[] onRewarded = {false};
        mAdmobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                mAdmobRewardedAd = null;
                if (rewardedListener != null) {
                    if (onRewarded[0]) {
                        // Only a dismissal after an earned reward stamps the pacing time and
                        // reports OnRewarded. An early close reports OnAdFailedToLoad(false).
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        rewardedListener.OnRewarded();
                    } else {
                        rewardedListener.OnAdFailedToLoad(false);
                    }
                }
                loadAdmobRewarded(context);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // The field is cleared so the next call loads a fresh ad instead of retrying this
                // one.
                mAdmobRewardedAd = null;
                if (rewardedListener != null) {
                    rewardedListener.OnAdFailedToLoad(isReward);
                }
                loadAdmobRewarded(context);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }
        });
        mAdmobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                onRewarded[0] = true;
            }
        });
    }

    /**
     * The precondition is that mGoogleInterstitialAd is non-null. Setting a new callback replaces
     * any earlier one on the same ad, so only this call's listener receives events. Exceptions
     * from setup or show are reported as loadingFailedInterstitialAd.
     */
    private void showAndListenerInterstitialAd(Context context, Activity activity, InterstitialAdViewListener interstitialListener) {
        try {
            mGoogleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (interstitialListener != null) {
                        interstitialListener.clickInterstitialAd();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mGoogleInterstitialAd = null;
                    // The dismissal time is stamped for pacing, in the same way as in the
                    // on-demand load path.
                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                    if (interstitialListener != null) {
                        interstitialListener.closeInterstitialAd();
                    }
                    initInterstitialAd(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mGoogleInterstitialAd = null;
                    if (interstitialListener != null) {
                        interstitialListener.loadingFailedInterstitialAd();
                    }
                    initInterstitialAd(context);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (interstitialListener != null) {
                        interstitialListener.showedInterstitialAd();
                    }
                }
            });
            mGoogleInterstitialAd.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (interstitialListener != null) {
                interstitialListener.loadingFailedInterstitialAd();
            }
        }
    }

    /**
     * The precondition is that mAdmobAppOpenAd is non-null. Both the dismiss and failed-show
     * callbacks clear the field, report openAdsDismiss and preload a replacement.
     */
    private void showAppOpenAd(Context context, Activity activity, AppOpenAdListener appOpenListener) {
        try {
            mAdmobAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mAdmobAppOpenAd = null;
                    if (appOpenListener != null) {
                        appOpenListener.openAdsDismiss();
                    }

                    loadAppOpenAd(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mAdmobAppOpenAd = null;
                    if (appOpenListener != null) {
                        appOpenListener.openAdsDismiss();
                    }
                    loadAppOpenAd(context);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
            mAdmobAppOpenAd.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception, any LoadingView is also hidden, with no dismissal callback, before
            // the caller is told to continue.
            LoadingView.getInstance(context).hideLoadingView(null);
            if (appOpenListener != null) {
                appOpenListener.openAdsDismiss();
            }
        }
    }

    /**
     * Removes the first equal registration only. Doing this from inside a listener callback, while
     * the list is being iterated, would throw ConcurrentModificationException.
     */
    public void unregisterAdsChangeListener(OnAdsStatusListener listener) {
        mOnAdsStatusListeners.remove(listener);
    }

    /**
     * This broadcast does not change isNoAdsUser. Call setNoAdsUser as well so the gates in this
     * class match what the listeners were told.
     */
    public void updateAdsStatus(boolean noAdsUser) {
        for (OnAdsStatusListener listener : mOnAdsStatusListeners) {
            listener.updateAds(noAdsUser);
        }
    }

    /**
     * updateAds receives each updateAdsStatus broadcast. OnAdmobInitialized fires once per init
     * completion for the listeners registered at that moment.
     */
    public static interface OnAdsStatusListener {
        void updateAds(boolean isNoAds);

        void OnAdmobInitialized();
    }
}
