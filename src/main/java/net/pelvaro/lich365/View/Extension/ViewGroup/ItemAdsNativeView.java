/*
 * Builds an ad item view that inflates ads_item_layout into itself. The full constructor records
 * the ad id, remote key, remote type, position and ad type before inflating. The XML constructor
 * leaves those fields as empty strings and 0.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import net.pelvaro.lich365.R;

public class ItemAdsNativeView extends RelativeLayout {
    private String idAds = "";
    private String keyRemoteAds = "", typeRemoteAds = "";
    private int positionRemoteAds = 0;
    private String typeAds = "";
    private final Context mContext;

    public ItemAdsNativeView(Context context, String idAds, String keyRemoteAds, String typeRemoteAds, int positionRemoteAds, String typeAds) {
        super(context);
        this.mContext = context;
        this.idAds = idAds;
        this.keyRemoteAds = keyRemoteAds;
        this.typeRemoteAds = typeRemoteAds;
        this.positionRemoteAds = positionRemoteAds;
        this.typeAds = typeAds;
        initView(mContext, null);
    }

    public ItemAdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_item_layout, this);
    }
}
