/*
 * Lets the user pick one of twelve sign names on each of two wheels, then runs an interstitial-ad
 * step and slides a result view in from the right, filling it with both picks. initView binds the
 * views and wires the clicks. initData then loads a native ad and builds both wheels, so it
 * depends on fields that initView sets. Each wheel has its own FirstYearTextAdapter, whose
 * currentValue the wheel's change listener keeps in step so that the selected row is drawn
 * highlighted. The result view's visibility is the only record of whether the result is open.
 */
package net.pelvaro.lich365.ui.divine;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.milerix.sdk.view.XsNativeAdView;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.zidoac.BoiCungHoangDaoResultView;
import net.pelvaro.lich365.utils.AdsExtKt;

public class LoveFortuneTellingFragment extends BaseFragment {

    private static final String TAG = LoveFortuneTellingFragment.class.getName();

    public LinearLayout toolbarLayout;
    public ImageView backIcon;

    public WheelView wheelFirstYear;
    public FirstYearTextAdapter firstYearAdapter;
    public LinearLayout firstYearContainer;
    public WheelView wheelSecondYear;
    public FirstYearTextAdapter secondYearAdapter;
    public LinearLayout secondYearContainer;

    public TextView titleText;
    public TextView detailText;

    public ImageView thumbImage;

    private BoiCungHoangDaoResultView boiCungHoangDaoResultView;

