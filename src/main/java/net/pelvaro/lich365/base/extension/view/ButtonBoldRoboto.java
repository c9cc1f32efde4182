/*
 * A button that, after each of its three constructors runs the superclass setup, loads the bold
 * Roboto asset font and sets it as the typeface, overriding whatever the XML or style chose.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonBoldRoboto extends AppCompatButton {

    public  ButtonBoldRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        Typeface typeface = null;

        // The asset path is resolved at run time, so a wrong path shows up only when a button is
        // created.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
        setTypeface(typeface);
        
    }


    public  ButtonBoldRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  ButtonBoldRoboto(Context context){
        super(context);
        setType(context);
    }

}
