/*
 * Shows one tradition entry: the title extra in the toolbar and the container extra, an HTML
 * string, in a WebView. The extras are read by the keys title and container that TraditionAdapter
 * sets, with the container already decrypted there. Every layout variant returns the same layout,
 * and the data, observer and listener hooks do nothing.
 */
package net.pelvaro.lich365.ui.tradition_detail;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class TraditionDetailActivity extends BaseActivity {
    public LinearLayout toolbarLayout;
    public ImageView backIcon;
    public TextView titleView;
    public WebView webView;

    @Override
    public final void initView() {
        toolbarLayout = findViewById(R.id.layout_toolbar);
        backIcon = findViewById(R.id.img_icon_back);
        titleView = findViewById(R.id.tv_title_toolbar);
        webView = findViewById(R.id.tvDetail);

        String title = getIntent().getStringExtra("title");
        // A missing extra gives null here.
        String container = getIntent().getStringExtra("container");

        titleView.setTypeface(Globals.typefaceRobotoBold);
        titleView.setText(title);

        backIcon.setOnClickListener(this);

        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Wide viewport with overview mode lays the page out at its own width and then zooms out
        // so that it fits the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new WebChromeClient());
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The asset base URL lets relative links, images and stylesheets in the HTML resolve
        // against the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", container, "text/html", "utf-8", null);

        ScreenUtils.setPaddingStatusBar(this, toolbarLayout);
    }


    @Override
    public final int layoutDefault() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_chi_tiet_phong_tuc;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View v) {
        // The back icon is matched by view id, unlike the fragment, which compares the view
        // reference.
        if (v.getId() == R.id.img_icon_back) {
            onBackPressed();
        }
    }
}
