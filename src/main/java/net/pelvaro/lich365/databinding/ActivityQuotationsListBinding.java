/*
 * Binds the activity_quotations_list layout: a RelativeLayout root holding a toolbar LinearLayout,
 * an XsNativeAdView and a RecyclerView. inflate creates the hierarchy and hands it to bind, which
 * looks up the three children by ID and throws, naming the first one that is absent. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;

public final class ActivityQuotationsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutToolbar;

    /**
     * An ad view from the com.milerix.sdk library; this class only stores the reference and never
     * calls it.
     */
    @NonNull
    public final XsNativeAdView quotationListAdsNb;

    @NonNull
    public final RecyclerView verticalRecyclerView;

    private ActivityQuotationsListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutToolbar, @NonNull XsNativeAdView quotationListAdsNb,
            @NonNull RecyclerView verticalRecyclerView) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.quotationListAdsNb = quotationListAdsNb;
        this.verticalRecyclerView = verticalRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuotationsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuotationsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always gets the layout root; the addView
        // below attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_quotations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuotationsListBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by name.
        int id;
        // Lookups run in the order toolbar, ad view, list. If both the ad view and the list are
        // missing, only quotation_list_ads_nb is named, because the break stops at the first
        // failure.
        missingId: {
            id = R.id.layoutToolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.quotation_list_ads_nb;
            XsNativeAdView quotationListAdsNb = ViewBindings.findChildViewById(rootView, id);
            if (quotationListAdsNb == null) {
                break missingId;
            }

            id = R.id.vertical_recycler_view;
            RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (verticalRecyclerView == null) {
                break missingId;
            }

            // An unchecked cast: a root of any other type fails here with ClassCastException
            // instead of the missing-view error.
            return new ActivityQuotationsListBinding((RelativeLayout) rootView, layoutToolbar,
                    quotationListAdsNb, verticalRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
