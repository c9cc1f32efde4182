/*
 * An image view that paints a filled dot over its own image at the point last passed to setPoint.
 * Until setPoint is called the dot sits at (0,0). Each setPoint call invalidates the view, so
 * onDraw repaints the dot at the new place.
 */
package net.pelvaro.lich365.View.Extension.Compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CorrectionView extends AppCompatImageView {
    public Paint paint;
    public int color;
    public float pointX;
    public float pointY;
    public int radius;

    public CorrectionView(Context context) {
        super(context);
        // color has to be assigned before initialize(), because the paint copies it there.
        // Changing color later does not recolor the paint.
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

    public CorrectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = Color.WHITE;
        radius = 8;
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The dot is drawn after super.onDraw, so it appears above the image. The radius of 8 is
        // in raw pixels, not dp.
        canvas.drawCircle(pointX, pointY, radius, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingRight = getPaddingRight();
        int paddingLeft = getPaddingLeft();

        // Only forces a redraw. The stored point is not rescaled, so the dot keeps the same pixel
        // coordinates after a resize.
        invalidate();
    }

    /**
     * Coordinates are in this view's pixel space. The int values are widened to float.
     */
    public void setPoint(Point point) {
        pointX = point.x;
        pointY = point.y;
        invalidate();
    }
}
