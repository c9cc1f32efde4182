/*
 * Bold text view that can draw an outline around its text. Setting the strokeColor attribute, or
 * calling setStroke, enables a second pass in onDraw. That pass reuses the view's paint in stroke
 * style with the stroke colour, width, join and miter, painting the outline over the filled text.
 * Afterwards the fill style and the original text colour are put back.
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
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public class StrokeTextView extends TextViewBoldRoboto {
 
    private float strokeWidth;
    /**
     * Null until a colour is configured; onDraw checks it to decide whether to draw the outline.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;
 
    public StrokeTextView(Context context) {
        super(context);
        init(null);
    }
 
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
 
    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
 
    public void init(AttributeSet attrs) {
        if (attrs!=null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.StrokeTextView);
            // The stroke colour attribute acts as the switch; width, miter and join are ignored
            // when it is absent.
            if (a.hasValue(R.styleable.StrokeTextView_strokeColor)) {
 
                // Read in whole pixels; the default is 1 when the attribute is missing.
                float strokeWidth = a
                        .getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, 1);
                int strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor,
                        Color.BLACK);
                float strokeMiter = a
                        .getDimensionPixelSize(R.styleable.StrokeTextView_strokeMiter,
                                10);
                Paint.Join strokeJoin = null;
 
                // Join values 0 to 2 select miter, bevel or round; other values pass a null join
                // to setStroke.
                switch (a.getInt(R.styleable.StrokeTextView_strokeJoinStyle,
                        0)) {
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
            // The TypedArray is returned to the pool once its values are copied out.
            a.recycle();
        }
    }
 
    @Override
    public void onDraw(Canvas canvas) {
        // The fill is drawn first so the stroke pass lands on top of it.
        super.onDraw(canvas);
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
            // Restoring the saved colour keeps getCurrentTextColor reporting the fill colour
            // rather than the stroke colour.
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
