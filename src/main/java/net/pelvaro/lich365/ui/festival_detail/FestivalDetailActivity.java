/*
 * Shows a festival's details: the title goes in the toolbar, and an HTML page built from the
 * intent's location, address, time and decrypted content is shown in a WebView that loads its
 * styling relative to the app assets. initViews finds the views and sets the back listener.
 * setupFirstFragment then starts the native ad, builds the page and loads it, so it needs the
 * views from initViews. Users whom XsManager reports as in-app purchasers get the ad containers
 * hidden.
 */
package net.pelvaro.lich365.ui.festival_detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.base.extension.JavaScript;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.security.AESUtils;
import net.pelvaro.lich365.base.BaseActivity;
import com.milerix.sdk.controller.XsManagerKt;

public class FestivalDetailActivity extends BaseActivity {
    private ImageView imIconBack;
    private WebView webViewFestival;
    private LinearLayout layoutToolbar;
    private TextView tvTitleToolbar;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Makes loadNativeAdsBanner act only on its first call.
     */
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerAdHome;



    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_festival_detail;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_festival_detail;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_festival_detail;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_festival_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupFirstFragment() {
        loadNativeAdsBanner();
        Intent intent = getIntent();
        // Reads five string extras. Location fills the region shown in parentheses, and container
        // is decrypted with AESUtils and inserted as the body markup.
        String title = intent.getStringExtra("title");
        String location = intent.getStringExtra("location");
        String address = intent.getStringExtra("address");
        String timeEvent = intent.getStringExtra("timeEvent");
        String container = intent.getStringExtra("container");

        // A fixed page template filled by string concatenation, so a null extra shows as the text
        // "null". For example, address "A" and location "B" produce the heading "A(Miền B)",
        // followed by the time line, a rule and the decrypted content.
        String styleHeader = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<meta charset=\"UTF-8\">\n" +
                "\t<title>CHƯƠNG 1</title>\n" +
                "\t<link rel=\"stylesheet\" href=\"css/vankhan.css\">\n" +
                "</head>\n" +
                "<body>\n" +
                "\t<div class=\"wrap\">\n" +
                "\t\t\n" +
                "\t</div>\n" +
                "\t<div class=\"content\">" +
                "\t\t<p class=\"detail\"><h4 style='text-transform: capitalize; line-height: 24px; margin-bottom: 8px'>"
                + address + "(Miền " + location + ")" +
                "</h4>" +
                "<em style='padding-top:15px'> Thời gian " + timeEvent + "</em>" + "<hr/>" + AESUtils.decrypt(container) +
                "</p>\n" +
                "\t</div>\n" +
                "</body>\n" +
                "</html>";
        tvTitleToolbar.setText(title);
        // 0x00FFFFFF has zero alpha, so the WebView background is transparent.
        webViewFestival.setBackgroundColor(0x00FFFFFF);
        webViewFestival.getSettings().setJavaScriptEnabled(true);
        // After each page load, the script from JavaScript.scriptChangeFontSize(14) runs in the
        // page; evaluateJavascript needs the JavaScript setting enabled on the line above.
        webViewFestival.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(JavaScript.scriptChangeFontSize(14),null);
            }
        });
        // Using the asset folder as the base URL lets the relative css/vankhan.css link resolve
        // from app assets; the data is passed as UTF-8 HTML.
        webViewFestival.loadDataWithBaseURL("file:///android_asset/", styleHeader, "text/html", "utf-8", null);
        ScreenUtils.setPaddingStatusBar(this,layoutToolbar);
    }

    @Override
    public void initViews() {
        // Every view is looked up here, so setupFirstFragment and loadNativeAdsBanner must run
        // after this method.
        imIconBack = findViewById(R.id.img_icon_back);
        layoutToolbar = findViewById(R.id.layout_toolbar);
        tvTitleToolbar = findViewById(R.id.tv_title_toolbar);
        webViewFestival = findViewById(R.id.web_view_festival);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_Native_ad_festival);
        layoutBannerAdHome= findViewById(R.id.layoutBannerAdHome);
        imIconBack.setOnClickListener(this);
        tvTitleToolbar.setTypeface(Globals.typefaceRobotoBold);

    }
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Ads show only when XsManager does not report the user as an in-app purchaser; the
            // native view is found by id and requested with the "festivalDetailNativeBanner"
            // placement.
            boolean isPremium = XsManagerKt.getXsManager().isUserIAP();
            if (!isPremium) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                ((XsNativeAdView) findViewById(R.id.fes_detail_ads_native)).showNativeAd(this, "festivalDetailNativeBanner");
            } else {
                // Purchasers get both ad containers hidden.
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor for the home banner layout.
     */
    public static RelativeLayout getLayoutBannerAdHome(FestivalDetailActivity activity) {
        return activity.layoutBannerAdHome;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity.
        finish();
    }
    @Override
    public void onClick(View v) {
        // Matched by id rather than by view reference; the back icon goes through onBackPressed.
        if (v.getId() == R.id.img_icon_back){
            onBackPressed();
        }
    }

    @Override
    public void onSetupComplete() {

    }
}
