/*
 * Shows the details of one tradition: the toolbar title comes from the "title" intent extra and
 * the HTML body from the "container" extra, rendered in a WebView. ButterKnife binds the view
 * fields at the start of initViews, and a banner ad is loaded into its container for every user.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

/**
 * Class hiển thị mô tả về 1 phong tục được click vào
 */

public class TraditionDetailActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind from these ids. The fields are public because the binding class
     * assigns them directly.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;
    @BindView(R.id.tvDetail)
    public WebView webDetail;
    @BindView(R.id.activity_chi_tiet_phong_tuc__adViewContainer)
    public RelativeLayout adViewContainer;

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void setupFirstFragment() {
    }

    @Override
    public void initViews() {

        // Must run before any bound field is used, or the fields below are still null.
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        String detailEvent = getIntent().getStringExtra("container");

        tvTitle.setTypeface(Globals.typefaceRobotoBold);
        tvTitle.setText(title);
        imgBack.setOnClickListener(this);

        // Turns on JavaScript, DOM and database storage, and pop-up windows created by scripts for
        // the HTML content.
        webDetail.getSettings().setDatabaseEnabled(true);
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setDomStorageEnabled(true);
        webDetail.getSettings().setAllowFileAccessFromFileURLs(true);
        webDetail.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webDetail.getSettings().setPluginState(WebSettings.PluginState.ON);
        webDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webDetail.getSettings().setSupportMultipleWindows(true);
        // Scrollbars are drawn over the content and fade when idle.
        webDetail.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webDetail.setScrollbarFadingEnabled(true);
        // A wide viewport together with overview mode zooms the page out so its full width fits
        // the screen.
        webDetail.getSettings().setUseWideViewPort(true);
        webDetail.getSettings().setLoadWithOverviewMode(true);
        webDetail.requestFocusFromTouch();
        // A plain WebChromeClient gives the page the default browser-style chrome behavior.
        webDetail.setWebChromeClient(new WebChromeClient());
        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        webDetail.getSettings().setSupportZoom(true);
        webDetail.getSettings().setBuiltInZoomControls(true);
        webDetail.getSettings().setDisplayZoomControls(false);

        // The extra is loaded as inline HTML. The asset base URL makes relative links in it
        // resolve against the app's asset folder, and a null history URL leaves no back entry for
        // the loaded data.
        webDetail.loadDataWithBaseURL("file:///android_asset/", detailEvent, "text/html", "utf-8", null);

        // Unlike the theme screen, there is no premium check here, so the banner is requested
        // every time.
        InterstitialAdView.getInstance().loadAndShowBannerAds(this, getphongtuc_noidung_banner(), "i_8", "number", 0, adViewContainer);

        //Setting padding cho notification bar
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
    }

    /**
     * Only the back icon is handled; other clicks fall through the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_icon_back:
                onBackPressed();
                break;
        }
    }
}
