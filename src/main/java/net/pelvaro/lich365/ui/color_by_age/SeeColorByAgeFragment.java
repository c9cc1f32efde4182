/*
 * Lets the user pick a gender and a birth year on two wheels, highlights the selected row of each,
 * and on the detail button slides in a MauTheoTuoiResultView filled for that year and gender.
 * initData builds the wheels that initView binds, so initView must run first. The year wheel's
 * selected index lives in the static MyApplication.checkDateOfBirth: the year adapter rewrites it
 * whenever it draws the highlighted row, and onDestroy resets it. A reopened screen therefore
 * starts at the last drawn selection or at 1993. Wheel index i stands for year minYear + i.
 */
package net.pelvaro.lich365.ui.color_by_age;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import net.pelvaro.lich365.MyApplication;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.NumericWheelAdapter;

public class SeeColorByAgeFragment extends BaseFragment {
    /**
     * 1 when the gender wheel shows its first entry, 0 otherwise; set by genderChangedListener.
     */
    private int gender = 1;
    /**
     * Derived from the highlighted year row and written by DateNumericAdapter.configureTextView.
     */
    private int age = 25;
    /**
     * Year of wheel index 0; onClick adds the wheel index to it to get the chosen year.
     */
    private int minYear = 1946;
    private int curYear;
    private int maxYear;
    private MauTheoTuoiResultView mauTheoTuoiResultView;

    public LinearLayout layoutToolbar;

    public ImageView backIcon;

    public WheelView yearWheel;
    public WheelView genderWheel;
    public LinearLayout genderChildLayout;
    public LinearLayout solarLineLayout;
    public TextView titleDetail;
    public TextView titleGender;
    public TextView titleYear;
    public TextView detailButton;
    public GenderTextAdapter genderAdapter;
    public DateNumericAdapter yearAdapter;

   /**
    * Returns the fragment's result view; the animation listener in onClick uses it.
    */
   public static MauTheoTuoiResultView getResultView(SeeColorByAgeFragment seeColorByAgeFragment) {
        return seeColorByAgeFragment.mauTheoTuoiResultView;
    }

    public static void setGender(SeeColorByAgeFragment seeColorByAgeFragment, int gender) {
        seeColorByAgeFragment.gender = gender;
    }

    public static void setAge(SeeColorByAgeFragment seeColorByAgeFragment, int age) {
        seeColorByAgeFragment.age = age;
    }


    private void bindViews(View view) {
        this.layoutToolbar = view.findViewById(R.id.layout_toolbar);
        this.backIcon = view.findViewById(R.id.img_icon_back);
        ImageView imgBackground = view.findViewById(R.id.img_background);
        this.yearWheel = view.findViewById(R.id.wheelChooseYear);
        this.genderWheel = view.findViewById(R.id.wheelGender);
        this.genderChildLayout = view.findViewById(R.id.llGenderChild);
        this.solarLineLayout = view.findViewById(R.id.llLineSolar);
        this.titleDetail = view.findViewById(R.id.tvTitleDetail);
        this.titleGender = view.findViewById(R.id.tvTitleGender);
        this.titleYear = view.findViewById(R.id.tvTitleYear);
        this.detailButton = view.findViewById(R.id.tvDetailXemMauTheoTuoi);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_xem_mau_theo_tuoi;
    }

    @Override
    public final void initData() {
        // Default year to select; with minYear 1946 it gives wheel index 47, which initWheelYear
        // and onDestroy use.
        this.curYear = 1993;
        // The wheel runs from minYear up to the current year.
        this.maxYear = Calendar.getInstance().get(Calendar.YEAR);
        initWheelGender();
        initWheelYear();
    }


