/*
 * Slide animations for views along X or Y. Every method builds a new BaseCreative, adds one
 * ObjectAnimator on a translation property, sets the duration and starts it at once. The show
 * variants make the view VISIBLE when the set starts, and the hide variants set it GONE when it
 * ends; closeViewToBottom does so only if its slide is still the latest. The translate methods and
 * openViewFromTop change no visibility themselves. closeViewToBottom and openViewFromBottom share
 * a static map of the latest slide per view, and its weak keys still let views be garbage
 * collected.
 */
package net.pelvaro.lich365.base.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Map;
import java.util.WeakHashMap;

public class MoveAnimator {
    // Latest bottom slide started on each view, so an older close does not hide a newer open.
    private static final Map<View, Animator> lastBottomSlide = new WeakHashMap<>();

    public static void closeViewToBottom(final View v, int sizeTranslation, int duration){
        BaseCreative baseCreative = new BaseCreative();
        // Slides from the resting position down by sizeTranslation pixels, easing in and out; for
        // a 300 px panel that is 0 to 300.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, 0, sizeTranslation);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Recorded before starting, so a later openViewFromBottom on the same view replaces this
        // entry.
        lastBottomSlide.put(v, animator);
        baseCreative.addAnimator(animator);
        baseCreative.setDuration(duration);
        baseCreative.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stale-close check: if a close records A and an open records B before A ends, the
                // map holds B, so A's end returns early and the opened view stays visible. Only
                // the newest close hides the view.
                if (lastBottomSlide.get(v) != animator) {
                    return;
                }
                v.setVisibility(View.GONE);
            }
        });
        baseCreative.startAnimationTogether();
    }

    public static void openViewFromBottom(final View v, int sizeTranslation, int duration){
        BaseCreative baseCreative = new BaseCreative();
        // The reverse of the close: the view starts sizeTranslation below its place and returns to
        // 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, sizeTranslation, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Replacing the entry here is what makes a closeViewToBottom still running skip its GONE
        // step.
        lastBottomSlide.put(v, animator);
        baseCreative.addAnimator(animator);
        baseCreative.setDuration(duration);
        baseCreative.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visible from the start, so the view is on screen for the whole slide in.
                v.setVisibility(View.VISIBLE);
            }
        });
        baseCreative.startAnimationTogether();
    }

    public static void openViewFromTop(final View v, int sizeTranslation, int duration, Animator.AnimatorListener animatorListener){
        BaseCreative baseCreative = new BaseCreative();
        // Starts sizeTranslation above its place, for example -200 to 0, and is not recorded in
        // the bottom-slide map; any visibility change is left to the supplied listener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, -sizeTranslation, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        baseCreative.addAnimator(animator);
        baseCreative.setDuration(duration);
        baseCreative.addListener(animatorListener);
        baseCreative.startAnimationTogether();
    }

    public static void visibleSearchView(final View v, int sizeTranslation, long duration){
        BaseCreative baseCreative = new BaseCreative();
        // Drops in from -sizeTranslation to 0 and makes the view VISIBLE at the start; the end,
        // cancel and repeat callbacks do nothing.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, -sizeTranslation, 0));
        baseCreative.setDuration(duration);
        baseCreative.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        baseCreative.startAnimationTogether();
    }

    public static void inVisibleSearchView(final View v, int sizeTranslation, long duration){
        BaseCreative baseCreative = new BaseCreative();
        // Mirror of visibleSearchView: slides up by sizeTranslation and sets GONE only when the
        // animation ends, so the view stays drawn during the slide.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, 0, -sizeTranslation));
        baseCreative.setDuration(duration);
        baseCreative.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        baseCreative.startAnimationTogether();
    }

    public static void visibleBottomEditView(Context context, final View v, int sizeTranslation, long duration){
        BaseCreative baseCreative = new BaseCreative();
        // Rises from sizeTranslation below its place to 0, and the view is visible from the start.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, sizeTranslation, 0));
        baseCreative.setDuration(duration);
        baseCreative.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        baseCreative.startAnimationTogether();
    }

    public static void inVisibleBottomEditView(Context context, final View v, int sizeTranslation, long duration){
        BaseCreative baseCreative = new BaseCreative();
        // Slides down by sizeTranslation and sets GONE at the end; unlike closeViewToBottom, it
        // does not consult the bottom-slide map.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_Y, 0, sizeTranslation));
        baseCreative.setDuration(duration);
        baseCreative.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        baseCreative.startAnimationTogether();
    }

    // Dich sang phai
    public static void translateRight(final View v,int size, long duration, Animator.AnimatorListener animatorListener){
        BaseCreative baseCreative = new BaseCreative();
        // Moves the view from 0 to size along X, and the caller's listener receives the callbacks
        // of the set.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_X, 0, size));
        baseCreative.setDuration(duration);
        baseCreative.addListener(animatorListener);
        baseCreative.startAnimationTogether();
    }

    // Dich sang trai
    public static void translateLeft(final View v,int size, long duration, Animator.AnimatorListener animatorListener){
        BaseCreative baseCreative = new BaseCreative();
        // The opposite direction to translateRight: the view starts offset by size and returns to
        // 0, for example 150 to 0.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_X, size, 0));
        baseCreative.setDuration(duration);
        baseCreative.addListener(animatorListener);
        baseCreative.startAnimationTogether();
    }

    public static void translateRight(final View v,int size, long duration){
        BaseCreative baseCreative = new BaseCreative();
        // The same X slide as the listener overload, with no callbacks attached.
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.TRANSLATION_X, 0, size));
        baseCreative.setDuration(duration);
        baseCreative.startAnimationTogether();
    }

}
