/*
 * Shows one event's title and body text, passed in through the fragment arguments, under a toolbar
 * with a back icon and above a native ad banner. initData fills and wires the views that initView
 * binds, so initView must run first. The back icon goes through onClick to the activity's back
 * handling.
 */
package net.pelvaro.lich365.ui.up_coming_event;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class EventDetailFragment extends BaseFragment {

    public LinearLayout layoutToolbar;

    public ImageView imgBack;
    public TextView tvTitleDetail;
    public TextView tvDetail;
    public XsNativeAdView nativeAdView;

    @Override
    public final int getLayoutId() {
        return R.layout.framgent_detail_su_kien;
    }

    @Override
    public final void initView(View v) {
        layoutToolbar = v.findViewById(R.id.layout_toolbar);
        imgBack = v.findViewById(R.id.img_icon_back);
        tvTitleDetail = v.findViewById(R.id.tvTitleDetail);
        tvDetail = v.findViewById(R.id.tvDetail);
        nativeAdView = v.findViewById(R.id.event_detail_ads_nb);
    }

    @Override
    public final void initData() {

        // getArguments() is used directly, so the fragment must be given a bundle, as
        // UpcomingEventAdapter does. A missing key falls back to an empty string.
        String title = getArguments().getString("title", "");
        String content = getArguments().getString("content", "");
        String contentDefault = "Thông tin chi tiết sự kiện đang được cập nhật.";
        // Empty or absent content is replaced by a fixed placeholder message. An empty title stays
        // blank.
        if (content.length() == 0) content = contentDefault;

        tvTitleDetail.setTypeface(Globals.typefaceRobotoBold);
        tvDetail.setTypeface(Globals.typefaceRobotoMedium);

        tvTitleDetail.setText(title);
        tvDetail.setText(content);

        loadNativeBannerAds();

        imgBack.setOnClickListener(this);

        // Pads the toolbar by the status bar height.
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    public void loadNativeBannerAds() {
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "eventDetailNativeBanner");
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack)
            requireActivity().onBackPressed();
    }
}
