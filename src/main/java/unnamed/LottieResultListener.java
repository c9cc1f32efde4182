/*
 * Result listener that hands each loaded result to the stored animation view as its composition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieResultListener implements LottieListener {

    public final int kind;
    public final LottieAnimationView view;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int kind) {
        this.kind = kind;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object object) {
        int kind = this.kind;
        LottieAnimationView lottieAnimationView = this.view;
        // The switch has only a default branch, so every kind, including 0, casts the result to
        // LottieComposition and calls setComposition.
        switch (kind) {
            default: {
                lottieAnimationView.setComposition((LottieComposition)object);
            }
        }
    }
}
