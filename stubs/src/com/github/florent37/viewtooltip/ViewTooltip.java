// Stand-in for com.github.florent37.viewtooltip.ViewTooltip (not served by Maven Central). A small
// working tooltip: show() puts the custom view in a rounded coloured box on the activity's window,
// above (or beside) the target view; it hides on tap and/or after the auto-hide delay.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A working tooltip, drawn as a frame added to the activity's decor view. Unlike the library, it
 * draws no arrow, and it appears and goes away at once, without the library's default fade
 * animation.
 */
public final class ViewTooltip {
    public enum ALIGN { START, CENTER, END }

    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    private final Activity activity;
    private final View target;
    private View customView;
    private ALIGN align = ALIGN.CENTER;
    private Position position = Position.TOP;
    private int color = 0xFF1F7C82;
    private int corner = 30;
    private int arrowWidth = 15;
    private int arrowHeight = 15;
    private int distanceWithView;
    private boolean autoHide = true;
    private long autoHideDuration = 4000;
    private boolean clickToHide;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip customView(View view) {
        this.customView = view;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        this.distanceWithView = distance;
        return this;
    }

    public TooltipView show() {
        TooltipView tooltip = new TooltipView(activity, this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tooltip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        target.post(tooltip::place);
        if (autoHide) {
            tooltip.postDelayed(tooltip::remove, autoHideDuration);
        }
        if (clickToHide) {
            tooltip.setOnClickListener(v -> tooltip.remove());
        }
        return tooltip;
    }

    public static final class TooltipView extends FrameLayout {
        private final ViewTooltip spec;

        TooltipView(Activity activity, ViewTooltip spec) {
            super(activity);
            this.spec = spec;
            GradientDrawable background = new GradientDrawable();
            background.setColor(spec.color);
            background.setCornerRadius(spec.corner);
            setBackground(background);
            // Here the arrow sizes only set the padding: the defaults of 15 and 15 give 15 pixels
            // on every side. Unlike the library, no arrow toward the target is drawn.
            int pad = Math.max(spec.arrowWidth, spec.arrowHeight);
            setPadding(pad, pad, pad, pad);
            if (spec.customView != null) {
                addView(spec.customView);
            }
        }

        void place() {
            if (getParent() == null) {
                return;
            }
            int[] targetLoc = new int[2];
            spec.target.getLocationInWindow(targetLoc);
            int w = getWidth();
            int h = getHeight();
            int x;
            int y;
            switch (spec.position) {
                case LEFT:
                    x = targetLoc[0] - w - spec.distanceWithView;
                    y = targetLoc[1] + (spec.target.getHeight() - h) / 2;
                    break;
                case RIGHT:
                    x = targetLoc[0] + spec.target.getWidth() + spec.distanceWithView;
                    y = targetLoc[1] + (spec.target.getHeight() - h) / 2;
                    break;
                case BOTTOM:
                    x = alignedX(targetLoc[0], w);
                    y = targetLoc[1] + spec.target.getHeight() + spec.distanceWithView;
                    break;
                case TOP:
                default:
                    x = alignedX(targetLoc[0], w);
                    y = targetLoc[1] - h - spec.distanceWithView;
                    break;
            }
            setTranslationX(Math.max(0, x));
            setTranslationY(Math.max(0, y));
        }

        private int alignedX(int targetX, int w) {
            switch (spec.align) {
                case START:
                    return targetX;
                case END:
                    return targetX + spec.target.getWidth() - w;
                case CENTER:
                default:
                    return targetX + (spec.target.getWidth() - w) / 2;
            }
        }

        /**
         * Removes the view straight away, where the library first plays its exit animation.
         */
        public void remove() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }
    }
}
