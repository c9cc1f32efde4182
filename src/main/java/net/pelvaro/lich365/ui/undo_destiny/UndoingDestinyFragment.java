/*
 * Lets the user pick a gender and a birth year on two wheels, then shows the matching entry from a
 * bundled JSON asset in a result panel. initData needs the views that initView binds; it builds
 * both wheels and loads the native ad once. The wheel listeners keep each adapter's highlighted
 * row in step with its wheel. The year adapter writes the highlighted year into mYearSelection
 * whenever it draws that row, and the gender listener maps the first item to gender 1 and the
 * other to 0. Tapping the detail text runs getData, straight away for premium users and after the
 * interstitial for others, and getData reads those two fields to choose the asset and the entry.
 */
package net.pelvaro.lich365.ui.undo_destiny;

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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milerix.sdk.view.XsNativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.SaoGiaiHanModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.ui.undo_destiny.SaoGiaiHanResultView;
import net.pelvaro.lich365.base.BaseFragment;

import unnamed.JsonConverter;
import androidx.appcompat.app.AppCompatActivity;
import com.milerix.sdk.controller.XsManagerKt;
import net.pelvaro.lich365.utils.AdsExtKt;

/**
 * The type Sao giai han fragment.
 */
public class UndoingDestinyFragment extends BaseFragment {

    /**
     * Passed as both measure specs to the year wheel and used for the zero margins of the
     * selection line; a spec of 0 means unspecified mode with no size limit.
     */
    public static final int zero = 0;
    private static final String TAG = UndoingDestinyFragment.class.getName();

    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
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
    @BindView(R.id.tvTitleDetail)
    public TextView tvTitleSaoGiaiHan;
    @BindView(R.id.tvTitleGender)
    public TextView tvTitleGender;
    @BindView(R.id.tvTitleYear)
    public TextView tvTitleYear;
    @BindView(R.id.tvDetailSaoGianHan)
    public TextView tvDetailSaoGianHan;

    private RelativeLayout layoutBannerOffline;
    private NativeAdView layoutGoogleNativeAdView;
    private Calendar calendar;

    /**
     * 1 means the first gender item is selected and 0 the second; getData uses it to pick the
     * asset file and the title prefix. It starts at 1, matching the wheel's initial item 0.
     */
    private int gender = 1;
    /**
     * Birth year that getData looks up. DateNumericAdapter.configureTextView overwrites it from
     * the text of the highlighted row, so it changes only when that row is drawn; initData seeds
     * it with 1962.
     */
    private int mYearSelection = 0;
    /**
     * Set in initData: curYear is the year first highlighted and maxYear the last year on the
     * wheel, whose first year is 1962.
     */
    private int curYear, maxYear;
    public DateNumericAdapter yearAdapter;
    public GenderTextAdapter genderAdapter;

    /**
     * Entries parsed from the asset on the latest getData call; the list is rebuilt on every tap.
     */
    private ArrayList<SaoGiaiHanModel> mSaoGiaiHanModels;
    private SaoGiaiHanResultView mSaoGiaiHanResultView;

