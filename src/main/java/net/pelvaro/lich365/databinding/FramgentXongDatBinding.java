/*
 * Binds the views of the framgent_xong_dat layout to typed final fields, so callers reach each
 * view without their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up
 * nineteen children by id in a fixed order and passes them to the private constructor. If any
 * child is absent it throws instead of returning a partly filled binding, so every field of a
 * returned instance is non-null. The root must be a RelativeLayout, because bind casts it to that
 * type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.broke_ground.XongDatResultView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;

public final class FramgentXongDatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts
     * the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view that bind found under the matching id. It is final, and it
     * is never null on a built instance.
     */
    @NonNull
    public final XsNativeAdView brokeGroundAdsNative;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgIconBack;

    @NonNull
    public final ImageView imgThumo;

    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final LinearLayout llHour;

    @NonNull
    public final LinearLayout llLineSolar;

    @NonNull
    public final LinearLayout lnLineSolarDay;

    @NonNull
    public final LinearLayout lnLineSolarMonth;

    @NonNull
    public final LinearLayout lnLineSolarYear;

    @NonNull
    public final RelativeLayout rlSettingSolar;

    @NonNull
    public final LinearLayout settingSolar;

    @NonNull
    public final TextView tvDetailXongDat;

    @NonNull
    public final TextView tvTitleDetail;

    @NonNull
    public final TextView tvTitleYear;

    @NonNull
    public final WheelView wheelSolarDay;

    @NonNull
    public final WheelView wheelSolarMonth;

    @NonNull
    public final WheelView wheelSolarYear;

    @NonNull
    public final XongDatResultView xongDatResultView;

    @NonNull
    public static FramgentXongDatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. With no parent, the
        // inflater has no parent to build layout params for the root from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramgentXongDatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, because inflating with attach set to true would return
        // the parent rather than the inflated view, and bind needs the inflated view.
        View root = inflater.inflate(R.layout.framgent_xong_dat, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // May throw NullPointerException if the inflated layout lacks any of the expected
        // children; by then the root is already added to the parent when attachToParent was true.
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same root view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FramgentXongDatBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept in id.
        int id;
        // Each failed lookup breaks straight to the throw after this block, so only a pass in
        // which every check succeeds reaches the return. For example, if broke_ground_ads_native
        // is found but img_background is not, id is set to R.id.img_background, the second check
        // breaks, and that id is the one reported.
        missingId: {
            id = R.id.broke_ground_ads_native;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when no view carries the id.
            XsNativeAdView brokeGroundAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (brokeGroundAdsNative == null) {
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

            id = R.id.imgThumo;
            ImageView imgThumo = ViewBindings.findChildViewById(rootView, id);
            if (imgThumo == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.llHour;
            LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
            if (llHour == null) {
                break missingId;
            }

            id = R.id.llLineSolar;
            LinearLayout llLineSolar = ViewBindings.findChildViewById(rootView, id);
            if (llLineSolar == null) {
                break missingId;
            }

            id = R.id.lnLineSolarDay;
            LinearLayout lnLineSolarDay = ViewBindings.findChildViewById(rootView, id);
            if (lnLineSolarDay == null) {
                break missingId;
            }

            id = R.id.lnLineSolarMonth;
            LinearLayout lnLineSolarMonth = ViewBindings.findChildViewById(rootView, id);
            if (lnLineSolarMonth == null) {
                break missingId;
            }

            id = R.id.lnLineSolarYear;
            LinearLayout lnLineSolarYear = ViewBindings.findChildViewById(rootView, id);
            if (lnLineSolarYear == null) {
                break missingId;
            }

            id = R.id.rlSettingSolar;
            RelativeLayout rlSettingSolar = ViewBindings.findChildViewById(rootView, id);
            if (rlSettingSolar == null) {
                break missingId;
            }

            id = R.id.settingSolar;
            LinearLayout settingSolar = ViewBindings.findChildViewById(rootView, id);
            if (settingSolar == null) {
                break missingId;
            }

            id = R.id.tvDetailXongDat;
            TextView tvDetailXongDat = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailXongDat == null) {
                break missingId;
            }

            id = R.id.tvTitleDetail;
            TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDetail == null) {
                break missingId;
            }

            id = R.id.tvTitleYear;
            TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYear == null) {
                break missingId;
            }

            // The three wheel lookups run day, then month, then year; if more than one is missing,
            // only the first in this order is reported.
            id = R.id.wheel_solar_day;
            WheelView wheelSolarDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelSolarDay == null) {
                break missingId;
            }

            id = R.id.wheel_solar_month;
            WheelView wheelSolarMonth = ViewBindings.findChildViewById(rootView, id);
            if (wheelSolarMonth == null) {
                break missingId;
            }

            id = R.id.wheel_solar_year;
            WheelView wheelSolarYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelSolarYear == null) {
                break missingId;
            }

            id = R.id.xongDatResultView;
            XongDatResultView xongDatResultView = ViewBindings.findChildViewById(rootView, id);
            if (xongDatResultView == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root type throws
            // ClassCastException here, even though all children were found.
            return new FramgentXongDatBinding((RelativeLayout) rootView, brokeGroundAdsNative,
                    imgBackground, imgIconBack, imgThumo, layoutToolbar, llHour, llLineSolar,
                    lnLineSolarDay, lnLineSolarMonth, lnLineSolarYear, rlSettingSolar, settingSolar,
                    tvDetailXongDat, tvTitleDetail, tvTitleYear, wheelSolarDay, wheelSolarMonth,
                    wheelSolarYear, xongDatResultView);
        }
        // id still holds the id whose lookup failed. getResourceName turns it into the full name
        // in package:type/entry form, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, after every reference has been checked for null;
     * it only stores them.
     */
    private FramgentXongDatBinding(@NonNull RelativeLayout rootView,
            @NonNull XsNativeAdView brokeGroundAdsNative, @NonNull ImageView imgBackground,
            @NonNull ImageView imgIconBack, @NonNull ImageView imgThumo,
            @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout llHour,
            @NonNull LinearLayout llLineSolar, @NonNull LinearLayout lnLineSolarDay,
            @NonNull LinearLayout lnLineSolarMonth, @NonNull LinearLayout lnLineSolarYear,
            @NonNull RelativeLayout rlSettingSolar, @NonNull LinearLayout settingSolar,
            @NonNull TextView tvDetailXongDat, @NonNull TextView tvTitleDetail,
            @NonNull TextView tvTitleYear, @NonNull WheelView wheelSolarDay,
            @NonNull WheelView wheelSolarMonth, @NonNull WheelView wheelSolarYear,
            @NonNull XongDatResultView xongDatResultView) {
        this.rootView = rootView;
        this.brokeGroundAdsNative = brokeGroundAdsNative;
        this.imgBackground = imgBackground;
        this.imgIconBack = imgIconBack;
        this.imgThumo = imgThumo;
        this.layoutToolbar = layoutToolbar;
        this.llHour = llHour;
        this.llLineSolar = llLineSolar;
        this.lnLineSolarDay = lnLineSolarDay;
        this.lnLineSolarMonth = lnLineSolarMonth;
        this.lnLineSolarYear = lnLineSolarYear;
        this.rlSettingSolar = rlSettingSolar;
        this.settingSolar = settingSolar;
        this.tvDetailXongDat = tvDetailXongDat;
        this.tvTitleDetail = tvTitleDetail;
        this.tvTitleYear = tvTitleYear;
        this.wheelSolarDay = wheelSolarDay;
        this.wheelSolarMonth = wheelSolarMonth;
        this.wheelSolarYear = wheelSolarYear;
        this.xongDatResultView = xongDatResultView;
    }
}
