/*
 * Shows one event's title and description from the launching intent, with a native ad below them
 * for users who have neither the monthly nor the yearly premium flag. initViews binds the
 * annotated views and finds the ad containers. setupFirstFragment then fills the text, starts the
 * ad load and wires the back button, so it depends on initViews having run first. When the ad SDK
 * reports that it is offline, a cross-promotion banner is shown in the home banner layout instead.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class EventDetailActivity extends BaseActivity {

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;


    @BindView(R.id.tvTitleDetail)
    public TextView tvTitle;

    @BindView(R.id.tvDetail)
    public TextView tvDetail;

    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Guards loadNativeBannerAds so the ad request and the visibility changes happen at most once
     * per activity instance.
     */
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerAdHome;


    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_event_detail;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_event_detail;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_event_detail;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_event_detail;
    }

    @Override
    public void setupFirstFragment() {
        Intent intent = getIntent();
        // Reads the "title" and "content" extras. The content extra must be present, because its
        // length is read directly, and an empty string is replaced by a fixed placeholder message.
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("content");
        if (description.length() == 0){
            description = "Thông tin chi tiết sự kiện đang được cập nhật.";
        }
        tvTitle.setTypeface(Globals.typefaceRobotoBold);
        tvDetail.setTypeface(Globals.typefaceRobotoMedium);
        tvTitle.setText(title);
        tvDetail.setText(description);
        loadNativeBannerAds();
        // The activity itself is the click listener, and onClick finishes it when the back icon is
        // tapped.
        imgBack.setOnClickListener(this);

        // Adds status-bar padding to the toolbar through ScreenUtils.
        ScreenUtils.setPaddingStatusBar(this,llToolbar);
    }

    @Override
    public void initViews() {
        // Binds the @BindView fields before any of them is used; the two ad containers have no
        // binding and are found by id.
        ButterKnife.bind(this);
        layoutGoogleNativeAdView = (NativeAdView) findViewById(R.id.framgent_detail_su_kien__admobNativeAdsBanner);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);

    }

    public void loadNativeBannerAds() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium is true if either the monthly or the yearly flag is set; premium users get
            // both ad containers hidden and no ad request.
            boolean isPremium = SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this);
            if (!isPremium){
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeAdView = new NativeBannerAdView(this, layoutGoogleNativeAdView);
                nativeAdView.getNativeAd(this, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        NativeBannerCrossView nBannerCrossView = new NativeBannerCrossView(EventDetailActivity.this, EventDetailActivity.this);
                        nBannerCrossView.show(getLayoutBannerAdHome(EventDetailActivity.this));
                    }

                    @Override
                    public void failedNativeAd() {

                    }
                    @Override
                    public void showedNativeAd() {

                    }
                });
            }else {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static accessor for the home banner layout, used by the offline-ad callback.
     */
    public static RelativeLayout getLayoutBannerAdHome(EventDetailActivity activity) {
        return activity.layoutBannerAdHome;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and other clicks are ignored.
        if (v == imgBack) {
            finish();
        }
    }

    @Override
    public void onSetupComplete() {

    }


}
