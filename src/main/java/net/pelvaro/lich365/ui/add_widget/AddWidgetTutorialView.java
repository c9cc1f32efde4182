/*
 * Full-screen tutorial view that inflates the widget guide layout into itself, with a toolbar
 * padded below the status bar. The back icon slides it out to the right and hides it. openView
 * slides it in, but only from the GONE state. isOpening reports whether it is visible. The
 * activity attach and detach hooks do nothing.
 */
package net.pelvaro.lich365.ui.add_widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.BaseView;

public class AddWidgetTutorialView extends BaseView implements View.OnClickListener {

    /**
     * Kept from the constructor, and used to inflate, pad the toolbar and load the animations.
     */
    private final Context mContext;

    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;

    public AddWidgetTutorialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AddWidgetTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Init when new instance
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view given as root, the layout is attached as its children, and the returned
        // view is this view itself.
        View parentView = inflater.inflate(R.layout.fragment_guide_add_widget, this);

        llToolbar = parentView.findViewById(R.id.layout_toolbar);
        imgBack = parentView.findViewById(R.id.img_icon_back);

        tvTitleDetail = parentView.findViewById(R.id.tvTitleDetail);
        // Adds top padding to the toolbar so its content sits below the status bar.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        /**
         * Set Listener
         */
        imgBack.setOnClickListener(this);
    }

    public void closeView() {
        Animation animSlideLeft = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out);
        this.setAnimation(animSlideLeft);
        // After this, isOpening returns false and openView will show the view again.
        this.setVisibility(View.GONE);
    }

    public boolean isOpening() {
        // INVISIBLE counts as not open, the same as GONE.
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeView();
        }
    }

    public void openView() {
        // Only GONE leads to the slide-in; a call while the view is VISIBLE or INVISIBLE changes
        // nothing.
        if (getVisibility() == View.GONE) {
            this.setVisibility(View.VISIBLE);
            Animation animSlideRight = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in);
            this.setAnimation(animSlideRight);
        }
    }

    public void onActivityAttached(Activity attachedActivity) {
    }

    public void onActivityDetached(Activity detachedActivity) {
    }
}
