/*
 * Implements a ranking screen where the user picks one of a fixed set of trait labels on a
 * three-row wheel, then taps a detail text to open a result panel for that choice. initView binds
 * the views and click handlers, and initData then loads a native ad banner and fills the wheel.
 * Wheel scrolling updates the adapter's highlighted index. A detail tap runs an interstitial ad,
 * and its completion callback refreshes the result view with the current wheel index and slides it
 * in. The host can query or close that panel through isBxhResultOpened and closeBxhResult.
 */
package net.pelvaro.lich365.ui.zidoac;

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
import net.pelvaro.lich365.ui.palace_of_destiny.PalaceOfDestinyFragment;
import net.pelvaro.lich365.utils.AdsExtKt;

public class RankingFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    private static final String TAG = PalaceOfDestinyFragment.class.getName();

    public LinearLayout layoutToolbar;
    public ImageView imgIconBack;
    public WheelView wheelChoose;
    public LinearLayout bxhLineLayout;
    public TextView detailText;
    public XsNativeAdView nativeAdView;
    private BangXepHangResultView bangXepHangResultView;
    private GenderTextAdapter wheelTypeAdapter;

    /**
     * Reads the position from wheelChoose.getCurrentItem() instead of newValue, then pushes it
     * into the adapter so the highlight follows the wheel.
     */
    public final OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            wheelTypeAdapter.setCurrentValue(wheelChoose.getCurrentItem());
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bang_xep_hang;
    }

    @Override
    public final void initData() {
        loadNativeAd();
        initWheelType();
    }

    @Override
    public final void initView(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);

        imgIconBack = view.findViewById(R.id.img_icon_back);
        ImageView imgBackground = view.findViewById(R.id.img_background);

        wheelChoose = view.findViewById(R.id.wheelChooseBxh);
        bxhLineLayout = view.findViewById(R.id.llLineBxh);
        detailText = view.findViewById(R.id.tvDetailBxh);
        nativeAdView = view.findViewById(R.id.rank_ads_native);
        bangXepHangResultView = view.findViewById(R.id.bangXepHangResultView);

        imgIconBack.setOnClickListener(this);
        detailText.setOnClickListener(this);
        // Pads the toolbar by the status-bar height; context is taken from BaseFragment.
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    public void closeBxhResult() {
        bangXepHangResultView.closeResult();
    }

    public void initWheelType() {

        // Array order defines the wheel indexes. refreshResult later receives these indexes
        // directly, so reordering entries changes which result each label opens.
        String[] frameValues = {"Ch\u1ea3nh", "\u0110a t\u00ecnh", "D\u1ea1i G\u00e1i", "D\u00ea X\u00f2m", "\u0110i\u00ean",
                "FA nhi\u1ec1u", "Gan D\u1ea1", "Gi\u1ea3 Nai", "Ham H\u1ecdc", "H\u00e1t Hay", "L\u00e1u C\u00e1",
                "L\u1eeba T\u00ecnh", "L\u01b0\u1eddi Bi\u1ebfn", "L\u1ee5y T\u00ecnh", "M\u00ea Choi Game",
                "M\u00ea Trai", "Nghi\u00eam t\u00fac", "Nh\u00e1t Gan", "N\u00f3i D\u1ed1i", "S\u00e1ng T\u1ea1o"};

        wheelChoose.setVisibleItems(3);
        wheelTypeAdapter = new GenderTextAdapter(getContext(), frameValues);
        wheelChoose.setViewAdapter(wheelTypeAdapter);
        wheelChoose.setCurrentItem(DEFAULT_POSITION);
        wheelChoose.addChangingListener(wheelChangedListener);

        // measure(0, 0) measures the wheel with unspecified width and height specs, because it may
        // not be laid out yet. bxhLineLayout gets one third of that height, with a top margin of
        // two thirds. For example, a measured height of 300 gives a 100-high line block starting
        // 200 down. Any exception is only printed, leaving the line layout with its XML params.
        try {
            wheelChoose.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, wheelChoose.getMeasuredHeight() / 3);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingGender);
            params.setMargins(0,
                    (wheelChoose.getMeasuredHeight() / 3) * 2, 0, 0);
            bxhLineLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only while the result panel is VISIBLE, which openKetQuaBXH sets when its slide
     * animation starts.
     */
    public boolean isBxhResultOpened() {
        return bangXepHangResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAd() {
        nativeAdView.showNativeAd(getViewLifecycleOwner(), "zodiacNativeBanner");
    }

    @Override
    public void onClick(View v) {
        // Assumes the fragment's context is an Activity, since both this branch and openKetQuaBXH
        // cast it.
        if (v == imgIconBack) {
            ((Activity) context).onBackPressed();
        } else if (v == detailText) {
            // The result panel opens only when showInterAdWrapper invokes showResultAfterAd, not
            // directly on the tap.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "rankFull", this::showResultAfterAd);
        }
    }

    /**
     * Returns null to satisfy the Kotlin Unit-returning callback that showInterAdWrapper expects;
     * only the side effect matters.
     */
    private Unit showResultAfterAd() {
        openKetQuaBXH();
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void openKetQuaBXH() {

        new FireBaseTracking().logEvent(requireContext(), "kham_pha_bang_xep_hang_detail");
        // The result is refreshed with the current wheel index before the slide starts, so the
        // panel already shows the new content as it moves in.
        bangXepHangResultView.refreshResult(wheelChoose.getCurrentItem());
        // The panel is made VISIBLE in onAnimationStart rather than beforehand, so it does not
        // appear in place before the translation begins.
        MoveAnimator.translateLeft(bangXepHangResultView, ScreenUtils.getScreenWidth((Activity) this.context), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                bangXepHangResultView.setVisibility(View.VISIBLE);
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

    /**
     * Wheel adapter that draws the selected row in orange bold and every other row in a medium
     * typeface with the regular color.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {

        /**
         * itemIndex holds the index of the row most recently requested through getItem.
         * currentValue holds the selected position set by the wheel listener.
         */
        public int itemIndex, currentValue;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        /**
         * Both notifications are sent so the wheel rebuilds its rows and recolors them against the
         * new currentValue.
         */
        private void setCurrentValue(int value) {
            currentValue = value;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Recorded before delegating so that configureTextView, when it runs during this
            // getItem call, compares the row being built against currentValue.
            itemIndex = index;
            return super.getItem(index, convertView, parent);
        }

        // Highlights the item that matches the current wheel position
        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemIndex == currentValue) {
                view.setTextColor(ContextCompat.getColor(RankingFragment.this.context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(RankingFragment.this.context, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }
    }
}
