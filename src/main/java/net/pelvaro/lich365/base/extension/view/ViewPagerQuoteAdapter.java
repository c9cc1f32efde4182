/*
 * A pager of quotation pages with one extra page at each end for wrap-around scrolling. Pager
 * position 0 shows the last model and position n+1 shows the first. Each page is a fresh
 * ContentQuoteView built from its model and the share callback in instantiateItem, and it is
 * removed in destroyItem. setModels swaps the list and notifies the pager. removeView empties the
 * adapter by resetting it on the pager.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.ui.quotation_detail.ContentQuoteView;

public class ViewPagerQuoteAdapter extends PagerAdapter  {

    private int count = 0;
    private Context mContext;
    private ContentQuoteView.IChooseShareQuote mIChooseShareQuote;
    private List<QuotationsModel> models;

    public ViewPagerQuoteAdapter(Context context, List<QuotationsModel> models, ContentQuoteView.IChooseShareQuote iChooseShareQuote) {
        super();
        mContext = context;
        this.models = models;
        mIChooseShareQuote = iChooseShareQuote;
        count = 0;
    }

    // Pager has one extra page at each end that wraps around to the opposite model
    private int mapPagerPositionToModelPosition(final int position) {
        // With 3 models there are 5 pager positions: 0 maps to 2, 1 to 0, 2 to 1, 3 to 2, and 4 to
        // 0.
        if (position == 0)
            return getRealCount() - 1;
        else if (position == getRealCount() + 1)
            return 0;
        return position - 1;
    }

    @Override
    public int getCount() {
        // An empty list yields no pages instead of two, so the mapping is never asked for position
        // 0 while it would give -1.
        if (models.size() == 0)
            return 0;
        else
            return models.size() + 2;
    }

    public int getRealCount() {
        return models.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int pos = mapPagerPositionToModelPosition(position);
        QuotationsModel quotationsModel = models.get(pos);
        ContentQuoteView quoteView = ContentQuoteView.newInstance(mContext, quotationsModel, mIChooseShareQuote);
        container.addView(quoteView);
        return quoteView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ContentQuoteView returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }



    /**
     * Swaps in a new empty list, so the caller's list is left untouched. Reattaching the adapter
     * then shows zero pages. The return value is always 0.
     */
    public int removeView(ViewPager pager) {
        pager.setAdapter(null);
        models = new ArrayList<>();
        pager.setAdapter(this);
        return 0;
    }

    /**
     * The list is kept by reference. getItemPosition keeps PagerAdapter's default, so pages
     * already built keep their old content. Only the page count and newly built pages reflect the
     * new list.
     */
    public void setModels(List<QuotationsModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
