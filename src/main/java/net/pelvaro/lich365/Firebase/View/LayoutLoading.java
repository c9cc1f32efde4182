/*
 * Full-screen loading overlay that is added on top of an Activity's content, fades in over 300 ms,
 * and blocks touches and the back key until it is hidden. It fades out the same way, removes
 * itself from its parent and then notifies a listener. A static field keeps one shared instance
 * per context: getInstance replaces it when the context changes, and detaching from the window
 * clears it. showView adds getInstance(context) to the activity but sets the key listener and
 * animation on this. The two only coincide when showView is called on the instance getInstance
 * returned for that same context.
 */
package net.pelvaro.lich365.Firebase.View;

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

import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.R;

public class LayoutLoading extends RelativeLayout {

    /**
     * Shared instance for the most recent context; cleared in onDetachedFromWindow.
     */
    static private LayoutLoading mLayoutLoading;

    private View mRootView;

    public interface LayoutLoadingListener {
        void closeLayoutLoading();
    }

    public LayoutLoading(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The instance is bound to the context of the call that created it. A different context gets
     * a new instance, and the shared instance is released when it is detached from its window.
     */
    static public LayoutLoading getInstance(Context context) {
        if (mLayoutLoading == null || mLayoutLoading.getContext() != context) {
            mLayoutLoading = new LayoutLoading(context);
        }
        return mLayoutLoading;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared reference only if it still points here, so an older instance detaching
        // does not drop a newer one.
        if (mLayoutLoading == this) {
            mLayoutLoading = null;
        }
    }

    public LayoutLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.loading_layout, this);

        // Starts hidden; showView's fade-in makes it visible when the animation starts.
        setVisibility(GONE);

        // Swallow touches so views behind the loading overlay are not reachable
        mRootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    public void hideLoadingView(final LayoutLoadingListener layoutLoadingListener) {
        // Does nothing when not visible, and in that case the listener is not called either.
        if (this.getVisibility() == VISIBLE) {
            setFocusableInTouchMode(false);
            clearFocus();
            // Removes the back-key consumer installed by showView.
            setOnKeyListener(null);
            AlphaAnimator.goneAnimation(this, 300, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                    // Removing the view triggers onDetachedFromWindow, which clears the shared
                    // instance, so the next getInstance builds a new one.
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(LayoutLoading.this);
                    }

                    if (layoutLoadingListener != null) {
                        layoutLoadingListener.closeLayoutLoading();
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

    /**
     * True from the start of the fade-in until the end of the fade-out.
     */
    public boolean iShowing() {
        return this.getVisibility() == VISIBLE;
    }

    public void showView(Context context) {
        // Touch-mode focusability lets requestFocus at fade-in start take focus, so the key
        // listener receives the back key.
        setFocusableInTouchMode(true);
        ((Activity) context).addContentView(LayoutLoading.getInstance(context),
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Consume the back key while loading is shown
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the release of the back key; its press and all other keys pass on.
                return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
            }

        });
        AlphaAnimator.visibleAnimation(this, 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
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
