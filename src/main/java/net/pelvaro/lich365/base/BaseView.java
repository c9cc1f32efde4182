/*
 * Base of the app's full-screen views that open and close inside an activity. Subclasses call
 * initView from their own constructors, after setting their fields. The statics fade a view in
 * (VISIBLE at once) or out (GONE when the fade ends); a view counts as open while VISIBLE.
 */
package net.pelvaro.lich365.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import net.pelvaro.lich365.base.animation.AlphaAnimator;

public class BaseView extends RelativeLayout {

    private static final long DEFAULT_DURATION = 400L;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
    }

    public void initDataDefault(Activity activity) {
    }

    public void openForTheFirstTime(Activity activity) {
    }

    public static void openViewGroup(View view) {
        openViewGroup(view, DEFAULT_DURATION);
    }

    public static void openViewGroup(View view, long duration) {
        AlphaAnimator.visibleAnimation(view, duration);
    }

    public static void closeViewGroup(View view) {
        closeViewGroup(view, DEFAULT_DURATION);
    }

    public static void closeViewGroup(View view, long duration) {
        AlphaAnimator.goneAnimation(view, duration);
    }

    public static boolean isOpening(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
