/*
 * Lets the user pick a gender and a birth year on two wheel pickers. When the detail text is
 * tapped, it fills TuViTronDoiResultView with that year and gender and animates it into view.
 * initViews binds the views and click handlers, then initData2 builds both wheels and requests a
 * native ad. Each wheel's change listener pushes the wheel's current index into its adapter, and
 * the adapter highlights the matching row. The year adapter also stores the highlighted index in
 * MyApplication.checkDateOfBirth, and initWheelYear reads it back to restore the last choice.
 * Non-premium users get an interstitial or a cross-promo before the result opens.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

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
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.TuViTronDoiResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class HoroscopeForLifeFragment extends BaseFragment {
    public static final int zeroIndex = 0;

    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;

    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;

    @BindView(R.id.wheelGender)
    public WheelView wheelGender;

    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;

    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;

    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;

    @BindView(R.id.tvDetailTuVITronDoi)
    public TextView tvDetailTuViTronDoi;


    /**
     * Looked up with findViewById in initViews rather than bound by ButterKnife; the offline
     * banner receives the cross-promo when the native ad fails or is offline.
     */
    private RelativeLayout layoutBannerOffline;
    private TuViTronDoiResultView tuViTronDoiResultView;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Set on the first loadNativeAd call, so later calls on the same fragment instance do nothing.
     */
    private boolean isShowAds = false;

    /**
     * Handed to the year adapter as its initial highlight, which initWheelYear then replaces with
     * MyApplication.checkDateOfBirth.
     */
    private int curYear;

    public GenderTextAdapter genderAdapter;
    public DateNumericAdapter yearAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tuvi_trondoi;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Must run before any @BindView field is used, since those fields are only filled by this
        // call.
        ButterKnife.bind(this, rootView);
        tuViTronDoiResultView = rootView.findViewById(R.id.tuViTronDoiResultView);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = rootView.findViewById(R.id.layout_banner_offline);

        imgBack.setOnClickListener(this);
        tvDetailTuViTronDoi.setOnClickListener(this);

        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailTuViTronDoi.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        curYear = 1993;

        // Wheels are built before the ad request, and all three steps rely on the views bound in
        // initViews.
        initWheelGender();

        initWheelYear();

        loadNativeAd();
    }

    /**
     * Init Wheel Gender
     */
    public void initWheelGender() {
        // Index 0 is Nam and index 1 is Nữ; onClick passes this index, not the text, to the result
        // view.
        String genderList[] = new String[2];
        genderList[0] = "Nam";
        genderList[1] = "Nữ";

        // set visible item
        final int visibleItems = 3;
        wheelGender.setVisibleItems(visibleItems);

        // Gender text adapter
        genderAdapter = new GenderTextAdapter(getContext(), genderList);
        wheelGender.setViewAdapter(genderAdapter);

        // Select the first gender
        wheelGender.setCurrentItem(0);

        // Gender changes will call this listener
        wheelGender.addChangingListener(genderChangeListener);
    }

    /**
     * Init Wheel Year
     */
    public void initWheelYear() {
        final int visibleItems = 5;
        wheelChooseYear.setVisibleItems(visibleItems);

        // Years 1930 to 2015 give 86 rows, and row i stands for year 1930 + i, so row 63 is 1993.
        // The + 1930 in onClick must use the same lower bound.
        yearAdapter = new DateNumericAdapter(getContext(), 1930, 2015, curYear);
        wheelChooseYear.setViewAdapter(yearAdapter);

        // MyApplication.checkDateOfBirth holds a row index, not a year, and restores both the
        // highlighted row and the scroll position.
        yearAdapter.setCurrentValue(MyApplication.checkDateOfBirth);

        wheelChooseYear.setCurrentItem(MyApplication.checkDateOfBirth);

        wheelChooseYear.addChangingListener(yearChangeListener);

        try {
            // measure(0, 0) passes UNSPECIFIED specs so the wheel reports its natural height
            // before layout. With five visible rows, height / 5 is one row, so a height of 500
            // gives a 100 px line placed 200 px down, over the middle (third) row.
            wheelChooseYear.measure(0, 0);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, wheelChooseYear.getMeasuredHeight() / 5);

            lp.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            lp.setMargins(0, ((wheelChooseYear.getMeasuredHeight() / 5) * 2), 0, 0);
            llLineSolar.setLayoutParams(lp);
        } catch (Exception e) {
            // A failure only logs the stack trace, and the line keeps its previous layout params.
            e.printStackTrace();
        }

    }

    /**
     * Wheel changed listeners
     */
    public OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            genderAdapter.setCurrentValue(wheelGender.getCurrentItem());
        }
    };

    /**
     * Same pattern for years; the stored value is a row index, later turned into a year by adding
     * 1930.
     */
    public OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            yearAdapter.setCurrentValue(wheelChooseYear.getCurrentItem());
        }
    };

    /**
     * itemIndex is the index last passed to getItem, and currentValue is the selected index.
     * styleTextView makes a row orange and bold only when the two match, so it depends on getItem
     * setting itemIndex before that row is styled.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        public int itemIndex;
        public int currentValue;

        // Constructor
        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        /**
         * Private, yet reachable from the fragment's listeners because nested members share
         * access. Both notifications are sent so the wheel can redraw its rows with the new
         * highlight.
         */
        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public void styleTextView(TextView view) {
            super.styleTextView(view);
            if (itemIndex == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }


        @Override
        public View getItem(int index, View view, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, view, parent);
        }
    }

    /**
     * Uses the same highlighting scheme as GenderTextAdapter over the numeric year range;
     * itemIndex and currentValue are row positions, not years.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int itemIndex;
        public int currentValue;

        // Constructor
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);

            // A negative current is ignored and currentValue stays 0, which highlights the 1930
            // row.
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public void styleTextView(TextView view) {
            super.styleTextView(view);
            if (itemIndex == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);

                // Highlighting a row also stores its index app-wide, and initWheelYear restores
                // the wheel from that value next time.
                MyApplication.checkDateOfBirth = itemIndex;
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }


        @Override
        public View getItem(int index, View view, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, view, parent);
        }
    }

    /**
     * Becomes true when the slide-in animation started from onClick begins.
     */
    public boolean isTuViTronDoiResultOpened() {
        return tuViTronDoiResultView.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding is handed entirely to the result view.
     */
    public void closeTuViTronDoiResult() {
        tuViTronDoiResultView.closeResult();
    }

    public void loadNativeAd() {
        // Runs once per fragment instance, so premium status is checked only on that first call.
        if(isShowAds == false) {
            isShowAds = true;

            // Month or year premium hides both the native ad container and the offline banner.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(activity, layoutGoogleNativeAdView);
                // Failure and offline both fall back to a cross-promo shown in the offline banner;
                // a successful ad needs no extra work here.
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {
                    }

                    @Override
                    public void failedNativeAd() {
                        final Context context = activity;
                        Activity baseActivity = BaseActivity.getActivity(context);
                        new NativeNormalCrossView(context, baseActivity).show(layoutBannerOffline);
                    }

                    @Override
                    public void offlineNativeAd() {
                        final Context context = activity;
                        Activity baseActivity = BaseActivity.getActivity(context);
                        new NativeNormalCrossView(context, baseActivity).show(layoutBannerOffline);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(final View v) {
        if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (v == tvDetailTuViTronDoi) {
            // Premium users open the result directly, without any ad.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi_detail");
                tuViTronDoiResultView.refreshResult(wheelChooseYear.getCurrentItem() + 1930, wheelGender.getCurrentItem());
                MoveAnimator.translateLeft(tuViTronDoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Visibility is set at animation start, so the view shows while it moves
                        // in and isTuViTronDoiResultOpened reports true from then on.
                        tuViTronDoiResultView.setVisibility(View.VISIBLE);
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
            } else {
                // The showed, click and loaded callbacks do nothing. The result therefore opens
                // only when the interstitial closes, or through the load-failure branch below.
                InterstitialAdView.InterstitialAdViewListener interstitialAdViewListener = new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi_detail");
                        tuViTronDoiResultView.refreshResult(wheelChooseYear.getCurrentItem() + 1930, wheelGender.getCurrentItem());
                        MoveAnimator.translateLeft(tuViTronDoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                tuViTronDoiResultView.setVisibility(View.VISIBLE);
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

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote delay is in seconds. With 30 it becomes 30000 ms, so if
                        // mStartDelayFullAdsTime was set 20 s ago, the else branch opens the
                        // result without a cross-promo.
                        long delayTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= delayTime) {
                            // The timestamp is reset before showing, so another load failure
                            // within the delay skips the cross-promo.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();

                            final Context context = activity;
                            Activity baseActivity = (Activity) context;
                            InterstitialCrossView.InterstitialCrossViewListen interstitialCrossViewListen = new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi_detail");
                                    tuViTronDoiResultView.refreshResult(wheelChooseYear.getCurrentItem() + 1930, wheelGender.getCurrentItem());
                                    MoveAnimator.translateLeft(tuViTronDoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            tuViTronDoiResultView.setVisibility(View.VISIBLE);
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

                                @Override
                                public void closeInterstitialAdView() {
                                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi_detail");
                                    tuViTronDoiResultView.refreshResult(wheelChooseYear.getCurrentItem() + 1930, wheelGender.getCurrentItem());
                                    MoveAnimator.translateLeft(tuViTronDoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            tuViTronDoiResultView.setVisibility(View.VISIBLE);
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
                            };
                            // The cross-promo listener opens the result whether it is clicked or
                            // closed.
                            new InterstitialCrossView(context, baseActivity, interstitialCrossViewListen).show();
                        } else {
                            // Throttled case: the result opens at once, so the user is never left
                            // without it.
                            FireBaseTracking.getInstance(activity).logEvent("kham_pha_tu_vi_tron_doi_detail");
                            tuViTronDoiResultView.refreshResult(wheelChooseYear.getCurrentItem() + 1930, wheelGender.getCurrentItem());
                            MoveAnimator.translateLeft(tuViTronDoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    tuViTronDoiResultView.setVisibility(View.VISIBLE);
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
                };
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, interstitialAdViewListener);
            }
        }
    }

    /**
     * Adds nothing beyond BaseFragment's own teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
