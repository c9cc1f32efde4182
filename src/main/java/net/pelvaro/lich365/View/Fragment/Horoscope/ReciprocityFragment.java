package net.pelvaro.lich365.View.Fragment.Horoscope;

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

import net.pelvaro.lich365.Configs.Constants;
import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.ViewGroup.TuongSinhTuongKhacResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class ReciprocityFragment extends BaseFragment {

    private static final String TAG = ReciprocityFragment.class.getName();
    public static final int DEFAULT_POSITION = 0;
    /**
     * Both choices equal the first item until a selection callback fires.
     */
    private int choosePersonA = DEFAULT_POSITION;
    private int choosePersonB = DEFAULT_POSITION;
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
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
    public int getLayoutResId() {
        return R.layout.fragment_tuong_sinh_tuong_khac;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        // Binding must run before any @BindView field below is used.
        ButterKnife.bind(this, v);

        layoutBannerAdHome = (RelativeLayout) v.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = (NativeAdView) v.findViewById(R.id.layout_google_native_ad);
        tuongSinhTuongKhacResultView = v.findViewById(R.id.tuongSinhTuongKhacResultView);

        imgBack.setOnClickListener(this);
        tvDetailTuongSinhTuongKhac.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailTuongSinhTuongKhac.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        loadNativeAdsBanner();
        setSpinnerAdapter();
    }

    private void setSpinnerAdapter() {
        // One adapter serves both spinners. The same position indexes LINK_IMAGE_PERSON in the
        // listeners below, so that array needs at least as many entries as TU_VI_12_CON_GIAP.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spiner, Constants.TU_VI_12_CON_GIAP);
        spinnerPersonA.setAdapter(adapter);
        spinnerPersonA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                choosePersonA = position;
                imgPersonA.setImageResource(Constants.LINK_IMAGE_PERSON[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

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

    /**
     * The result counts as open only while its view is VISIBLE.
     */
    public boolean isTuongSinhTuongKhacResultOpened() {
        return this.tuongSinhTuongKhacResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        // The flag makes the ad load at most once per fragment instance, even if this method is
        // called again.
        if (!isShowAds) {
            isShowAds = true;
            // Either premium type hides both ad containers.
            boolean isUnlock = SharedPreferencesUtils.isPremiumMonth(activity) ||
                    SharedPreferencesUtils.isPremiumYear(activity);

            if (isUnlock) {
                layoutBannerAdHome.setVisibility(View.GONE);
                this.layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeBannerAdView(activity, layoutGoogleNativeAdView).getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        // When no native ad is available offline, a cross-promotion banner is
                        // shown in layoutBannerAdHome instead.
                        new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(layoutBannerAdHome);
                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (v == tvDetailTuongSinhTuongKhac) {
            Context context = this.activity;
            // Subscribers with a month or year premium skip every interstitial and go directly to
            // the result.
            if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(context, (Activity) context, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void closeInterstitialAd() {
                        openResultTuongSinhTuongKhac();
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote delay is in seconds; for example, 30 becomes 30000 ms.
                        long timeForNextAds = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        // The cross-promotion interstitial is shown only when the delay has passed
                        // since the shared start time. Otherwise the result opens straight away.
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= (timeForNextAds)) {
                            // The timestamp is reset before showing, so another screen sharing
                            // MyApplication.mStartDelayFullAdsTime waits a full delay from now.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    openResultTuongSinhTuongKhac();
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    openResultTuongSinhTuongKhac();
                                }
                            }).show();
                        } else {
                            openResultTuongSinhTuongKhac();
                        }
                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {

                    }
                });
            } else {
                openResultTuongSinhTuongKhac();
            }
        }
    }

    private void openResultTuongSinhTuongKhac() {
        // Logged on every opening, whichever ad path led here.
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_tuong_sinh_tuong_khac_detail");
        // Spinner positions start at 0, but the result view receives them shifted by one: position
        // 0 is passed as 1, position 5 as 6.
        tuongSinhTuongKhacResultView.refreshResult(this.choosePersonA + 1, this.choosePersonB + 1);
        // The view slides in from the right over one screen width in 300 ms. Visibility is set
        // when the animation starts, not before.
        MoveAnimator.translateLeft(tuongSinhTuongKhacResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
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
