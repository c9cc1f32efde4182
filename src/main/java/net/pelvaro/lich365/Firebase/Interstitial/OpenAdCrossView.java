/*
 * Opening promotion overlay with one clickable image and one clickable layout. Only the
 * three-argument constructor sets the activity and the listener. show attaches the view to the
 * first child of the activity's content frame and stores that parent. A click on either element
 * notifies the listener and removes the view from that parent.
 */
package net.pelvaro.lich365.Firebase.Interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.View.Extension.BaseView;

public class OpenAdCrossView extends BaseView {
    private Context mContext;
    private Activity mActivity;
    private OpenAdCrossView.OpenAdCrossViewListen mOpenAdCrossViewListener;

    private LinearLayout layoutOpenMyApp;
    private ImageView imvContentOpenAd;

    private ViewGroup mViewGroup;

    public interface OpenAdCrossViewListen{
        void closeOpenAdView();
        void clickOpenAdView();
    }

    public OpenAdCrossView(Context context) {
        super(context);

        this.mContext = context;

        initView(context, null);
    }

    public OpenAdCrossView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        initView(context, attrs);
    }

    public OpenAdCrossView(Context context, Activity activity, OpenAdCrossView.OpenAdCrossViewListen mOpenAdCrossViewListen) {
        super(context);

        this.mContext = context;
        this.mActivity = activity;
        this.mOpenAdCrossViewListener = mOpenAdCrossViewListen;

        initView(context, null);
    }

    @Override
    public void onAttachActivity(Activity activity) {

    }

    @Override
    public void onDetachActivity(Activity activity) {

    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated directly into this view, which acts as the root parent of the layout.
        View view  = inflater.inflate(R.layout.view_open_ad_cross, this);

        imvContentOpenAd = view.findViewById(R.id.imv_open_ad);
        layoutOpenMyApp = view.findViewById(R.id.layout_open_my_app);

        imvContentOpenAd.setOnClickListener(this);
        layoutOpenMyApp.setOnClickListener(this);
    }

    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The layout triggers closeOpenAdView and the image triggers clickOpenAdView; both then
        // remove the view from the parent stored by show, so show must come before any click.
        if (view == layoutOpenMyApp){
            mOpenAdCrossViewListener.closeOpenAdView();

            mViewGroup.removeView(this);
        }

        if (view == imvContentOpenAd){
            mOpenAdCrossViewListener.clickOpenAdView();

            mViewGroup.removeView(this);
        }

    }

    public void show() {
        // Uses the same parent lookup as the interstitial view, the first child of
        // android.R.id.content. It needs mActivity, which only the three-argument constructor
        // sets.
        mViewGroup = (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        mViewGroup.addView(this);
    }
}
