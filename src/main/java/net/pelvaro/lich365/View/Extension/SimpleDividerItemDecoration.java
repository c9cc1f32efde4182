/*
 * Draws a divider drawable over the RecyclerView's children: one line at the top edge of each
 * visible child except the first, spanning the parent's width inside its left and right padding.
 */
package net.pelvaro.lich365.View.Extension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        int divHeight = mDivider.getIntrinsicHeight();
        // Starting at 1 skips the first attached child, which need not be the first adapter item,
        // so no line sits above whichever row is on top.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Subtracting the top margin and adding the translation make the line follow rows that
            // are being animated; adding 0.5 before the cast rounds positive offsets to the
            // nearest pixel.
            int top = child.getTop() - params.topMargin + (int)(child.getTranslationY() + 0.5f);


            mDivider.setBounds(left, top, right, top + divHeight);
            mDivider.draw(c);
        }
    }
}
