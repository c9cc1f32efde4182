/*
 * Shows a gender wheel and a birth-year wheel from 1930 to 2015, and after an interstitial ad
 * fills and opens an in-page result view for the chosen year and gender. The year wheel starts at
 * the index stored in MyApplication.checkDateOfBirth, and its adapter writes the highlighted index
 * back there, so the position is shared with Horoscope2022Fragment. The back icon and the detail
 * text both use the fragment itself as listener and are told apart in onClick. The result view's
 * visibility tells callers whether it is open.
 */
package net.pelvaro.lich365.ui.tu_vi;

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

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.utils.AdsExtKt;

public class HoroscopeForLifeFragment extends BaseFragment {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tuvi_trondoi;
    }

    @Override
    public final void initView(View view) {
        bindViews(view);
        // The result view is looked up here, outside bindViews, and has to be bound before the
        // detail click can reach openTuviResult.
        tuViTronDoiResultView = view.findViewById(R.id.tuViTronDoiResultView);
        /*
         on below line we are setting on click listener for back icon.
        */
        backIcon.setOnClickListener(this);
        /*
         on below line we are setting on click listener for our details text.
        */
        detailText.setOnClickListener(this);
        /*
         in below line we are setting fonts for the text.
        */
        titleDetail.setTypeface(Globals.typefaceRobotoBold);
        detailText.setTypeface(Globals.typefaceRobotoBold);
        titleGender.setTypeface(Globals.typefaceRobotoBold);
        titleYear.setTypeface(Globals.typefaceRobotoBold);
        /*
        on below line we are adding padding to our tool bar and
        adding with height of our status bar
        */
        ScreenUtils.setPaddingStatusBar(context,toolbarLayout);
    }
    @Override
    public final void initData() {
        // curYear is passed to the year adapter as its initial currentIndex, but
        // updateCurrentValue replaces it right after.
        curYear = 1993;
        initWheelGender();
        initWheelYear();
        loadNativeAd();
    }
    /**
     * Load ads native
     * */
    public void loadNativeAd(){
        nativeAdView.showNativeAd(getViewLifecycleOwner(),"eventDetailNativeBanner");
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, so only the two views registered in initView have an
        // effect.
        if (view == backIcon){
            ((Activity) context).onBackPressed();
        }else if (view == detailText){
            new FireBaseTracking().logEvent(requireContext(),"kham_pha_tu_vi_tron_doi_detail");
            // The cast requires an AppCompatActivity host. The result opens in the callback, which
            // returns null as its value.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) context,"tuviTronDoiFull",()-> {openTuviResult(); return null;});
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Result panel shown after the detail button is pressed
     * */
    private TuViTronDoiResultView tuViTronDoiResultView;
    private void openTuviResult() {
        // Adding 1930, the first year on the wheel, turns the index into a year, so index 63
        // becomes 1993. The gender index is passed unchanged: 0 for the first label, 1 for the
        // second. refreshResult runs first, so the view opens showing the new values.
        tuViTronDoiResultView.refreshResult(yearWheel.getCurrentItem() + 1930, genderWheel.getCurrentItem());
        tuViTronDoiResultView.openResult();
    }

    public void closeTuViTronDoiResult() {
        tuViTronDoiResultView.closeResult();
    }

    public boolean isTuViTronDoiResultOpened() {
        // Only VISIBLE counts as open; INVISIBLE and GONE both count as closed.
        return tuViTronDoiResultView.getVisibility() == View.VISIBLE;
    }
    /**
     * Screen element
     */
    public LinearLayout toolbarLayout;
    public ImageView backIcon;
    public WheelView yearWheel,genderWheel;
    public LinearLayout solarLineLayout;
    public TextView titleDetail,titleGender,titleYear,detailText;
    public XsNativeAdView nativeAdView;
    /**
     * Bind view
     * */
    private void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.layout_toolbar);
        backIcon = view.findViewById(R.id.img_icon_back);
        ImageView backgroundImage = view.findViewById(R.id.img_background);
        yearWheel = view.findViewById(R.id.wheelChooseYear);
        genderWheel = view.findViewById(R.id.wheelGender);
        solarLineLayout = view.findViewById(R.id.llLineSolar);
        titleDetail = view.findViewById(R.id.tvTitleDetail);
        titleGender = view.findViewById(R.id.tvTitleGender);
        titleYear = view.findViewById(R.id.tvTitleYear);
        detailText = view.findViewById(R.id.tvDetailTuVITronDoi);
        nativeAdView = view.findViewById(R.id.tivi_trondoi_ads_native);
    }

    /**
     * Adapter of the gender wheel, which shows 3 items
     * */
    public  GenderTextAdapter genderAdapter;
    public void initWheelGender() {
        String male = "Nam";
        String female = "N\u1eef";
        String[] gender2022 = new String[]{male,female};
        genderWheel.setVisibleItems(3); // Number of visible items
        genderAdapter = new GenderTextAdapter(getContext(), gender2022);
        genderWheel.setViewAdapter(genderAdapter);
        // Index 0 is the initial selection and equals the adapter's default currentIndex of 0, so
        // it is highlighted from the start.
        genderWheel.setCurrentItem(0);
        genderWheel.addChangingListener(genderChangeListener);
    }

    /**
     * Adapter of the birth year wheel
     * */
    public DateNumericAdapter yearAdapter;
    private int curYear;
    /**
     * Sets up the year wheel and places the selection line over its middle item
     */
    public void initWheelYear() {
        yearWheel.setVisibleItems(5); // Number of visible items
        // 1930 to 2015 gives 86 items, at indices 0 to 85.
        yearAdapter = new DateNumericAdapter(getContext(), 1930, 2015, curYear);
        yearWheel.setViewAdapter(yearAdapter);
        // Both the highlight and the position come from the shared index; a stored 0 starts the
        // wheel at 1930.
        updateCurrentValue(yearAdapter, MyApplication.checkDateOfBirth);
        yearWheel.setCurrentItem(MyApplication.checkDateOfBirth);
        yearWheel.addChangingListener(yearChangeListener);
        // selection line over the middle of the five visible items
        try {
            yearWheel.measure(0, 0);
            // One row of the five visible items is a fifth of the height, and a two-fifths top
            // margin puts the line on the middle row. Exceptions are only printed.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, yearWheel.getMeasuredHeight() / 5);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            layoutParams.setMargins(0, yearWheel.getMeasuredHeight() / 5 * 2, 0, 0);
            solarLineLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When the current wheel gender changed
     * */
    public final OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Only moves the highlight; the gender is read from the wheel itself when the result
            // opens.
            updateCurrentValue(genderAdapter, genderWheel.getCurrentItem());
        }
    };
    /**
     * When the current wheel year changed
     * */
    public final OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Moves the highlight; the adapter writes the new index to the shared field when it
            // styles that item.
            updateCurrentValue(yearAdapter, yearWheel.getCurrentItem());
        }
    };

    /**
     * A static helper can call the private setCurrentValueOf because the adapter is nested in this
     * class.
     */
    public static void updateCurrentValue(GenderTextAdapter adapter, int index) {
        adapter.setCurrentValueOf(index);
    }

    /**
     * Gender wheel adapter which highlights the selected item
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        /**
         * currentIndex is the highlighted position, and itemIndex is the position last requested
         * through getItem.
         */
        public int currentIndex ;
        public int itemIndex;
        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        /**
         * Invalidates and then signals a change, so the wheel redraws its labels with the new
         * highlight.
         */
        private void setCurrentValueOf(int index) {
            this.currentIndex = index;
            notifyInvalidated();
            notifyChanged();
        }

        @Override
        public final void configureTextView(TextView v) {
            super.configureTextView(v);
            if (itemIndex == currentIndex) {
                v.setTextColor(ContextCompat.getColor(HoroscopeForLifeFragment.this.context, R.color.orange));
                v.setTypeface(Globals.typefaceRobotoBold);
            } else {
                v.setTextColor(ContextCompat.getColor(HoroscopeForLifeFragment.this.context, R.color.color_luna));
                v.setTypeface(Globals.typefaceRobotoMedium);
            }

        }
    }
    public static void updateCurrentValue(DateNumericAdapter adapter, int index) {
        adapter.setCurrentValueOf(index);
    }

    /**
     * Year wheel adapter which highlights the selected item and stores its index
     * */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int currentIndex;
        public int itemIndex;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // A negative current leaves currentIndex at its default of 0.
            if (current >= 0){
                this.currentIndex = current;
            }
            setTextSize(16);
        }


        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            itemIndex = index;
            return super.getItem(index, cachedView, parent);
        }

        private void setCurrentValueOf(int index) {
            this.currentIndex= index;
            notifyInvalidated();
            notifyChanged();
        }

        @Override
        public final void configureTextView(TextView v) {
            super.configureTextView(v);
            // The highlighted item gets orange bold text, and every other item the normal color
            // and medium weight.
            if (itemIndex == currentIndex) {
                v.setTextColor(ContextCompat.getColor(HoroscopeForLifeFragment.this.context, R.color.orange));
                v.setTypeface(Globals.typefaceRobotoBold);
                // Only the index is stored here; the year is worked out from the wheel position
                // when the result opens.
                MyApplication.checkDateOfBirth = itemIndex;
            } else {
                v.setTextColor(ContextCompat.getColor(HoroscopeForLifeFragment.this.context, R.color.color_luna));
                v.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

    }

    public static final int DEFAULT_VALUE = 0;
}
