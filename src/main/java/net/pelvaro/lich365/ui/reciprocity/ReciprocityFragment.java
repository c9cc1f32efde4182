/*
 * Lets the user pick one entry for each of two people from two spinners that share one adapter,
 * shows an image for each pick, and opens a result view for the pair when the detail text is
 * tapped. initView binds the views and registers the fragment as click listener, and initData sets
 * up the ad area once and then fills the spinners. The two selected positions are held in fields
 * that the spinner listeners write and openResultTuongSinhTuongKhac reads. Whether the user has
 * premium status decides whether ads are shown and whether an interstitial comes before the
 * result.
 */
package net.pelvaro.lich365.ui.reciprocity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.base.utils.security.Constants;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.reciprocity.TuongSinhTuongKhacResultView;
import net.pelvaro.lich365.base.BaseFragment;
import androidx.appcompat.app.AppCompatActivity;
import com.milerix.sdk.controller.XsManagerKt;
import net.pelvaro.lich365.utils.AdsExtKt;

public class ReciprocityFragment extends BaseFragment {

    private static final String TAG = ReciprocityFragment.class.getName();
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds a zero-based spinner position. It starts at 0, the spinner's first item, so a result
     * opened before any pick uses the first entry.
     */
    private int choosePersonA = DEFAULT_POSITION;
    private int choosePersonB = DEFAULT_POSITION;
    /**
     * Set on the first call to loadNativeAdsBanner, so later calls change nothing, even if premium
     * status changes.
     */
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private XsNativeAdView reciprocityAdsNative;
    private TuongSinhTuongKhacResultView tuongSinhTuongKhacResultView;

    @BindView(R.id.layout_toolbar) public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back) public ImageView imgBack;
    @BindView(R.id.img_background) public ImageView imgBkg;
    @BindView(R.id.imgPersonA) public ImageView imgPersonA;
    @BindView(R.id.imgPersonB) public ImageView imgPersonB;
    @BindView(R.id.tvTitleDetail) public TextView tvTitleTuVi;
    @BindView(R.id.tvDetailTuongSinhTuongKhac) public TextView tvDetailTuongSinhTuongKhac;
    @BindView(R.id.spinnerPersonA) public Spinner spinnerPersonA;
    @BindView(R.id.spinnerPersonB) public Spinner spinnerPersonB;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuong_sinh_tuong_khac;
    }

    @Override
    public void initView(View v) {
        // Must run before the listener and typeface lines below, which use the @BindView fields
        // that this call fills.
        ButterKnife.bind(this, v);

        // These views are looked up here and not through the binding class, so its unbind leaves
        // them set.
        layoutBannerAdHome = v.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = v.findViewById(R.id.layout_google_native_ad);
        reciprocityAdsNative = v.findViewById(R.id.reciprocity_ads_nb);
        tuongSinhTuongKhacResultView = v.findViewById(R.id.tuongSinhTuongKhacResultView);

        // Both click targets share the fragment as listener, and onClick tells them apart by
        // reference.
        imgBack.setOnClickListener(this);
        tvDetailTuongSinhTuongKhac.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailTuongSinhTuongKhac.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public void initData() {
        loadNativeAdsBanner();
        setSpinnerAdapter();
    }

    private void setSpinnerAdapter() {
        // LINK_IMAGE_PERSON is indexed by the same position as TU_VI_12_CON_GIAP, so it needs at
        // least as many entries as the adapter shows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spiner, Constants.TU_VI_12_CON_GIAP);
        spinnerPersonA.setAdapter(adapter);
        spinnerPersonA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // For example, picking the third item stores 2, which becomes 3 when the result is
                // refreshed.
                choosePersonA = position;
                imgPersonA.setImageResource(Constants.LINK_IMAGE_PERSON[position]);
            }

            // Keeps the last chosen position.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Shares the adapter with spinnerPersonA, so both people choose from the same list.
        spinnerPersonB.setAdapter(adapter);
        spinnerPersonB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                choosePersonB = position;
                imgPersonB.setImageResource(Constants.LINK_IMAGE_PERSON[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    public void closeTuongSinhTuongKhacResult() {
        this.tuongSinhTuongKhacResultView.closeResult();
    }

    public boolean isTuongSinhTuongKhacResultOpened() {
        // The result counts as open whenever its view is visible, including while it slides in.
        return this.tuongSinhTuongKhacResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            // The flag is set before the premium check, so neither branch runs twice.
            isShowAds = true;
            // Premium hides both ad containers.
            boolean isUnlock = XsManagerKt.getXsManager().isUserIAP();

            if (isUnlock) {
                // The banner container is hidden only here, and the else branch leaves its
                // visibility unchanged.
                layoutBannerAdHome.setVisibility(View.GONE);
                this.layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                // Ties the ad to the fragment's view lifecycle, so this needs a created view. The
                // string selects the ad placement.
                reciprocityAdsNative.showNativeAd(getViewLifecycleOwner(), "destinyNativeBanner");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            ((Activity) context).onBackPressed();
        } else if (v == tvDetailTuongSinhTuongKhac) {
            // This local has the same value as the field and is only cast for the ad call.
            Context context = this.context;
            // Premium users skip every interstitial and go directly to the result.
            if (!XsManagerKt.getXsManager().isUserIAP()) {
                // The callback opens the result. It returns null because the Kotlin function type
                // it implements returns Unit.
                AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "reciprocityFull", () -> {
                        openResultTuongSinhTuongKhac();
                    return null;
                });
            } else {
                openResultTuongSinhTuongKhac();
            }
        }
    }

    private void openResultTuongSinhTuongKhac() {
        // Logged on every opening, with or without an ad before it.
        new FireBaseTracking().logEvent(context, "kham_pha_tuong_sinh_tuong_khac_detail");
        // Converts both zero-based positions to one-based, so picking the first item for both
        // people passes (1, 1). The view is refreshed before it slides in, so it already shows the
        // new pair.
        tuongSinhTuongKhacResultView.refreshResult(this.choosePersonA + 1, this.choosePersonB + 1);
        // Moves the result view over one screen width in 300 ms. It becomes visible only when the
        // animation starts, not before.
        MoveAnimator.translateLeft(tuongSinhTuongKhacResultView, ScreenUtils.getScreenWidth((Activity) context), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tuongSinhTuongKhacResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
