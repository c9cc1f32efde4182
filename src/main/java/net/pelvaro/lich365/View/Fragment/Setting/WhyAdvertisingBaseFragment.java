/*
 * Shows four fixed slides explaining advertising in a ViewPager. A left and a right arrow step
 * between pages, a counter reads "n/4", and an "understand" button closes the screen. initData2
 * first fills the slide layout array, then builds the adapter that reads it, then wires the arrows
 * and the button. A page listener swaps the arrow icons and updates the counter while the user
 * swipes. The button stays hidden until the last slide has been reached, and it closes the screen
 * by asking the activity to go back.
 */
package net.pelvaro.lich365.View.Fragment.Setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class WhyAdvertisingBaseFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tvTab)
    public TextView tvTab;
    @BindView(R.id.tvUnderstand)
    public TextView tvUnderstand;
    @BindView(R.id.imgLeft)
    public ImageView imgLeft;
    @BindView(R.id.imgRight)
    public ImageView imgRight;

    // layouts of all welcome sliders
    private int[] layouts;

    private MyViewPagerAdapter mAdapter;

    public WhyAdvertisingBaseFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_why_advertising;
    }

    /**
     * init view: ánh xạ view
     */
    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Must run before initViewPager, because setting the adapter makes the pager call
        // getCount, which reads layouts.
        initData();
        // The listener only fires once scrolling happens, so the counter for the first page is set
        // by hand here.
        tvTab.setText("1/4");
        initViewPager();

        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvUnderstand.setOnClickListener(this);
        // Set after the listener is attached, so the button starts hidden until slide 4 shows it.
        tvUnderstand.setVisibility(View.GONE);
        tvUnderstand.setTypeface(Globals.typefaceRobotoBold);
    }

    private void initData() {
        layouts = new int[]{
                R.layout.why_advertising_slide_1,
                R.layout.why_advertising_slide_2,
                R.layout.why_advertising_slide_3,
                R.layout.why_advertising_slide_4};
    }

    private void initViewPager() {
        mAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
                switch (position){
                    case 0:{
                        imgLeft.setImageResource(R.drawable.icon_tranperant);
                        imgRight.setImageResource(R.drawable.icon_right_arrow);
                        break;
                    }
                    case 1:
                    case 2:{
                        imgLeft.setImageResource(R.drawable.icon_left_arrow);
                        imgRight.setImageResource(R.drawable.icon_right_arrow);
                        break;
                    }
                    case 3:{
                        imgLeft.setImageResource(R.drawable.icon_left_arrow);
                        imgRight.setImageResource(R.drawable.icon_tranperant);
                        // Nothing in this listener hides the button again, so it stays visible for
                        // this view even after swiping back.
                        tvUnderstand.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // The total is the literal 4, matching the four entries in layouts. Position 2
                // gives "3/4".
                tvTab.setText((position+1)+"/"+4);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Returns the current index plus an offset, with no bounds check. At index 0, getItem(-1) is
     * -1, and ViewPager.setCurrentItem clamps that to 0, so the left arrow on the first slide
     * stays put.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                // The true flag animates the change, so onPageScrolled runs during the animation
                // and refreshes the icons and counter.
                viewPager.setCurrentItem(getItem(-1), true);
                break;
            case R.id.imgRight:
                viewPager.setCurrentItem(getItem(1), true);
                break;
            case R.id.tvUnderstand:
                // Closing happens through the activity's back handling rather than inside the
                // fragment.
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     *  View pager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        private MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched from getContext on every call. This needs the fragment to be
            // attached while pages are created.
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates with attachToRoot false and then adds the view manually, so the returned
            // object is the page view itself, as isViewFromObject expects.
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
            // A page is matched by identity, because instantiateItem returns the same view it
            // added to the container.
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view created in instantiateItem, since the key object is that
            // view.
            View view = (View) object;
            container.removeView(view);
        }
    }
}
