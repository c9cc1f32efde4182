/*
 * Lets the user pick a birth year and a gender on two wheel pickers. Tapping the detail text
 * slides HuongNhaResultView in from the right and refreshes it with the chosen year and the gender
 * wheel index. Setup runs in two phases: initViews binds the views, then initData2 fills both
 * wheels and requests a native banner ad. Users without a premium plan see an interstitial or a
 * cross-promotion screen before the result slides in. The year wheel's position is kept in the
 * static MyApplication.checkDateOfBirth, which the year adapter writes while drawing and onDestroy
 * resets.
 */
package net.pelvaro.lich365.View.Fragment.FengShui;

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

import java.util.Calendar;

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
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.HuongNhaResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class FengShuiHomeDirectionFragment extends BaseFragment {
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;
    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    @BindView(R.id.wheelGender)
    public WheelView wheelGender;
    @BindView(R.id.llGenderChild)
    public LinearLayout llGenderChild;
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
    @BindView(R.id.tvDetailHuongNha)
    public TextView tvDetailhuongNha;

    /**
     * Looked up by id rather than through ButterKnife; its visibility is what
     * isXemHuongNhaResultOpened reports.
     */
    private HuongNhaResultView huongNhaResultView;

    /**
     * Set to 1 while the gender wheel is on index 0 and to 0 otherwise; refreshResult is given the
     * wheel index itself, not this value.
     */
    private int gender = 1;
    /**
     * Written by the year adapter whenever it draws the highlighted year.
     */
    private int age = 25;
    /**
     * Default birth year, fixed in initData2; the year wheel's default index is derived from it.
     */
    private int curYear;
    /**
     * Current calendar year; the year wheel spans maxYear - 100 to maxYear.
     */
    private int maxYear;
    /**
     * Guards loadNativeAdsBanner so the ad is requested at most once per fragment instance.
     */
    private boolean isShowAds = false;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;

    public static final int placeholderValue = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_huong_nha;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Must run before any @BindView field is touched; it fills them through the generated
        // _ViewBinding class.
        ButterKnife.bind(this, view);

        huongNhaResultView = view.findViewById(R.id.huongNhaResultView);

        imgBack.setOnClickListener(this);
        tvDetailhuongNha.setOnClickListener(this);

        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailhuongNha.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        // curYear and maxYear must be set before initWheelYear, which computes the default index
        // from them, e.g. with maxYear 2025 the index is 1993 - 1925 = 68.
        curYear = 1993;
        maxYear = now.get(Calendar.YEAR);

        initWheelGender();
        initWheelYear();

        loadNativeAdsBanner();
    }

    public void closeXemHuongNhaResult() {
        huongNhaResultView.closeResult();
    }

    public void initWheelGender() {
        // Index 0 is the first label and index 1 the second, and refreshResult receives this
        // index.
        String[] gender = {"Nam", "Nữ"};
        wheelGender.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(getContext(), gender);
        wheelGender.setViewAdapter(genderAdapter);
        wheelGender.setCurrentItem(0);
        // Listener is added after setCurrentItem, so the initial position does not go through it.
        wheelGender.addChangingListener(genderChangedListener);
        try {

            // measure(0, 0) asks for an unspecified size on both axes, giving the wheel's natural
            // height before layout. The strip is one row high (three visible items) and pushed
            // down two rows: a 300 px measure gives height 100 and top margin 200. Any exception
            // is logged and the inflated layout is kept.
            wheelGender.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    wheelGender.getMeasuredHeight() / 3);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            layoutParams.setMargins(0, wheelGender.getMeasuredHeight() / 3 * 2, 0, 0);
            llGenderChild.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWheelYear() {
        // A default index is computed only while the shared value is 0. Afterwards the index left
        // by the last adapter draw or by onDestroy is reused, so the wheel reopens on that
        // position.
        if (MyApplication.checkDateOfBirth == 0) {
            MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
        }
        wheelChooseYear.setVisibleItems(5); // Number of items

        // Year
        yearAdapter = new DateNumericAdapter(getContext(), maxYear - 100, maxYear, curYear - (maxYear - 118));
        wheelChooseYear.setViewAdapter(yearAdapter);
        // The highlight index passed to the constructor is replaced at once by checkDateOfBirth,
        // so the highlighted row and the selected item agree.
        applyCurrentValue(yearAdapter, MyApplication.checkDateOfBirth);
        wheelChooseYear.setCurrentItem(MyApplication.checkDateOfBirth);
        wheelChooseYear.addChangingListener(yearChangedListener);
        try {
            // Same strip sizing as the gender wheel, but over five visible rows: a 500 px measure
            // gives height 100 and top margin 200, the start of the middle row.
            wheelChooseYear.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    wheelChooseYear.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            layoutParams.setMargins(0, wheelChooseYear.getMeasuredHeight() / 5 * 2, 0, 0);
            llLineSolar.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isXemHuongNhaResultOpened() {
        int VISIBLE_ID = RelativeLayout.VISIBLE;
        // Anything other than VISIBLE, including INVISIBLE and GONE, counts as closed.
        return huongNhaResultView.getVisibility() == VISIBLE_ID;
    }


    public void loadNativeAdsBanner() {
        // The flag is set before the premium check, so a premium user also never triggers a later
        // load.
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get both ad containers hidden and no ad request.
            if (SharedPreferencesUtils.isPremiumMonth(activity) ||
                    SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
                nativeBannerAdView.getNativeAd(((Activity) activity), new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void offlineNativeAd() {
                        // The local activity shadows the fragment field here. The cross view gets
                        // the host context and the Activity resolved from it, and is shown inside
                        // the banner container instead of the native ad.
                        Context hostContext = activity;
                        Activity activity = BaseActivity.getActivity(hostContext);
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(hostContext, activity);
                        nativeBannerCrossView.show(getLayoutBannerAdHome(FengShuiHomeDirectionFragment.this));
                    }
                });

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (v == tvDetailhuongNha) {
            // The event is logged on every tap, before the premium or ad branch is chosen.
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_huong_nha_detail");
            if (SharedPreferencesUtils.isPremiumMonth(activity) ||
                    SharedPreferencesUtils.isPremiumYear(activity)) {
                // The year is read at tap time. The result year is currentYear + index - 100, e.g.
                // 2025 + 68 - 100 = 1993, which matches the wheel label as long as the calendar
                // year still equals maxYear.
                final Calendar now = Calendar.getInstance();
                int currentYear = now.get(Calendar.YEAR);

                // Slides the panel left by one screen width with duration 300. It becomes VISIBLE
                // when the animation starts, and the result is refreshed only when it ends. The
                // same sequence repeats in every ad path below.
                MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getHuongNhaResultView(FengShuiHomeDirectionFragment.this).refreshResult(currentYear + wheelChooseYear.getCurrentItem() - 100, wheelGender.getCurrentItem());
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        getHuongNhaResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            } else {

                // Without a premium plan the panel opens only from closeInterstitialAd or from the
                // loadingFailed path. The shown, click and loaded callbacks do nothing.
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, ((Activity) activity), new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void showedInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        final Calendar now = Calendar.getInstance();
                        int currentYear = now.get(Calendar.YEAR);
                        MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                getHuongNhaResultView(FengShuiHomeDirectionFragment.this).refreshResult(currentYear + wheelChooseYear.getCurrentItem() - 100, wheelGender.getCurrentItem());
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                getHuongNhaResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }

                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote-config delay is in seconds and converted to milliseconds,
                        // e.g. 30 becomes 30000.
                        long delayTimeToShowFullAds = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        // Measured from the shared MyApplication.mStartDelayFullAdsTime, so the
                        // gap applies across screens, not just this fragment.
                        boolean isDelayFulldAds = (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delayTimeToShowFullAds;
                        if (isDelayFulldAds) {
                            // The timestamp is reset before the cross view is shown, so another
                            // failure inside the delay goes straight to the result.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            Context hostContext = activity;
                            // This local shadows the fragment's activity field, which is why the
                            // callbacks below use FengShuiHomeDirectionFragment.this.activity.
                            Activity activity = ((Activity) hostContext);
                            InterstitialCrossView crossView = new InterstitialCrossView(hostContext, activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                // Closing or clicking the cross view both lead to the same
                                // slide-in and refresh.
                                @Override
                                public void closeInterstitialAdView() {
                                    final Calendar now = Calendar.getInstance();
                                    int currentYear = now.get(Calendar.YEAR);
                                    MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) FengShuiHomeDirectionFragment.this.activity), 300, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getHuongNhaResultView(FengShuiHomeDirectionFragment.this).refreshResult(currentYear + wheelChooseYear.getCurrentItem() - 100, wheelGender.getCurrentItem());
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            getHuongNhaResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }

                                @Override
                                public void clickInterstitialAdView() {
                                    final Calendar now = Calendar.getInstance();
                                    int currentYear = now.get(Calendar.YEAR);
                                    MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) FengShuiHomeDirectionFragment.this.activity), 300, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            getHuongNhaResultView(FengShuiHomeDirectionFragment.this).refreshResult(currentYear + wheelChooseYear.getCurrentItem() - 100, wheelGender.getCurrentItem());
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            getHuongNhaResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }
                            });
                            // Nothing opens the panel until one of the two cross-view callbacks
                            // fires.
                            crossView.show();
                        } else {
                            // Still inside the delay window: no cross view is shown and the panel
                            // slides in directly.
                            final Calendar now = Calendar.getInstance();
                            int currentYear = now.get(Calendar.YEAR);
                            MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    getHuongNhaResultView(FengShuiHomeDirectionFragment.this).refreshResult(currentYear + wheelChooseYear.getCurrentItem() - 100, wheelGender.getCurrentItem());
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    getHuongNhaResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }
                });
            }
        }
    }

    public OnWheelChangedListener genderChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Restyles the wheel so the new item is highlighted, then stores the inverted gender
            // flag.
            applyCurrentValue(genderAdapter, wheelGender.getCurrentItem());
            if (wheelGender.getCurrentItem() == 0) {
                gender = 1;
            } else {
                gender = 0;
            }
        }
    };
    public GenderTextAdapter genderAdapter;

    /**
     * Static overloads, chosen by adapter type, that move an adapter's highlight to a wheel
     * position.
     */
    public static void applyCurrentValue(GenderTextAdapter genderAdapter, int position) {
        genderAdapter.setCurrentValue(position);
    }

    /**
     * Adapter for string based wheel. Highlights the current value.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {


        /**
         * Index from the most recent getItem call; configureTextView compares it with currentValue
         * to choose the style.
         */
        public int itemIndex;
        public int currentValue;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        /**
         * Fires both change and invalidate events so the wheel rebuilds its items and redraws the
         * highlight.
         */
        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Must be stored before super.getItem so the styling step sees the index of the item
            // being built.
            itemIndex = index;
            return super.getItem(index, convertView, parent);
        }

        @Override
        public void configureTextView(TextView textView) {
            super.configureTextView(textView);
            // The highlighted item is orange and bold; every other item uses color_luna and medium
            // weight.
            if (itemIndex == currentValue) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public static void applyCurrentValue(DateNumericAdapter dateNumericAdapter, int position) {
        dateNumericAdapter.setCurrentValue(position);
    }

    /**
     * Adapter for numeric wheels. Highlights the current value.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {

        public int itemIndex;
        public int currentValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // A negative start index is ignored and the highlight stays at 0.
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyDataChangedEvent();
            notifyDataInvalidatedEvent();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, convertView, parent);
        }

        @Override
        public void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (itemIndex == currentValue) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                // Side effect of drawing the highlighted row. Age is counted from the fixed year
                // 2020, e.g. label 1993 gives 2020 - 1993 + 1 = 28. The label must parse as a
                // plain integer, or parseInt throws.
                setAge(FengShuiHomeDirectionFragment.this, 2020 - Integer.parseInt(textView.getText().toString()) + 1);
                // Saves the highlighted index so initWheelYear can restore it on the next visit.
                MyApplication.checkDateOfBirth = itemIndex;
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }

    public OnWheelChangedListener yearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Moves the highlight; the shared index and age are updated as the row redraws.
            applyCurrentValue(yearAdapter, wheelChooseYear.getCurrentItem());
        }
    };
    public DateNumericAdapter yearAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared index to the default (68 when maxYear is 2025), so the next instance
        // opens on 1993 again.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }

    /**
     * Static accessors let the anonymous listeners reach fragment state through the explicit outer
     * instance.
     */
    public static HuongNhaResultView getHuongNhaResultView(FengShuiHomeDirectionFragment fengShuiHomeFragment) {
        return fengShuiHomeFragment.huongNhaResultView;
    }

    public static int setGender(FengShuiHomeDirectionFragment fengShuiHomeFragment, int gender) {
        // Returns the value just assigned.
        return fengShuiHomeFragment.gender = gender;
    }

    public static int setAge(FengShuiHomeDirectionFragment fengShuiHomeFragment, int age) {
        return fengShuiHomeFragment.age = age;
    }

    public static RelativeLayout getLayoutBannerAdHome(FengShuiHomeDirectionFragment fengShuiHomeFragment) {
        return fengShuiHomeFragment.layoutBannerAdHome;
    }

    @Override
    public void onDestroyView() {
        // Does nothing beyond the base class; ButterKnife bindings are not released here.
        super.onDestroyView();

    }
}
