/*
 * Text view that can draw an outlined version of its text. When a stroke colour comes from
 * attributes or setStroke, onDraw draws the normal text and then repeats the draw with the paint
 * set to stroke style and the stroke colour. The fill style and text colour are then restored, so
 * only the outline pass differs.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewPony;

public class StrokeTextViewPony extends TextViewPony {
 
    private float strokeWidth;
    /**
     * Kept as a boxed value; null means no outline is configured.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;
 
    public StrokeTextViewPony(Context context) {
        super(context);
        init(null);
    }
 
    public StrokeTextViewPony(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
 
    public StrokeTextViewPony(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
 
    public void init(AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            // Stroke settings are read only when a stroke colour is given, so a width or join
            // attribute alone has no effect.
            if (a.hasValue(R.styleable.StrokeTextView_strokeColor)) {
 
                // Defaults are 1 px for the width and 10 for the miter, both read as whole pixels.
                float strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, 1);
                int strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.BLACK);
                float strokeMiter = a.getDimensionPixelSize(R.styleable.StrokeTextView_strokeMiter, 10);
                Paint.Join strokeJoin = null;
 
                // Only 0, 1 and 2 select a join; any other value leaves it null.
                switch (a.getInt(R.styleable.StrokeTextView_strokeJoinStyle, 0)) {
                    case 0: strokeJoin = Paint.Join.MITER;
                        break;
                    case 1: strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2: strokeJoin = Paint.Join.ROUND;
                        break;
                }
                setStroke(strokeWidth, strokeColor, strokeJoin, strokeMiter);
            }
            // Recycled whether or not a stroke was configured.
            a.recycle();
        }
    }
 
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The current colour is saved so it can be reapplied after the outline pass.
        int c = getCurrentTextColor();
        if (strokeColor!=null) {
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
