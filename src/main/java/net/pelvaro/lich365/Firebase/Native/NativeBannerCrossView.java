/*
 * Shows a cross-promotion banner filled from a NativeBannerAdCrossModel instead of a network ad.
 * initView inflates the layout into this view, caches its children and makes this view the
 * button's click handler, then calls initDataDefault to fill the title, description and icon from
 * the model. A SharedPreferences flag picks the icon's source: a bitmap looked up by the model's
 * title image icon, or a drawable resource looked up by its link. Clicking the button opens the
 * market listing for the model's package id, and show attaches the banner to a container.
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
import android.widget.TextView;

import net.pelvaro.lich365.Firebase.Config.BuildConfigApp;
import net.pelvaro.lich365.Firebase.Model.NativeBannerAdCrossModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Extension.BaseView;

public class NativeBannerCrossView extends BaseView {
    private Context mContext;
    private Activity mActivity;
    private ImageView imvIconBanner;
    private Button btnActionBanner;
    private TextView tvTitleNativeBanner;
    private TextView tvDescriptionBanner;
    private NativeBannerAdCrossModel mNativeAdCrossModel;

    public NativeBannerCrossView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public NativeBannerCrossView(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        initView(context, null);
    }

    public NativeBannerCrossView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initView(context, attributeSet);
    }

    @Override
    public void setupActivity(Activity activity) {

    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        super.initView(context, attributeSet);
        // Passing this as the root attaches the layout's children directly to this view, so the
        // returned view is this one.
        View view = LayoutInflater.from(context).inflate(R.layout.view_native_banner_cross, this);
        imvIconBanner = view.findViewById(R.id.imvIconBanner);
        tvTitleNativeBanner = view.findViewById(R.id.tvTitleNativeBanner);
        tvDescriptionBanner = view.findViewById(R.id.tvDescriptionBanner);
        btnActionBanner = view.findViewById(R.id.btnActionBanner);
        btnActionBanner.setOnClickListener(this);

        // initView runs inside the constructors. mActivity is therefore null here except for the
        // (Context, Activity) constructor, which sets it before calling initView.
        initDataDefault(mActivity);
    }

    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        // A new model is built from the context on every call, so repeated calls re-read its
        // values.
        mNativeAdCrossModel = new NativeBannerAdCrossModel(mContext);

        tvTitleNativeBanner.setText(mNativeAdCrossModel.getTitleAd());
        tvDescriptionBanner.setText(mNativeAdCrossModel.getDescriptionAd());

        // true selects the bitmap decoded from the title image icon. false selects the resource id
        // resolved from the icon link.
        boolean isDriveImage = SharedPreferencesUtils.fetchingNativeBannerAd(mContext);
        if (isDriveImage) {
            imvIconBanner.setImageBitmap(BuildConfigApp.getBitmapImageIcon(mContext, mNativeAdCrossModel.getTitleImageIcon()));
        } else {
            imvIconBanner.setImageResource(BuildConfigApp.getImageId(mContext, mNativeAdCrossModel.getLinkImageIconAd()));
        }

        // A fixed label, replacing any text the layout sets on the button.
        btnActionBanner.setText("TẢI NGAY");
    }

    @Override
    public void refreshActivity(Activity activity) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the action button triggers the store launch. Other clicks reach only
        // BaseView.onClick.
        if (view.equals(btnActionBanner)) {
            BuildConfigApp.launchMarket(mContext, mNativeAdCrossModel.getPackageIdAd());
        }
    }

    /**
     * The container's addView throws IllegalStateException if this view already has a parent, so
     * show can be called once per container.
     */
    public void show(ViewGroup viewGroup) {
        viewGroup.addView(this);
    }
}
