/*
 * An editable text field that, in each of its three constructors, first lets the superclass finish
 * building the view and then replaces its typeface with the bold Roboto file from the app's
 * assets.
 */
package net.pelvaro.lich365.View.Extension.Fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBoldRoboto extends AppCompatEditText {

    public  EditTextBoldRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        // The font is loaded fresh for every instance, and nothing here caches it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
        setTypeface(typeface);
    }


    public  EditTextBoldRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  EditTextBoldRoboto(Context context){
        super(context);
        setType(context);
    }

}
