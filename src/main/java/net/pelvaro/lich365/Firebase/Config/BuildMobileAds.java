/*
 * Manages the app's mobile ads through one shared instance: it initializes the ads SDK, loads
 * banner, native, interstitial, rewarded and app-open ads, and shows the full-screen ones.
 * Full-screen ads are cached in mAdmobRewardedAd, mAdmobAppOpenAd and mInterstitialAd. Each show
 * path uses the cached ad when there is one; otherwise it loads an ad and shows it once it
 * arrives, and after the ad closes it clears the cache and starts loading the next one. Several
 * entry points first check network state, the isNoAdsUser flag and, for banner and native ads,
 * FireBaseRemote.isShowAds. Results go back through the small listener interfaces at the end, and
 * registered OnAdsStatusListener objects hear about SDK initialization and updateAdsStatus calls.
 */
package net.pelvaro.lich365.Firebase.Config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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

import net.pelvaro.lich365.Firebase.Remote.FireBaseRemote;
import net.pelvaro.lich365.Firebase.View.LayoutLoading;
import net.pelvaro.lich365.Firebase.View.PreloadBannerAdView;

/**
 * Reached through getInstance, so every field below is state shared by all callers of that one
 * object.
 */
public class BuildMobileAds {

    /**
     * Compared against FireBaseRemote.getAdsType() in loadAndShowBannerAds; only this ad type
     * leads to a banner load.
     */
    public static final String ADMOB = "admob";
    /**
     * Created by getInstance on the first call and returned unchanged on every later call.
     */
    private static BuildMobileAds mBuildMobileAds;
    private static final String TAG = BuildMobileAds.class.getCanonicalName();
    /**
     * Timeout used by callInterstitialAd when no interstitial is cached: 5 * 1000 = 5000 ms. After
     * that the caller is told the load failed, even if the ad arrives later.
     */
    private static final long MAX_TIME_LOAD_FULL_ADS = 5 * 1000;

    /**
     * Observers notified by admobInitializerFinished and updateAdsStatus. This is a plain
     * ArrayList, so the same listener can be added twice and is then called twice.
     */
    private ArrayList<OnAdsStatusListener> mOnAdsStatusListeners = new ArrayList<>();

    /**
     * Each cached ad is null while none is ready. A load callback sets it, and the dismissal
     * callback resets it to null so that a spent full-screen ad is not shown again.
     */
    private RewardedAd mAdmobRewardedAd;
    private AppOpenAd mAdmobAppOpenAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Returned by isNoAdsUser and changed only by setNoAdsUser. While it is true, the banner,
     * native and app-open entry points skip loading.
     */
    private boolean isNoAdsUser = false;

    private static final String ADMOB_TEST_DEVICE = "YOUR_TEST_DEVICE_ID";

    /**
     * Set to the current time in milliseconds whenever a rewarded ad is dismissed after the user
     * earned the reward.
     */
    private long mStartDelayFullAdsTime = 0L;

    /**
     * Becomes true once MobileAds.initialize reports completion in init; nothing here sets it back
     * to false.
     */
    private boolean isAdmobInitializeFinished = false;

