/*
 * Shows an inflated thank-you panel and reports when the user dismisses it. A tap on the close
 * icon or the close layout calls closeView, which fades the panel out over 400 ms. When the fade
 * ends, the view posts true to closeDialog and hides itself. openView fades the panel back in, but
 * only from GONE, so callers can observe closeDialog to react once the panel is fully hidden.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.R;

public class ThankView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private ImageView iconClose;
    private LinearLayout layoutCloseThankView;

    /**
     * Receives true after each completed close animation; nothing in this class ever posts false,
     * so observers should treat any emitted value as a dismissal.
     */
    public MutableLiveData<Boolean> closeDialog = new MutableLiveData<>();

    /**
     * Returns the same public closeDialog instance rather than a read-only view, so callers can
     * also post to it.
     */
    public MutableLiveData<Boolean> checkCloseDialog() {
        return closeDialog;
    }

    public ThankView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public ThankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet atts) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // Inflating with this as the parent attaches the layout's children directly under this
        // RelativeLayout.
        view = inflater.inflate(R.layout.view_thank_rate_or_feedback, this);

        iconClose = view.findViewById(R.id.icon_close);
        layoutCloseThankView = view.findViewById(R.id.layout_close_thank_view);

        iconClose.setOnClickListener(this);
        layoutCloseThankView.setOnClickListener(this);
    }

    /**
     * Fades the view out over 400 ms; closeDialog is only updated if the animation reaches its
     * end, not when it is cancelled.
     */
    public void closeView() {
        AlphaAnimator.goneAnimation(ThankView.this, 400, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // LiveData.setValue must run on the main thread, which is the thread the animator
                // callbacks arrive on when the animation is started from the UI.
                closeDialog.setValue(true);
                ThankView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Does nothing unless the view is GONE, so a view that is INVISIBLE or already VISIBLE is left
     * as it is.
     */
    public void openView() {
        if (getVisibility() == View.GONE) {
            AlphaAnimator.visibleAnimation(ThankView.this, 400, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    // Visibility is switched on at animation start so the fade-in is actually
                    // drawn.
                    ThankView.this.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Both the icon and the surrounding layout close the panel, which gives a larger touch
        // target.
        if (v == iconClose || v == layoutCloseThankView) {
            closeView();
        }
    }
}
