/*
 * Screen where the user picks two of twelve sign names on two scrolling wheels and then opens a
 * sliding result panel for the pair. initViews binds the views and wires the clicks, and initData2
 * then loads the native ad once and builds both wheels. Both wheels use the same adapter type, and
 * a change listener on each keeps its selected row highlighted. Tapping the detail label opens the
 * result at once for premium users. Other users first go through an interstitial ad, a
 * cross-promotion fallback and a shared cooldown timestamp. The result panel slides in and
 * receives both selections as 1-based indices.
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
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.BoiCungHoangDaoResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class LoveFortuneTellingFragment extends BaseFragment {
    private static final String TAG = LoveFortuneTellingFragment.class.getName();
    /**
     * Index both wheels start on; it matches the adapter's initial currentValue of 0, so the first
     * row is highlighted before any scroll happens.
     */
    public final static int DEFAULT_POSITION = 0;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.wheelFirstYear)
    public WheelView wheelFirstYear;
    @BindView(R.id.llFirstYearChild)
    public LinearLayout llFirstYearChild;
    @BindView(R.id.wheelsecondYear)
    public WheelView wheelSecondYear;
    @BindView(R.id.llsecondYearChild)
    public LinearLayout llSecondYearChild;
    /**
     * Found with findViewById in initViews rather than bound by annotation, so the binding's
     * unbind does not clear these three.
     */
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private BoiCungHoangDaoResultView boiCungHoangDaoResultView;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvDetailBoiTinhYeu)
    public TextView tvDetailBoiTinhYeu;
    /**
     * Each wheel gets its own adapter so each tracks its own highlighted row.
     */
    public FirstYearTextAdapter firstYearAdapter;
    public FirstYearTextAdapter secondYearAdapter;
    @BindView(R.id.imgThumo)
    public ImageView imvThumbFragment;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    /**
     * Set on the first call to loadNativeAdsBanner, so later calls on the same instance return
     * early and request no second ad.
     */
    private boolean isShowAds = false;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_boi_tinh_yeu;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Binding must come first: every annotated field used below is null until this call.
        ButterKnife.bind(this, rootView);
        layoutBannerAdHome = rootView.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);
        boiCungHoangDaoResultView = rootView.findViewById(R.id.boiCungHoangDaoResultView);
        tvTitleTuVi.setText("Bói Tình Yêu");
        imvThumbFragment.setImageResource(R.drawable.icon_potion);
        this.imgBack.setOnClickListener(this);
        this.tvDetailBoiTinhYeu.setOnClickListener(this);
        this.tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        this.tvDetailBoiTinhYeu.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        loadNativeAdsBanner();
        initWheelFirstYear();
        initWheelSecondYear();
    }

    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }

    /**
     * Builds the first wheel with three visible rows and sizes the overlay row beneath it from the
     * wheel's own measured height.
     */
    public void initWheelFirstYear() {
        // Twelve names; refreshResult later receives the chosen index plus one, so this order
        // fixes which number from 1 to 12 each name sends.
        String[] listTextYear = {
                "Bạch Dương", "Kim Ngưu", "Song Tử", "Cự Giải",
                "Sư Tử", "Xử Nữ", "Thiên Bình", "Thiên Yết",
                "Nhân Mã", "Ma Kết", "Bảo Bình", "Song Ngư"
        };
        this.wheelFirstYear.setVisibleItems(3);
        this.firstYearAdapter = new FirstYearTextAdapter(activity, listTextYear);
        this.wheelFirstYear.setViewAdapter(this.firstYearAdapter);
        // Set before the listener is added, so the starting position fires no change callback.
        this.wheelFirstYear.setCurrentItem(DEFAULT_POSITION);
        this.wheelFirstYear.addChangingListener(firstYearWheelListener);
        try {
            // measure(0, 0) passes an unspecified spec in both directions, so the wheel reports
            // its natural height before layout has run.
            this.wheelFirstYear.measure(0, 0);
            // Height is one third of the wheel, one row of the three visible; a measured height of
            // 300 px gives a 100 px row.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.wheelFirstYear.getMeasuredHeight() / 3);
            layoutParams.addRule(13, R.id.rlSettingFirstYear);
            // A top margin of two thirds pushes the row down by two rows, 200 px in the 300 px
            // example.
            layoutParams.setMargins(0, (this.wheelFirstYear.getMeasuredHeight() / 3) * 2, 0, 0);
            this.llFirstYearChild.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same set-up as initWheelFirstYear, applied to the second wheel and its own overlay row
     * inside its own container.
     */
    public void initWheelSecondYear() {
        String[] listTextYear = {"Bạch Dương", "Kim Ngưu", "Song Tử", "Cự Giải",
                "Sư Tử", "Xử Nữ", "Thiên Bình", "Thiên Yết",
                "Nhân Mã", "Ma Kết", "Bảo Bình", "Song Ngư"};
        this.wheelSecondYear.setVisibleItems(3);
        this.secondYearAdapter = new FirstYearTextAdapter(activity, listTextYear);
        this.wheelSecondYear.setViewAdapter(this.secondYearAdapter);
        this.wheelSecondYear.setCurrentItem(DEFAULT_POSITION);
        this.wheelSecondYear.addChangingListener(secondYearWheelListener);
        try {
            this.wheelSecondYear.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.wheelSecondYear.getMeasuredHeight() / 3);
            layoutParams.addRule(13, R.id.rlSettingSecondYear);
            layoutParams.setMargins(0, (this.wheelSecondYear.getMeasuredHeight() / 3) * 2, 0, 0);
            this.llSecondYearChild.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when initWheelFirstYear
     * registers it. It ignores newValue and reads the wheel's current item, and it only touches
     * firstYearAdapter once a change fires, after the adapter has been assigned.
     */
    public OnWheelChangedListener firstYearWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            firstYearAdapter.updateCurrentValue(firstYearAdapter, wheelFirstYear.getCurrentItem());
        }
    };

    public OnWheelChangedListener secondYearWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            secondYearAdapter.updateCurrentValue(secondYearAdapter, wheelSecondYear.getCurrentItem());
        }
    };

    /**
     * True while the result panel is shown; it becomes visible when the slide animation in
     * openKetQuaLoveFortuneTelling starts.
     */
    public boolean isBoiCungHoangDaoResultOpened() {
        return boiCungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
        } else {

            return;
        }

        // Either premium flag hides both ad containers, and no ad request is made.
        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)){
            this.layoutBannerAdHome.setVisibility(View.GONE);
            this.layoutGoogleNativeAdView.setVisibility(View.GONE);
        }
        else {
            layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
            NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
            // Only the offline callback acts: it fills the home banner layout with a
            // cross-promotion banner. Load success or failure leaves that layout as it is.
            nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                @Override
                public void showedNativeAd() {

                }

                @Override
                public void failedNativeAd() {

                }


                @Override
                public void offlineNativeAd() {
                    new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(getBannerAdLayout(LoveFortuneTellingFragment.this));
                }
            });
        }
    }

    /**
     * Text adapter that draws the selected row orange and bold and every other row in the normal
     * colour at medium weight; both wheels use it despite its name.
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        /**
         * Index of the selected row, updated by the wheel listeners; starts at 0.
         */
        public int currentValue;
        /**
         * Index of the row most recently requested through getItem, which configureTextView
         * compares with currentValue.
         */
        public int itemPosition;

        public FirstYearTextAdapter(Context context, Object[] objectArr) {
            super(context, objectArr);
            setTextSize(16);
        }

        /**
         * Sets the value on the adapter passed in, not on this one; both listeners pass the same
         * adapter they call this on.
         */
        public void updateCurrentValue(FirstYearTextAdapter adapter, int currentValue) {
            adapter.setCurrentValue(currentValue);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            // Both notifications are sent so rows styled before the change are drawn again with
            // the highlight moved.
            notifyDataInvalidated();
            notifyDataChanged();
        }

        // Highlights the item that is currently selected on the wheel
        @Override
        public void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (this.itemPosition == this.currentValue) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            // Stored before delegating, so a configureTextView call made while this row is built
            // compares the index of this row.
            this.itemPosition = i;
            return super.getItem(i, view, viewGroup);
        }
    }

    /**
     * Logs an analytics event, then slides the result view in over 300 ms, starting one screen
     * width away.
     */
    private void openKetQuaLoveFortuneTelling() {
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_tinh_yeu_detail");
        MoveAnimator.translateLeft(boiCungHoangDaoResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible as the slide starts so the panel is seen moving in.
                getResultView(LoveFortuneTellingFragment.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs only once the slide ends. Wheel indices are 0-based, so adding one sends 1
                // to 12; the first name on both wheels gives refreshResult(0, 1, 1).
                getResultView(LoveFortuneTellingFragment.this).refreshResult(0, wheelFirstYear.getCurrentItem() + 1, wheelSecondYear.getCurrentItem() + 1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Handles the back icon and the detail label; taps on any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            ((Activity) this.activity).onBackPressed();
        } else if (view == tvDetailBoiTinhYeu) {
            // The result opens only from the close or load-failure callbacks; the loaded, shown
            // and click callbacks are empty.
            if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {

                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote-config delay is in seconds; a value of 30 gives 30000 ms.
                        long delayFull = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        // MyApplication.mStartDelayFullAdsTime is shared across screens. If less
                        // than the delay has passed since it was set, the cross view is skipped
                        // and the result opens at once. Otherwise the timestamp is reset and the
                        // cross view shown. With a 30 s delay and the last reset 20 s ago, the
                        // result opens directly.
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayFull) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            // Closing the cross view and clicking it both lead to the result.
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {

                                @Override
                                public void closeInterstitialAdView() {
                                    openResultFromFragment(LoveFortuneTellingFragment.this);
                                }

                                @Override
                                public void clickInterstitialAdView() {
                                    openResultFromFragment(LoveFortuneTellingFragment.this);
                                }
                            }).show();
                        } else {
                            openResultFromFragment(LoveFortuneTellingFragment.this);
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        openResultFromFragment(LoveFortuneTellingFragment.this);
                    }
                });
            } else {
                // Premium users go straight to the result with no ad.
                openKetQuaLoveFortuneTelling();
            }
        }
    }

    /**
     * These static accessors take the fragment explicitly; the anonymous listeners pass
     * LoveFortuneTellingFragment.this to reach its private members.
     */
    public static void openResultFromFragment(LoveFortuneTellingFragment fragment) {
        fragment.openKetQuaLoveFortuneTelling();
    }

    public static BoiCungHoangDaoResultView getResultView(LoveFortuneTellingFragment fragment) {
        return fragment.boiCungHoangDaoResultView;
    }

    /**
     * The layout the offline native-ad callback fills with the cross-promotion banner.
     */
    public static RelativeLayout getBannerAdLayout(LoveFortuneTellingFragment fragment) {
        return fragment.layoutBannerAdHome;
    }
}