    public XsNativeAdView nativeAdView;
    public final static int DEFAULT_POSITION = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_boi_tinh_yeu;
    }

    @Override
    public final void initData() {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run after the view is created.
        loadNativeAdsBanner();
        initWheelFirstYear();
        initWheelSecondYear();
    }

    @Override
    public final void initView(View view) {
        bindViews(view);

        // The result view is bound here rather than in bindViews; isBoiCungHoangDaoResultOpened
        // and the open and close paths all use this field.
        boiCungHoangDaoResultView = view.findViewById(R.id.boiCungHoangDaoResultView);
        titleText.setText("Bói Tình Yêu");
        thumbImage.setImageResource(R.drawable.icon_potion);
        // The fragment itself is the listener for both views; onClick tells them apart by
        // reference.
        backIcon.setOnClickListener(this);
        detailText.setOnClickListener(this);
        titleText.setTypeface(Globals.typefaceRobotoBold);
        detailText.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(context, toolbarLayout);

    }

    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.layout_toolbar);
        backIcon = view.findViewById(R.id.img_icon_back);
        ImageView backgroundImage = view.findViewById(R.id.img_background);
        wheelFirstYear = view.findViewById(R.id.wheelFirstYear);
        firstYearContainer = view.findViewById(R.id.llFirstYearChild);
        wheelSecondYear = view.findViewById(R.id.wheelsecondYear);
        secondYearContainer = view.findViewById(R.id.llsecondYearChild);
        titleText = view.findViewById(R.id.tvTitleDetail);
        detailText = view.findViewById(R.id.tvDetailBoiTinhYeu);
        thumbImage = view.findViewById(R.id.imgThumo);
        nativeAdView = view.findViewById(R.id.love_ads_nb);
    }

    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }

    public void initWheelFirstYear() {
        String[] strings = {"Bạch Dương", "Kim Ngưu", "Song Tử", "Cự Giải", "Sư Tử", "Xử Nữ", "Thiên Bình", "Thiên Yết", "Nhân Mã", "Ma Kết", "Bảo Bình", "Song Ngư"};
        // Three visible rows are shown; the container sizing below divides the measured wheel
        // height by this same 3.
        wheelFirstYear.setVisibleItems(3);
        firstYearAdapter = new FirstYearTextAdapter(context, strings);
        wheelFirstYear.setViewAdapter(firstYearAdapter);
        // Index 0 matches the adapter's default currentValue of 0, so the first name is
        // highlighted before any change event.
        wheelFirstYear.setCurrentItem(0);
        wheelFirstYear.addChangingListener(firstYearListener);
        try {
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so the wheel reports its
            // natural height before any layout pass.
            wheelFirstYear.measure(0, 0);
            // The container is one row tall and pushed down by two rows. A measured height of 300
            // gives a height of 100 and a top margin of 200. With 301, integer division still
            // gives 100 and (301 / 3) * 2 = 200.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelFirstYear.getMeasuredHeight() / 3);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingFirstYear);
            layoutParams.setMargins(0, wheelFirstYear.getMeasuredHeight() / 3 * 2, 0, 0);
            firstYearContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // On failure the container keeps its layout-file params; the wheel was fully set up
            // before the try.
            e.printStackTrace();
        }
    }

    public void initWheelSecondYear() {
        String[] strings = {"Bạch Dương", "Kim Ngưu", "Song Tử", "Cự Giải", "Sư Tử", "Xử Nữ", "Thiên Bình", "Thiên Yết", "Nhân Mã", "Ma Kết", "Bảo Bình", "Song Ngư"};
        wheelSecondYear.setVisibleItems(3);
        secondYearAdapter = new FirstYearTextAdapter(context, strings);
        wheelSecondYear.setViewAdapter(secondYearAdapter);
        wheelSecondYear.setCurrentItem(0);
        wheelSecondYear.addChangingListener(secondYearListener);
        try {
            wheelSecondYear.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelSecondYear.getMeasuredHeight() / 3);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSecondYear);
            layoutParams.setMargins(0, wheelSecondYear.getMeasuredHeight() / 3 * 2, 0, 0);
            secondYearContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isBoiCungHoangDaoResultOpened() {
        // Visibility becomes VISIBLE when the slide starts, so this returns true while the view is
        // still moving in.
        return boiCungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        // The string is this screen's native-ad placement key.
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "loveFortuneNativeBanner");
    }

    /**
     * Field initializers run at construction, before initData registers these listeners, so they
     * are never null when added. Each listener reads the wheel's getCurrentItem rather than
     * newValue.
     */
    public final OnWheelChangedListener firstYearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            updateCurrentValue(firstYearAdapter, wheelFirstYear.getCurrentItem());
        }
    };

    public final OnWheelChangedListener secondYearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            updateCurrentValue(secondYearAdapter, wheelSecondYear.getCurrentItem());
        }
    };

    private void openKetQuaLoveFortuneTelling() {

        // Logged every time the result opens, before the slide begins.
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_boi_tinh_yeu_detail");

        // Slides one full screen width over 300 ms; the cast requires the host context to be an
        // Activity.
        MoveAnimator.translateLeft(
                boiCungHoangDaoResultView,
                ScreenUtils.getScreenWidth((Activity) context),
                300L,
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible at the start so the view can be seen during the slide.
                        boiCungHoangDaoResultView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Wheel indexes are 0-based and are passed plus one. For example, indexes
                        // 0 and 11 send 1 and 12. The first argument is 0 here.
                        boiCungHoangDaoResultView.refreshResult(0, wheelFirstYear.getCurrentItem() + 1, wheelSecondYear.getCurrentItem() + 1);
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
    public void onClick(View v) {
        // Both branches cast context, so the host must be an AppCompatActivity or a
        // ClassCastException is thrown.
        if (v == backIcon) {
            ((Activity) context).onBackPressed();
        } else if (v == detailText) {
            // The result opens only through the ad wrapper's callback, under the placement key
            // "friendFull".
            AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "friendFull", () -> runOpenResult());
        }
    }

    /**
     * The Unit return type lets the lambda match the Kotlin function type that showInterAdWrapper
     * takes.
     */
    private Unit runOpenResult() {
        openKetQuaLoveFortuneTelling();
        return null;
    }

    /**
     * Although static, this can call the adapter's private setter, because both are in the same
     * top-level class.
     */
    public static void updateCurrentValue(FirstYearTextAdapter adapter, int currentValue) {
        adapter.setCurrentValue(currentValue);
    }

    /**
     * A non-static inner class, so configureTextView can read the fragment's context for colors.
     * Each wheel gets its own instance.
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        /**
         * The index of the row most recently requested through getItem.
         */
        public int itemIndex;
        /**
         * The selected index pushed in by the change listener. It defaults to 0.
         */
        public int currentValue;

        public FirstYearTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            // Notifies the adapter's observers so rows are rebuilt and the highlight leaves the
            // previously selected row.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public final void configureTextView(TextView textView) {
            // Base styling is applied first, so the color and typeface set below override it.
            super.configureTextView(textView);
            // highlight the item that is currently selected on the wheel
            if (itemIndex == (currentValue)) {
                textView.setTextColor(ContextCompat.getColor(LoveFortuneTellingFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(LoveFortuneTellingFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Set before delegating, because configureTextView compares itemIndex against
            // currentValue; styling done during super.getItem therefore sees this row's index.
            this.itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
