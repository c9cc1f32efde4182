/*
 * Binds the activity_pro layout: three option rows (life, month, year), each made of a
 * ConstraintLayout, a CheckBox and a price TextView, plus per-month price labels, a back
 * ImageView, a billing FrameLayout, marker texts and a privacy-link text view. inflate creates the
 * hierarchy and passes it to bind, which looks up eighteen child views by ID in a fixed order. It
 * throws on the first one that is absent, so a returned binding always has every field set.
 * rrTurnOffAds is not looked up: it is the root view itself, so it and getRoot() return the same
 * object.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class ActivityProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout billingContainer;

    @NonNull
    public final CheckBox cbBuyLife;

    @NonNull
    public final CheckBox cbBuyMonth;

    @NonNull
    public final CheckBox cbBuyYear;

    @NonNull
    public final ConstraintLayout clBuyLife;

    @NonNull
    public final ConstraintLayout clBuyMonth;

    @NonNull
    public final ConstraintLayout clBuyYear;

    @NonNull
    public final ImageView imvBackBilling;

    @NonNull
    public final TextView ivTrial;

    /**
     * Same object as rootView; bind takes it from the root rather than from an ID lookup, so it is
     * never a separate child view.
     */
    @NonNull
    public final RelativeLayout rrTurnOffAds;

    @NonNull
    public final TextView tvLifePrice;

    @NonNull
    public final TextView tvMaker2;

    @NonNull
    public final TextView tvMaker3;

    @NonNull
    public final TextView tvMaker4;

    @NonNull
    public final TextView tvMonthPrice;

    @NonNull
    public final TextView tvPricePerMonth;

    @NonNull
    public final TextView tvPricePerMonthOfYear;

    @NonNull
    public final TextView tvYearPrice;

    @NonNull
    public final TextViewMediumRoboto txvActivityProLinkPrivacy;

    /**
     * Gets the root twice, as rootView and as rrTurnOffAds; bind passes the same view in both
     * places.
     */
    private ActivityProBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout billingContainer, @NonNull CheckBox cbBuyLife,
            @NonNull CheckBox cbBuyMonth, @NonNull CheckBox cbBuyYear,
            @NonNull ConstraintLayout clBuyLife, @NonNull ConstraintLayout clBuyMonth,
            @NonNull ConstraintLayout clBuyYear, @NonNull ImageView imvBackBilling,
            @NonNull TextView ivTrial, @NonNull RelativeLayout rrTurnOffAds,
            @NonNull TextView tvLifePrice, @NonNull TextView tvMaker2, @NonNull TextView tvMaker3,
            @NonNull TextView tvMaker4, @NonNull TextView tvMonthPrice,
            @NonNull TextView tvPricePerMonth, @NonNull TextView tvPricePerMonthOfYear,
            @NonNull TextView tvYearPrice, @NonNull TextViewMediumRoboto txvActivityProLinkPrivacy) {
        this.rootView = rootView;
        this.billingContainer = billingContainer;
        this.cbBuyLife = cbBuyLife;
        this.cbBuyMonth = cbBuyMonth;
        this.cbBuyYear = cbBuyYear;
        this.clBuyLife = clBuyLife;
        this.clBuyMonth = clBuyMonth;
        this.clBuyYear = clBuyYear;
        this.imvBackBilling = imvBackBilling;
        this.ivTrial = ivTrial;
        this.rrTurnOffAds = rrTurnOffAds;
        this.tvLifePrice = tvLifePrice;
        this.tvMaker2 = tvMaker2;
        this.tvMaker3 = tvMaker3;
        this.tvMaker4 = tvMaker4;
        this.tvMonthPrice = tvMonthPrice;
        this.tvPricePerMonth = tvPricePerMonth;
        this.tvPricePerMonthOfYear = tvPricePerMonthOfYear;
        this.tvYearPrice = tvYearPrice;
        this.txvActivityProLinkPrivacy = txvActivityProLinkPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching; the caller
        // then owns placing the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so root is always the layout's own root; it is
        // added to parent below only when requested.
        View root = inflater.inflate(R.layout.activity_pro, parent, false);
        // A true attachToParent with a null parent fails in addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id set to the view it was looking for. If cbBuyMonth
        // is absent, for example, the break happens with id == R.id.cbBuyMonth and no later lookup
        // runs, so the error names cbBuyMonth even when other views are missing too.
        missingId: {
            id = R.id.billingContainer;
            FrameLayout billingContainer = ViewBindings.findChildViewById(rootView, id);
            if (billingContainer == null) {
                break missingId;
            }

            id = R.id.cbBuyLife;
            CheckBox cbBuyLife = ViewBindings.findChildViewById(rootView, id);
            if (cbBuyLife == null) {
                break missingId;
            }

            id = R.id.cbBuyMonth;
            CheckBox cbBuyMonth = ViewBindings.findChildViewById(rootView, id);
            if (cbBuyMonth == null) {
                break missingId;
            }

            id = R.id.cbBuyYear;
            CheckBox cbBuyYear = ViewBindings.findChildViewById(rootView, id);
            if (cbBuyYear == null) {
                break missingId;
            }

            id = R.id.clBuyLife;
            ConstraintLayout clBuyLife = ViewBindings.findChildViewById(rootView, id);
            if (clBuyLife == null) {
                break missingId;
            }

            id = R.id.clBuyMonth;
            ConstraintLayout clBuyMonth = ViewBindings.findChildViewById(rootView, id);
            if (clBuyMonth == null) {
                break missingId;
            }

            id = R.id.clBuyYear;
            ConstraintLayout clBuyYear = ViewBindings.findChildViewById(rootView, id);
            if (clBuyYear == null) {
                break missingId;
            }

            id = R.id.imv_back_billing;
            ImageView imvBackBilling = ViewBindings.findChildViewById(rootView, id);
            if (imvBackBilling == null) {
                break missingId;
            }

            id = R.id.ivTrial;
            TextView ivTrial = ViewBindings.findChildViewById(rootView, id);
            if (ivTrial == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself becomes rrTurnOffAds. The cast
            // throws ClassCastException if the root is not a RelativeLayout. id still holds
            // R.id.ivTrial at this point, but that does no harm because it is reassigned before
            // the next possible break.
            RelativeLayout rrTurnOffAds = (RelativeLayout) rootView;

            id = R.id.tvLifePrice;
            TextView tvLifePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLifePrice == null) {
                break missingId;
            }

            id = R.id.tvMaker2;
            TextView tvMaker2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker2 == null) {
                break missingId;
            }

            id = R.id.tvMaker3;
            TextView tvMaker3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker3 == null) {
                break missingId;
            }

            id = R.id.tvMaker4;
            TextView tvMaker4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMaker4 == null) {
                break missingId;
            }

            id = R.id.tvMonthPrice;
            TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthPrice == null) {
                break missingId;
            }

            id = R.id.tvPricePerMonth;
            TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerMonth == null) {
                break missingId;
            }

            id = R.id.tvPricePerMonthOfYear;
            TextView tvPricePerMonthOfYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerMonthOfYear == null) {
                break missingId;
            }

            id = R.id.tvYearPrice;
            TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearPrice == null) {
                break missingId;
            }

            // Last lookup; getting past this check means all eighteen looked-up views were found.
            id = R.id.txv_activity_pro__link_privacy;
            TextViewMediumRoboto txvActivityProLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txvActivityProLinkPrivacy == null) {
                break missingId;
            }

            // rootView goes in twice, as the root and as rrTurnOffAds, both cast to
            // RelativeLayout.
            return new ActivityProBinding((RelativeLayout) rootView, billingContainer, cbBuyLife,
                    cbBuyMonth, cbBuyYear, clBuyLife, clBuyMonth, clBuyYear, imvBackBilling, ivTrial,
                    rrTurnOffAds, tvLifePrice, tvMaker2, tvMaker3, tvMaker4, tvMonthPrice,
                    tvPricePerMonth, tvPricePerMonthOfYear, tvYearPrice, txvActivityProLinkPrivacy);
        }
        // Reached only through a break, so id names the first absent view; getResourceName throws
        // Resources.NotFoundException if the ID has no resource entry, and that exception then
        // replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
