/*
 * Shows one prayer text from the app's bundled HTML assets in a WebView, with a toolbar, an
 * optional auto-scroll and a native ad slot. The entry id arrives as an intent extra and selects
 * which asset page is loaded, and after each page finishes loading, a script sets the font size. A
 * play/pause icon toggles a Timer that nudges the WebView down one pixel per tick and stops itself
 * at the bottom; it shares isAutoScroll and repeatTask with onDestroy. The go-to-main button sends
 * non-premium users through an interstitial ad, or a rate-limited cross-promotion fallback, before
 * it replaces the whole task with the main screen.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.Extension.JavaScript;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.Main.NewMainActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;

public class DetailVowsActivity extends BaseActivity {
    private LinearLayout layoutToolbar;
    private ImageView imgBackVowsDetail;
    private TextView tvTitleVowsDetail;
    private WebView webViewVowsDetail;
    /**
     * True while the scroll timer is active. The icon toggle flips it, and it is reset when the
     * timer reaches the bottom.
     */
    private boolean isAutoScroll = false;
    private Button btnGoMainActivity;
    /**
     * The current auto-scroll timer, or null before the first start. A cancelled Timer cannot be
     * rescheduled, so each start creates a new one.
     */
    private Timer repeatTask;
    private ImageView imgAutoScrollVows;
    private RelativeLayout layoutBannerAdHome;

    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Makes loadNativeAdsBanner request the ad at most once per activity instance.
     */
    private boolean isShowAds = false;

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_vows;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupFirstFragment() {
        int id = getIntent().getIntExtra("id", 101);
        String title = getIntent().getStringExtra("title");
        String url = "file:///android_asset/data/vankhan/" + id + ".html";
        tvTitleVowsDetail.setText("Chi Tiết Văn Khấn");
        tvTitleVowsDetail.setTypeface(Globals.typefaceRobotoBold);
        // JavaScript must be enabled for the font-size script injected in onPageFinished to take
        // effect.
        webViewVowsDetail.getSettings().setJavaScriptEnabled(true);
        webViewVowsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                // Runs only once a page has finished loading, so the script acts on the loaded
                // document; it runs again on every later load.
                view.evaluateJavascript(JavaScript.scriptChangeFontSize(18), null);
            }
        });
        webViewVowsDetail.loadUrl(url);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {
        layoutToolbar = findViewById(R.id.layout_toolbar);
        imgBackVowsDetail = findViewById(R.id.img_icon_back);
        tvTitleVowsDetail = findViewById(R.id.tv_title_vows_detail);

        webViewVowsDetail = findViewById(R.id.web_view_vows_detail);
        btnGoMainActivity = findViewById(R.id.btn_go_main_activity);
        imgAutoScrollVows = findViewById(R.id.img_auto_scroll_vows);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);

        imgBackVowsDetail.setOnClickListener(this);
        btnGoMainActivity.setOnClickListener(this);
        imgAutoScrollVows.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(DetailVowsActivity.this, layoutToolbar);
    }

    @Override
    public void onSetupComplete() {
        loadNativeAdsBanner();
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // For premium subscribers (monthly or yearly), both ad containers are hidden and no ad
            // request is made.
            if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeBannerAdView(DetailVowsActivity.this, layoutGoogleNativeAdView).getNativeAd(this, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void failedNativeAd() {
                        FireBaseTracking.getInstance(DetailVowsActivity.this).logEvent("on_boarding_vankhan_detail_failed_nb_ad");
                    }

                    @Override
                    public void showedNativeAd() {
                        FireBaseTracking.getInstance(DetailVowsActivity.this).logEvent("on_boarding_vankhan_detail_showed_nb_ad");
                    }

                    @Override
                    public void offlineNativeAd() {
                        // With no network, a cross-promotion banner is placed in
                        // layoutBannerAdHome instead of filling the native view.
                        new NativeBannerCrossView(DetailVowsActivity.this, DetailVowsActivity.this).show(layoutBannerAdHome);
                        FireBaseTracking.getInstance(DetailVowsActivity.this).logEvent("on_boarding_vankhan_detail_net_off_nb_ad");
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_detail_back");
        // Finishes directly without calling super, so the default back handling is bypassed. It
        // logs the same event as the toolbar back icon.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the scroll timer so its thread stops scheduling scroll steps against a destroyed
        // activity. The field is null when auto-scroll was never started.
        if (repeatTask != null) {
            repeatTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == imgBackVowsDetail) {
            FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_detail_back");
            finish();
        }
        if (view == btnGoMainActivity) {
            // Premium users skip the interstitial and go straight to the main screen.
            if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
                goMainActivity();
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(this, this, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // Remote config gives the minimum gap in seconds. For example, 30 becomes
                        // 30000 ms; if the last full-screen ad was 10000 ms ago, 10000 < 30000, so
                        // the cross view is skipped and the main screen opens at once.
                        long mDelayTime = (RemoteConfigApp.getInstance().getFullAdsDelayTime()) * 1000L;
                        if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= mDelayTime) {
                            // This timestamp is a static field on MyApplication, so resetting it
                            // here outlives this activity and starts a new throttle window.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(DetailVowsActivity.this, DetailVowsActivity.this, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    goMainActivity();
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    goMainActivity();
                                }
                            }).show();
                        } else {
                            goMainActivity();
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        // Navigation waits until the ad is closed. The loaded, shown and clicked
                        // callbacks do nothing, so the user stays on this screen while the ad is
                        // up.
                        goMainActivity();
                    }

                    @Override
                    public void clickInterstitialAd() {

                    }
                });
            }
        }
        if (view == imgAutoScrollVows) {
            autoScrollVowsDetail();
        }
    }

    private void autoScrollVowsDetail() {
        // Acts as a toggle. A running scroll is stopped and the icon reset to play; otherwise
        // scrolling starts and the icon becomes pause.
        if (isAutoScroll) {
            isAutoScroll = false;
            if (repeatTask != null) {
                repeatTask.cancel();
            }
            Glide.with(DetailVowsActivity.this)
                    .load(R.drawable.ic_play)
                    .into(imgAutoScrollVows);
        } else {
            isAutoScroll = true;
            FireBaseTracking.getInstance(DetailVowsActivity.this).logEvent("van_khan_cuon_tu_dong");
            // Cancels any leftover timer before a new one is created, so two timers never scroll
            // at once.
            if (repeatTask != null) {
                repeatTask.cancel();
            }
            Glide.with(DetailVowsActivity.this)
                    .load(R.drawable.ic_pause)
                    .into(imgAutoScrollVows);
            // Tạo đối tượng Timer và lịch trình task lặp lại
            repeatTask = new Timer();
            // Fires every 25 ms with no initial delay. That is 40 ticks per second at 1 pixel
            // each, about 40 pixels of scroll per second.
            repeatTask.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, but the WebView must be
                    // touched on the UI thread, so each step is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            float contentHeight = webViewVowsDetail.getContentHeight();
                            // getContentHeight is in unscaled page units, so it is multiplied by
                            // the scale to compare with view pixels. For example, content 1000 at
                            // scale 2.0 gives 2000; with a measured height of 800, the bottom is
                            // reached once scrollY is 1200.
                            int maxScrollY = (int) Math.floor(contentHeight * webViewVowsDetail.getScale());
                            int webViewHeight = webViewVowsDetail.getMeasuredHeight();
                            int scrollY = webViewVowsDetail.getScrollY();
                            // đã chạm đáy
                            if (webViewHeight + scrollY >= maxScrollY) {
                                isAutoScroll = false;
                                repeatTask.cancel();
                                // Glide refuses to start a load for a destroyed activity, so the
                                // icon reset is skipped after destruction.
                                if (!isDestroyed()) {
                                    Glide.with(DetailVowsActivity.this)
                                            .load(R.drawable.ic_play)
                                            .into(imgAutoScrollVows);
                                }
                            } else {
                                // Moves one pixel per tick, and the bottom check above ends the
                                // loop.
                                webViewVowsDetail.setScrollY(scrollY + 1);
                            }
                        }
                    });
                }
            }, 0, 25); // 0.025 giây
        }
    }

    private void goMainActivity() {
        Intent intent = new Intent(DetailVowsActivity.this, NewMainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so Back
        // from the main screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Logged after finish, which only schedules destruction, so the activity still serves as a
        // context here.
        finish();
        FireBaseTracking.getInstance(this).logEvent("on_boarding_vankhan_didentrangchu");
    }
}
