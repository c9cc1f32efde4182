/*
 * Shows a screen where the user picks two zodiac signs on a pair of wheels and then opens a result
 * view built from the two picks. initViews binds the views and sets up click handling. initData2
 * then loads a native ad banner and fills both wheels with the same twelve names through
 * FirstYearTextAdapter, whose highlighted row follows each wheel through its change listener.
 * Tapping the detail text opens the result at once for premium users. Other users first pass
 * through an interstitial, or a cross-promotion view rate-limited by a shared timestamp in
 * MyApplication, and the result opens when that ad is closed or clicked.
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

public class FriendshipFortuneTellingFragment extends BaseFragment{
    private static final String TAG = FriendshipFortuneTellingFragment.class.getName();

    /**
     * Views ---------------------------------------------------------------------------------------
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.imgThumo)
    public ImageView imvThumbFragment;

    /**
     * Adapter for the first wheel; it is created in initWheelFirstYear, so the first-year listener
     * must not fire before that method has run.
     */
    public FirstYearTextAdapter firstYearAdapter;
    /**
     * Guards loadNativeAdsBanner so the banner is requested at most once per fragment instance,
     * even if initData2 runs again.
     */
    private boolean isShowAds = false;

    private NativeAdView layoutGoogleNativeAdView;
    @BindView(R.id.wheelFirstYear)
    public WheelView wheelFirstYear;
    @BindView(R.id.llFirstYearChild)
    public LinearLayout llFirstYearChild;

    @BindView(R.id.wheelsecondYear)
    public WheelView wheelSecondYear;
    @BindView(R.id.llsecondYearChild)
    public LinearLayout llSecondYearChild;
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvDetailBoiTinhYeu)
    public TextView tvDetailBoiTinhYeu;
    public FirstYearTextAdapter secondYearAdapter;
    private RelativeLayout layoutBannerAdHome;
    private BoiCungHoangDaoResultView boiCungHoangDaoResultView;
    /**
     * Starting index for both wheels: index 0 is the first name in the list, which is passed on as
     * 1 when the result is refreshed.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Listeners -----------------------------------------------------------------------------------
     */
    public OnWheelChangedListener firstYearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Reads the wheel's current item rather than newValue, then pushes it to the adapter
            // so the highlighted row follows the selection.
            setAdapterCurrentValue(firstYearAdapter, wheelFirstYear.getCurrentItem());
        }
    };
    public OnWheelChangedListener secondYearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            setAdapterCurrentValue(secondYearAdapter, wheelSecondYear.getCurrentItem());
        }
    };

    /**
     * Static so the anonymous listeners can reach the adapter's private setCurrentValue through
     * one entry point.
     */
    public static void setAdapterCurrentValue(FirstYearTextAdapter adapter, int currentValue) {
        adapter.setCurrentValue(currentValue);
    }

    /**
     * Classes -------------------------------------------------------------------------------------
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        /**
         * Index of the selected row; configureTextView styles only the row whose index equals it.
         */
        public int currentValue;

        /**
         * Index of the item most recently requested through getItem; configureTextView compares it
         * with currentValue to choose the style.
         */
        public int itemPosition;

        public FirstYearTextAdapter(Context context, Object[] items) {
            super(context, items);
            // Every row in both wheels uses the same text size of 16.
            int textItemSize=16;

            this.setTextSize(textItemSize);
        }
        /**
         * Fires both the data-changed and the data-invalidated events so the wheel redraws its
         * rows with the new highlight.
         */
        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }
        @Override
        public void configureTextView(TextView view) {
            // The selected row gets the orange color and the bold Roboto face; every other row
            // gets color_luna and the medium face.
            super.configureTextView(view);
            // highlight the selected item
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Records the index before the superclass builds the item view, so the highlight test
            // in configureTextView sees the row being built.
            itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }
    /**
     * Static entry point used by the ad callbacks to open the result for the given fragment.
     */
    public static void openResult(FriendshipFortuneTellingFragment fragment) {
        fragment.openKetQuaBoiCungHoangDao();
    }
    public static BoiCungHoangDaoResultView getBoiCungHoangDaoResultView(FriendshipFortuneTellingFragment fragment) {
        return fragment.boiCungHoangDaoResultView;
    }
    public static RelativeLayout getLayoutBannerAdHome(FriendshipFortuneTellingFragment fragment) {
        return fragment.layoutBannerAdHome;
    }

    private void openKetQuaBoiCungHoangDao() {
        // Logs an analytics event each time the result is opened, whether the user got here
        // directly or after an ad.
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_boi_tinh_ban_detail");
        // The full screen width is the distance of the translation, so the result view moves
        // across one whole screen width.
        int trans_x = ScreenUtils.getScreenWidth((Activity) activity);
        MoveAnimator.translateLeft(boiCungHoangDaoResultView, trans_x, 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view becomes visible only when the animation starts, so it stays hidden
                // until the move begins.
                getBoiCungHoangDaoResultView(FriendshipFortuneTellingFragment.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Wheel positions are read when the animation ends and shifted to 1-based values;
                // for example, first wheel at index 0 and second at index 11 give 1 and 12.
                getBoiCungHoangDaoResultView(FriendshipFortuneTellingFragment.this).refreshResult(1, wheelFirstYear.getCurrentItem() + 1, wheelSecondYear.getCurrentItem() + 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_boi_tinh_yeu ;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Relies on layoutGoogleNativeAdView and layoutBannerAdHome having been set in initViews,
        // so initViews has to run before this method.
        loadNativeAdsBanner();

        initWheelFirstYear();
        initWheelSecondYear();
    }

    @Override
    public void initViews(final Bundle savedInstanceState, View view) {
        // ButterKnife fills the annotated fields; the ad layouts and the result view have no
        // annotation and are looked up by hand in the lines below.
        ButterKnife.bind(this, view);
        layoutBannerAdHome =(RelativeLayout) view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        boiCungHoangDaoResultView = view.findViewById(R.id.boiCungHoangDaoResultView);
        imvThumbFragment.setImageResource(R.drawable.icon_chat);
        tvTitleTuVi.setText("Bói Tình Bạn");
        imgBack.setOnClickListener(this);
        tvDetailBoiTinhYeu.setOnClickListener(this);
        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailBoiTinhYeu.setTypeface(Globals.typefaceRobotoBold);
        // padding status bar
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }
    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }
    public void initWheelFirstYear() {
        String[] list=new String[] {"Bạch Dương","Kim Ngưu","Song Tử","Cự Giải","Sư Tử","Xử Nữ","Thiên Bình","Thiên Yết","Nhân Mã","Ma Kết","Bảo Bình","Song Ngư"};
        // Three visible rows mean the measured wheel height splits into thirds, which the layout
        // math below depends on.
        wheelFirstYear.setVisibleItems(3);
        firstYearAdapter = new FirstYearTextAdapter(activity, list);
        wheelFirstYear.setViewAdapter(firstYearAdapter);
        // Setting the position happens before the listener is added, so this first selection does
        // not call setAdapterCurrentValue and the adapter keeps its default currentValue of 0.
        wheelFirstYear.setCurrentItem(DEFAULT_POSITION);
        wheelFirstYear.addChangingListener(firstYearChangedListener);
        try {
            // Measures with unspecified constraints so the wheel has a height before the real
            // layout pass happens.
            wheelFirstYear.measure(0, 0);
            // The width of -1 is MATCH_PARENT and the height is one third of the wheel; for
            // example, a measured height of 300 gives a child 100 tall.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, wheelFirstYear.getMeasuredHeight() / 3);
            params.addRule(13, R.id.rlSettingFirstYear);
            // The top margin is two thirds of the wheel height, using integer division first; with
            // a height of 300 this gives a margin of 200.
            params.setMargins(0, (wheelFirstYear.getMeasuredHeight() / 3) * 2, 0, 0);
            llFirstYearChild.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void initWheelSecondYear() {
        String[] list=new String[] {"Bạch Dương","Kim Ngưu","Song Tử","Cự Giải","Sư Tử","Xử Nữ","Thiên Bình","Thiên Yết","Nhân Mã","Ma Kết","Bảo Bình","Song Ngư"};
        wheelSecondYear.setVisibleItems(3);
        secondYearAdapter = new FirstYearTextAdapter(activity, list);
        wheelSecondYear.setViewAdapter(secondYearAdapter);
        wheelSecondYear.setCurrentItem(DEFAULT_POSITION);
        wheelSecondYear.addChangingListener(secondYearChangedListener);
        try {
            wheelSecondYear.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, wheelSecondYear.getMeasuredHeight() / 3);
            params.addRule(13, R.id.rlSettingSecondYear);
            params.setMargins(0, (wheelSecondYear.getMeasuredHeight() / 3) * 2, 0, 0);
            llSecondYearChild.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The result counts as open exactly when its view is VISIBLE, which openKetQuaBoiCungHoangDao
     * sets when its animation starts.
     */
    public boolean isBoiCungHoangDaoResultOpened() {
        return (boiCungHoangDaoResultView.getVisibility() == View.VISIBLE);
    }
    public void loadNativeAdsBanner() {
        if(!isShowAds){
            isShowAds=true;
            // The ad is shown only when neither the monthly nor the yearly premium flag is set.
            if(!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
                nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                    // A failed request and a shown ad both leave the layout as it is.
                    @Override
                    public void failedNativeAd() {
                    }

                    @Override
                    public void showedNativeAd() {
                    }
                    @Override
                    public void offlineNativeAd() {
                        // Used when the offline callback fires: a cross-promotion banner is placed
                        // in layoutBannerAdHome instead of the native ad slot.
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(activity, BaseActivity.getActivity(activity));
                        nativeBannerCrossView.show(getLayoutBannerAdHome(FriendshipFortuneTellingFragment.this));
                    }
                });
            } else {
                // Premium users get both ad containers hidden, so they take up no space.
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (v == imgBack){
            ((Activity)activity).onBackPressed();
        } else if (v == tvDetailBoiTinhYeu){
            // Premium users skip every ad and go straight to the result.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                openKetQuaBoiCungHoangDao();
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    // Loading, showing and clicking the interstitial do nothing here; the result
                    // opens only from the close callback, or from the failure path below.
                    @Override
                    public void loadedInterstitialAd() {
                    }
                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote-config delay is in seconds and becomes milliseconds; for
                        // example, 30 becomes 30000.
                        long fullAdsDelayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        // A cross-promotion view is shown only if at least the delay has passed
                        // since the shared timestamp; it is stamped now so the next failure within
                        // the window skips it.
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdsDelayTime) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void closeInterstitialAdView() {
                                    // Closing or clicking the cross-promotion view both lead to
                                    // the result, so the user is never left without it.
                                    openResult(FriendshipFortuneTellingFragment.this);
                                }

                                @Override
                                public void clickInterstitialAdView() {
                                    openResult(FriendshipFortuneTellingFragment.this);
                                }
                            });
                            interstitialCrossView.show();
                        } else {
                            // Inside the delay window no ad is shown and the result opens at once.
                            openResult(FriendshipFortuneTellingFragment.this);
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
                        // After a real interstitial closes, the result opens.
                        openResult(FriendshipFortuneTellingFragment.this);
                    }
                });
            }
        }
    }
}
