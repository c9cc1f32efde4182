package net.pelvaro.lich365.base.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Static helpers that fade a view with ObjectAnimator. visibleAnimation shows the view at once and
 * fades it in; goneAnimation fades it out and hides it (GONE) when the fade ends. A newer fade of
 * the same view cancels a running one, and a cancelled fade-out leaves the view shown.
 */
public class AlphaAnimator {

    public static void goneAnimation(View v, long duration) {
        goneAnimation(v, duration, null);
    }

    public static void goneAnimation(final View v, long duration, Animator.AnimatorListener animatorListener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ALPHA, v.getAlpha(), 0f);
        animator.setDuration(duration);
        animator.setAutoCancel(true);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    v.setVisibility(View.GONE);
                }
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public static void visibleAnimation(View v, long duration) {
        visibleAnimation(v, duration, null);
    }

    public static void visibleAnimation(View v, long duration, Animator.AnimatorListener animatorListener) {
        // A hidden view starts fully transparent; a shown one fades on from its current alpha.
        if (v.getVisibility() != View.VISIBLE) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ALPHA, v.getAlpha(), 1f);
        animator.setDuration(duration);
        animator.setAutoCancel(true);
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }
}
