/*
 * Lets the user pick two signs on a pair of wheel pickers and then slides in a result panel that
 * is filled from both picks. initViews binds the views and click listeners, and initData2 then
 * loads the native ad before setting up both wheels. Each wheel's change listener pushes the
 * selected index into its adapter, which restyles the items so the selected one stands out.
 * Tapping the detail button opens the result straight away for premium users. Everyone else goes
 * through an interstitial ad first, and the result opens when that ad closes or fails to load.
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

public class WorkFortuneTellingFragment extends BaseFragment {
    private static final String TAG = WorkFortuneTellingFragment.class.getName();
    /**
     * Both wheels start on the first item; because refreshResult receives index plus one, this
     * reaches the result panel as 1.
     */
    public static final int defaultIndex = 0;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.wheelFirstYear)
    public WheelView wheelFirstYear;
    /**
     * Kept as a field so firstYearListener can tell the adapter which item to highlight.
     */
    public FirstYearTextAdapter firstYearAdapter;
    @BindView(R.id.llFirstYearChild)
    public LinearLayout llFirstYearChild;

    @BindView(R.id.wheelsecondYear)
    public WheelView wheelSecondYear;
    public FirstYearTextAdapter secondYearAdapter;
    @BindView(R.id.llsecondYearChild)
    public LinearLayout llSecondYearChild;
    private NativeAdView layoutGoogleNativeAdView;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvDetailBoiTinhYeu)
    public TextView tvDetailBoiTinhYeu;
    @BindView(R.id.imgThumo)
    public ImageView imvThumbFragment;

    private RelativeLayout layoutBannerAdHome;

    /**
     * Set on the first call to loadNativeAdsBanner, so later calls on the same instance do
     * nothing.
     */
    private boolean isShowAds = false;
    private BoiCungHoangDaoResultView boiCungHoangDaoResultView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_boi_tinh_yeu;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Must run before any @BindView field below is touched, since those fields are null until
        // bound.
        ButterKnife.bind(this, view);
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        boiCungHoangDaoResultView = view.findViewById(R.id.boiCungHoangDaoResultView);
        //Set data - Data
        tvTitleTuVi.setText("Bói Công Việc");
        imvThumbFragment.setImageResource(R.drawable.icon_performance);
        // Set Listen
        imgBack.setOnClickListener(this);
        tvDetailBoiTinhYeu.setOnClickListener(this);
        // Set Font
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailBoiTinhYeu.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // The ad load comes first, and the wheels are built after it in the same call.
        loadNativeAdsBanner();
        initWheelFirstYear();
        initWheelSecondYear();
    }

    /**
     * Gives the anonymous ad callbacks a single entry point that opens the result panel of the
     * given fragment.
     */
    public static void openResult(WorkFortuneTellingFragment frag) {
        frag.openKetQuaCungHoangDao();
    }

    private void openKetQuaCungHoangDao() {
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_cong_viec_detail");
        // Slides the panel left across a distance equal to the screen width over 300 ms, making it
        // visible as the animation starts so it is seen moving in.
        MoveAnimator.translateLeft(boiCungHoangDaoResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        boiCungHoangDaoResultView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs only after the slide ends. Wheel indices are zero based, so both
                        // get one added; with the first wheel on index 0 and the second on index
                        // 11 this calls refreshResult(2, 1, 12).
                        boiCungHoangDaoResultView.refreshResult(2, (wheelFirstYear.getCurrentItem() + 1), (wheelSecondYear.getCurrentItem() + 1));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }
        );
    }

    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }

    /**
     * The panel counts as open exactly while it is VISIBLE, which openKetQuaCungHoangDao sets when
     * its animation starts.
     */
    public boolean isBoiCungHoangDaoResultOpened() {
        return boiCungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        // Matches by view identity, so only the two views given this listener in initViews are
        // handled.
        if (view == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (view == tvDetailBoiTinhYeu) {
            // Either a monthly or a yearly premium flag is enough to skip the ad.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                openKetQuaCungHoangDao();
            } else {
                // Only closeInterstitialAd and loadingFailedInterstitialAd lead to the result, so
                // a shown ad keeps the panel closed until the user dismisses it.
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // Throttles the cross view: the delay time is multiplied by 1000 to turn
                        // it into milliseconds. With a delay of 30, at least 30000 ms must have
                        // passed since MyApplication.mStartDelayFullAdsTime.
                        if
                        (
                                System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime
                                        >=
                                        RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L
                        ) {
                            // Resets the shared timestamp before showing, so another failure
                            // inside the delay window skips the cross view.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    openResult(WorkFortuneTellingFragment.this);
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    openResult(WorkFortuneTellingFragment.this);
                                }
                            }).show();
                        } else {
                            // Inside the delay window the result opens without any ad.
                            openResult(WorkFortuneTellingFragment.this);
                        }
                    }

                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        openResult(WorkFortuneTellingFragment.this);
                    }

                    @Override
                    public void showedInterstitialAd() {

                    }
                });
            }
        }
    }

    /**
     * Fills the first wheel with twelve sign names, showing three rows at a time. It then sizes
     * llFirstYearChild to one row, one third of the measured height, and pushes it down by two
     * thirds; a measured height of 300 gives a 100 px strip with a 200 px top margin.
     */
    public void initWheelFirstYear() {
        String items[] = {
                "Bạch Dương",
                "Kim Ngưu",
                "Song Tử",
                "Cự Giải",
                "Sư Tử",
                "Xử Nữ",
                "Thiên Bình",
                "Thiên Yết",
                "Nhân Mã",
                "Ma Kết",
                "Bảo Bình",
                "Song Ngư"
        };
        wheelFirstYear.setVisibleItems(3);
        firstYearAdapter = new FirstYearTextAdapter(activity, items);
        wheelFirstYear.setViewAdapter(firstYearAdapter);
        wheelFirstYear.setCurrentItem(defaultIndex);
        wheelFirstYear.addChangingListener(firstYearListener);
        // If measuring or setting the params throws, the trace is printed and llFirstYearChild
        // keeps its existing layout params.
        try {
            wheelFirstYear.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (wheelFirstYear.getMeasuredHeight() / 3));
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingFirstYear);
            params.setMargins(0, ((wheelFirstYear.getMeasuredHeight() / 3) * 2), 0, 0);
            llFirstYearChild.setLayoutParams(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirrors initWheelFirstYear for the second wheel, with the same items, default index and
     * one-row strip sizing applied to llSecondYearChild.
     */
    public void initWheelSecondYear() {
        String items[] = {
                "Bạch Dương",
                "Kim Ngưu",
                "Song Tử",
                "Cự Giải",
                "Sư Tử",
                "Xử Nữ",
                "Thiên Bình",
                "Thiên Yết",
                "Nhân Mã",
                "Ma Kết",
                "Bảo Bình",
                "Song Ngư"
        };
        wheelSecondYear.setVisibleItems(3);
        secondYearAdapter = new FirstYearTextAdapter(activity, items);
        wheelSecondYear.setViewAdapter(secondYearAdapter);
        wheelSecondYear.setCurrentItem(defaultIndex);
        wheelSecondYear.addChangingListener(secondYearListener);
        try {
            wheelSecondYear.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (wheelSecondYear.getMeasuredHeight() / 3));
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSecondYear);
            params.setMargins(0, ((wheelSecondYear.getMeasuredHeight() / 3) * 2), 0, 0);
            llSecondYearChild.setLayoutParams(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Highlights one item by index. getItem records the index it is building in itemPosition, and
     * styleTextView compares that index with currentValue.
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        public int itemPosition;
        public int currentValue;


        public FirstYearTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        /**
         * Raises both the changed and the invalidated event so the wheel rebuilds its items with
         * the new highlight.
         */
        private void setCurrentValue(int current) {
            this.currentValue = current;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            this.itemPosition = index;
            return super.getItem(index, convertView, parent);
        }

        // Highlights the currently selected item
        @Override
        public void styleTextView(TextView item) {
            super.styleTextView(item);
            // The selected item is orange and bold, and every other item is color_luna and medium
            // weight.
            if (itemPosition == currentValue) {
                item.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                item.setTypeface(Globals.typefaceRobotoBold);
            } else {
                item.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                item.setTypeface(Globals.typefaceRobotoMedium);
            }

        }
    }


    /**
     * Reads the wheel's current item rather than newValue before handing it to the adapter.
     */
    public OnWheelChangedListener firstYearListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            firstYearAdapter.setCurrentValue(wheelFirstYear.getCurrentItem());
        }
    };

    public OnWheelChangedListener secondYearListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            secondYearAdapter.setCurrentValue(wheelSecondYear.getCurrentItem());

        }
    };

    /**
     * Premium users get both ad containers hidden. Everyone else gets the native ad in
     * layoutGoogleNativeAdView, and when the offline callback fires a cross banner is shown in
     * layoutBannerAdHome instead; a failed load changes nothing.
     */
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;

            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {

                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
                nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        NativeBannerCrossView adView = new NativeBannerCrossView(activity, BaseActivity.getActivity(activity));
                        adView.show(layoutBannerAdHome);
                    }

                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {

                    }
                });
            }
        }

    }
}
