/*
 * Shows one event's title and text, taken from fragment arguments, with a native ad banner that is
 * hidden for premium users. initViews only binds views and locates the ad containers. initData2
 * reads the arguments, sets fonts and text, requests the ad, wires the back icon and pads the
 * toolbar below the status bar. isShowAds limits ad loading to one attempt per instance.
 */
package net.pelvaro.lich365.View.Fragment.Detail;

import android.app.Activity;
import android.os.Bundle;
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
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class EventDetailFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitle;

    @BindView(R.id.tvDetail)
    public TextView tvDetail;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;

    /**
     * Guard for loadNativeBannerAds: it is set on the first call and never cleared here.
     */
    private boolean isShowAds = false;

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.framgent_detail_su_kien;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);

        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);
        layoutBannerAdHome = rootView.findViewById(R.id.layoutBannerAdHome);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // getArguments() must not be null here; a missing or null "title" or "content" falls back
        // to "".
        String title = getArguments().getString("title", "");
        String content = getArguments().getString("content", "");
        // Empty content, such as a missing "content" argument, is replaced with a placeholder
        // saying the event details are being updated.
        if (content.length() == 0) {
            content = "Thông tin chi tiết sự kiện đang được cập nhật.";
        }

        tvTitle.setTypeface(Globals.typefaceRobotoBold);
        tvDetail.setTypeface(Globals.typefaceRobotoMedium);

        tvTitle.setText(title);
        tvDetail.setText(content);

        loadNativeBannerAds();

        // The back listener is attached only in initData2, so the icon does nothing until this
        // step runs.
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    public void loadNativeBannerAds() {
        if (isShowAds) {
            return ;
        }
        isShowAds = true;
        // Premium users get both ad containers hidden, and no request is made.
        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
            layoutBannerAdHome.setVisibility(View.GONE);
            layoutGoogleNativeAdView.setVisibility(View.GONE);
            return ;
        }
        layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
        final NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);

        nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
            @Override
            public void showedNativeAd() {}

            @Override
            public void failedNativeAd() {}

            @Override
            public void offlineNativeAd() {
                // The native ad was reported offline, so a cross-promotion banner fills
                // layoutBannerAdHome instead.
                Activity activityParent = BaseActivity.getActivity(activity);
                NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(activity, activityParent);
                nativeBannerCrossView.show(layoutBannerAdHome);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Compared by reference with the bound imgBack; requireActivity() throws if the fragment
        // is not attached.
        if (v == imgBack) {
            requireActivity().onBackPressed();
        }
    }
}
