/*
 * Builds scale-and-fade effects on a view using BaseCreative animator sets. openFromTop starts its
 * animation at once. scaleGiftAnimation only configures a set and returns it, so the caller
 * decides when to start and stop it.
 */
package net.pelvaro.lich365.Extension.Animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ScaleAnimation {
    public static void openFromTop(final View v, int duriation){
        // Putting the pivot at the top edge makes the Y scale from 0 to 1 unroll the view downward
        // instead of from its centre.
        v.setPivotY(0);
        BaseCreative baseCreative = new BaseCreative();
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.SCALE_Y, 0, 1));
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.ALPHA, 0, 1));
        baseCreative.setDuration(duriation);
        // The view becomes VISIBLE when the set starts, so a view hidden beforehand appears as it
        // grows and fades in; the end, cancel and repeat callbacks do nothing.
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

    public static BaseCreative scaleGiftAnimation(final View v, int duriation){
        BaseCreative baseCreative = new BaseCreative();
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.SCALE_X, 1, 1.2f));
        baseCreative.addAnimator(ObjectAnimator.ofFloat(v, BaseObjectAnimator.SCALE_Y, 1, 1.2f));
        baseCreative.setDuration(duriation);
        baseCreative.setInterporlator(new DecelerateInterpolator());
        // Infinite repeat in reverse mode makes the view pulse between 1x and 1.2x scale, one
        // direction per duration, until the caller stops the returned set.
        baseCreative.setRepeatCountAll(ValueAnimator.INFINITE);
        baseCreative.setRepeatModeAll(ValueAnimator.REVERSE);
        return baseCreative;
    }
}
