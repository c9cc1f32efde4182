/*
 * Shows a screen where the user picks one of twenty trait labels on a wheel and opens a result
 * panel for it, with ads shown depending on premium status. initViews binds the views and wires
 * clicks, then initData2 loads the native ad slot and builds the wheel. Tapping the detail text
 * opens the result directly for premium users; otherwise it goes through an interstitial whose
 * close or failure paths end in openKetQuaBXH. That method refreshes the result view with the
 * wheel's current index and animates it in. The adapter's currentValue mirrors the wheel's
 * selection so only the selected row is highlighted.
 */
package net.pelvaro.lich365.View.Fragment.Zodiac;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.BangXepHangResultView;
import net.pelvaro.lich365.View.Fragment.Horoscope.PalaceOfDestinyFragment;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class RankingFragment extends BaseFragment {
    /**
     * The tag is built from PalaceOfDestinyFragment's class name, so any log line using it carries
     * that class's name rather than this one's.
     */
    private final static String TAG = PalaceOfDestinyFragment.class.getName();

    ///======================///======================///======================
    ////===========================INIT============================///
    ///======================///======================///======================
    private GenderTextAdapter wheelTypeAdapter;
    /**
     * Highlights the row whose index equals currentValue. getItem stores the index in position
     * just before the base class builds the row, so the comparison in configureTextView depends on
     * that method running inside the same getItem call.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        /**
         * Index of the row being built right now; it is overwritten on every getItem call.
         */
        public int position;
        /**
         * Selected index. It starts at 0, which matches defaultIndex, so the first row is
         * highlighted before any scroll happens.
         */
        public int currentValue;
        public GenderTextAdapter(Context context, Object[]  items) {
            super(context, items);
            // Every row uses the same text size of 16.
            this.setTextSize(16);
        }

        // Remembers the selected index and refreshes the wheel so the highlight follows it
        private void setCurrentValue(int current) {
            // Both change and invalidate events are fired so that the wheel asks for its rows
            // again and their colors are recomputed against the new value.
            this.currentValue = current;
            this.notifyDataChangedEvent();
            this.notifyDataInvalidatedEvent();
        }

        @Override
        public void configureTextView(TextView view) {
            // The base styling is applied first, and the color and typeface below then override
            // it.
            super.configureTextView(view);
            // Example: with the wheel on index 2, row 2 is orange and bold while rows 1 and 3 use
            // color_luna and medium weight.
            if(this.position == this.currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            }
            else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Must be set before the base call, because configureTextView reads it while that row
            // is being built.
            this.position = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * The wheel opens on index 0, the first label in initWheelType.
     */
    public static final int defaultIndex = 0;

    ///======================///======================///======================
    ////===========================EVENTS============================///
    ///======================///======================///======================
    public OnWheelChangedListener wheelChangeListener = (wheel, oldValue, newValue) -> wheelTypeAdapter.setCurrentValue(this.wheelChooseBxh.getCurrentItem());

    /**
     * Static entry point to the private openKetQuaBXH, so code holding only a fragment reference
     * can open the result.
     */
    public static void openResultFromFragment(RankingFragment fragment){
        fragment.openKetQuaBXH();
    }


    ///======================///======================///======================
    ///===================VARIABLES + REFERENCE======================///
    ///======================///======================///======================
    @BindView(R.id.img_background) public ImageView imgBkg;
    @BindView(R.id.layout_toolbar) public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back) public ImageView imgBack;
    @BindView(R.id.wheelChooseBxh) public WheelView wheelChooseBxh ;
    @BindView(R.id.llLineBxh) public LinearLayout llLineBxh ;
    @BindView(R.id.tvDetailBxh) public TextView tvDetailBxh;

    /**
     * Guards loadNativeAd so the ad work runs once per fragment instance; nothing in this class
     * resets it.
     */
    private boolean isShowAds = false;
    /**
     * These three views are looked up with findViewById in initViews instead of through
     * ButterKnife, so the generated binding never clears them.
     */
    private BangXepHangResultView bangXepHangResultView;
    private RelativeLayout layoutBannerOffline;
    private NativeAdView layoutGoogleNativeAdView;

        /**
         * Static accessors that the anonymous listeners use to reach the private fields through
         * RankingFragment.this.
         */
        public static RelativeLayout getLayoutBannerOffline(RankingFragment fragment) {
            return fragment.layoutBannerOffline;
        }

        public static BangXepHangResultView getBangXepHangResultView(RankingFragment fragment) {
            return fragment.bangXepHangResultView;
        }
        public static GenderTextAdapter getWheelTypeAdapter(RankingFragment fragment) {
            return fragment.wheelTypeAdapter;
        }

    ///======================///======================///======================
    ////============================LOGICS============================///
    ///======================///======================///======================
    private void openKetQuaBXH(){
        // An analytics event is logged every time the result is opened, whether or not an ad was
        // shown first.
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_bang_xep_hang_detail");
        // The result is refreshed with the wheel's current index before the animation, so the
        // panel shows the choice made at the moment of opening.
        bangXepHangResultView.refreshResult(wheelChooseBxh.getCurrentItem());
        // The screen width is passed as the distance together with a duration argument of 300.
        MoveAnimator.translateLeft(bangXepHangResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is switched on at animation start so the panel is visible while it
                // moves. isBxhResultOpened reports open from this point on.
                getBangXepHangResultView(RankingFragment.this).setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
    }

    ///======================///======================///======================
    //==========================OVERRIDE+PUBLIC===========================//
    ///======================///======================///======================
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Binding must come first, because the click wiring and padding below use the bound
        // fields.
        ButterKnife.bind(this, view);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);
        bangXepHangResultView = view.findViewById(R.id.bangXepHangResultView);

        // The fragment itself is the click listener; onClick tells the two views apart by
        // reference.
        imgBack.setOnClickListener(this);
        tvDetailBxh.setOnClickListener(this);

        // Pads the toolbar by the status bar height so its content sits below the status bar.
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }
    @Override
    public void initData2(Bundle savedInstanceState) {
        // The ad slot is set up before the wheel, and both rely on the views found in initViews.
        this.loadNativeAd();
        this.initWheelType();
    }
    public void closeBxhResult() {
        bangXepHangResultView.closeResult();
    }
    public void initWheelType() {
        // The index passed to refreshResult is a position in this array, so reordering or
        // inserting labels changes which result each label opens.
        String strings[] = new String[] {
                "Chảnh",
                "Đa tình",
                "Dại Gái",
                "Dê Xòm",
                "Điên",
                "FA nhiều",
                "Gan Dạ",
                "Giả Nai",
                "Ham Học",
                "Hát Hay",
                "Láu Cá",
                "Lừa Tình",
                "Lười Biến",
                "Lụy Tình",
                "Mê Choi Game",
                "Mê Trai",
                "Nghiêm túc",
                "Nhát Gan",
                "Nói Dối",
                "Sáng Tạo"
        };
        // Three rows are visible, which is why the measured height is divided by 3 below to get
        // one row's height.
        wheelChooseBxh.setVisibleItems(3);
        wheelTypeAdapter = new GenderTextAdapter(getContext(), strings);
        this.wheelChooseBxh.setViewAdapter(wheelTypeAdapter);
        wheelChooseBxh.setCurrentItem(defaultIndex);
        wheelChooseBxh.addChangingListener(wheelChangeListener);
        try {
            // Both measure specs are 0, meaning UNSPECIFIED, so the measured height is the wheel's
            // natural height.
            wheelChooseBxh.measure(0, 0);
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)wheelChooseBxh.getMeasuredHeight() / 3);
            lParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            // The division is integer arithmetic. Example: a measured height of 301 gives a line
            // height of 100 and a top margin of 100 * 2 = 200.
            lParams.setMargins(0,(int)wheelChooseBxh.getMeasuredHeight() / 3 * 2, 0,0);
            llLineBxh.setLayoutParams(lParams);
        }
        catch (Exception e) {
            // On any failure the line view keeps its existing layout parameters.
            e.printStackTrace();
        }
    }
    public boolean isBxhResultOpened() {
        // Open is defined purely by visibility, which is set when the slide animation starts.
        return bangXepHangResultView.getVisibility() == View.VISIBLE;
    }
    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            // A monthly or yearly premium hides both the native ad container and the offline
            // banner.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                    // The native container is made visible before the load starts, so the space is
                    // reserved while the ad loads.
                    layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                    NativeNormalAdView admobBannerLoader = new NativeNormalAdView(activity, layoutGoogleNativeAdView);
                    admobBannerLoader.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                        @Override
                        public void failedNativeAd() {
                            // A failed load and an offline state both fall back to a
                            // cross-promotion view shown inside the offline banner layout.
                            new NativeNormalCrossView(activity, BaseActivity.getActivity(activity)).show(getLayoutBannerOffline(RankingFragment.this));
                        }

                        @Override
                        public void showedNativeAd() {
                        }

                        @Override
                        public void offlineNativeAd() {
                            new NativeNormalCrossView(activity, BaseActivity.getActivity(activity)).show(getLayoutBannerOffline(RankingFragment.this));
                        }
                    });
            }
        }
    }
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            ((Activity) this.activity).onBackPressed();
        }
        else if(view == tvDetailBxh) {
            // Premium users skip the interstitial and see the result right away.
            if (SharedPreferencesUtils.isPremiumMonth(this.activity) || SharedPreferencesUtils.isPremiumYear(this.activity)) {
                openKetQuaBXH();
                return;
            }
            Context context = this.activity;
            // The result opens when the ad closes or when loading fails. The showed, loaded and
            // click callbacks do nothing, so the user reaches the result only after closing the
            // ad.
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(context, (Activity) context, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void showedInterstitialAd() {
                }

                @Override
                public void closeInterstitialAd() {
                    openKetQuaBXH();
                }

                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void loadingFailedInterstitialAd() {
                    // The remote config value is in seconds and is turned into milliseconds.
                    // Example: 30 becomes 30000 ms; if 12000 ms have passed since the shared
                    // timestamp, the gap is smaller than the delay and the result opens without
                    // the cross-promotion.
                    long delay = (long) RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000;
                    long gap = System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime;
                    if (gap >= delay) {
                        // Resetting the app-wide timestamp starts a new wait before the next
                        // cross-promotion interstitial can appear.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                // Both clicking and closing the cross-promotion lead to the
                                // result.
                                openKetQuaBXH();
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                openKetQuaBXH();
                            }
                        }).show();
                    } else {
                        openKetQuaBXH();
                    }
                }
            });
        }
    }

    ///======================///======================///======================
    ///=========================LIFE CYCLE FRAGMENT=========================///
    ///======================///======================///======================

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the base implementation.
        super.onDestroyView();
    }

    ///======================///======================///======================
    ///===================OVERRIDE BASE FRAGMENT=====================///
    ///======================///======================///======================
    @Override
    public int getLayoutResId() {
        // Layout inflated for this screen.
        return R.layout.fragment_bang_xep_hang;
    }


}
