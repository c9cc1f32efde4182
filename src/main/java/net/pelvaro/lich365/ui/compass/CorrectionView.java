/*
 * Image view that draws a filled white dot of radius 8 px over its image at the point last passed
 * to setPoint. Until setPoint is called, the dot sits at (0, 0).
 */
package net.pelvaro.lich365.ui.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CorrectionView extends AppCompatImageView {
    /**
     * Every constructor fixes these at white and 8 px before initialize reads them.
     */
    public final int color;
    public final int radius;
    public Paint paint;
    public float pointX;
    public float pointY;

    public CorrectionView(Context context) {
        super(context);
        color = Color.WHITE;
        radius = 8;
        initialize();
    }

    public CorrectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = Color.WHITE;
        radius = 8;
        initialize();
    }

    public CorrectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        color = Color.WHITE;
        radius = 8;
        initialize();
    }

    /**
     * Run by each constructor after color is set, since the paint takes its color from that field.
     */
    private void initialize() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Coordinates are in the view's own pixels; invalidate schedules onDraw with the new point.
     */
    public void setPoint(Point point) {
        pointX = point.x;
        pointY = point.y;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The image is drawn first so the dot lies on top.
        super.onDraw(canvas);
        canvas.drawCircle(pointX, pointY, radius, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        w = (w - getPaddingLeft()) - getPaddingRight();
        h = (h - getPaddingTop()) - getPaddingBottom();
        int px = (w / 2) + getPaddingLeft();
        int py = (h / 2) + getPaddingTop();
        invalidate();
    }
}
