/*
 * Shows one event's title and detail text, taken from the "title" and "content" extras of the
 * launching intent, together with a native ad and a back button. initView binds every view field,
 * and initData then fills and styles them, so initView must run first. initData also starts the ad
 * and registers this activity as the back button's click listener, which onClick answers by
 * finishing the screen.
 */
package net.pelvaro.lich365.ui.event_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class EventDetailActivity extends BaseActivity {

    public LinearLayout layoutToolbar;
    public ImageView backButton;
    public TextView titleView, detailView;
    public XsNativeAdView nativeAdView;

    @Override
    public final int layoutDefault() {
        return R.layout.activity_event_detail;
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_event_detail;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_event_detail;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_event_detail;
    }

    @Override
    public final void initData() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // An empty content extra is swapped for a fixed notice so the detail area is never blank.
        if (content.length() == 0) {
            content = "Thông tin chi tiết sự kiện đang được cập nhật.";
        }

        titleView.setTypeface(Globals.typefaceRobotoBold);
        detailView.setTypeface(Globals.typefaceRobotoMedium);
        titleView.setText(title);
        detailView.setText(content);
        loadNativeBannerAds();

        // The activity itself is the listener, so taps arrive in onClick below.
        backButton.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initView() {
        layoutToolbar = findViewById(R.id.layout_toolbar);
        backButton = findViewById(R.id.img_icon_back);
        titleView = findViewById(R.id.tvTitleDetail);
        detailView = findViewById(R.id.tvDetail);
        nativeAdView = findViewById(R.id.event_detail_ads_nb);
    }

    public void loadNativeBannerAds() {
        // The string names the ad placement that the ad view is asked to fill for this screen.
        nativeAdView.showNativeAd(EventDetailActivity.this, "eventDetailNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view are ignored.
        if (v == backButton) {
            finish();
        }
    }
}
