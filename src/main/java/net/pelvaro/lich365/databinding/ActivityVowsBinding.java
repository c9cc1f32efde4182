/*
 * Holds typed references to the views of the activity_vows layout, so callers can reach its
 * widgets without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads or wraps an already-inflated tree with bind; inflate always ends by handing
 * its root to bind. bind looks up the twelve child views and passes them to the private
 * constructor, so a binding exists only when every lookup succeeded. Once built, the binding's
 * fields are final and never reassigned.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete layout.
 */
public final class ActivityVowsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItemVowsDate15;

    @NonNull
    public final ImageView imgItemVowsDateOne;

    @NonNull
    public final ImageView imgItemVowsThanTai;

    @NonNull
    public final RelativeLayout layoutBannerAdHome;

    @NonNull
    public final CardView layoutMung1Vows;

    @NonNull
    public final RelativeLayout layoutNativeAds;

    @NonNull
    public final CardView layoutNgayRamVows;

    @NonNull
    public final RecyclerView layoutRecycleViewVows;

    @NonNull
    public final CardView layoutThanTaiVows;

    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final ProgressBar progressBarVows;

    @NonNull
    public final TextViewBoldRoboto tvVowsTitleOther;

    /**
     * Called only from bind, after every child lookup has returned a view, so no argument reaches
     * here as null.
     */
    private ActivityVowsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemVowsDate15,
            @NonNull ImageView imgItemVowsDateOne, @NonNull ImageView imgItemVowsThanTai,
            @NonNull RelativeLayout layoutBannerAdHome, @NonNull CardView layoutMung1Vows,
            @NonNull RelativeLayout layoutNativeAds, @NonNull CardView layoutNgayRamVows,
            @NonNull RecyclerView layoutRecycleViewVows, @NonNull CardView layoutThanTaiVows,
            @NonNull LinearLayout layoutToolbar, @NonNull ProgressBar progressBarVows,
            @NonNull TextViewBoldRoboto tvVowsTitleOther) {
        this.rootView = rootView;
        this.imgItemVowsDate15 = imgItemVowsDate15;
        this.imgItemVowsDateOne = imgItemVowsDateOne;
        this.imgItemVowsThanTai = imgItemVowsThanTai;
        this.layoutBannerAdHome = layoutBannerAdHome;
        this.layoutMung1Vows = layoutMung1Vows;
        this.layoutNativeAds = layoutNativeAds;
        this.layoutNgayRamVows = layoutNgayRamVows;
        this.layoutRecycleViewVows = layoutRecycleViewVows;
        this.layoutThanTaiVows = layoutThanTaiVows;
        this.layoutToolbar = layoutToolbar;
        this.progressBarVows = progressBarVows;
        this.tvVowsTitleOther = tvVowsTitleOther;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is inflated without layout parameters
        // from any container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent fixed to false makes LayoutInflater return the layout's
        // own root rather than the parent, which bind needs; a non-null parent is still used to
        // generate the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_vows, parent, false);
        // Attaching requires a non-null parent; with attachToParent true and parent null, the
        // addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view produced here still goes through bind's checks, so a layout missing a required
        // id fails at inflation time.
        return bind(root);
    }

    @NonNull
    public static ActivityVowsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, while success returns inside it, so the code after the block runs only on a
        // miss. For example, if layout_mung_1_vows were absent, the first four lookups succeed, id
        // is set to R.id.layout_mung_1_vows, and the thrown message names that view.
        missingId: {
            id = R.id.img_item_vows_date_15;
            // Searches beneath rootView for the id and returns null when no view carries it; the
            // generic result is assigned straight to the declared widget type.
            ImageView imgItemVowsDate15 = ViewBindings.findChildViewById(rootView, id);
            if (imgItemVowsDate15 == null) {
                break missingId;
            }

            id = R.id.img_item_vows_date_one;
            ImageView imgItemVowsDateOne = ViewBindings.findChildViewById(rootView, id);
            if (imgItemVowsDateOne == null) {
                break missingId;
            }

            id = R.id.img_item_vows_than_tai;
            ImageView imgItemVowsThanTai = ViewBindings.findChildViewById(rootView, id);
            if (imgItemVowsThanTai == null) {
                break missingId;
            }

            id = R.id.layoutBannerAdHome;
            RelativeLayout layoutBannerAdHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerAdHome == null) {
                break missingId;
            }

            id = R.id.layout_mung_1_vows;
            CardView layoutMung1Vows = ViewBindings.findChildViewById(rootView, id);
            if (layoutMung1Vows == null) {
                break missingId;
            }

            id = R.id.layout_native_ads;
            RelativeLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutNativeAds == null) {
                break missingId;
            }

            id = R.id.layout_ngay_ram_vows;
            CardView layoutNgayRamVows = ViewBindings.findChildViewById(rootView, id);
            if (layoutNgayRamVows == null) {
                break missingId;
            }

            id = R.id.layout_recycle_view_vows;
            RecyclerView layoutRecycleViewVows = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecycleViewVows == null) {
                break missingId;
            }

            id = R.id.layout_than_tai_vows;
            CardView layoutThanTaiVows = ViewBindings.findChildViewById(rootView, id);
            if (layoutThanTaiVows == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.progress_bar_vows;
            ProgressBar progressBarVows = ViewBindings.findChildViewById(rootView, id);
            if (progressBarVows == null) {
                break missingId;
            }

            id = R.id.tv_vows_title_other;
            TextViewBoldRoboto tvVowsTitleOther = ViewBindings.findChildViewById(rootView, id);
            if (tvVowsTitleOther == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups; a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-view error.
            return new ActivityVowsBinding((RelativeLayout) rootView, imgItemVowsDate15, imgItemVowsDateOne,
                    imgItemVowsThanTai, layoutBannerAdHome, layoutMung1Vows, layoutNativeAds, layoutNgayRamVows,
                    layoutRecycleViewVows, layoutThanTaiVows, layoutToolbar, progressBarVows, tvVowsTitleOther);
        }
        // The lookup resolves the numeric id to its full name, for example
        // "net.pelvaro.lich365:id/layoutToolbar", so the exception names the view instead of a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals the missing view, matching the non-null guarantee the
        // fields advertise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
