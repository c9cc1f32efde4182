/*
 * Lets the user pick a gender and a birth year on two wheels and then slides in a house-direction
 * result panel built from those picks. initView binds the views and initData builds both wheels,
 * so initView must come first. Each wheel change pushes the selected index into its adapter, which
 * redraws the selected row highlighted. The year adapter also writes the selected index to
 * MyApplication.checkDateOfBirth, which keeps the wheel position across fragment instances.
 * Tapping the detail text shows the "fengshuiFull" interstitial that initData preloaded and then
 * opens the result, which a host can query or close through isXemHuongNhaResultOpened and
 * closeXemHuongNhaResult.
 */
package net.pelvaro.lich365.ui.fengshui;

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

import com.milerix.sdk.controller.XsManagerKt;

import java.util.Calendar;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;
import net.pelvaro.lich365.ui.fengshui.result.HuongNhaResultView;
import net.pelvaro.lich365.utils.AdsExtKt;

public class FengShuiHomeDirectionFragment extends BaseFragment {

    public static final int ZERO_VALUE = 0;
    public ImageView imgIconBack;
    public WheelView yearWheel;
    public WheelView genderWheel;
    public LinearLayout genderLayout;
    public LinearLayout solarLayout;
    public TextView titleView;
    public TextView genderTitleView;
    public TextView yearTitleView;
    public TextView homeDirectionDetailView;
    public LinearLayout layoutToolbar;
    /**
     * Starts at 1, the value the gender listener sets for wheel index 0, the first item "Nam".
     */
    private int gender = 1;
    /**
     * Overwritten by DateNumericAdapter each time the selected year row is drawn.
     */
    private int age = 25;
    /**
     * Set in initData to the current calendar year; the year wheel covers maxYear - 100 up to
     * maxYear.
     */
    private int maxYear;
    /**
     * The default birth year, set in initData and used to work out the starting wheel index.
     */
    private int curYear;
    public DateNumericAdapter dateAdapter;
    public GenderTextAdapter genderAdapter;
    private HuongNhaResultView huongNhaResultView;

    public FengShuiHomeDirectionFragment() {

    }

    /**
     * Static accessors let the anonymous animator listener and the inner adapters reach private
     * fields of a given fragment.
     */
    public static HuongNhaResultView getResultView(FengShuiHomeDirectionFragment fengShuiHomeDirectionFragment) {
        return fengShuiHomeDirectionFragment.huongNhaResultView;
    }

    public static void setGender(FengShuiHomeDirectionFragment fengShuiHomeDirectionFragment, int gender) {
        fengShuiHomeDirectionFragment.gender = gender;
    }

    public static void setAge(FengShuiHomeDirectionFragment fengShuiHomeDirectionFragment, int age) {
        fengShuiHomeDirectionFragment.age = age;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_huong_nha;
    }

    @Override
    public final void initData() {
        XsManagerKt.getXsManager().loadInterAd("fengshuiFull");
        curYear = 1993;
        // The year wheel ends at the current year.
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        initWheelGender();
        initWheelYear();
    }

