/*
 * A text view whose three constructors each run the superclass setup and then apply the bold font
 * file from the app's assets folder.
 */
package net.pelvaro.lich365.View.Extension.Fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBoldTime extends AppCompatTextView {

    public TextViewBoldTime(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        // This is called after super, so it overrides any typeface that the XML attributes or
        // style set.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/times_new_roman_bold.ttf");
        setTypeface(typeface);
    }


    public  TextViewBoldTime(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  TextViewBoldTime(Context context){
        super(context);
        setType(context);
    }

}
