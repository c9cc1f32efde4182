/*
 * Shows a four-page swipeable explainer inside the settings container. The slide layout ids in
 * layouts drive both the inner PagerAdapter and the page counter. initData fills layouts before
 * attaching the adapter; after that, a page listener updates the arrow icons and the n/4 counter,
 * and shows the dismiss button on the last page. Arrow taps move the pager one page either way,
 * and the dismiss button goes back through the hosting activity.
 */
package net.pelvaro.lich365.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.utils.common.Globals;

public class WhyAdvertisingBaseFragment extends BaseFragment {
    public ViewPager viewPager;
    public TextView tabText;
    public TextView understandText;
    public ImageView leftArrow;
    public ImageView rightArrow;
    private MyViewPagerAdapter mAdapter;
    /**
     * Slide layout ids indexed by page position; the adapter's count and inflation both read this
     * array, so it must be filled before the adapter is attached.
     */
    private int[] layouts;

    public static int[] getLayouts(WhyAdvertisingBaseFragment fragment) {
        return fragment.layouts;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_why_advertising;
    }

    /**
     * Relies on initView having already bound the view fields, since every step here dereferences
     * them.
     */
    @Override
    public final void initData() {
        initLayouts();
        // Set by hand because the counter otherwise changes only when onPageScrolled fires.
        tabText.setText("1/4");
        initViewPager();

        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        understandText.setOnClickListener(this);
        // Hidden until the last slide is reached; the page listener is the only place that shows
        // it.
        understandText.setVisibility(View.GONE);
        understandText.setTypeface(Globals.typefaceRobotoBold);
    }

    @Override
    public final void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        tabText = view.findViewById(R.id.tvTab);
        understandText = view.findViewById(R.id.tvUnderstand);
        leftArrow = view.findViewById(R.id.imgLeft);
        rightArrow = view.findViewById(R.id.imgRight);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvUnderstand) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.imgLeft) {
            viewPager.setCurrentItem(getItem(-1), true);
        } else if (view.getId() == R.id.imgRight) {
            viewPager.setCurrentItem(getItem(1), true);
        }
    }

    /**
     * Adds the offset to the current page, e.g. page 2 with -1 gives 1. On page 0 the left arrow
     * asks for -1, and on page 3 the right arrow asks for 4; ViewPager clamps both to the valid
     * range.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void initLayouts() {
        layouts = new int[]{
                R.layout.why_advertising_slide_1,
                R.layout.why_advertising_slide_2,
                R.layout.why_advertising_slide_3,
                R.layout.why_advertising_slide_4
        };
    }

    private void initViewPager() {
        mAdapter = new MyViewPagerAdapter(0);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // position is the page at the left edge during scrolling, so the icons update
                // while dragging, not only when the page settles; the transparent icon blanks the
                // arrow that has no page to go to.
                switch (position) {
                    case 0:
                        leftArrow.setImageResource(R.drawable.icon_tranperant);
                        rightArrow.setImageResource(R.drawable.icon_right_arrow);
                        break;
                    case 1:
                    case 2:
                        leftArrow.setImageResource(R.drawable.icon_left_arrow);
                        rightArrow.setImageResource(R.drawable.icon_right_arrow);
                        break;
                    case 3:
                        leftArrow.setImageResource(R.drawable.icon_left_arrow);
                        rightArrow.setImageResource(R.drawable.icon_tranperant);
                        // Nothing hides it again, so once page 3 has been reached the button stays
                        // visible after scrolling back.
                        understandText.setVisibility(View.VISIBLE);
                        break;
                }
                // Turns the zero-based position into a one-based label, e.g. position 2 shows 3/4;
                // the fixed 4 matches the four entries in layouts.
                tabText.setText((position + 1) + "/4");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        /**
         * The int argument is ignored; this only delegates to the private constructor.
         */
        public MyViewPagerAdapter(int i) {
            this();
        }

        private MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // As a non-static inner class, the adapter reads the fragment's context and layouts
            // array directly.
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching so it can be added explicitly. It is returned as the page
            // key, which isViewFromObject matches by identity and destroyItem removes.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }


}