    @Override
    public final void initView(View view) {
        bindViews(view);
        this.mauTheoTuoiResultView = view.findViewById(R.id.mauTheoTuoiResultView);
        this.backIcon.setOnClickListener(this);
        this.detailButton.setOnClickListener(this);
        this.titleDetail.setTypeface(Globals.typefaceRobotoBold);
        this.detailButton.setTypeface(Globals.typefaceRobotoBold);
        this.titleGender.setTypeface(Globals.typefaceRobotoBold);
        this.titleYear.setTypeface(Globals.typefaceRobotoBold);
        ScreenUtils.setPaddingStatusBar(context, this.layoutToolbar);
    }



    public void closeXemMauTheoTuoiResult() {
        this.mauTheoTuoiResultView.closeResult();
    }

    /**
     * Keeps the gender highlight and the gender field in step with the wheel: index 0 gives gender
     * 1, index 1 gives gender 0.
     */
    public final OnWheelChangedListener genderChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateCurrentValue(SeeColorByAgeFragment.this.genderAdapter, genderWheel.getCurrentItem());
            if (genderWheel.getCurrentItem() == 0) {
                gender = 1;
            } else {
                gender = 0;
            }

        }
    };
    /**
     * Only moves the highlight; onClick reads the year from the wheel, and the age is set as the
     * highlighted row is drawn.
     */
    public final OnWheelChangedListener yearChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateCurrentValue(SeeColorByAgeFragment.this.yearAdapter, SeeColorByAgeFragment.this.yearWheel.getCurrentItem());
        }
    };

    public void initWheelGender() {
        // Two entries, so the gender wheel index is 0 or 1.
        String[] path = new String[]{"Nam", "Nữ"};
        this.genderWheel.setVisibleItems(3);
        this.genderAdapter = new GenderTextAdapter(getContext(), path);
        this.genderWheel.setViewAdapter(this.genderAdapter);
        this.genderWheel.setCurrentItem(0);
        this.genderWheel.addChangingListener(this.genderChangedListener);
        try {
            // measure(0, 0) passes unspecified specs, so the wheel reports the height it wants.
            // The strip gets full width (-1 is MATCH_PARENT), is one of three rows tall, and sits
            // two rows down. For example, a height of 300 gives a 100 px strip at a 200 px top
            // margin. Rule 13 is RelativeLayout.CENTER_IN_PARENT.
            this.genderWheel.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, this.genderWheel.getMeasuredHeight() / 3);
            params.addRule(13, R.id.rlSettingGender);
            params.setMargins(0, (this.genderWheel.getMeasuredHeight() / 3) * 2, 0, 0);
            this.genderChildLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWheelYear() {
        // Zero counts as no stored selection and falls back to the index of curYear, 1993 - 1946 =
        // 47; a stored index of 0 is treated the same way.
        if (MyApplication.checkDateOfBirth == 0) {
            MyApplication.checkDateOfBirth = this.curYear - this.minYear;
        }
        this.yearWheel.setVisibleItems(5);
        // The starting index given to the constructor is replaced by the stored index set just
        // below.
        this.yearAdapter = new DateNumericAdapter(getContext(), this.minYear, this.maxYear, curYear - (maxYear - 118));
        this.yearWheel.setViewAdapter(this.yearAdapter);
        // Sets the highlight before the wheel is positioned, so the first rows drawn already mark
        // the stored index.
        updateCurrentValue(this.yearAdapter, MyApplication.checkDateOfBirth);
        this.yearWheel.setCurrentItem(MyApplication.checkDateOfBirth);
        this.yearWheel.addChangingListener(this.yearChangedListener);
        try {
            this.yearWheel.measure(0, 0);
            // Same strip sizing as the gender wheel but with five rows: a height of 500 gives a
            // 100 px strip at a 200 px top margin, which is the middle row.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, this.yearWheel.getMeasuredHeight() / 5);
            params.addRule(13, R.id.rlSettingSolar);
            params.setMargins(0, (this.yearWheel.getMeasuredHeight() / 5) * 2, 0, 0);
            this.solarLineLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One overload per adapter; setCurrentValue is private to each inner class but reachable from
     * the enclosing fragment.
     */
    public static void updateCurrentValue(DateNumericAdapter adapter, int currentItem) {
        adapter.setCurrentValue(currentItem);
    }

    /**
     * Year adapter that draws the row whose index equals currentValue in orange bold and every
     * other row in color_luna medium.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        public int position;
        public int currentValue;

        /**
         * A negative current leaves currentValue at 0.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            if (current >= 0) {
                this.currentValue = current;
            }
            setTextSize(16);
        }


        /**
         * Both notifications make the wheel rebuild its rows so the highlight moves.
         */
        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            // position holds the index that getItem stored for the row being built.
            if (this.position == this.currentValue) {
                view.setTextColor(ContextCompat.getColor(SeeColorByAgeFragment.this.context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                // Age comes from the displayed year text: a row reading 1993 gives 2020 - 1993 + 1
                // = 28. Drawing the highlighted row is also what stores its index in
                // checkDateOfBirth.
                SeeColorByAgeFragment.setAge(SeeColorByAgeFragment.this, 2020 - Integer.parseInt(view.getText().toString()) + 1);
                MyApplication.checkDateOfBirth = this.position;
                return;
            }
            view.setTextColor(ContextCompat.getColor(SeeColorByAgeFragment.this.context, R.color.color_luna));
            view.setTypeface(Globals.typefaceRobotoMedium);
        }

        /**
         * Stores the index before the superclass builds the row, for configureTextView to compare
         * against.
         */
        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, convertView, parent);
        }
    }

    public static void updateCurrentValue(GenderTextAdapter adapter, int currentItem) {
        adapter.setCurrentValue(currentItem);
    }

    /**
     * Same highlight scheme as DateNumericAdapter for the two gender labels, but it changes no
     * fragment state.
     */
    public class GenderTextAdapter extends ArrayWheelAdapter {
        public int position;
        public int currentValue;

        public GenderTextAdapter(Context paramContext, Object[] paramObject) {
            super(paramContext, paramObject);
            setTextSize(16);
        }

        private void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
            notifyChanged();
            notifyInvalidated();
        }

        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.position == this.currentValue) {
                view.setTextColor(ContextCompat.getColor(SeeColorByAgeFragment.this.context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
                return;
            }
            view.setTextColor(ContextCompat.getColor(SeeColorByAgeFragment.this.context, R.color.color_luna));
            view.setTypeface(Globals.typefaceRobotoMedium);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            this.position = index;
            return super.getItem(index, convertView, parent);
        }
    }

    @Override
    public void onClick(View v) {
        // context is cast to Activity, so the fragment must be hosted by one.
        if (v == this.backIcon) {
            ((Activity) context).onBackPressed();
        } else if (v == this.detailButton) {
            // The year is minYear plus the wheel index, e.g. index 47 gives 1993. The gender
            // argument is the raw wheel index (0 for Nam, 1 for Nữ), not the gender field.
            this.mauTheoTuoiResultView.refreshResult(this.minYear + SeeColorByAgeFragment.this.yearWheel.getCurrentItem(), SeeColorByAgeFragment.this.genderWheel.getCurrentItem());
            // Slides the result view left across one screen width in 300 ms; it becomes visible
            // when the animation starts, so it is seen as it enters.
            MoveAnimator.translateLeft(this.mauTheoTuoiResultView, ScreenUtils.getScreenWidth((Activity) context), 300L, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SeeColorByAgeFragment.getResultView(SeeColorByAgeFragment.this).setVisibility(View.VISIBLE);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored year index to 47 (1993), so the next instance starts there rather than
        // at the last drawn highlight.
        MyApplication.checkDateOfBirth = this.curYear - this.minYear;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A visible result view counts as open; onClick is what makes it visible.
     */
    public boolean isXemMauTheoTuoiResultOpened() {
        return this.mauTheoTuoiResultView.getVisibility() == View.VISIBLE;
    }
}
