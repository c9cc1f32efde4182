/*
 * Text view that can outline its text. When the strokeColor attribute is present, or setStroke has
 * been called, onDraw paints the text twice: once normally, then again with the shared paint
 * switched to stroke style and the stroke colour, so the outline lies on top of the fill.
 * Otherwise strokeColor stays null and only the parent's drawing happens.
 */
package net.pelvaro.lich365.View.Extension;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Extension.Fonts.TextViewUtmCookies;

public class StrokeTextViewUtmCookies extends TextViewUtmCookies {

    private float strokeWidth;
    /**
     * Boxed so that null can mean no stroke has been configured.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public StrokeTextViewUtmCookies(Context context) {
        super(context);
        init(null);
    }

    public StrokeTextViewUtmCookies(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StrokeTextViewUtmCookies(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            // Without a stroke colour attribute nothing else is read, so width, miter and join
            // keep their defaults and no outline is drawn.
            if (a.hasValue(R.styleable.StrokeTextView_strokeColor)) {

                // Width and miter are read as whole pixels, defaulting to 1 and 10.
                float strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, 1);
                int strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.BLACK);
                float strokeMiter = a.getDimensionPixelSize(R.styleable.StrokeTextView_strokeMiter, 10);
                Paint.Join strokeJoin = null;

                // The values 0, 1 and 2 map to miter, bevel and round; any other value leaves the
                // join null.
                switch (a.getInt(R.styleable.StrokeTextView_strokeJoinStyle, 0)) {
                    case 0:
                        strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        strokeJoin = Paint.Join.ROUND;
                        break;
                }
                setStroke(strokeWidth, strokeColor, strokeJoin, strokeMiter);
            }
            // recycle returns the TypedArray for reuse, so it must not be read after this line.
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill colour is saved before the paint changes; restoring it and the fill style below
        // leaves the next draw starting from the normal settings.
        int c = getCurrentTextColor();
        if (strokeColor != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(strokeJoin);
            paint.setStrokeMiter(strokeMiter);
            setTextColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(c);
        }
    }

    public void setStroke(float width, int color, Paint.Join join, float miter) {
        strokeWidth = width;
        strokeColor = color;
        strokeJoin = join;
        strokeMiter = miter;
    }
}
