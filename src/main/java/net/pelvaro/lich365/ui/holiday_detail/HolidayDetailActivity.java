/*
 * Shows one page of content in a WebView under a title bar, with a native ad below it. All the
 * work happens in onCreate, in this order: it binds the views, wires the back button, pads the
 * toolbar for the status bar, picks the title and page URL, loads the page, logs an analytics
 * event and then requests the ad. The title and URL come from intent extras when they are given;
 * otherwise a bundled asset page is shown. The four layout methods all return the same layout, and
 * the init hooks are empty.
 */
package net.pelvaro.lich365.ui.holiday_detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;

public class HolidayDetailActivity extends BaseActivity {
    public LinearLayout toolbar;

    public ImageView backIcon;
    public TextView titleText;
    public WebView detailWebView;
    public XsNativeAdView nativeAdView;



    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_holiday_detail;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_holiday_detail;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_holiday_detail;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_holiday_detail;
    }


    /**
     * Fills the view fields from the layout. It must run before any field is used in onCreate,
     * because the fields stay null until then.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.layout_toolbar);
        backIcon = findViewById(R.id.img_icon_back);
        ImageView optionIcon = findViewById(R.id.imgOption);
        titleText = findViewById(R.id.tvTitleLichNghiTet);
        detailWebView = findViewById(R.id.tvDetail);
        nativeAdView = findViewById(R.id.holiday_nb);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initObserver() {

    }

    /**
     * The string is the ad placement key passed to the ad view together with this activity.
     */
    private void loadAdsNativeBanner() {
        nativeAdView.showNativeAd(HolidayDetailActivity.this, "festivalDetailNativeBanner");
    }



    @Override
    public final void initListeners() {

    }

    @Override
    public void onClick(View view) {
        // Compares by identity with the bound back icon, so only that exact view closes the
        // screen.
        if (view == backIcon) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        String title = "L\u1ecbch Ngh\u1ec9 T\u1ebft";
        String link = "file:///android_asset/data/lichnghitet/lichnghitet.html";
        backIcon.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, toolbar);
        // The link extra is used only when the title extra is non-empty, and `title` briefly holds
        // the link. For example, title "A" with no link shows "A" over the asset page. An empty
        // title extra ignores any link extra and keeps both defaults.
        if (getIntent() != null) {
            String statusFromMainIntent = getIntent().getStringExtra("LichNghiLeTitle");
            String statusFromLuckyNumberIntent = getIntent().getStringExtra("LichNghiLeLink");
            if (statusFromMainIntent != null && !statusFromMainIntent.equals("")) {
                title = statusFromLuckyNumberIntent;
                if (title != null && !title.equals("")) {
                    link = title;
                }
                title = statusFromMainIntent;
            }
        }

        titleText.setText(title);
        detailWebView.loadUrl(link);
        FireBaseTracking fireBaseTracking = new FireBaseTracking();
        fireBaseTracking.logEvent(this, "kham_pha_lich_nghi_tet_chi_tiet");
        // The ad is requested only after the page has started loading and the event has been
        // logged.
        loadAdsNativeBanner();
    }
}
