/*
 * A check box that applies the medium Roboto font from the assets after the superclass
 * constructor, so the font wins over any typeface given in XML or a style.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBoxMediumRoboto extends AppCompatCheckBox {

    public CheckBoxMediumRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        Typeface typeface = null;
        // Only the label text changes; the check mark drawable is untouched.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
        setTypeface(typeface);
    }


    public  CheckBoxMediumRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  CheckBoxMediumRoboto(Context context){
        super(context);
        setType(context);
    }

}
