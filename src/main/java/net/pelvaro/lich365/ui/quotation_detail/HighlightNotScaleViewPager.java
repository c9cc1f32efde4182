package net.pelvaro.lich365.ui.quotation_detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the quote pages; unlike HighlightViewPager the pages keep their size.
 */
public class HighlightNotScaleViewPager extends ViewPager {

    public HighlightNotScaleViewPager(@NonNull Context context) {
        super(context);
    }

    public HighlightNotScaleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
