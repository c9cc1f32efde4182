/*
 * Collects animators in a list, then gives the whole list to one AnimatorSet that starts them at
 * the same moment; the duration and the listeners are set on that set rather than on each
 * animator.
 */
package net.pelvaro.lich365.base.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;

/**
 * Collects animators and plays them together as one AnimatorSet (MoveAnimator).
 */
public class BaseCreative {

    private final AnimatorSet animatorSet = new AnimatorSet();
    private final ArrayList<Animator> animators = new ArrayList<>();

    public void addAnimator(Animator animator) {
        animators.add(animator);
    }

    public void setDuration(long duration) {
        animatorSet.setDuration(duration);
    }

    public void addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
    }

    public void startAnimationTogether() {
        // Only animators added before this call are played.
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
