/*
 * Binds the views of huong_nha_result_layout, under a RelativeLayout root, to typed final fields.
 * Both inflate overloads inflate the layout and forward its root to bind, which can also be called
 * on a root inflated elsewhere. bind looks up twelve children in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. Otherwise it hands all twelve to the
 * private constructor, so each field of a returned binding is non-null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class HuongNhaResultLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as the RelativeLayout that bind cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and holds the view found under its matching id; none is null on a
     * built instance.
     */
    @NonNull
    public final XsNativeAdView homeDirectionResAdsNative;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgIconBack;

    @NonNull
    public final ImageView imvFragmentHuongNhaBatQuai;

    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final ScrollView scrollHuongNhaResult;

    @NonNull
    public final TextView tvTitleDetail;

    @NonNull
    public final TextView txvFragmentHuongnhaGioiTinh;

    @NonNull
    public final TextView txvFragmentHuongnhaNamSinhAmLich;

    @NonNull
    public final TextView txvFragmentHuongnhaNamSinhDuongLich;

    @NonNull
    public final TextView txvFragmentHuongnhaNguHanh;

    @NonNull
    public final TextView txvFragmentHuongnhaQueMenh;

    @NonNull
    public static HuongNhaResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuongNhaResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for building the root's layout params. Attaching happens below
        // so that the inflater returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.huong_nha_result_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the layout lacks any expected child; the root may already be attached to the
        // parent at that point.
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HuongNhaResultLayoutBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept in id.
        int id;
        // A null lookup breaks out of this block with id still holding that lookup's id. For
        // example, if home_direction_res_ads_native and img_background are found but img_icon_back
        // is not, the third check breaks, and R.id.img_icon_back is reported.
        missingId: {
            id = R.id.home_direction_res_ads_native;
            // findChildViewById searches below the root, not the root itself, and yields null for
            // an id no descendant carries.
            XsNativeAdView homeDirectionResAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (homeDirectionResAdsNative == null) {
                break missingId;
            }

            id = R.id.img_background;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.img_icon_back;
            ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imgIconBack == null) {
                break missingId;
            }

            id = R.id.imv_fragment_huong_nha__batQuai;
            ImageView imvFragmentHuongNhaBatQuai = ViewBindings.findChildViewById(rootView, id);
            if (imvFragmentHuongNhaBatQuai == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // The lookup uses the id exactly as it appears in R, double underscore included, even
            // though the field name drops it.
            id = R.id.scroll__huongNhaResult;
            ScrollView scrollHuongNhaResult = ViewBindings.findChildViewById(rootView, id);
            if (scrollHuongNhaResult == null) {
                break missingId;
            }

            id = R.id.tvTitleDetail;
            TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDetail == null) {
                break missingId;
            }

            // The five text views are looked up in this order; when several are missing, only the
            // first in this order appears in the exception.
            id = R.id.txv_fragment_huongnha__gioiTinh;
            TextView txvFragmentHuongnhaGioiTinh = ViewBindings.findChildViewById(rootView, id);
            if (txvFragmentHuongnhaGioiTinh == null) {
                break missingId;
            }

            id = R.id.txv_fragment_huongnha__namSinhAmLich;
            TextView txvFragmentHuongnhaNamSinhAmLich = ViewBindings.findChildViewById(rootView, id);
            if (txvFragmentHuongnhaNamSinhAmLich == null) {
                break missingId;
            }

            id = R.id.txv_fragment_huongnha__namSinhDuongLich;
            TextView txvFragmentHuongnhaNamSinhDuongLich = ViewBindings.findChildViewById(rootView, id);
            if (txvFragmentHuongnhaNamSinhDuongLich == null) {
                break missingId;
            }

            id = R.id.txv_fragment_huongnha__nguHanh;
            TextView txvFragmentHuongnhaNguHanh = ViewBindings.findChildViewById(rootView, id);
            if (txvFragmentHuongnhaNguHanh == null) {
                break missingId;
            }

            id = R.id.txv_fragment_huongnha__queMenh;
            TextView txvFragmentHuongnhaQueMenh = ViewBindings.findChildViewById(rootView, id);
            if (txvFragmentHuongnhaQueMenh == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other root type throws ClassCastException
            // even after every child was found.
            return new HuongNhaResultLayoutBinding((RelativeLayout) rootView, homeDirectionResAdsNative,
                    imgBackground, imgIconBack, imvFragmentHuongNhaBatQuai, layoutToolbar,
                    scrollHuongNhaResult, tvTitleDetail, txvFragmentHuongnhaGioiTinh,
                    txvFragmentHuongnhaNamSinhAmLich, txvFragmentHuongnhaNamSinhDuongLich,
                    txvFragmentHuongnhaNguHanh, txvFragmentHuongnhaQueMenh);
        }
        // getResourceName gives the id's full package:type/entry name, so the message points at
        // the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so only bind builds instances, after all twelve references have passed their null
     * checks; it stores them and does nothing else.
     */
    private HuongNhaResultLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull XsNativeAdView homeDirectionResAdsNative, @NonNull ImageView imgBackground,
            @NonNull ImageView imgIconBack, @NonNull ImageView imvFragmentHuongNhaBatQuai,
            @NonNull LinearLayout layoutToolbar, @NonNull ScrollView scrollHuongNhaResult,
            @NonNull TextView tvTitleDetail, @NonNull TextView txvFragmentHuongnhaGioiTinh,
            @NonNull TextView txvFragmentHuongnhaNamSinhAmLich,
            @NonNull TextView txvFragmentHuongnhaNamSinhDuongLich,
            @NonNull TextView txvFragmentHuongnhaNguHanh, @NonNull TextView txvFragmentHuongnhaQueMenh) {
        this.rootView = rootView;
        this.homeDirectionResAdsNative = homeDirectionResAdsNative;
        this.imgBackground = imgBackground;
        this.imgIconBack = imgIconBack;
        this.imvFragmentHuongNhaBatQuai = imvFragmentHuongNhaBatQuai;
        this.layoutToolbar = layoutToolbar;
        this.scrollHuongNhaResult = scrollHuongNhaResult;
        this.tvTitleDetail = tvTitleDetail;
        this.txvFragmentHuongnhaGioiTinh = txvFragmentHuongnhaGioiTinh;
        this.txvFragmentHuongnhaNamSinhAmLich = txvFragmentHuongnhaNamSinhAmLich;
        this.txvFragmentHuongnhaNamSinhDuongLich = txvFragmentHuongnhaNamSinhDuongLich;
        this.txvFragmentHuongnhaNguHanh = txvFragmentHuongnhaNguHanh;
        this.txvFragmentHuongnhaQueMenh = txvFragmentHuongnhaQueMenh;
    }
}
