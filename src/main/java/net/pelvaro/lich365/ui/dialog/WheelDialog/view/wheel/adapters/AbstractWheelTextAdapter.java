package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are single-line TextViews. Subclasses supply the item texts; screens
 * restyle the rows by overriding configureTextView and refresh them with notifyChanged and
 * notifyInvalidated.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /** Default text color */
    public static final int DEFAULT_TEXT_COLOR = 0xFF101010;

    /** Default text size */
    public static final int DEFAULT_TEXT_SIZE = 24;

    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;

    // May be null; item views are then created with the context of the wheel
    private final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the text size of the items, in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Returns the text of the item at index, or null for an index out of range.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            TextView textView;
            if (convertView instanceof TextView) {
                textView = (TextView) convertView;
            } else {
                textView = new TextView(context != null ? context : parent.getContext());
            }
            CharSequence text = getItemText(index);
            if (text == null) {
                text = "";
            }
            // The text is set first: styling hooks may read it.
            textView.setText(text);
            configureTextView(textView);
            return textView;
        }
        return null;
    }

    /**
     * Applies the default style to an item view. Called for every item each time it is built.
     */
    public void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