    @Override
    public final void initView(View view) {
        bindViews(view);
        huongNhaResultView = view.findViewById(R.id.huongNhaResultView);
        imgIconBack.setOnClickListener(this);
        homeDirectionDetailView.setOnClickListener(this);
        titleView.setTypeface(Globals.typefaceRobotoBold);
        homeDirectionDetailView.setTypeface(Globals.typefaceRobotoBold);
        genderTitleView.setTypeface(Globals.typefaceRobotoBold);
        yearTitleView.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    public void closeXemHuongNhaResult() {
        huongNhaResultView.closeResult();
    }

    /**
     * The wheel shows three rows and starts at index 0. After measuring, it sizes genderLayout to
     * one third of the wheel's height with a top margin of two thirds; for a measured height of
     * 300 that gives a height of 100 and a margin of 200.
     */
    public void initWheelGender() {
        String[] strArr = new String[]{"Nam", "Nữ"};
        genderWheel.setVisibleItems(3);
        GenderTextAdapter genderTextAdapter = new GenderTextAdapter(getContext(), strArr);
        genderAdapter = genderTextAdapter;
        genderWheel.setViewAdapter(genderTextAdapter);
        genderWheel.setCurrentItem(0);
        genderWheel.addChangingListener(genderChangeListener);
        try {
            genderWheel.measure(0, 0);
            // -1 is MATCH_PARENT, and rule 13 is RelativeLayout.CENTER_IN_PARENT.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, genderWheel.getMeasuredHeight() / 3);
            layoutParams.addRule(13, R.id.rlSettingGender);
            layoutParams.setMargins(0, (genderWheel.getMeasuredHeight() / 3) * 2, 0, 0);
            genderLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the stored index is 0 it is set to the index of curYear; if maxYear were 2000, the wheel
     * would start at 1900 and 1993 would be index 93.
     */
    public void initWheelYear() {
        // The stored birth year is an index on the wheel, which starts 100 years before the current year
        if (MyApplication.checkDateOfBirth == 0) {
            MyApplication.checkDateOfBirth = curYear - (maxYear - 100);
        }
        yearWheel.setVisibleItems(5);
        // The fourth argument works out 18 higher than the stored index, 111 in the same example,
        // but setCurrentValue on the next lines replaces it at once.
        DateNumericAdapter dateNumericAdapter = new DateNumericAdapter(getContext(), maxYear - 100, maxYear, curYear - (maxYear - 118));
        dateAdapter = dateNumericAdapter;
        yearWheel.setViewAdapter(dateNumericAdapter);
        dateAdapter.setCurrentValue(MyApplication.checkDateOfBirth);
        // The highlighted row and the wheel position both come from the same stored index, so they
        // start in step.
        yearWheel.setCurrentItem(MyApplication.checkDateOfBirth);
        yearWheel.addChangingListener(yearChangeListener);
        try {
            yearWheel.measure(0, 0);
            // The same sizing as the gender wheel, but in fifths for five visible rows: a height
            // of 500 gives a height of 100 and a top margin of 200.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, yearWheel.getMeasuredHeight() / 5);
            layoutParams.addRule(13, R.id.rlSettingSolar);
            layoutParams.setMargins(0, (yearWheel.getMeasuredHeight() / 5) * 2, 0, 0);
            solarLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The panel counts as open as soon as the slide-in animation starts, because that is when it
     * becomes visible.
     */
    public boolean isXemHuongNhaResultOpened() {
        return huongNhaResultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        if (v == imgIconBack) {
            ((Activity) context).onBackPressed();
        } else if (v == homeDirectionDetailView) {
            // The result opens only from the callback of the interstitial wrapper; the callback
            // returns null to satisfy its Kotlin Unit-returning type.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) requireActivity(), "fengshuiFull", () -> {
                openResult();
                return null;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored index to the row of curYear, so the next instance starts at the
        // default year rather than the last one picked.
        MyApplication.checkDateOfBirth = (curYear - (maxYear - 100));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindViews(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        imgIconBack = view.findViewById(R.id.img_icon_back);
        ImageView imgBackground = view.findViewById(R.id.img_background);
        yearWheel = view.findViewById(R.id.wheelChooseYear);
        genderWheel = view.findViewById(R.id.wheelGender);
        genderLayout = view.findViewById(R.id.llGenderChild);
        solarLayout = view.findViewById(R.id.llLineSolar);
        titleView = view.findViewById(R.id.tvTitleDetail);
        genderTitleView = view.findViewById(R.id.tvTitleGender);
        yearTitleView = view.findViewById(R.id.tvTitleYear);
        homeDirectionDetailView = view.findViewById(R.id.tvDetailHuongNha);
    }

    private void openResult() {
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_pt_huong_nha_detail");
        // The year is read when the result opens, and the wheel's lowest year is worked out from
        // it again at the end of the animation.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Slides the panel in from one screen width to the right; the 300 is the duration passed
        // to MoveAnimator.
        MoveAnimator.translateLeft(huongNhaResultView, ScreenUtils.getScreenWidth((Activity) context), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getResultView(FengShuiHomeDirectionFragment.this).setVisibility(View.VISIBLE);
            }

            // The panel gets its data only after the slide ends. With the current year 2000 and
            // index 93, the year passed is 1993. The gender passed is the raw wheel index, 0 for
            // "Nam", not the gender field, which stores 1 for that item.
            @Override
            public void onAnimationEnd(Animator animation) {
                // Wheel index 0 is the year 100 years before the current one
                getResultView(FengShuiHomeDirectionFragment.this).refreshResult(thisYear + yearWheel.getCurrentItem() - 100, genderWheel.getCurrentItem());
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * getItem records the row it is building in itemPosition, and configureTextView compares that
     * row with currentValue to decide which row to highlight.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int itemPosition;
        public int currentValue;

        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            // A negative start value is ignored, which leaves currentValue at 0.
            if (current >= 0) {
                currentValue = current;
            }
            setTextSize(16);
        }

        private void setCurrentValue(int i) {
            this.currentValue = i;
            // Notifying the wheel makes it redraw its rows, so the highlight moves to the new
            // value.
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            itemPosition = i;
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (itemPosition == currentValue) {
                textView.setTextColor(ContextCompat.getColor(FengShuiHomeDirectionFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                // The age comes from the row's label, for example 2020 - 1993 + 1 = 28. Because
                // the selected row's index is also saved to MyApplication.checkDateOfBirth, the
                // picked year is kept while this row is drawn.
                setAge(FengShuiHomeDirectionFragment.this, 2020 - Integer.parseInt(textView.getText().toString()) + 1);
                MyApplication.checkDateOfBirth = itemPosition;
                return;
            }
            textView.setTextColor(ContextCompat.getColor(FengShuiHomeDirectionFragment.this.context, R.color.color_luna));
            textView.setTypeface(Globals.typefaceRobotoMedium);
        }
    }

    /**
     * Uses the same highlight pattern as DateNumericAdapter but has no side effects; currentValue
     * starts at 0, which matches the wheel's first item.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        public int itemPosition;
        public int currentValue;

        public GenderTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int i) {
            this.currentValue = i;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            itemPosition = i;
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public final void configureTextView(TextView textView) {
            super.configureTextView(textView);
            if (itemPosition == currentValue) {
                textView.setTextColor(ContextCompat.getColor(FengShuiHomeDirectionFragment.this.context, R.color.orange));
                textView.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            textView.setTextColor(ContextCompat.getColor(FengShuiHomeDirectionFragment.this.context, R.color.color_luna));
            textView.setTypeface(Globals.typefaceRobotoMedium);
        }
    }

    public final OnWheelChangedListener genderChangeListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Both the highlight and the gender are read from the wheel's current item rather than
            // from newValue. Index 0 maps to gender 1, and every other index maps to 0.
            genderAdapter.setCurrentValue(genderWheel.getCurrentItem());
            if (genderWheel.getCurrentItem() == 0) {
                setGender(FengShuiHomeDirectionFragment.this, 1);
            } else {
                setGender(FengShuiHomeDirectionFragment.this, 0);
            }
        }
    };
    public final OnWheelChangedListener yearChangeListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            // Only the highlight changes here; the age and the stored index are updated when the
            // adapter next draws the highlighted row.
            dateAdapter.setCurrentValue(yearWheel.getCurrentItem());
        }
    };
}
