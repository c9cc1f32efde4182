/*
 * A fragment screen where the user picks a birth year on a five-row wheel and opens a result panel
 * for that year. initView binds the views and click handlers. initData then sets the default and
 * upper year, builds the wheel and loads the native ad, in that order. The wheel's adapter and
 * MyApplication.checkDateOfBirth share the selected index: the adapter highlights the row at
 * currentValue and writes that index back to checkDateOfBirth, which initWheelYear reads to
 * restore the selection. Tapping the detail text turns the wheel index into a year, refreshes the
 * result view and slides it in, after an interstitial step for non-premium users.
 */
package net.pelvaro.lich365.ui.palace_of_destiny;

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
import com.milerix.sdk.view.XsNativeAdView;

import java.util.Calendar;

import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.ui.palace_of_destiny.CungMenhResultView;
import net.pelvaro.lich365.base.BaseFragment;
import androidx.appcompat.app.AppCompatActivity;
import com.milerix.sdk.controller.XsManagerKt;
import net.pelvaro.lich365.utils.AdsExtKt;

public class PalaceOfDestinyFragment extends BaseFragment {

    private static final String TAG = PalaceOfDestinyFragment.class.getName();

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.img_background)
    public ImageView imgBkg;

    @BindView(R.id.wheelChooseYear)
    public WheelView wheelChooseYear;
    @BindView(R.id.llLineSolar)
    public LinearLayout llLineSolar;

    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleTuVi;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;

    @BindView(R.id.tvDetailCungMenh)
    public TextView tvDetailCungMenh;

    // Logic
    public DateNumericAdapter yearAdapter;
    /**
     * Fires on every wheel move. Pushing the new current item into the adapter makes the
     * highlighted row follow the selection and triggers a redraw through setCurrentValue.
     */
    public OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateCurrentValue(yearAdapter, wheelChooseYear.getCurrentItem());
        }
    };

    /**
     * Not part of the ButterKnife binding. initView finds this view and the three ad views below
     * by id.
     */
    private CungMenhResultView cungMenhResultView;
    private NativeAdView layoutGoogleNativeAdView;
    private XsNativeAdView cungMenhAdsNative;
    private RelativeLayout layoutBannerOffline;

    /**
     * Default selected year, used only to compute the adapter's starting index in initWheelYear.
     */
    private int curYear;
    /**
     * The current calendar year, set in initData before the wheel is built.
     */
    private int maxYear;

    private boolean isShowAds = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cung_menh;
    }

    @Override
    public void initView(View view) {
        // Fills the @BindView fields. It must run before the listeners and typefaces below use
        // them.
        ButterKnife.bind(this, view);

        cungMenhResultView = view.findViewById(R.id.cungMenhResultView);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = view.findViewById(R.id.layout_banner_offline);
        cungMenhAdsNative = view.findViewById(R.id.cungMenh_ads_native);

        imgBack.setOnClickListener(this);
        tvDetailCungMenh.setOnClickListener(this);

        tvTitleTuVi.setTypeface(Globals.typefaceRobotoBold);
        tvDetailCungMenh.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    public void closeCungMenhResult() {
        cungMenhResultView.closeResult();
    }

    @Override
    public void initData() {
        curYear = 1993;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        maxYear = year;

        this.initWheelYear();

        loadNativeAd();
    }

    public void initWheelYear() {
        wheelChooseYear.setVisibleItems(5);
        // The starting index is curYear - (maxYear - 118), so it depends on the current year, and
        // the constructor ignores a negative value. The adapter spans 1930 to 2030, so index i
        // shows year 1930 + i.
        yearAdapter = new DateNumericAdapter(getContext(), 1930, 2030, curYear - (maxYear - 118));
        wheelChooseYear.setViewAdapter(yearAdapter);
        // The stored index overrides the constructor's starting value. It is set on the adapter
        // for the highlight and on the wheel for the scroll position, and both happen before the
        // listener is attached.
        updateCurrentValue(yearAdapter, MyApplication.checkDateOfBirth);
        wheelChooseYear.setCurrentItem(MyApplication.checkDateOfBirth);
        wheelChooseYear.addChangingListener(wheelChangedListener);
        try {
            // measure(0,0) uses unspecified specs, giving the wheel's natural height for five
            // visible rows. The line is one row tall and pushed down two rows, so it frames the
            // middle row. For example, a measured height of 500 gives a 100-pixel line with a
            // 200-pixel top margin.
            wheelChooseYear.measure(0,0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (wheelChooseYear.getMeasuredHeight() / 5));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            layoutParams.setMargins(0, (wheelChooseYear.getMeasuredHeight() / 5) * 2, 0, 0);
            llLineSolar.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A text adapter that records the index last passed to getItem in itemPosition, the same way
     * DateNumericAdapter does.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter<String> {
        public int currentValue;

        public int itemPosition;

        protected GenderTextAdapter() {
            super(null, null);
        }

        private void setCurrentValue(int currentValue) {
            /* Set the current item */
            this.currentValue = currentValue;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            throw new NullPointerException();
        }

        @Override
        public View getItem(int index, View view, ViewGroup viewGroup) {
            this.itemPosition = index;
            return super.getItem(index, view, viewGroup);
        }
    }

    /**
     * This static helper can call the adapter's private setCurrentValue because the enclosing
     * class can see private members of its nested classes.
     */
    public static void updateCurrentValue(DateNumericAdapter adapter, int current) {
        adapter.setCurrentValue(current);
    }

    /**
     * A number adapter for the year wheel that styles one row differently: the row whose index
     * equals currentValue.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int currentValue;

        public int itemPosition;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // A negative current keeps the field's default of 0.
            currentValue = current < 0 ? currentValue : current;
            setTextSize(16);
        }

        private void setCurrentValue(int current) {
            /* Set the current year */
            this.currentValue = current;

            // The redraw notifications make the wheel restyle its visible rows against the new
            // value.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            // itemPosition is the index last given to getItem, so this compares the row being
            // styled with the selection. Highlighting a row also saves its index to
            // MyApplication.checkDateOfBirth, which initWheelYear restores later.
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                MyApplication.checkDateOfBirth = itemPosition;
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Recorded before delegating, so configureTextView can tell which row it is styling.
            this.itemPosition = index;
            return super.getItem(index, convertView, parent);
        }
    }

    public void loadNativeAd() {
        // isShowAds lets the ad load at most once per fragment instance, even if initData runs
        // again.
        if (this.isShowAds == false) {
            this.isShowAds = true;
            // Premium hides both the native ad and the offline banner.
            if (XsManagerKt.getXsManager().isUserIAP()) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                // The native ad is tied to the view lifecycle owner and uses the placement key
                // destinyNativeBanner. The offline banner's visibility is not changed on this
                // path.
                cungMenhAdsNative.showNativeAd(getViewLifecycleOwner(), "destinyNativeBanner");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            ((Activity) context).onBackPressed();

        } else if (v == tvDetailCungMenh) {

            // Premium users see the result at once. Others see it only after the interstitial
            // step ends.
            if(XsManagerKt.getXsManager().isUserIAP()) {
                new FireBaseTracking()
                        .logEvent(context, "kham_pha_cung_menh_detail");
                // Index to year: getCurrentItem() + 2030 - 100 equals index + 1930, the adapter's
                // minimum, so index 63 gives 1993.
                cungMenhResultView.refreshResult(wheelChooseYear.getCurrentItem() + 2030 - 100);
                // The panel slides in by one screen width with a duration of 300. It becomes
                // visible when the animation starts, and that visibility is what
                // isCungMenhResultOpened checks.
                MoveAnimator.translateLeft(cungMenhResultView, ScreenUtils.getScreenWidth((Activity) context), 300,
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                cungMenhResultView.setVisibility(View.VISIBLE);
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
            }else {
                // The wrapper's callback logs the same event and slides in the same result.
                AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "destinyFull", () -> {
                        new FireBaseTracking()
                                .logEvent(context, "kham_pha_cung_menh_detail");
                        cungMenhResultView.refreshResult(wheelChooseYear.getCurrentItem() + 2030 - 100);
                        MoveAnimator.translateLeft(cungMenhResultView, ScreenUtils.getScreenWidth((Activity) context), 300,
                                new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        cungMenhResultView.setVisibility(View.VISIBLE);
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
                    return null;
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * True once the result panel has been made visible. Closing is handed to CungMenhResultView
     * through closeCungMenhResult.
     */
    public boolean isCungMenhResultOpened() {
        return cungMenhResultView.getVisibility() == View.VISIBLE;
    }
}
