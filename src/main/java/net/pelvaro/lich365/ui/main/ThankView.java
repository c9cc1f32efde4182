/*
 * Custom RelativeLayout that inflates R.layout.view_thank_rate_or_feedback into itself and shows
 * or hides it through AlphaAnimator animations of 400 ms. A click on the close icon or on the
 * close layout starts closeView. When that animation ends, closeDialog receives true and the view
 * becomes GONE. openView runs the showing animation only while the view is GONE, and makes it
 * VISIBLE as the animation starts.
 */
package net.pelvaro.lich365.ui.main;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.AlphaAnimator;

public class ThankView extends RelativeLayout implements View.OnClickListener {
    /**
     * Set only to true, through setValue when the closing animation ends, and nothing in this
     * class resets it. Because it uses setValue, that update must happen on the main thread.
     */
    public MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();
    private ImageView iconClose;
    private Context mContext;
    private LinearLayout layoutCloseThankView;

    public ThankView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public ThankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout to this view. The returned view is
        // therefore this view itself, and the lookups below search its children.
        View view = inflater.inflate(R.layout.view_thank_rate_or_feedback, this);
        iconClose = view.findViewById(R.id.icon_close);
        layoutCloseThankView = (LinearLayout) view.findViewById(R.id.layout_close_thank_view);
        iconClose.setOnClickListener(this);
        layoutCloseThankView.setOnClickListener(this);
    }

    public MutableLiveData<Boolean> checkCloseDialog() {
        return closeDialog;
    }

    public void closeView() {
        AlphaAnimator.goneAnimation(this, 400, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The close is reported before hiding, so active observers of checkCloseDialog run
                // while the view is still visible.
                closeDialog.setValue(true);
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void openView() {
        // Does nothing unless the view is GONE, so calls made while it is VISIBLE or INVISIBLE
        // start no animation.
        if (getVisibility() == GONE) {
            AlphaAnimator.visibleAnimation(this, 400, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The view stays GONE until the animation starts, and only becomes visible
                    // here.
                    setVisibility(VISIBLE);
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
        }
    }

    @Override
    public void onClick(View view) {
        // Both targets close the view; clicks from any other view using this listener are ignored.
        if (view == iconClose || view == layoutCloseThankView) {
            closeView();
        }
    }
}
