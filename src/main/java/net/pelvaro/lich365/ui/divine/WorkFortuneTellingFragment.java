/*
 * Same two-wheel pick-and-reveal screen as the love fragment, reusing its layout and view ids. It
 * differs in title, icon, analytics event, native-ad key and the first argument it passes to
 * refreshResult. initView must bind the views before initData loads the ad and builds the wheels.
 * Each wheel's change listener copies the selected index into that wheel's FirstYearTextAdapter,
 * which restyles its rows. Whether the result is open is read only from the result view's
 * visibility.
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

public class WorkFortuneTellingFragment extends BaseFragment {

    private static final String TAG = WorkFortuneTellingFragment.class.getName();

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
        // The same layout as the love screen, which is why the ids below keep their love-screen
        // names.
        return R.layout.fragment_boi_tinh_yeu;
    }

    @Override
    public final void initData() {
        loadNativeAdsBanner();
        initWheelFirstYear();
        initWheelSecondYear();
    }

    @Override
    public final void initView(View view) {
        bindViews(view);

        boiCungHoangDaoResultView = view.findViewById(R.id.boiCungHoangDaoResultView);
        // Only the title text and icon set here distinguish this screen visually from the love
        // screen.
        titleText.setText("Bói Công Việc");
        thumbImage.setImageResource(R.drawable.icon_performance);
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
        // Bound under the love layout's id; clicking it starts the ad-then-result flow.
        detailText = view.findViewById(R.id.tvDetailBoiTinhYeu);
        thumbImage = view.findViewById(R.id.imgThumo);
        nativeAdView = view.findViewById(R.id.love_ads_nb);
    }

    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }

    public void initWheelFirstYear() {
        String[] strings = {"Bạch Dương", "Kim Ngưu", "Song Tử", "Cự Giải", "Sư Tử", "Xử Nữ", "Thiên Bình", "Thiên Yết", "Nhân Mã", "Ma Kết", "Bảo Bình", "Song Ngư"};
        // Three rows are shown; the container math below divides by this 3.
        wheelFirstYear.setVisibleItems(3);
        firstYearAdapter = new FirstYearTextAdapter(context, strings);
        wheelFirstYear.setViewAdapter(firstYearAdapter);
        // Matches the adapter's default currentValue of 0, so row 0 starts highlighted.
        wheelFirstYear.setCurrentItem(0);
        wheelFirstYear.addChangingListener(firstYearListener);
        try {
            // An UNSPECIFIED measure on both axes yields the wheel's natural height before layout.
            wheelFirstYear.measure(0, 0);
            // The container height is a third of the wheel and the top margin is two thirds. For
            // example, 240 gives 80 and 160; 241 gives 80 and (241 / 3) * 2 = 160.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelFirstYear.getMeasuredHeight() / 3);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingFirstYear);
            layoutParams.setMargins(0, wheelFirstYear.getMeasuredHeight() / 3 * 2, 0, 0);
            firstYearContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // A failed measure leaves the container's XML params in place; the wheel is already
            // usable.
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
        // This turns true as soon as the slide starts, not when it finishes.
        return boiCungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        // The placement key differs from the love screen's.
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "workFortuneNativeBanner");
    }

    /**
     * Created at construction, so these listeners exist before initData adds them. Each one reads
     * getCurrentItem instead of using newValue.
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

    private void openKetQuaCungHoangDao() {

        // The analytics event name is specific to this screen.
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_boi_cong_viec_detail");

        // The offset equals the screen width and the duration is 300 ms; the context must be an
        // Activity.
        MoveAnimator.translateLeft(
                boiCungHoangDaoResultView,
                ScreenUtils.getScreenWidth((Activity) context),
                300L,
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        boiCungHoangDaoResultView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The first argument is 2 here, where the love screen passes 0. Both picks
                        // are sent 1-based: indexes 3 and 7 become 4 and 8.
                        boiCungHoangDaoResultView.refreshResult(2, wheelFirstYear.getCurrentItem() + 1, wheelSecondYear.getCurrentItem() + 1);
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
        // Both branches cast context, so only an AppCompatActivity host works.
        if (v == backIcon) {
            ((Activity) context).onBackPressed();
        } else if (v == detailText) {
            // This screen reuses the "friendFull" interstitial key.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "friendFull", () -> runOpenResult());
        }
    }

    /**
     * Returns the Unit type so the method fits the Kotlin callback type.
     */
    private Unit runOpenResult() {
        openKetQuaCungHoangDao();
        return null;
    }

    /**
     * Reaches the adapter's private setter because both are inside this top-level class.
     */
    public static void updateCurrentValue(FirstYearTextAdapter adapter, int currentValue) {
        adapter.setCurrentValue(currentValue);
    }

    /**
     * An inner class, so it can read the fragment's context for colors; one instance per wheel.
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        /**
         * The index of the last row built through getItem.
         */
        public int itemIndex;
        /**
         * The selected index; it starts at 0.
         */
        public int currentValue;

        public FirstYearTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            // Notifies the observers so rows redraw with the new highlight.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public final void configureTextView(TextView textView) {
            // The color and typeface below override the base styling.
            super.configureTextView(textView);
            // highlight the item that is currently selected on the wheel
            if (itemIndex == (currentValue)) {
                textView.setTextColor(ContextCompat.getColor(WorkFortuneTellingFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
            } else {
                textView.setTextColor(ContextCompat.getColor(WorkFortuneTellingFragment.this.context, R.color.color_luna));
                textView.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Stored first so any configureTextView call during super.getItem compares this row's
            // index.
            this.itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
