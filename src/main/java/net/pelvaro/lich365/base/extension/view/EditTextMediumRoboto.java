/*
 * An editable text field in which each constructor defers to the superclass and then sets the
 * typeface to the medium Roboto asset font.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextMediumRoboto extends AppCompatEditText {

    public  EditTextMediumRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {
        // This runs after super so the inherited constructor's typeface handling cannot undo it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
        setTypeface(typeface);
    }


    public  EditTextMediumRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  EditTextMediumRoboto(Context context){
        super(context);
        setType(context);
    }

}
