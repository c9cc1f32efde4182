/*
 * Placeholder shown while a banner ad loads. It inflates a layout holding a ShimmerFrameLayout and
 * exposes startAnim and stopAnim, so the host decides when the shimmer effect runs.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.pelvaro.lich365.R;

public class PreloadBannerAdView extends RelativeLayout {
    private Context mContext;

    private ShimmerFrameLayout sfl_preload_banner_ad__loading;


    public PreloadBannerAdView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public PreloadBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.preload_banner_ad_layout, this);

        sfl_preload_banner_ad__loading = view.findViewById(R.id.sfl_preload_banner_ad__loading);
    }

    /**
     * Relies on initView having found the shimmer layout, so the id must exist in
     * preload_banner_ad_layout.
     */
    public void startAnim() {
        sfl_preload_banner_ad__loading.startShimmer();
    }

    public void stopAnim() {
        sfl_preload_banner_ad__loading.stopShimmer();
    }
}
