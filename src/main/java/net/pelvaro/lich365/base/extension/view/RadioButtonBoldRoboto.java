/*
 * A radio button that sets the bold Roboto asset font as its typeface right after the superclass
 * constructor.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButtonBoldRoboto extends AppCompatRadioButton {


    public RadioButtonBoldRoboto(Context context) {
        super(context);
        setType(context);

    }

    private void setType(Context context) {
        Typeface typeface = null;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
        setTypeface(typeface);
    }


    /**
     * attrs may be null. Only the code and XML constructors exist, so no default style attribute
     * can be passed.
     */
    public RadioButtonBoldRoboto(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }


}
