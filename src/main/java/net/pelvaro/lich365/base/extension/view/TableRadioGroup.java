/*
 * Makes every RadioButton inside the table, however deeply nested, act as one radio group. Buttons
 * get a shared listener when the container holding them is added to the table. When a button
 * becomes checked, the listener calls check, which walks the whole view tree and sets each
 * button's state by comparing its id with the chosen one.
 */
package net.pelvaro.lich365.base.extension.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;

/**
 * A TableLayout whose RadioButtons, at any depth (in TableRows, LinearLayouts...), form one radio
 * group: checking one button unchecks the others.
 */
public class TableRadioGroup extends TableLayout {

    // Set while check() updates the buttons, so their listener does not re-enter
    private boolean protectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener childOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored because only a newly checked button decides the group's choice.
            // The flag stops the setChecked calls made inside check from coming back here in a
            // loop.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            check(buttonView.getId());
        }
    };

    public TableRadioGroup(Context context) {
        super(context);
    }

    public TableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Scans the new child's whole subtree after it is added, so a row that already holds its
        // buttons joins the group in one step.
        attachRadioButtons(child);
    }

    private void attachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childOnCheckedChangeListener);
            // A button that is already checked in the layout becomes the group's choice and
            // unchecks any earlier one; with two checked in XML, the later one found wins.
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadioButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the RadioButton with this id and unchecks every other one in the group.
     */
    public void check(int id) {
        protectFromCheckedChange = true;
        setCheckedStates(this, id);
        protectFromCheckedChange = false;
    }

    private void setCheckedStates(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Buttons that share the chosen id are all checked together, and an id that matches no
            // button leaves every button unchecked.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setCheckedStates((ViewGroup) child, id);
            }
        }
    }
}
