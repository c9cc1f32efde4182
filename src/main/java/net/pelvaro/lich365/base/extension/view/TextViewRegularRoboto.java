/*
 * A text view that applies the regular-weight Roboto asset font after the superclass constructor,
 * in every constructor, so XML typeface settings are overridden.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewRegularRoboto extends AppCompatTextView {

    public TextViewRegularRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {

        // There is no exception handling here, so a missing asset fails the view's construction.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    }


    public  TextViewRegularRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  TextViewRegularRoboto(Context context){
        super(context);
        setType(context);
    }

}
