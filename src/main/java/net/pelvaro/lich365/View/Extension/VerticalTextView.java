/*
 * A TextView shown rotated a quarter turn. onMeasure measures with the width and height specs
 * swapped and then swaps the result. onDraw paints the text layout onto a rotated canvas. Bottom
 * vertical gravity selects bottom-up reading and is rewritten to top gravity.
 */
package net.pelvaro.lich365.View.Extension;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class VerticalTextView extends TextView {
    public final boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // For example, BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL with topDown false,
        // so the text reads upward from the bottom edge.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else
            topDown = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so text color and drawable state are pushed into the paint
        // by hand.
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        canvas.save();
        if (this.topDown) {
            // Shifting to the right edge and then rotating 90° clockwise turns the layout's top
            // toward the right side.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(this.getCompoundPaddingLeft(), this.getExtendedPaddingTop());
        this.getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lays the text out as if horizontal, using the available height as its width. Swapping
        // the result then makes the view tall and narrow.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
