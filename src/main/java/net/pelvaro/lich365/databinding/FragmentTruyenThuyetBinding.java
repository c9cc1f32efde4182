/*
 * Gives typed, final references to the seven required views of the fragment_truyen_thuyet layout.
 * Callers inflate it through either inflate method or call bind on an existing tree. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find; otherwise it builds the binding with the root cast to RelativeLayout. The fields
 * are set once in the private constructor and never change.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.legend_story.TruyenThuyetResultView;

@SuppressWarnings("all")
public final class FragmentTruyenThuyetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIconBack;

    /**
     * Bound to R.id.layoutToolbar, an id separate from R.id.layout_toolbar, which is used for
     * layoutToolbar1 below.
     */
    @NonNull
    public final AppBarLayout layoutToolbar;

    /**
     * A LinearLayout here, while the field of the same name in the monthly calendar binding is a
     * RelativeLayout, since each layout declares its own view under R.id.layout_toolbar.
     */
    @NonNull
    public final LinearLayout layoutToolbar1;

    @NonNull
    public final XsNativeAdView legendAdsNb;

    @NonNull
    public final RecyclerView rvTruyenThuyet;

    /**
     * A view class from the app's legend_story package; bind requires it to exist and to be of
     * this class.
     */
    @NonNull
    public final TruyenThuyetResultView truyenThuyetResultView;

    @NonNull
    public final TextView tvTitleDetail;

    /**
     * Parameter order matches the constructor call in bind; only bind calls it, after every lookup
     * has returned non-null.
     */
    private FragmentTruyenThuyetBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIconBack, @NonNull AppBarLayout layoutToolbar,
            @NonNull LinearLayout layoutToolbar1, @NonNull XsNativeAdView legendAdsNb,
            @NonNull RecyclerView rvTruyenThuyet,
            @NonNull TruyenThuyetResultView truyenThuyetResultView,
            @NonNull TextView tvTitleDetail) {
        this.rootView = rootView;
        this.imgIconBack = imgIconBack;
        this.layoutToolbar = layoutToolbar;
        this.layoutToolbar1 = layoutToolbar1;
        this.legendAdsNb = legendAdsNb;
        this.rvTruyenThuyet = rvTruyenThuyet;
        this.truyenThuyetResultView = truyenThuyetResultView;
        this.tvTitleDetail = tvTitleDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTruyenThuyetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTruyenThuyetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root. The parent, when
        // given, only supplies layout parameters, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_truyen_thuyet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTruyenThuyetBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // For example, if img_icon_back and layoutToolbar are found but layout_toolbar is not, id
        // is R.id.layout_toolbar when the block is left and the message names it; later views are
        // not looked up.
        missingId: {
            id = R.id.img_icon_back;
            ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imgIconBack == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar1 == null) {
                break missingId;
            }

            id = R.id.legend_ads_nb;
            XsNativeAdView legendAdsNb = ViewBindings.findChildViewById(rootView, id);
            if (legendAdsNb == null) {
                break missingId;
            }

            id = R.id.rv_truyen_thuyet;
            RecyclerView rvTruyenThuyet = ViewBindings.findChildViewById(rootView, id);
            if (rvTruyenThuyet == null) {
                break missingId;
            }

            id = R.id.truyenThuyetResultView;
            TruyenThuyetResultView truyenThuyetResultView = ViewBindings.findChildViewById(rootView, id);
            if (truyenThuyetResultView == null) {
                break missingId;
            }

            id = R.id.tvTitleDetail;
            TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDetail == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all seven views are found.
            return new FragmentTruyenThuyetBinding((RelativeLayout) rootView, imgIconBack,
                    layoutToolbar, layoutToolbar1, legendAdsNb, rvTruyenThuyet,
                    truyenThuyetResultView, tvTitleDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