    /**
     * Runs only after isAdmobInitializeFinished has been set, so a listener that reads the flag
     * inside OnAdmobInitialized sees true. A listener must not register or unregister during this
     * loop, because the ArrayList iterator would then throw ConcurrentModificationException.
     */
    private void admobInitializerFinished() {
        for (OnAdsStatusListener onAdsStatusListener : mOnAdsStatusListeners) {
            onAdsStatusListener.OnAdmobInitialized();
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static BuildMobileAds getInstance() {
        if (mBuildMobileAds == null) {
            mBuildMobileAds = new BuildMobileAds();
        }
        return mBuildMobileAds;
    }

    /**
     * Computes an anchored adaptive banner size that spans the full screen width. The context is
     * cast to Activity to reach its WindowManager, so passing any other Context throws
     * ClassCastException.
     */
    private AdSize getAdSize(Context context) {
        // Determine the screen width to use for the ad width
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, the unit the adaptive size call expects.
        // For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392
        // dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, adWidth);
    }

    /**
     * Function thiết lập lại giao diện quảng cáo banner
     * @param context
     * @param adsUnitId
     */
    private void loadAdmobBanner(Context context, String adsUnitId, RelativeLayout rootView) {
        // A new AdView is built on every call, so repeated calls replace whatever the container
        // held instead of reusing an earlier banner.
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(adsUnitId);
        rootView.removeAllViews();
        // While the request runs, the container holds only a PreloadBannerAdView placeholder; the
        // listener below removes it whichever way the load ends.
        rootView.addView(new PreloadBannerAdView(context));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loadAdError.getMessage();
                // On failure the placeholder is removed and the container is left empty, with no
                // retry.
                rootView.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clears the placeholder before inserting the banner so that only the loaded ad
                // remains in the container.
                rootView.removeAllViews();
                try {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a view that is still attached, so the banner is detached first. Any
                    // other exception is printed and the container stays empty.
                    if (adView.getParent() != null) {
                        rootView.removeView(adView);
                    }
                    rootView.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The request is sent only after the listener is attached, so neither outcome can arrive
        // without a handler.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Function load quảng cáo Rewarded
     * @param context
     */
    private void loadAdmobRewarded(Context context) {
        // Preloads a rewarded ad into mAdmobRewardedAd so the next loadAndShowAdmobRewarded call
        // can show it at once. A failed load leaves the field as it was.
        RewardedAd.load(context, BuildConfigApp.getAdmobRewardedId(), new AdManagerAdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                setRewardedAd(rewardedAd);
            }
        });
    }

    /**
     * Shows the cached rewarded ad at once when there is one. Otherwise it shows the loading view,
     * loads a new ad and shows it after hideLoadingView's closeLayoutLoading callback runs.
     */
    private void loadAndShowAdmobRewarded(Context context, Activity activity, boolean isErrorShowDialog, RewardedListener rewardedListener) {

        if (mAdmobRewardedAd != null) {
            showAdmobRewarded(context, activity, isErrorShowDialog, rewardedListener);
        } else {
            // The loading view covers the wait for the network request, and both callbacks below
            // hide it before reporting to the caller.
            LayoutLoading.getInstance(context).showView(context);
            RewardedAd.load(context, BuildConfigApp.getAdmobRewardedId(), new AdManagerAdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loadAdError.toString();
                    // On load failure the caller receives OnAdFailedToLoad with its own
                    // isErrorShowDialog value, from within the closeLayoutLoading callback.
                    LayoutLoading.getInstance(context).hideLoadingView(new LayoutLoading.LayoutLoadingListener() {
                        @Override
                        public void closeLayoutLoading() {
                            if (rewardedListener != null) {
                                rewardedListener.OnAdFailedToLoad(isErrorShowDialog);
                            }
                        }
                    });
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    setRewardedAd(rewardedAd);
                    // A one-element array lets the reward callback and the dismissal callback
                    // share a mutable flag. Both are anonymous classes, which can capture only
                    // effectively final locals.
                    final boolean[] isRewarded = {false};

                    // The content callback is installed before show is called, so the dismissal
                    // and the show failure of this ad are both handled.
                    getRewardedAd().setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            // Cleared before the listener runs, so a listener that at once asks
                            // for another rewarded ad takes the load path instead of reusing this
                            // spent ad.
                            setRewardedAd(null);

                            if (rewardedListener != null) {
                                // Read at dismissal, the flag is true only if onUserEarnedReward
                                // ran while the ad was open. Closing the ad early reports
                                // OnAdFailedToLoad(false) instead of a reward.
                                if (isRewarded[0]) {
                                    setStartDelayFullAdsTime(System.currentTimeMillis());
                                    rewardedListener.OnRewarded();
                                } else {
                                    rewardedListener.OnAdFailedToLoad(false);
                                }
                            }

                            // Starts loading the next rewarded ad into the cache, so a later call
                            // can take the immediate showAdmobRewarded path.
                            reloadAdmobRewarded(context);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            setRewardedAd(null);
                            if (rewardedListener != null) {
                                rewardedListener.OnAdFailedToLoad(isErrorShowDialog);
                            }

                            adError.toString();
                            reloadAdmobRewarded(context);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    // Show is deferred to closeLayoutLoading so the loading view goes away before
                    // the full-screen ad appears. It reads the field again, which holds the ad
                    // stored just above.
                    LayoutLoading.getInstance(context).hideLoadingView(new LayoutLoading.LayoutLoadingListener() {
                        @Override
                        public void closeLayoutLoading() {
                            getRewardedAd().show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Handle the reward.
                                    isRewarded[0] = true;

                                }
                            });
                        }
                    });

                }
            });
        }
    }

    /**
     * Loads a portrait app-open ad into mAdmobAppOpenAd for a later loadAndShowAppOpenAd call. It
     * is reached through reloadAppOpenAd after an app-open ad closes or fails to show.
     */
    private void loadAppOpenAd(Context context) {
        FireBaseRemote.getInstance().getFullAdsDelayTime();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error.
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                setAppOpenAd(appOpenAd);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context,
                BuildConfigApp.getAdmobOpenAppId(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Shows the cached rewarded ad, which is dereferenced directly, so mAdmobRewardedAd must be
     * non-null; loadAndShowAdmobRewarded checks this before calling. Reporting matches the
     * load-and-show path: OnRewarded plus a timestamp update when a reward was earned, otherwise
     * OnAdFailedToLoad.
     */
    private void showAdmobRewarded(Context context, Activity activity, boolean isErrorShowDialog, RewardedListener rewardedListener) {
        final boolean[] isRewarded = {false};
        mAdmobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                setRewardedAd(null);

                if (rewardedListener != null) {
                    if (isRewarded[0]) {
                        setStartDelayFullAdsTime(System.currentTimeMillis());
                        rewardedListener.OnRewarded();
                    } else {
                        rewardedListener.OnAdFailedToLoad(false);
                    }
                }

                reloadAdmobRewarded(context);
            }


            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // A show failure passes on the caller's isErrorShowDialog, whereas closing the ad
                // without a reward always passes false.
                setRewardedAd(null);
                if (rewardedListener != null) {
                    rewardedListener.OnAdFailedToLoad(isErrorShowDialog);
                }
                adError.toString();
                reloadAdmobRewarded(context);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }
        });
        // onUserEarnedReward sets the flag, and the content callback above reads it only when the
        // ad is dismissed.
        mAdmobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Handle the reward.
                isRewarded[0] = true;
            }
        });
    }

    /**
     * Expects mAdmobAppOpenAd to be non-null; if it is null, the NullPointerException is caught
     * and the listener still gets openAdsDismiss. Dismissal and show failure both call
     * openAdsDismiss, so callers get one signal to continue whether or not the ad appeared.
     */
    private void showAppOpenAd(Context context, Activity activity, AppOpenAdListener listener) {
        try {
            mAdmobAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Only dismissal clears the cached ad; after a show failure the field keeps
                    // the old ad until a later successful load replaces it.
                    setAppOpenAd(null);
                    if (listener != null) {
                        listener.openAdsDismiss();
                    }

                    reloadAppOpenAd(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    adError.toString();
                    if (listener != null) {
                        listener.openAdsDismiss();
                    }

                    reloadAppOpenAd(context);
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
            // Hides the loading view with a null listener, so nothing waits for it to close, then
            // reports through openAdsDismiss.
            LayoutLoading.getInstance(context).hideLoadingView(null);
            if (listener != null) {
                listener.openAdsDismiss();
            }
        }
    }

    /**
     * Shows the cached interstitial; callInterstitialAd calls this only when mInterstitialAd is
     * non-null. A null field or an exception from show is caught and reported as
     * loadFailedInterstitialAd.
     */
    private void showInterstitialAd(Context context, Activity activity, InterstitialAdListener interstitialListener) {
        try {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();

                    setInterstitialAd(null);
                    if (interstitialListener != null) {
                        interstitialListener.closeInterstitialAd();
                    }

                    // After the ad closes, a fresh interstitial is loaded into the cache so the
                    // next callInterstitialAd can show one without waiting.
                    reinitNewInterstitialAd(context);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure also clears the cache, so the next request loads a new ad
                    // instead of retrying the failed one.
                    setInterstitialAd(null);
                    if (interstitialListener != null) {
                        interstitialListener.loadFailedInterstitialAd();
                    }

                    reinitNewInterstitialAd(context);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (interstitialListener != null) {
                        interstitialListener.showedInterstitialAd();
                    }
                }
            });
            mInterstitialAd.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (interstitialListener != null) {
                interstitialListener.loadFailedInterstitialAd();
            }
        }
    }

    /**
     * Background load that only fills mInterstitialAd. Failures are dropped, so the cache stays
     * empty and the next callInterstitialAd falls back to its own timed load.
     */
    private void initNewInterstitialAd(Context context) {
        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loadAdError.toString();
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                setInterstitialAd(interstitialAd);
            }
        };
        InterstitialAd.load(context, BuildConfigApp.getIdInterstitialAdmob(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
    }

    /**
     * Shows an interstitial, loading one first when none is cached; isLoading decides whether the
     * loading view covers the wait. On success the caller gets showedInterstitialAd and later
     * closeInterstitialAd. On a load failure, a timeout or a show failure it gets
     * loadFailedInterstitialAd.
     */
    public void callInterstitialAd(Context context, Activity activity, boolean isLoading, InterstitialAdListener interstitialListener) {
        if (mInterstitialAd != null) {
            showInterstitialAd(context, activity, interstitialListener);
        } else {
            if (isLoading) {
                LayoutLoading.getInstance(context).showView(context);
            }
            // Handler() with no argument binds to the current thread's Looper, so this method must
            // run on a thread that has one, such as the main thread.
            Handler handlerTimeout = new Handler();
            // Shared by the timeout runnable and the load callback. Once the runnable has run, a
            // late load result is no longer shown to this caller.
            final boolean[] isTimedOut = {false};
            // Runs after MAX_TIME_LOAD_FULL_ADS unless a load callback removes it first. It
            // reports loadFailedInterstitialAd, after hiding the loading view when isLoading is
            // true.
            Runnable runnableTimeout = new Runnable() {
                @Override
                public void run() {
                    isTimedOut[0] = true;
                    if (getInterstitialAd() != null) {
                        getInterstitialAd().setFullScreenContentCallback(null);
                    }
                    if (isLoading) {
                        LayoutLoading.getInstance(context).hideLoadingView(new LayoutLoading.LayoutLoadingListener() {
                            @Override
                            public void closeLayoutLoading() {
                                if (interstitialListener != null) {
                                    interstitialListener.loadFailedInterstitialAd();
                                }
                            }
                        });
                    } else {
                        if (interstitialListener != null) {
                            interstitialListener.loadFailedInterstitialAd();
                        }
                    }
                }
            };
            InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The pending timeout is cancelled first, so the caller is not told of a
                    // failure twice.
                    handlerTimeout.removeCallbacks(runnableTimeout);
                    // The timeout has already reported a failure to the caller, so only a new
                    // background load is started.
                    if (isTimedOut[0]) {
                        reinitNewInterstitialAd(context);
                        return;
                    }

                    LayoutLoading.getInstance(context).hideLoadingView(new LayoutLoading.LayoutLoadingListener() {
                        @Override
                        public void closeLayoutLoading() {
                            if (interstitialListener != null) {
                                interstitialListener.loadFailedInterstitialAd();
                            }
                        }
                    });
                    reinitNewInterstitialAd(context);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The ad is cached even when the timeout has already fired, so a late result
                    // is kept instead of thrown away. For example, a load that takes 6000 ms
                    // misses the 5000 ms limit and the caller gets loadFailedInterstitialAd, but
                    // the next callInterstitialAd shows this ad at once.
                    setInterstitialAd(interstitialAd);

                    handlerTimeout.removeCallbacks(runnableTimeout);
                    if (isTimedOut[0]) {
                        return;
                    }

                    getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            setInterstitialAd(null);
                            if (interstitialListener != null) {
                                interstitialListener.closeInterstitialAd();
                            }

                            reinitNewInterstitialAd(context);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            setInterstitialAd(null);
                            if (interstitialListener != null) {
                                interstitialListener.loadFailedInterstitialAd();
                            }

                            reinitNewInterstitialAd(context);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            if (interstitialListener != null) {
                                interstitialListener.showedInterstitialAd();
                            }
                        }
                    });

                    // When the loading view is up, show waits for its closeLayoutLoading callback;
                    // otherwise the ad is shown directly.
                    if (isLoading) {
                        LayoutLoading.getInstance(context).hideLoadingView(new LayoutLoading.LayoutLoadingListener() {
                            @Override
                            public void closeLayoutLoading() {
                                getInterstitialAd().show(activity);
                            }
                        });
                    } else {
                        getInterstitialAd().show(activity);
                    }
                }
            };

            InterstitialAd.load(context, BuildConfigApp.getIdInterstitialAdmob(), new AdRequest.Builder().build(), interstitialAdLoadCallback);
            // The timer starts right after the request is sent, so the 5000 ms limit counts from
            // the load call.
            handlerTimeout.postDelayed(runnableTimeout, MAX_TIME_LOAD_FULL_ADS);

        }
    }

    /**
     * Calls callInterstitialAd with the loading view shown and a listener whose methods do
     * nothing, so every result is ignored.
     */
    public void demo(Context context, Activity activity) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void closeInterstitialAd() {

            }

            @Override
            public void loadFailedInterstitialAd() {

            }

            @Override
            public void showedInterstitialAd() {

            }
        };

        callInterstitialAd(context, activity, true, interstitialAdListener);
    }

    /**
     * nativeAdListener and activity are dereferenced without null checks. showedNativeAd hands the
     * loaded ad to the caller, who shows it and destroys it when done; it is called before the
     * activity check, and an ad that arrives after the activity was destroyed is destroyed to
     * release it.
     */
    public void getNativeAd(Context context, NativeAdListener nativeAdListener, Activity activity) {
        // Requests one native ad for the BuildConfigApp native unit id, with a single image and
        // the AdChoices icon at the top right; a load failure is passed on through failedNativeAd.
        AdLoader adLoader = new AdLoader.Builder(context, BuildConfigApp.getAdmobNativeId())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAdListener.showedNativeAd(nativeAd);

                        if (activity.isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        nativeAdListener.failedNativeAd();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private RewardedAd getRewardedAd() {
        return mAdmobRewardedAd;
    }

    /**
     * Returns the value just stored so the call can be used as an expression; the callers in this
     * class ignore it. The other setters below follow the same pattern.
     */
    private RewardedAd setRewardedAd(RewardedAd rewardedAd) {
        mAdmobRewardedAd = rewardedAd;
        return mAdmobRewardedAd;
    }

    /**
     * Stores the time at which a rewarded ad granted its reward, as milliseconds since the epoch
     * from System.currentTimeMillis.
     */
    private long setStartDelayFullAdsTime(long time) {
        mStartDelayFullAdsTime = time;
        return mStartDelayFullAdsTime;
    }

    /**
     * Used by the app-open dismissal and show-failure callbacks to preload the next app-open ad.
     */
    private void reloadAppOpenAd(Context context) {
        loadAppOpenAd(context);
    }

    private AppOpenAd getAppOpenAd() {
        return mAdmobAppOpenAd;
    }

    private AppOpenAd setAppOpenAd(AppOpenAd appOpenAd) {
        mAdmobAppOpenAd = appOpenAd;
        return mAdmobAppOpenAd;
    }

    /**
     * Used by the rewarded dismissal and show-failure callbacks to preload the next rewarded ad.
     */
    private void reloadAdmobRewarded(Context context) {
        loadAdmobRewarded(context);
    }

    private void notifyAdmobInitializerFinished() {
        admobInitializerFinished();
    }

    private boolean setAdmobInitializeFinished(boolean isAdmobInitializeFinished) {
        this.isAdmobInitializeFinished = isAdmobInitializeFinished;
        return this.isAdmobInitializeFinished;
    }

    private InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    private InterstitialAd setInterstitialAd(InterstitialAd ad) {
        mInterstitialAd = ad;
        return mInterstitialAd;
    }

    /**
     * Used after an interstitial closes or fails to show, and after a failed timed load in
     * callInterstitialAd, to refill the interstitial cache.
     */
    private void reinitNewInterstitialAd(Context context) {
        initNewInterstitialAd(context);
    }

    /**
     * Starts Mobile Ads SDK initialization. When it completes, the callback sets
     * isAdmobInitializeFinished and then notifies the listeners registered at that moment. A
     * listener added after completion never gets OnAdmobInitialized and must read
     * isAdmobInitializeFinished instead.
     */
    public void init(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }
                // The flag is set before listeners are notified, so any state they read inside the
                // callback already shows initialization as finished.
                setAdmobInitializeFinished(true);
                notifyAdmobInitializerFinished();
            }
        });
    }

    public boolean isAdmobInitializeFinished() {
        return isAdmobInitializeFinished;
    }

    /**
     * Returns the flag stored by setNoAdsUser; the context argument is not read.
     */
    public boolean isNoAdsUser(Context context) {
        return isNoAdsUser;
    }

    /**
     * Loads one native ad for the given unit id. It does nothing when there is no connection, the
     * user is a no-ads user, or FireBaseRemote.isShowAds rejects the feature, group and tag
     * combination. In those cases it returns without calling either listener, so callers must not
     * wait for a callback.
     */
    public void loadAdmobNativeAd(Context context, String adsUnitsId, String featureKey, String adGroupKey, int selectedTag, NativeAd.OnNativeAdLoadedListener admobUnifiedNativeAdLoadedListener, AdListener adListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context)) {
            return;
        }
        if (!FireBaseRemote.getInstance().isShowAds(featureKey, adGroupKey, selectedTag)) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, adsUnitsId)
                .forNativeAd(admobUnifiedNativeAdLoadedListener).withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same checks and request as loadAdmobNativeAd; the only difference is that the AdChoices icon
     * sits at the bottom right.
     */
    public void loadAdmobNativeBannerAd(Context context, String adsUnitsId, String featureKey, String adGroupKey, int selectedTag, NativeAd.OnNativeAdLoadedListener admobUnifiedNativeAdLoadedListener, AdListener adListener) {
        if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context)) {
            return;
        }
        if (!FireBaseRemote.getInstance().isShowAds(featureKey, adGroupKey, selectedTag)) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, adsUnitsId)
                .forNativeAd(admobUnifiedNativeAdLoadedListener).withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT).build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each branch reports through openAdsDismiss when a listener is given: at once for a no-ads
     * user or when offline, or later when loading fails or throws, or when the ad closes or fails
     * to show. A cached ad is shown at once; otherwise one is loaded and shown when it arrives,
     * with no loading view and no timeout.
     */
    public void loadAndShowAppOpenAd(Context context, Activity activity, AppOpenAdListener listener) {

        if (isNoAdsUser(context)) {
            if (listener != null) {
                listener.openAdsDismiss();
            }
            return;
        }

        if (mAdmobAppOpenAd != null) {
            showAppOpenAd(context, activity, listener);
        } else if (NetworkUtils.checkInternetConnecting(context)) {
            //Admob
            try {
                AppOpenAd.AppOpenAdLoadCallback loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull  LoadAdError loadAdError) {
                                // Handle the error.
                                super.onAdFailedToLoad(loadAdError);
                                if (listener != null) {
                                    listener.openAdsDismiss();
                                }
                            }

                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                                super.onAdLoaded(appOpenAd);
                                // The ad is cached before it is shown so the dismissal callback
                                // below can clear it.
                                setAppOpenAd(appOpenAd);
                                getAppOpenAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        setAppOpenAd(null);
                                        if (listener != null) {
                                            listener.openAdsDismiss();
                                        }

                                        reloadAppOpenAd(context);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        adError.toString();
                                        if (listener != null) {
                                            listener.openAdsDismiss();
                                        }

                                        reloadAppOpenAd(context);
                                    }
                                });

                                // show is called straight from the load callback, so the ad
                                // appears whenever the load finishes, however long that takes.
                                getAppOpenAd().show(activity);
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();

                AppOpenAd.load(
                        context, BuildConfigApp.getAdmobOpenAppId(), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.openAdsDismiss();
                }
            }
        } else {
            if (listener != null) {
                listener.openAdsDismiss();
            }
        }
    }

    /**
     * Shows a banner in rootView only when there is a connection, the user is not a no-ads user,
     * FireBaseRemote.isShowAds allows it, and the remote ads type equals ADMOB. Any other type
     * leaves rootView untouched. Exceptions from these checks or from starting the load are
     * printed and swallowed.
     */
    public void loadAndShowBannerAds(Context context, String adsId, String featureKey, String adGroup, int previousTag, RelativeLayout rootView) {
        if (rootView == null) {
            return;
        }
        try {
            if (!NetworkUtils.checkInternetConnecting(context) || isNoAdsUser(context)) {
                return;
            }
            if (!FireBaseRemote.getInstance().isShowAds(featureKey, adGroup, previousTag)) {
                return;
            }

            switch (FireBaseRemote.getInstance().getAdsType()) {
                case ADMOB:
                    loadAdmobBanner(context, adsId, rootView);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No duplicate check is made, and each unregister call removes only one occurrence.
     */
    public void registerAdsChangeListener(OnAdsStatusListener listener) {
        mOnAdsStatusListeners.add(listener);
    }

    public void unregisterAdsChangeListener(OnAdsStatusListener listener) {
        mOnAdsStatusListeners.remove(listener);
    }

    /**
     * Only stores the flag; observers hear of the change only through a separate updateAdsStatus
     * call.
     */
    public void setNoAdsUser(final boolean noAdsUser) {
        isNoAdsUser = noAdsUser;
    }

    /**
     * Passes the given value to every registered listener without storing it, so isNoAdsUser keeps
     * the value last given to setNoAdsUser.
     */
    public void updateAdsStatus(boolean isNoAdsUser) {
        for (OnAdsStatusListener onAdsStatusListener : mOnAdsStatusListeners) {
            onAdsStatusListener.updateAds(isNoAdsUser);
        }
    }

    /**
     * Fixed ad unit id strings per ad format. The loaders in this class take their ids from
     * BuildConfigApp or from method arguments instead.
     */
    public static class AdmobTestId {
        public static final String BANNER_AD = "YOUR_BANNER_AD_UNIT_ID";
        public static final String NATIVE_AD_NORMAL = "YOUR_NATIVE_AD_UNIT_ID";
        public static final String NATIVE_AD_VIDEO = "YOUR_NATIVE_AD_UNIT_ID";
        public static final String REWARDED_AD = "ca-app-pub-3940256099942544/5224354917";
        public static final String APP_OPEN_AD = "YOUR_APP_OPEN_AD_UNIT_ID";
        public static final String FULL_AD = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * updateAds is called from updateAdsStatus, and OnAdmobInitialized once SDK initialization
     * completes.
     */
    public interface OnAdsStatusListener {
        void updateAds(boolean isNoAdsUser);
        void OnAdmobInitialized();
    }

    /**
     * openAdsDismiss is the single signal for every outcome of loadAndShowAppOpenAd, whether or
     * not an ad was shown.
     */
    public interface AppOpenAdListener {
        void openAdsDismiss();
    }

    /**
     * OnAdFailedToLoad also covers show failures and closing before the reward, the latter always
     * with false. OnRewarded comes only when a rewarded ad whose reward was earned is dismissed.
     */
    public interface RewardedListener {
        void OnAdFailedToLoad(boolean isErrorShowDialog);
        void OnRewarded();
    }

    /**
     * showedNativeAd receives the loaded ad from getNativeAd, and failedNativeAd reports that the
     * load failed.
     */
    public interface NativeAdListener {
        void showedNativeAd(NativeAd nativeAd);
        void failedNativeAd();
    }

    /**
     * loadFailedInterstitialAd covers load failure, timeout and show failure alike;
     * showedInterstitialAd arrives when the ad appears, and closeInterstitialAd when it is
     * dismissed.
     */
    public interface InterstitialAdListener {
        void closeInterstitialAd();
        void loadFailedInterstitialAd();
        void showedInterstitialAd();
    }
}