    /**
     * The Y listener.
     */
    public OnWheelChangedListener yearWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Moves the highlight to the wheel's current item; the redraw that follows is what
            // updates mYearSelection.
            updateSelection(yearAdapter, wheelChooseYear.getCurrentItem());
        }
    };
    /**
     * The Gender listener.
     */
    public OnWheelChangedListener genderWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateSelection(genderAdapter, wheelGender.getCurrentItem());
            // Item 0 maps to gender 1 and any other item to 0, so the flag is the reverse of the
            // index.
            if (wheelGender.getCurrentItem() == 0) {
                gender = 1;
            } else {
                gender = 0;
            }
        }
    };
    /**
     * Guards loadNativeAd so the ad view is added at most once per fragment instance.
     */
    private boolean isShowAds = false;

    @Override
    public void initData() {
        // With these values the year wheel spans 1962 to 2003 and opens on index 1993 - 1962 = 31.
        curYear = 1993;
        maxYear = 2003;
        mYearSelection = 1962;
        initWheelGender();
        initWheelYear();

        loadNativeAd();
    }

    @Override
    public void initView(View rootView) {
        // Binding must come first, because every @BindView field used below and in initData is
        // null until it runs.
        ButterKnife.bind(this, rootView);
        mSaoGiaiHanResultView = rootView.findViewById(R.id.framgent_sao_giai_han__result_view);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);
        layoutBannerOffline = rootView.findViewById(R.id.layout_banner_offline);
        // Both clicks go to onClick, which tells them apart by view id.
        imgBack.setOnClickListener(this);
        tvDetailSaoGianHan.setOnClickListener(this);
        tvTitleSaoGiaiHan.setTypeface(Globals.typefaceRobotoBold);
        tvDetailSaoGianHan.setTypeface(Globals.typefaceRobotoBold);
        tvTitleGender.setTypeface(Globals.typefaceRobotoBold);
        tvTitleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(context, llToolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.framgent_sao_giai_han;
    }

    /**
     * Close sao giai han result.
     */
    public void closeSaoGiaiHanResult() {
        mSaoGiaiHanResultView.closeResult();
    }

    /**
     * Init wheel gender.
     */
    public void initWheelGender() {
        String[] mStrGendr = new String[]{"Nam", "Nữ"};
        wheelGender.setVisibleItems(3);
        genderAdapter = new GenderTextAdapter(context, mStrGendr);
        wheelGender.setViewAdapter(genderAdapter);
        // Item 0 ("Nam") matches the initial gender value of 1.
        wheelGender.setCurrentItem(0);
        wheelGender.addChangingListener(genderWheelListener);
    }

    /**
     * Init wheel year.
     */
    public void initWheelYear() {
        // Only a zero value is replaced, so a value left by an earlier use survives; the default
        // is 1993 - (2003 - 100) = 90.
        if (MyApplication.checkDateOfBirth == 0) {
            MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
        }
        wheelChooseYear.setVisibleItems(5);
        // Range is 1962 to maxYear; the last argument is the highlighted row index, 31 for 1993,
        // and the adapter keeps it only if it is not negative.
        yearAdapter = new DateNumericAdapter(context, 1962, maxYear, curYear - 1962);
        wheelChooseYear.setViewAdapter(yearAdapter);
        // Keeps the highlight index and the wheel's current item equal, both at curYear's index.
        updateSelection(yearAdapter, curYear - 1962);
        wheelChooseYear.setCurrentItem(curYear - 1962);
        wheelChooseYear.addChangingListener(yearWheelListener);
        try {
            // Measures with unspecified specs so the wheel's natural height is known before
            // layout.
            wheelChooseYear.measure(zero, zero);
            // With five visible rows, a fifth of the measured height is one row, so the line is
            // exactly one row tall.
            RelativeLayout.LayoutParams mRelativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelChooseYear.getMeasuredHeight() / 5);
            mRelativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSolar);
            // A top margin of two rows puts the line over the third of the five rows, the middle
            // one.
            mRelativeLayoutParams.setMargins(zero, (wheelChooseYear.getMeasuredHeight() / 5) * 2, zero, zero);
            llLineSolar.setLayoutParams(mRelativeLayoutParams);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Method is sao giai han result opened returns
     * - @boolean
     *
     * @return the boolean
     */
    public boolean isSaoGiaiHanResultOpened() {
        // True while the result panel is visible; getData makes it visible when its slide
        // animation starts.
        return (mSaoGiaiHanResultView.getVisibility() == View.VISIBLE);
    }

    /**
     * Method is load ad
     */
    public void loadNativeAd() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get no ads: both ad containers are hidden.
            if (XsManagerKt.getXsManager().isUserIAP()) {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                // Other users see only the Google native container, into which a new ad view is
                // added and asked to show this placement; the offline banner is left as it is.
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                XsNativeAdView nativeAdView = new XsNativeAdView(context);
                layoutGoogleNativeAdView.addView(nativeAdView);
                nativeAdView.showNativeAd(getViewLifecycleOwner(), "destinyNativeBanner");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The context is cast to Activity here and to AppCompatActivity below, so the fragment
            // must be hosted by such an activity.
            case R.id.img_icon_back:
                ((Activity) context).onBackPressed();
                break;
            case R.id.tvDetailSaoGianHan:
                // Premium users get the result at once. Others get it only after the interstitial
                // step ends.
                if (XsManagerKt.getXsManager().isUserIAP()) {
                    getData();
                } else {
                    // The callback runs getData and returns null, which stands for Kotlin Unit,
                    // because a Java lambda for a Kotlin function type must return a value.
                    AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "destinyFull", () -> {
                            getData();
                        return null;
                    });
                }
                break;
        }
    }

    /**
     * Reads the gender-specific asset, finds the entry whose year of birth equals mYearSelection,
     * fills the result panel and animates it with MoveAnimator.translateLeft. The asset is parsed
     * again on every call. For example, gender 0 and year 1993 read saogiaihannu.json and, if an
     * entry for 1993 exists, show the title "Gia chủ Nữ - 1993".
     */
    private void getData() {
        Gson gson = new Gson();
        String assetPath;
        if (gender == 1) {
            assetPath = "data/saogiaihan/saogiaihannam.json";
        } else {
            assetPath = "data/saogiaihan/saogiaihannu.json";
        }
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(context, assetPath), new TypeToken<RootFileModel>() {
        }.getType());
        // The raw root model is converted to the typed list through JsonConverter with the same
        // Gson instance.
        mSaoGiaiHanModels = (ArrayList<SaoGiaiHanModel>) JsonConverter.convert(rootFileModel, gson, new TypeToken<ArrayList<SaoGiaiHanModel>>() {
        }.getType());
        boolean isFound = false;
        // Linear search that stops at the first matching year, so a duplicate year later in the
        // list is never shown.
        for (SaoGiaiHanModel model : mSaoGiaiHanModels) {
            if (mYearSelection == model.getYearOfBirth()) {
                isFound = true;
                String title;
                if (gender == 1) {
                    title = "Gia chủ Nam - " + model.getYearOfBirth();
                } else {
                    title = "Gia chủ Nữ - " + model.getYearOfBirth();
                }
                new FireBaseTracking().logEvent(context, "kham_pha_giai_han_2022_detail");
                // Content is filled in before the animation so the panel is complete when it
                // appears.
                mSaoGiaiHanResultView.refreshResult(title, model.getContent());
                MoveAnimator.translateLeft(mSaoGiaiHanResultView, ScreenUtils.getScreenWidth((Activity) context), 300, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Visibility is set only when the animation starts, and this is the state
                        // isSaoGiaiHanResultOpened reads.
                        mSaoGiaiHanResultView.setVisibility(View.VISIBLE);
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
                break;
            }
        }
        // With no entry for the year, the panel stays as it was and a short toast is shown.
        if (!isFound) {
            Toast.makeText(context, "Chưa có dữ liệu!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static entry point to the adapter's private setter; the enclosing class may call private
     * members of its nested classes.
     */
    public static void updateSelection(DateNumericAdapter adapter, int current) {
        adapter.setCurrentValue(current);
    }

    /**
     * Numeric wheel adapter that draws the row at currentValue in orange bold and the rest in the
     * normal colour; currentValue is a row index, not a year.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int itemPosition;
        public int currentValue;

        /**
         * A negative current is ignored, which leaves currentValue at 0, the first row.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int current) {
            currentValue = current;
            // Both notifications ask the wheel to refresh its rows, so the new highlight is drawn.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            // itemPosition is the index passed to the latest getItem call, so this compares the
            // row being built with the highlighted row.
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                // The highlighted row's text is parsed back into the year, so index 31 reads
                // "1993", and its index is saved in MyApplication.checkDateOfBirth.
                mYearSelection = Integer.parseInt(view.getText().toString());
                MyApplication.checkDateOfBirth = itemPosition;
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Recorded before super.getItem so configureTextView can see which row it is styling.
            this.itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    public static void updateSelection(GenderTextAdapter adapter, int current) {
        adapter.setCurrentValue(current);
    }

    /**
     * Applies the same highlighting as DateNumericAdapter to the two gender labels, but writes no
     * selection state.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {

        public int itemPosition;
        public int currentValue;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int current) {
            currentValue = current;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (itemPosition == currentValue) {
                view.setTextColor(ContextCompat.getColor(context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.itemPosition = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the default 1993 - (2003 - 100) = 90, so the next open starts from the same
        // value initWheelYear would set.
        MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
