/*
 * A text view that sets the bold Roboto asset font in each of its three constructors after the
 * superclass has run, so it overrides any typeface from XML.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBoldRoboto extends AppCompatTextView {

    public TextViewBoldRoboto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf"));
    }


    /**
     * This just calls the superclass, leaving drawing the same as in AppCompatTextView.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public TextViewBoldRoboto(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public TextViewBoldRoboto(Context context) {
        super(context);
        setType(context);
    }
}
