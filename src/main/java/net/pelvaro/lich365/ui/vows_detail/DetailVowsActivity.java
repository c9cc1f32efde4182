/*
 * Shows one bundled HTML page in a WebView, chosen by an integer "id" intent extra, along with a
 * toolbar, a native ad view and a button that auto-scrolls the page. BaseActivity drives it
 * through its hook methods. initView binds the views and click listeners, initData loads the page
 * and initListeners requests the ad; initData uses views bound by initView, so initView has to run
 * first. Auto-scroll runs on a java.util.Timer whose ticks are posted to the UI thread. That timer
 * is kept in repeatTask so the toggle, the end-of-content check and onDestroy can all cancel it.
 */
package net.pelvaro.lich365.ui.vows_detail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milerix.sdk.view.XsNativeAdView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.extension.JavaScript;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.main.MainActivity;

public class DetailVowsActivity extends BaseActivity {
    private LinearLayout layoutToolbar;
    private ImageView imgBackVowsDetail;
    private TextView tvTitleVowsDetail;
    private WebView webViewVowsDetail;
    private Button btnGoMainActivity;
    private ImageView imgAutoScrollVows;
    private XsNativeAdView vowsDetailAdsNb;
    /**
     * Null until auto-scroll first starts; each start creates a new Timer, because a cancelled
     * java.util.Timer cannot schedule tasks again.
     */
    private Timer repeatTask;
    /**
     * True while auto-scroll runs; the toggle flips it, reaching the bottom clears it, and it
     * decides whether the next tap stops or starts.
     */
    private boolean isAutoScroll = false;

    /**
     * All four ratio hooks return the same layout, so the screen is identical on every aspect
     * ratio.
     */
    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public final void initData() {
        int id = getIntent().getIntExtra("id", 101);
        getIntent().getStringExtra("title");
        String url = "file:///android_asset/data/vankhan/" + id + ".html";
        tvTitleVowsDetail.setText("Chi Tiết Văn Khấn");
        tvTitleVowsDetail.setTypeface(Globals.typefaceRobotoBold);
        WebSettings webSettings = webViewVowsDetail.getSettings();
        // JavaScript must be on for the font-size script below to run in the page. The script
        // runs once the page has loaded, so the new page does not replace its change.
        webSettings.setJavaScriptEnabled(true);
        webViewVowsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                // Runs on every finished page load, so any page reached from links in the content
                // also gets font size 18.
                view.evaluateJavascript(JavaScript.scriptChangeFontSize(18), null);
            }
        });
        webViewVowsDetail.loadUrl(url);
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initView() {
        layoutToolbar = findViewById(R.id.layout_toolbar);
        imgBackVowsDetail = findViewById(R.id.img_icon_back);
        tvTitleVowsDetail = findViewById(R.id.tv_title_vows_detail);
        webViewVowsDetail = findViewById(R.id.web_view_vows_detail);
        btnGoMainActivity = findViewById(R.id.btn_go_main_activity);
        imgAutoScrollVows = findViewById(R.id.img_auto_scroll_vows);
        vowsDetailAdsNb = findViewById(R.id.vows_detail_ads_nb);

        // The activity itself is the listener; onClick tells the three views apart by comparing
        // references.
        imgBackVowsDetail.setOnClickListener(this);
        btnGoMainActivity.setOnClickListener(this);
        imgAutoScrollVows.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_detail_vows;
    }

    @Override
    public final void initListeners() {
        loadNativeAdsBanner();
    }

    public void loadNativeAdsBanner() {
        vowsDetailAdsNb.showNativeAd(this, "vowsDetailNativeBanner");
    }

    @Override
    public void onBackPressed() {
        // System back logs the same event as the toolbar back icon before finishing.
        new FireBaseTracking().logEvent(getApplicationContext(), "on_boarding_vankhan_detail_back");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so none touch the WebView after the activity is gone; null means
        // auto-scroll was never started.
        if (repeatTask != null) {
            repeatTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == imgBackVowsDetail) {
            new FireBaseTracking().logEvent(getApplicationContext(), "on_boarding_vankhan_detail_back");
            finish();
        }
        if (v == btnGoMainActivity) {
            goMainActivity();
        }
        if (v == imgAutoScrollVows) {
            autoScrollVowsDetail();
        }
    }

    /**
     * Toggles auto-scroll. Stopping cancels the timer and shows the play icon; starting logs an
     * event, shows the pause icon and schedules a tick every 25 ms with no delay, one pixel per
     * tick, so the page moves about 40 pixels per second (1000 / 25).
     */
    private void autoScrollVowsDetail() {
        if (isAutoScroll) {
            isAutoScroll = false;
            if (repeatTask != null) {
                repeatTask.cancel();
            }
            Glide.with(this).load(R.drawable.ic_play).into(imgAutoScrollVows);
        } else {
            isAutoScroll = true;
            new FireBaseTracking().logEvent(getApplicationContext(), "van_khan_cuon_tu_dong");
            // Cancel before replacing, so an earlier timer is never left running with no reference
            // to stop it.
            if (repeatTask != null) {
                repeatTask.cancel();
            }
            Glide.with(this).load(R.drawable.ic_pause).into(imgAutoScrollVows);
            repeatTask = new Timer();
            repeatTask.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The Timer fires on its own background thread, while WebView calls must run
                    // on the UI thread, so each tick is handed over there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll one pixel per tick until the bottom of the content is reached
                            float webContentHeight = webViewVowsDetail.getContentHeight();
                            float webScale = webViewVowsDetail.getScale();
                            // getContentHeight is unscaled, so it is multiplied by the zoom, e.g.
                            // content 2000 at scale 1.5 gives 3000 screen pixels.
                            int webModifiedContentHeight = (int) Math.floor(webScale * (webContentHeight));
                            int vowsDetailHeight = webViewVowsDetail.getMeasuredHeight();
                            int scrollY = webViewVowsDetail.getScrollY();

                            // Stops once the visible bottom edge reaches the scaled content
                            // height, e.g. view height 1200 plus scroll 1800 equals 3000, so
                            // scrolling ends.
                            if (vowsDetailHeight + scrollY >= webModifiedContentHeight) {
                                isAutoScroll = false;
                                repeatTask.cancel();
                                // A tick already queued can run after the activity is destroyed,
                                // and Glide is not given a destroyed activity.
                                if (!isDestroyed()) {
                                    Glide.with(DetailVowsActivity.this).load(R.drawable.ic_play).into(imgAutoScrollVows);
                                }
                            } else {
                                webViewVowsDetail.setScrollY(scrollY + 1);
                            }
                        }
                    });
                }
            }, 0, 25);
        }
    }

    /**
     * The flags clear the task so MainActivity becomes the only activity, with a fade transition;
     * logging after finish still works because finish only schedules the close.
     */
    private void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
        new FireBaseTracking().logEvent(getApplicationContext(), "on_boarding_vankhan_didentrangchu");
    }
}
