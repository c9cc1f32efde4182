/*
 * A text view that, in each of its three constructors, runs the superclass setup and then sets its
 * typeface from the pony font asset.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewPony extends AppCompatTextView {

    public TextViewPony(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/pony.ttf"));
    }


    /**
     * This only forwards to the superclass; the custom look comes from the typeface, not from
     * drawing code.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    
    public  TextViewPony(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  TextViewPony(Context context){
        super(context);
        setType(context);
    }


}
