/*
 * Lets the user pick a birth year and a gender on two wheel pickers, then slides a result panel in
 * from the right for that pair. initData2 sets the year range from 1946 to the current year and
 * builds both wheels. Each wheel's change listener passes the selected index to its adapter, which
 * redraws so the selected row is orange and bold. The year index is also kept in the static
 * MyApplication.checkDateOfBirth, so a new instance reopens at the last chosen year until
 * onDestroy resets it. Tapping the detail text opens the result at once for premium users,
 * otherwise through the interstitial ad flow.
 */
package net.pelvaro.lich365.View.Fragment.Culture;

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

import java.util.Calendar;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.View.Dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.MauTheoTuoiResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class SeeColorByAgeFragment extends BaseFragment {

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;

    //DATA
    private int minYear = 1946;
    /**
     * curYear is the default birth year (1993, set in initData2) and maxYear the current calendar
     * year; with minYear 1946 they fix the year wheel, where index i stands for year minYear + i.
     */
    private int curYear;
    private int maxYear;
    /**
     * gender is 1 when the first wheel item is selected and 0 otherwise; the result panel is given
     * the raw wheel index instead of this field.
     */
    private int gender = 1;
    /**
     * Recomputed by DateNumericAdapter each time the selected year row is drawn; 25 holds only
     * until then.
     */
    private int age = 25;

    public static final int zero = 0;
    //TOOL
    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    @BindView(R.id.wheelGender)
    public WheelView wheelGender;
    /**
     * Each adapter keeps the selected index so it can style that row differently from the others.
     */
    public DateNumericAdapter yearAdapter;
    public GenderTextAdapter genderAdapter;

    /**
     * Strips laid over the wheels; their height and offset are computed from the measured wheel
     * height in initWheelGender and initWheelYear.
     */
    @BindView(R.id.llGenderChild)
    public LinearLayout llGenderChild;
    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.tvDetailXemMauTheoTuoi)
    public TextView tvDetailMauTheoTuoi;

    /**
     * Not annotated for binding, so initViews looks it up by id; its visibility is what
     * isXemMauTheoTuoiResultOpened reports.
     */
    private MauTheoTuoiResultView mauTheoTuoiResultView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_xem_mau_theo_tuoi;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Must run first, because every annotated field used below is null until bound.
        ButterKnife.bind(this, view);
        mauTheoTuoiResultView = (MauTheoTuoiResultView) view.findViewById(R.id.mauTheoTuoiResultView);
        // Both clicks go to this fragment's onClick, which tells the views apart by reference.
        imgBack.setOnClickListener(this);
        tvDetailMauTheoTuoi.setOnClickListener(this);

        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailMauTheoTuoi.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // curYear and maxYear must be set before initWheelYear, which derives the default index
        // and the adapter range from them.
        curYear = 1993;
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        initWheelGender();
        initWheelYear();
    }

    public void closeXemMauTheoTuoiResult() {
        mauTheoTuoiResultView.closeResult();
    }

    /**
     * Becomes true once a result is opened, because each open path makes the panel VISIBLE when
     * its slide animation starts.
     */
    public boolean isXemMauTheoTuoiResultOpened() {
        return mauTheoTuoiResultView.getVisibility() == View.VISIBLE;
    }

    public void initWheelGender() {
        // Index 0 is "Nam" and index 1 is "Nữ"; genderChangeListener maps index 0 to gender 1 and
        // index 1 to 0.
        String[] sGender = new String[]{"Nam", "Nữ"};
        wheelGender.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(getContext(), sGender);
        wheelGender.setViewAdapter(genderAdapter);
        wheelGender.setCurrentItem(0);
        wheelGender.addChangingListener(genderChangeListener);

        try {
            // Measuring with unspecified size gives the wheel's natural height: a 300 px wheel
            // gives a strip 100 px tall with a top margin of 200 px. Any exception is printed and
            // the strip keeps its previous layout.
            wheelGender.measure(0,0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, wheelGender.getMeasuredHeight()/3);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            params.setMargins(0, (wheelGender.getMeasuredHeight()/3)*2, 0, 0);
            llGenderChild.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWheelYear() {
        // Zero counts as not yet set, so a stored index of 0 (year 1946) is also replaced by the
        // default.
        if (MyApplication.checkDateOfBirth == 0) {
            // The result is 1993 - 1946 = 47, which onClick reads as minYear + 47 = 1993.
            MyApplication.checkDateOfBirth = curYear - minYear;
        }

        wheelChooseYear.setVisibleItems(5);
        // The last argument is the index highlighted first: with maxYear 2024 it is 1993 - (2024 -
        // 118) = 87, and a negative result leaves currentValue at 0. setAdapterValue below then
        // replaces it with the stored index.
        yearAdapter = new DateNumericAdapter(getContext(), minYear, maxYear,
                curYear - (maxYear - 118));

        wheelChooseYear.setViewAdapter(yearAdapter);
        // The highlight and the wheel position both come from the shared stored index, so they
        // start in step.
        yearAdapter.setAdapterValue(yearAdapter, MyApplication.checkDateOfBirth);
        wheelChooseYear.setCurrentItem(MyApplication.checkDateOfBirth);
        wheelChooseYear.addChangingListener(yearChangeListener);

        try {
            // Same sizing as the gender strip but over 5 visible rows: a 500 px wheel gives a 100
            // px strip with a top margin of 200 px, the top of the middle row.
            wheelChooseYear.measure(0,0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, wheelChooseYear.getMeasuredHeight()/5);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            params.setMargins(0, (wheelChooseYear.getMeasuredHeight()/5)*2, 0, 0);
            llLineSolar.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The adapter is told the new index so it redraws and moves the highlight; the index
            // is read back from the wheel, not taken from the listener arguments.
            genderAdapter.setAdapterValue(genderAdapter, wheelGender.getCurrentItem());
            if (wheelGender.getCurrentItem() == 0) {
                gender = 1;
            } else {
                gender = 0;
            }
        }
    };

    public OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Only the highlight moves here; MyApplication.checkDateOfBirth and age change when
            // the adapter next draws the selected row.
            yearAdapter.setAdapterValue(yearAdapter, wheelChooseYear.getCurrentItem());
        }
    };


    /**
     * Adapter bottom text for Year
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        public int position;
        /**
         * Index of the highlighted year, compared with position while rows are styled.
         */
        public int currentValue;

        /**
         * A negative current is ignored, leaving currentValue at its default of 0.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        /**
         * Acts on the adapter passed in, not on this one; the callers here pass the same adapter
         * they call it on.
         */
        public void setAdapterValue(DateNumericAdapter aA, int curItem) {
            aA.setCurrentValue(curItem);
        }

        private void setCurrentValue(int curItem) {
            currentValue = curItem;
            // Both events are fired so the wheel redraws its rows and the highlight follows
            // currentValue.
            notifyDataInvalidatedEvent();
            notifyDataChangedEvent();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            // For the selected row, the year text is parsed to get age: "1993" gives 2020 - 1993 +
            // 1 = 28. The row's index is stored in MyApplication.checkDateOfBirth, so the choice
            // outlives the fragment. parseInt throws if the text is not an integer.
            if (position == currentValue) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                age = 2020 - Integer.parseInt(view.getText().toString()) + 1;
                MyApplication.checkDateOfBirth = position;
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int position, View view, ViewGroup parent) {
            // Records the index before delegating, so configureTextView can compare the row being
            // built with currentValue.
            this.position = position;
            return super.getItem(position, view, parent);
        }
    }

    /**
         * Adapter bottom text for Gender
         */
        public class GenderTextAdapter extends ArrayWheelAdapter {
            // Index of current item
            public int position;
            /**
             * Same highlight scheme as DateNumericAdapter, but styling the selected row changes no
             * age or shared state.
             */
            public int currentValue;

            public GenderTextAdapter(Context context, Object[] items) {
                super(context, items);
                setTextSize(16);
            }

            public void setAdapterValue(GenderTextAdapter aA, int curItem) {
                aA.setCurrentValue(curItem);
            }

            private void setCurrentValue(int curItem) {
                currentValue = curItem;
                notifyDataInvalidatedEvent();
                notifyDataChangedEvent();
            }

            @Override
            public void configureTextView(TextView view) {
                super.configureTextView(view);
                if (position == currentValue) {
                    view.setTextColor(ContextCompat.getColor(activity, R.color.orange));
                    view.setTypeface(Globals.typefaceRobotoBold);
                } else {
                    view.setTextColor(ContextCompat.getColor(activity, R.color.color_luna));
                    view.setTypeface(Globals.typefaceRobotoMedium);
                }

            }

            @Override
            public View getItem(int index, View cachedView, ViewGroup parent) {
                this.position = index;
                return super.getItem(index, cachedView, parent);
            }
        }

    @Override
    public void onClick(View v) {
        // Back uses the host activity's back handling; the detail text opens the result panel,
        // possibly after an ad.
        if (v == imgBack) {
            ((Activity) activity).onBackPressed();
        } else if (v == tvDetailMauTheoTuoi) {
            // Users with neither the monthly nor the yearly premium flag go through the
            // interstitial; premium users get the result at once in the else branch.
            if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity,
                        new InterstitialAdView.InterstitialAdViewListener() {
                            @Override
                            public void clickInterstitialAd() {

                            }

                            @Override
                            public void loadedInterstitialAd() {

                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // The remote delay is in seconds, converted to milliseconds: a
                                // delay of 30 gives 30000, so this path shows the cross-promotion
                                // view at most once per 30 s, counted from
                                // MyApplication.mStartDelayFullAdsTime.
                                long time_delay = RemoteConfigApp.getInstance().getFullAdsDelayTime();
                                long intervalTime = time_delay * 1000;
                                if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= intervalTime) {
                                    // The timestamp is reset before showing, so another failure
                                    // inside the window goes straight to the result.
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    new InterstitialCrossView(activity,
                                            (Activity) activity,
                                            new InterstitialCrossView.InterstitialCrossViewListen() {
                                                @Override
                                                public void clickInterstitialAdView() {
                                                    // The year is minYear plus the wheel index (index 47
                                                    // gives 1993), and gender is the raw wheel index, 0
                                                    // for Nam.
                                                    mauTheoTuoiResultView.refreshResult(minYear + wheelChooseYear.getCurrentItem(),
                                                            wheelGender.getCurrentItem());
                                                    // Slides the panel in across the screen width with
                                                    // duration argument 300; the panel is made visible
                                                    // as the animation starts, so it shows during the
                                                    // slide.
                                                    MoveAnimator.translateLeft(mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                                        @Override
                                                        public void onAnimationStart(Animator animation) {
                                                            mauTheoTuoiResultView.setVisibility(View.VISIBLE);

                                                        }

                                                        @Override
                                                        public void onAnimationCancel(Animator animator) {

                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {

                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animator animator) {

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void closeInterstitialAdView() {
                                                    // Closing the cross-promotion view opens the result
                                                    // the same way as clicking it.
                                                    mauTheoTuoiResultView.refreshResult(minYear + wheelChooseYear.getCurrentItem(),
                                                            wheelGender.getCurrentItem());
                                                    MoveAnimator.translateLeft(mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                                        @Override
                                                        public void onAnimationStart(Animator animation) {
                                                            mauTheoTuoiResultView.setVisibility(View.VISIBLE);

                                                        }

                                                        @Override
                                                        public void onAnimationCancel(Animator animator) {

                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {

                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animator animator) {

                                                        }
                                                    });
                                                }
                                            }).show();
                                } else {
                                    // Inside the delay window no cross-promotion is shown and the
                                    // result opens directly.
                                    mauTheoTuoiResultView.refreshResult(minYear + wheelChooseYear.getCurrentItem(),
                                            wheelGender.getCurrentItem());
                                    MoveAnimator.translateLeft(mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            mauTheoTuoiResultView.setVisibility(View.VISIBLE);

                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void closeInterstitialAd() {
                                // After the interstitial is dismissed, the result opens with
                                // whatever selection the wheels hold at that moment.
                                mauTheoTuoiResultView.refreshResult(minYear + wheelChooseYear.getCurrentItem(),
                                        wheelGender.getCurrentItem());
                                MoveAnimator.translateLeft(mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        mauTheoTuoiResultView.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                            }

                            @Override
                            public void showedInterstitialAd() {

                            }
                        });
            } else {
                // Premium path: no ad, but the same refresh and slide as the ad paths.
                mauTheoTuoiResultView.refreshResult(minYear + wheelChooseYear.getCurrentItem(),
                        wheelGender.getCurrentItem());
                MoveAnimator.translateLeft(mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mauTheoTuoiResultView.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared index to 47 (1993), so the next instance starts at the default year
        // instead of the last selection.
        MyApplication.checkDateOfBirth = curYear - minYear;
    }
}
