/*
 * A radio button that uses the medium Roboto asset font, applied in both constructors once the
 * superclass has set the view up.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButtonMediumRoboto extends AppCompatRadioButton {


    public RadioButtonMediumRoboto(Context context) {
        super(context);
        setType(context);
    }

    private void setType(Context context) {
        Typeface typeface = null;

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
        setTypeface(typeface);
    }

    /**
     * This constructor is used when inflating from XML; attrs may be null when the view is created
     * from code.
     */
    public RadioButtonMediumRoboto(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

}
