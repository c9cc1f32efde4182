/*
 * A text view that loads a medium italic Roboto asset font and applies it after the superclass
 * constructor in each of its three constructors.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewMediumItalicRoboto extends AppCompatTextView {

    public TextViewMediumItalicRoboto(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setType(context);
    }

    private void setType(Context context) {

        // This path must match the asset file name exactly. Its naming differs from the lowercase
        // file names that the other font views load.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-MediumItalic.ttf"));
    }


    public  TextViewMediumItalicRoboto(Context context, AttributeSet attrs){
        super(context, attrs);
        setType(context);
    }

    public  TextViewMediumItalicRoboto(Context context){
        super(context);
        setType(context);
    }

}
