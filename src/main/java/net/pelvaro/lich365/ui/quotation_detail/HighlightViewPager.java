package net.pelvaro.lich365.ui.quotation_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that highlights the current page: pages shrink as they move away from the centre.
 */
public class HighlightViewPager extends ViewPager {
    public static final String TAG = "HighlightViewPager";

    // Scale of a page one full page away from the centre
    private static final float MIN_SCALE = 0.85f;

    public HighlightViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public HighlightViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float distance = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - MIN_SCALE) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
