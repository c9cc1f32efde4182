package net.pelvaro.lich365.base.animation;

/**
 * View property names for ObjectAnimator.ofFloat (MoveAnimator).
 */
public class BaseObjectAnimator {
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
}
