/*
 * Shows a house cross-promotion card, not a network ad. initView inflates view_native_cross into
 * this view, caches its children and fills them at once from a NativeAdCrossModel through
 * initDataDefault. A preference flag decides whether the images are loaded as bitmaps or as
 * resource ids. The action button opens the store listing for the model's package id through
 * BuildConfigApp.launchMarket. show attaches the finished card to a parent.
 */
package net.pelvaro.lich365.Firebase.Native;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import net.pelvaro.lich365.Firebase.Config.BuildConfigApp;
import net.pelvaro.lich365.Firebase.Model.NativeAdCrossModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Extension.BaseView;

public class NativeNormalCrossView extends BaseView {
    private Context mContext;
    /**
     * Set only by the three-argument constructor; the other constructors pass null to
     * initDataDefault.
     */
    private Activity mActivity;
    private ImageView imvIconAppNative;
    private ImageView imvBannerNative;
    private TextView tvTitleNative;
    private TextView tvDescriptionNative;
    private Button btnActionNative;
    private RatingBar ratingBar;
    /**
     * Rebuilt on every initDataDefault call; onClick reads its package id.
     */
    private NativeAdCrossModel mNativeAdCrossModel;

    public NativeNormalCrossView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public NativeNormalCrossView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initView(context, attributeSet);
    }

    public NativeNormalCrossView(Context context, Activity activity) {
        super(context);
        // The fields are assigned before initView because initDataDefault builds the model from
        // mContext.
        this.mContext = context;
        this.mActivity = activity;
        initView(context, null);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        // A non-null root with the two-argument inflate attaches the layout to this view, so the
        // returned view is this view itself.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_native_cross, this);
        imvIconAppNative = view.findViewById(R.id.imvIconAppNative);
        imvBannerNative = view.findViewById(R.id.imvBannerNative);
        tvTitleNative = view.findViewById(R.id.tvTitleNative);
        tvDescriptionNative = view.findViewById(R.id.tvDescriptionNative);
        btnActionNative = view.findViewById(R.id.btnActionNative);
        ratingBar = view.findViewById(R.id.ratingBar);
        // Clicks are routed to this class's onClick, which only handles this button.
        btnActionNative.setOnClickListener(this);
        initDataDefault(mActivity);
    }

    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        mNativeAdCrossModel = new NativeAdCrossModel(mContext);
        tvTitleNative.setText(mNativeAdCrossModel.getTitleAd());
        tvDescriptionNative.setText(mNativeAdCrossModel.getDescriptionAd());
        // The rating is fixed at 5 and is not taken from the model.
        ratingBar.setRating(5);

        // When this flag is set, bitmaps are built from the model's image titles; otherwise the
        // model's image links are resolved to resource ids.
        if (SharedPreferencesUtils.fetchingNativeAd(mContext)) {
            imvIconAppNative.setImageBitmap(BuildConfigApp.getBitmapImageIcon(mContext, mNativeAdCrossModel.getTitleImageIcon()));
            imvBannerNative.setImageBitmap(BuildConfigApp.getBitmapImageBanner(mContext, mNativeAdCrossModel.getTitleImageBanner()));
        } else {
            imvIconAppNative.setImageResource(BuildConfigApp.getImageId(mContext, mNativeAdCrossModel.getLinkImageIconAd()));
            imvBannerNative.setImageResource(BuildConfigApp.getImageId(mContext, mNativeAdCrossModel.getLinkImageBannerAd()));
        }
        // The label is hard-coded here rather than read from the model.
        btnActionNative.setText("T\u1ea2I NGAY");
    }

    @Override
    public void b(Activity activity) {

    }

    @Override
    public void a(Activity activity) {

    }

    @Override
    public void onClick(View view) {
        // The superclass handler runs first; only a click on the action button launches the
        // market.
        super.onClick(view);
        if (view == btnActionNative) {
            BuildConfigApp.launchMarket(mContext, mNativeAdCrossModel.getPackageIdAd());
        }
    }

    /**
     * An Android view can have only one parent, so calling this a second time without first
     * removing the view throws IllegalStateException.
     */
    public void show(ViewGroup viewParent) {
        viewParent.addView(this);
    }
}
