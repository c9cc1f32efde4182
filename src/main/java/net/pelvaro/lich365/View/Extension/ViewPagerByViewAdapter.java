/*
 * A PagerAdapter over a list of prebuilt views, where each page's key object is the view itself.
 * instantiateItem attaches the stored view to the pager and destroyItem detaches it, so views are
 * reused rather than rebuilt. addView only edits the list and does not notify the pager.
 * removeView detaches and reattaches the adapter so the pager rebuilds its pages from the
 * shortened list.
 */
package net.pelvaro.lich365.View.Extension;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerByViewAdapter extends PagerAdapter {

    private ArrayList<View> views = new ArrayList<>();
    private Context mContext;

    public ViewPagerByViewAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * Appends at the end and returns the new view's index.
     */
    public int addView(View v) {
        return addView(v, views.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        (container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Views still in the list report their current index. Removed views report POSITION_NONE
        // so the pager drops their pages.
        int index = views.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;

    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View instance is reattached each time, so it must not still have a parent or
        // ViewGroup.addView throws.
        View v = views.get(position);
        (container).addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public int removeView(ViewPager pager, View v) {
        // A view not in the list gives index -1, which makes the list removal throw.
        return removeView(pager, views.indexOf(v));
    }

    /**
     * position must be 0 to size. Later views shift up by one.
     */
    public int addView(View v, int position) {
        views.add(position, v);
        return position;
    }

    public int removeView(ViewPager pager, int position) {
        // Detaching first lets the pager tear down current pages while the old list is intact.
        // Reattaching rebuilds pages from the shortened list.
        pager.setAdapter(null);
        views.remove(position);
        pager.setAdapter(this);
        return position;
    }
}
