/*
 * Shows a full-screen overlay that swallows every touch and the release of the Back key while it
 * is visible, fading in and out over 300 ms. getInstance hands out one shared instance and
 * rebuilds it when a different Context is passed. showLoadingView adds that instance to the
 * Activity's content area and fades in the view it is called on. hideLoadingView fades the view
 * out, detaches it and then notifies the optional listener.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.R;

public class LoadingView extends RelativeLayout {

    /**
     * One shared instance for the whole process, rebuilt whenever a different context is passed
     * in.
     */
    private static LoadingView mLoadingView = null;
    private View mRootView = null;

    /**
     * Called after the fade-out has finished and the view has been detached. hideLoadingView skips
     * it when the view was not visible.
     */
    public interface LoadingViewListener {
        void OnLoadingDismissed();
    }

    public LoadingView(Context context) {
        super(context);
        initView(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    /**
     * Returns the shared instance, rebuilt when the context differs from the one it was built with.
     */
    public static LoadingView getInstance(Context context) {
        // Contexts are compared by reference, so a different Activity gets a fresh, hidden
        // instance that replaces the old one in the static field.
        if (null == mLoadingView || mLoadingView.getContext() != context) {
            mLoadingView = new LoadingView(context);
        }

        return mLoadingView;
    }

    /*
    * View inflate from XML layout
    */
    private void initView(Context context, AttributeSet attributeSet) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // mRootView is this view itself.
        mRootView = inflater.inflate(R.layout.loading_layout, this);

        setVisibility(GONE);

        mRootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops views underneath the overlay from reacting while it
                // is shown.
                return true;
            }
        });
    }

    public void hideLoadingView(final LoadingViewListener dismissListener) {
        if (getVisibility() == VISIBLE) {
            // Dropping focus and the key listener lets Back reach the Activity again as soon as
            // hiding starts, before the fade ends.
            setFocusableInTouchMode(false);
            this.clearFocus();
            setOnKeyListener(null);

            AlphaAnimator.goneAnimation(this, 300, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                    // addContentView throws if the view still has a parent, so a later
                    // showLoadingView needs it removed here.
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(LoadingView.this);
                    }
                    if (dismissListener != null) {
                        dismissListener.OnLoadingDismissed();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    public boolean iShowing() {
        return getVisibility() == VISIBLE;
    }

    public void showLoadingView(Context context) {
        // Lets the view take focus in touch mode, so the key listener below receives Back events.
        setFocusableInTouchMode(true);

        ((Activity) (context)).addContentView(getInstance(context), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Back is consumed. Its press and every other key pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


        AlphaAnimator.visibleAnimation(this, 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is set when the fade starts because a GONE view can neither be seen
                // animating nor take focus.
                setVisibility(VISIBLE);
                requestFocus();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
