/*
 * A text view that tries to apply the medium Roboto asset font after the superclass constructor.
 * Unlike its siblings, a load failure does not stop the view from being built.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewMediumRoboto extends AppCompatTextView {

    public TextViewMediumRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf"));
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }


    public  TextViewMediumRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  TextViewMediumRoboto(Context context){
        super(context);
        setType(context);
    }

}
