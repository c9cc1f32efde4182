/*
 * Holds typed references to the views of the activity_detail_cast_coin layout so callers can reach
 * each one without their own id lookups. Control enters through either inflate overload, which
 * inflates the layout and passes its root to bind, or through bind directly for a root inflated
 * elsewhere. bind looks up 62 required views by resource id in a fixed order. At the first one it
 * cannot find, it throws a NullPointerException naming that id. Only when every lookup succeeds
 * does it call the private constructor, which copies each reference into a public final field that
 * callers then read alongside getRoot.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.main.ThankView;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * and bind is the only code that calls it after checking each view for null. So no instance exists
 * with a view field left null, and the same view objects stay in place for the binding's lifetime.
 */
public final class ActivityDetailCastCoinBinding implements ViewBinding {
    /**
     * Layout root, the same object bind received, cast to RelativeLayout when the instance is
     * built; getRoot returns it. If the layout's root element is any other class, bind throws a
     * ClassCastException after all child lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids in camel case, e.g. btn_go_main_activity becomes
     * btnGoMainActivity. A rename in the XML therefore changes both the field and the lookup in
     * bind.
     */
    @NonNull
    public final Button btnGoMainActivity;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgIconBack;

    @NonNull
    public final ImageView imgQuanAm;

    @NonNull
    public final ImageView imvDislike;

    @NonNull
    public final ImageView imvLike;

    @NonNull
    public final RelativeLayout layoutBannerOffline;

    @NonNull
    public final RelativeLayout layoutNativeAds;

    /**
     * Project-specific view type. bind assigns it from a generic lookup, so a view of another
     * class under layout_rating throws ClassCastException at the assignment rather than being
     * treated as missing.
     */
    @NonNull
    public final RatingView layoutRating;

    /**
     * Same rule as layoutRating: the view under layout_thank must be a ThankView or a subclass, or
     * the assignment in bind throws.
     */
    @NonNull
    public final ThankView layoutThank;

    @NonNull
    public final LinearLayout layoutToolbar;

    /**
     * Bound from id refreshXinXam, one of the ids kept in camel case in the layout, so the field
     * name and the id match exactly.
     */
    @NonNull
    public final LinearLayout refreshXinXam;

    /**
     * Bound from id scv_xin_xam__result, with a double underscore, which bind uses as written; the
     * field name drops the extra underscore.
     */
    @NonNull
    public final NestedScrollView scvXinXamResult;

    /**
     * tv1 to tv15 share the TextViewBoldRoboto type and are each bound from the id with the same
     * name, so every one of them must exist in the layout.
     */
    @NonNull
    public final TextViewBoldRoboto tv1;

    @NonNull
    public final TextViewBoldRoboto tv10;

    @NonNull
    public final TextViewBoldRoboto tv11;

    @NonNull
    public final TextViewBoldRoboto tv12;

    @NonNull
    public final TextViewBoldRoboto tv13;

    @NonNull
    public final TextViewBoldRoboto tv14;

    @NonNull
    public final TextViewBoldRoboto tv15;

    @NonNull
    public final TextViewBoldRoboto tv2;

    @NonNull
    public final TextViewBoldRoboto tv3;

    @NonNull
    public final TextViewBoldRoboto tv4;

    @NonNull
    public final TextViewBoldRoboto tv5;

    @NonNull
    public final TextViewBoldRoboto tv6;

    @NonNull
    public final TextViewBoldRoboto tv7;

    @NonNull
    public final TextViewBoldRoboto tv8;

    @NonNull
    public final TextViewBoldRoboto tv9;

    @NonNull
    public final TextViewBoldRoboto tvAdidaphat;

    @NonNull
    public final TextViewBoldRoboto tvGiaithichTenXam;

    @NonNull
    public final TextViewBoldRoboto tvLoaiXam;

    @NonNull
    public final TextViewBoldRoboto tvLoiGiaiXam;

    @NonNull
    public final TextViewBoldRoboto tvLoiGiaiXamBan;

    @NonNull
    public final TextViewBoldRoboto tvLoiTho;

    @NonNull
    public final TextViewBoldRoboto tvLoiXam;

    @NonNull
    public final TextViewBoldRoboto tvLoitho1;

    @NonNull
    public final TextViewBoldRoboto tvLoitho2;

    @NonNull
    public final TextViewBoldRoboto tvSoXam;

    @NonNull
    public final TextViewBoldRoboto tvTenXam;

    @NonNull
    public final TextViewBoldRoboto tvTitleKQChuDe;

    /**
     * The only text field typed as plain TextView rather than TextViewBoldRoboto. Code using it
     * can rely only on TextView members, and bind accepts any TextView subclass under this id.
     */
    @NonNull
    public final TextView tvTitleKetQuaXinXam;

    @NonNull
    public final TextViewBoldRoboto tvTitleLoiXam;

    /**
     * Bound from id tv_title_toolbar in snake case, unlike most text ids here, so a search of the
     * layout for the field name will not find it.
     */
    @NonNull
    public final TextViewBoldRoboto tvTitleToolbar;

    @NonNull
    public final TextViewBoldRoboto tvTitleYNghiaLoiXam;

    @NonNull
    public final TextViewBoldRoboto tvTitleYNghiaTho;

    @NonNull
    public final TextViewBoldRoboto tvYNghiaLoiTho;

    @NonNull
    public final TextViewBoldRoboto tvYNghiaLoiXam;

    /**
     * tvv1 to tvv15 mirror tv1 to tv15 in type and naming. Each has its own id and is looked up
     * independently, so a missing tvv view fails bind even when its tv counterpart is present.
     */
    @NonNull
    public final TextViewBoldRoboto tvv1;

    @NonNull
    public final TextViewBoldRoboto tvv10;

    @NonNull
    public final TextViewBoldRoboto tvv11;

    @NonNull
    public final TextViewBoldRoboto tvv12;

    @NonNull
    public final TextViewBoldRoboto tvv13;

    @NonNull
    public final TextViewBoldRoboto tvv14;

    @NonNull
    public final TextViewBoldRoboto tvv15;

    @NonNull
    public final TextViewBoldRoboto tvv2;

    @NonNull
    public final TextViewBoldRoboto tvv3;

    @NonNull
    public final TextViewBoldRoboto tvv4;

    @NonNull
    public final TextViewBoldRoboto tvv5;

    @NonNull
    public final TextViewBoldRoboto tvv6;

    @NonNull
    public final TextViewBoldRoboto tvv7;

    @NonNull
    public final TextViewBoldRoboto tvv8;

    @NonNull
    public final TextViewBoldRoboto tvv9;

    /**
     * Private, so bind is the only entry point. Parameters follow the field order, with tv10 to
     * tv15 placed before tv2. Most parameters share the TextViewBoldRoboto type, so the compiler
     * cannot catch a swapped pair between this list and the call in bind.
     */
    private ActivityDetailCastCoinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoMainActivity,
            @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack, @NonNull ImageView imgQuanAm,
            @NonNull ImageView imvDislike, @NonNull ImageView imvLike,
            @NonNull RelativeLayout layoutBannerOffline, @NonNull RelativeLayout layoutNativeAds,
            @NonNull RatingView layoutRating, @NonNull ThankView layoutThank,
            @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout refreshXinXam,
            @NonNull NestedScrollView scvXinXamResult, @NonNull TextViewBoldRoboto tv1,
            @NonNull TextViewBoldRoboto tv10, @NonNull TextViewBoldRoboto tv11,
            @NonNull TextViewBoldRoboto tv12, @NonNull TextViewBoldRoboto tv13,
            @NonNull TextViewBoldRoboto tv14, @NonNull TextViewBoldRoboto tv15,
            @NonNull TextViewBoldRoboto tv2, @NonNull TextViewBoldRoboto tv3,
            @NonNull TextViewBoldRoboto tv4, @NonNull TextViewBoldRoboto tv5,
            @NonNull TextViewBoldRoboto tv6, @NonNull TextViewBoldRoboto tv7,
            @NonNull TextViewBoldRoboto tv8, @NonNull TextViewBoldRoboto tv9,
            @NonNull TextViewBoldRoboto tvAdidaphat, @NonNull TextViewBoldRoboto tvGiaithichTenXam,
            @NonNull TextViewBoldRoboto tvLoaiXam, @NonNull TextViewBoldRoboto tvLoiGiaiXam,
            @NonNull TextViewBoldRoboto tvLoiGiaiXamBan, @NonNull TextViewBoldRoboto tvLoiTho,
            @NonNull TextViewBoldRoboto tvLoiXam, @NonNull TextViewBoldRoboto tvLoitho1,
            @NonNull TextViewBoldRoboto tvLoitho2, @NonNull TextViewBoldRoboto tvSoXam,
            @NonNull TextViewBoldRoboto tvTenXam, @NonNull TextViewBoldRoboto tvTitleKQChuDe,
            @NonNull TextView tvTitleKetQuaXinXam, @NonNull TextViewBoldRoboto tvTitleLoiXam,
            @NonNull TextViewBoldRoboto tvTitleToolbar,
            @NonNull TextViewBoldRoboto tvTitleYNghiaLoiXam,
            @NonNull TextViewBoldRoboto tvTitleYNghiaTho,
            @NonNull TextViewBoldRoboto tvYNghiaLoiTho,
            @NonNull TextViewBoldRoboto tvYNghiaLoiXam, @NonNull TextViewBoldRoboto tvv1,
            @NonNull TextViewBoldRoboto tvv10, @NonNull TextViewBoldRoboto tvv11,
            @NonNull TextViewBoldRoboto tvv12, @NonNull TextViewBoldRoboto tvv13,
            @NonNull TextViewBoldRoboto tvv14, @NonNull TextViewBoldRoboto tvv15,
            @NonNull TextViewBoldRoboto tvv2, @NonNull TextViewBoldRoboto tvv3,
            @NonNull TextViewBoldRoboto tvv4, @NonNull TextViewBoldRoboto tvv5,
            @NonNull TextViewBoldRoboto tvv6, @NonNull TextViewBoldRoboto tvv7,
            @NonNull TextViewBoldRoboto tvv8, @NonNull TextViewBoldRoboto tvv9) {
        // Plain assignments with no further checks, because bind has already rejected every null
        // lookup before calling here.
        this.rootView = rootView;
        this.btnGoMainActivity = btnGoMainActivity;
        this.imgBackground = imgBackground;
        this.imgIconBack = imgIconBack;
        this.imgQuanAm = imgQuanAm;
        this.imvDislike = imvDislike;
        this.imvLike = imvLike;
        this.layoutBannerOffline = layoutBannerOffline;
        this.layoutNativeAds = layoutNativeAds;
        this.layoutRating = layoutRating;
        this.layoutThank = layoutThank;
        this.layoutToolbar = layoutToolbar;
        this.refreshXinXam = refreshXinXam;
        this.scvXinXamResult = scvXinXamResult;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAdidaphat = tvAdidaphat;
        this.tvGiaithichTenXam = tvGiaithichTenXam;
        this.tvLoaiXam = tvLoaiXam;
        this.tvLoiGiaiXam = tvLoiGiaiXam;
        this.tvLoiGiaiXamBan = tvLoiGiaiXamBan;
        this.tvLoiTho = tvLoiTho;
        this.tvLoiXam = tvLoiXam;
        this.tvLoitho1 = tvLoitho1;
        this.tvLoitho2 = tvLoitho2;
        this.tvSoXam = tvSoXam;
        this.tvTenXam = tvTenXam;
        this.tvTitleKQChuDe = tvTitleKQChuDe;
        this.tvTitleKetQuaXinXam = tvTitleKetQuaXinXam;
        this.tvTitleLoiXam = tvTitleLoiXam;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvTitleYNghiaLoiXam = tvTitleYNghiaLoiXam;
        this.tvTitleYNghiaTho = tvTitleYNghiaTho;
        this.tvYNghiaLoiTho = tvYNghiaLoiTho;
        this.tvYNghiaLoiXam = tvYNghiaLoiXam;
        this.tvv1 = tvv1;
        this.tvv10 = tvv10;
        this.tvv11 = tvv11;
        this.tvv12 = tvv12;
        this.tvv13 = tvv13;
        this.tvv14 = tvv14;
        this.tvv15 = tvv15;
        this.tvv2 = tvv2;
        this.tvv3 = tvv3;
        this.tvv4 = tvv4;
        this.tvv5 = tvv5;
        this.tvv6 = tvv6;
        this.tvv7 = tvv7;
        this.tvv8 = tvv8;
        this.tvv9 = tvv9;
    }

    /**
     * Implements ViewBinding with the narrower RelativeLayout return type, so callers can use
     * RelativeLayout members on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. The root's layout_ attributes from the XML are
     * then not resolved against any container; use the three-argument form when the eventual
     * parent is known.
     */
    @NonNull
    public static ActivityDetailCastCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With parent null and attachToParent false, the addView branch below is skipped, so this
        // path never touches a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and optionally attaches in two separate steps, then binds. The returned binding's
     * getRoot is the inflated layout root in both cases.
     */
    @NonNull
    public static ActivityDetailCastCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the layout root. With true, LayoutInflater
        // would return parent instead, and bind would search and cast the wrong view. parent is
        // still supplied so the root receives LayoutParams built by that parent.
        View view = inflater.inflate(R.layout.activity_detail_cast_coin, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after any attach, so by the time bind runs the views already sit in the
        // parent's hierarchy. Either way, lookups search beneath the layout root.
        return bind(view);
    }

    /**
     * Performs no inflation, so it also serves a root inflated elsewhere, for example by a
     * framework component. It succeeds only if all 62 ids are present under rootView with
     * compatible view classes.
     */
    @NonNull
    public static ActivityDetailCastCoinBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup. After any break it still
        // holds the id that failed, which the code after the block turns into a resource name.
        int id;
        // Each break missingId jumps past the return statement to the error path. The block lets
        // one throw serve every lookup instead of repeating it 62 times.
        missingId: {
            // Ids come from the app's R class, so a view removed from the XML also removes its
            // constant. The lookup would then fail to compile rather than reach runtime.
            id = R.id.btn_go_main_activity;
            // findChildViewById returns null when no view under rootView carries the id. The
            // generic result is cast on assignment, so a view of the wrong class throws
            // ClassCastException instead of taking the break.
            Button btnGoMainActivity = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first absence; the lookups after it are not attempted, so only one
            // missing id is ever reported per call.
            if (btnGoMainActivity == null) {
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

            id = R.id.imgQuanAm;
            ImageView imgQuanAm = ViewBindings.findChildViewById(rootView, id);
            if (imgQuanAm == null) {
                break missingId;
            }

            id = R.id.imv_dislike;
            ImageView imvDislike = ViewBindings.findChildViewById(rootView, id);
            if (imvDislike == null) {
                break missingId;
            }

            id = R.id.imv_like;
            ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
            if (imvLike == null) {
                break missingId;
            }

            id = R.id.layout_banner_offline;
            RelativeLayout layoutBannerOffline = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerOffline == null) {
                break missingId;
            }

            id = R.id.layout_native_ads;
            RelativeLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutNativeAds == null) {
                break missingId;
            }

            id = R.id.layout_rating;
            RatingView layoutRating = ViewBindings.findChildViewById(rootView, id);
            if (layoutRating == null) {
                break missingId;
            }

            id = R.id.layout_thank;
            ThankView layoutThank = ViewBindings.findChildViewById(rootView, id);
            if (layoutThank == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.refreshXinXam;
            LinearLayout refreshXinXam = ViewBindings.findChildViewById(rootView, id);
            if (refreshXinXam == null) {
                break missingId;
            }

            id = R.id.scv_xin_xam__result;
            NestedScrollView scvXinXamResult = ViewBindings.findChildViewById(rootView, id);
            if (scvXinXamResult == null) {
                break missingId;
            }

            // Lookups follow field order, with tv10 to tv15 before tv2. If both tv2 and tv12 are
            // missing, the tv12 check runs first, and the exception names tv12, not the lower
            // number.
            id = R.id.tv1;
            TextViewBoldRoboto tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextViewBoldRoboto tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextViewBoldRoboto tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextViewBoldRoboto tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv13;
            TextViewBoldRoboto tv13 = ViewBindings.findChildViewById(rootView, id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv14;
            TextViewBoldRoboto tv14 = ViewBindings.findChildViewById(rootView, id);
            if (tv14 == null) {
                break missingId;
            }

            id = R.id.tv15;
            TextViewBoldRoboto tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextViewBoldRoboto tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextViewBoldRoboto tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextViewBoldRoboto tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextViewBoldRoboto tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextViewBoldRoboto tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextViewBoldRoboto tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextViewBoldRoboto tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextViewBoldRoboto tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            // From here the text views are bound by descriptive ids in camel case. As with the
            // numbered ones, any absence aborts the whole bind.
            id = R.id.tvAdidaphat;
            TextViewBoldRoboto tvAdidaphat = ViewBindings.findChildViewById(rootView, id);
            if (tvAdidaphat == null) {
                break missingId;
            }

            id = R.id.tvGiaithichTenXam;
            TextViewBoldRoboto tvGiaithichTenXam = ViewBindings.findChildViewById(rootView, id);
            if (tvGiaithichTenXam == null) {
                break missingId;
            }

            id = R.id.tvLoaiXam;
            TextViewBoldRoboto tvLoaiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvLoaiXam == null) {
                break missingId;
            }

            id = R.id.tvLoiGiaiXam;
            TextViewBoldRoboto tvLoiGiaiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvLoiGiaiXam == null) {
                break missingId;
            }

            id = R.id.tvLoiGiaiXamBan;
            TextViewBoldRoboto tvLoiGiaiXamBan = ViewBindings.findChildViewById(rootView, id);
            if (tvLoiGiaiXamBan == null) {
                break missingId;
            }

            id = R.id.tvLoiTho;
            TextViewBoldRoboto tvLoiTho = ViewBindings.findChildViewById(rootView, id);
            if (tvLoiTho == null) {
                break missingId;
            }

            id = R.id.tvLoiXam;
            TextViewBoldRoboto tvLoiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvLoiXam == null) {
                break missingId;
            }

            id = R.id.tvLoitho1;
            TextViewBoldRoboto tvLoitho1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoitho1 == null) {
                break missingId;
            }

            id = R.id.tvLoitho2;
            TextViewBoldRoboto tvLoitho2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoitho2 == null) {
                break missingId;
            }

            id = R.id.tvSoXam;
            TextViewBoldRoboto tvSoXam = ViewBindings.findChildViewById(rootView, id);
            if (tvSoXam == null) {
                break missingId;
            }

            id = R.id.tvTenXam;
            TextViewBoldRoboto tvTenXam = ViewBindings.findChildViewById(rootView, id);
            if (tvTenXam == null) {
                break missingId;
            }

            id = R.id.tvTitleKQChuDe;
            TextViewBoldRoboto tvTitleKQChuDe = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleKQChuDe == null) {
                break missingId;
            }

            // Assigns to TextView, so any TextView subclass under this id passes. Every other text
            // lookup demands TextViewBoldRoboto.
            id = R.id.tvTitleKetQuaXinXam;
            TextView tvTitleKetQuaXinXam = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleKetQuaXinXam == null) {
                break missingId;
            }

            id = R.id.tvTitleLoiXam;
            TextViewBoldRoboto tvTitleLoiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLoiXam == null) {
                break missingId;
            }

            id = R.id.tv_title_toolbar;
            TextViewBoldRoboto tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = R.id.tvTitleYNghiaLoiXam;
            TextViewBoldRoboto tvTitleYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYNghiaLoiXam == null) {
                break missingId;
            }

            id = R.id.tvTitleYNghiaTho;
            TextViewBoldRoboto tvTitleYNghiaTho = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYNghiaTho == null) {
                break missingId;
            }

            id = R.id.tvYNghiaLoiTho;
            TextViewBoldRoboto tvYNghiaLoiTho = ViewBindings.findChildViewById(rootView, id);
            if (tvYNghiaLoiTho == null) {
                break missingId;
            }

            id = R.id.tvYNghiaLoiXam;
            TextViewBoldRoboto tvYNghiaLoiXam = ViewBindings.findChildViewById(rootView, id);
            if (tvYNghiaLoiXam == null) {
                break missingId;
            }

            // The tvv group repeats the tv ordering, tvv10 to tvv15 before tvv2, so a missing tvv
            // view is reported by the same ordering rule.
            id = R.id.tvv1;
            TextViewBoldRoboto tvv1 = ViewBindings.findChildViewById(rootView, id);
            if (tvv1 == null) {
                break missingId;
            }

            id = R.id.tvv10;
            TextViewBoldRoboto tvv10 = ViewBindings.findChildViewById(rootView, id);
            if (tvv10 == null) {
                break missingId;
            }

            id = R.id.tvv11;
            TextViewBoldRoboto tvv11 = ViewBindings.findChildViewById(rootView, id);
            if (tvv11 == null) {
                break missingId;
            }

            id = R.id.tvv12;
            TextViewBoldRoboto tvv12 = ViewBindings.findChildViewById(rootView, id);
            if (tvv12 == null) {
                break missingId;
            }

            id = R.id.tvv13;
            TextViewBoldRoboto tvv13 = ViewBindings.findChildViewById(rootView, id);
            if (tvv13 == null) {
                break missingId;
            }

            id = R.id.tvv14;
            TextViewBoldRoboto tvv14 = ViewBindings.findChildViewById(rootView, id);
            if (tvv14 == null) {
                break missingId;
            }

            id = R.id.tvv15;
            TextViewBoldRoboto tvv15 = ViewBindings.findChildViewById(rootView, id);
            if (tvv15 == null) {
                break missingId;
            }

            id = R.id.tvv2;
            TextViewBoldRoboto tvv2 = ViewBindings.findChildViewById(rootView, id);
            if (tvv2 == null) {
                break missingId;
            }

            id = R.id.tvv3;
            TextViewBoldRoboto tvv3 = ViewBindings.findChildViewById(rootView, id);
            if (tvv3 == null) {
                break missingId;
            }

            id = R.id.tvv4;
            TextViewBoldRoboto tvv4 = ViewBindings.findChildViewById(rootView, id);
            if (tvv4 == null) {
                break missingId;
            }

            id = R.id.tvv5;
            TextViewBoldRoboto tvv5 = ViewBindings.findChildViewById(rootView, id);
            if (tvv5 == null) {
                break missingId;
            }

            id = R.id.tvv6;
            TextViewBoldRoboto tvv6 = ViewBindings.findChildViewById(rootView, id);
            if (tvv6 == null) {
                break missingId;
            }

            id = R.id.tvv7;
            TextViewBoldRoboto tvv7 = ViewBindings.findChildViewById(rootView, id);
            if (tvv7 == null) {
                break missingId;
            }

            id = R.id.tvv8;
            TextViewBoldRoboto tvv8 = ViewBindings.findChildViewById(rootView, id);
            if (tvv8 == null) {
                break missingId;
            }

            // Last required lookup. Passing it means all 62 child views were found, and the code
            // below can build the binding.
            id = R.id.tvv9;
            TextViewBoldRoboto tvv9 = ViewBindings.findChildViewById(rootView, id);
            if (tvv9 == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast of rootView happens here,
            // and the argument order must match the constructor exactly, since a swap between
            // same-typed arguments would compile and bind the wrong view.
            return new ActivityDetailCastCoinBinding((RelativeLayout) rootView, btnGoMainActivity,
                    imgBackground, imgIconBack, imgQuanAm, imvDislike, imvLike,
                    layoutBannerOffline, layoutNativeAds, layoutRating, layoutThank, layoutToolbar,
                    refreshXinXam, scvXinXamResult, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv2,
                    tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAdidaphat, tvGiaithichTenXam, tvLoaiXam,
                    tvLoiGiaiXam, tvLoiGiaiXamBan, tvLoiTho, tvLoiXam, tvLoitho1, tvLoitho2,
                    tvSoXam, tvTenXam, tvTitleKQChuDe, tvTitleKetQuaXinXam, tvTitleLoiXam,
                    tvTitleToolbar, tvTitleYNghiaLoiXam, tvTitleYNghiaTho, tvYNghiaLoiTho,
                    tvYNghiaLoiXam, tvv1, tvv10, tvv11, tvv12, tvv13, tvv14, tvv15, tvv2, tvv3,
                    tvv4, tvv5, tvv6, tvv7, tvv8, tvv9);
        }
        // getResourceName returns the full name in package:type/entry form. For a missing tv12,
        // the message therefore ends with :id/tv12 after the package.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for every missing view, so the layout and this class must agree on all 62 ids.
        // Deleting or renaming one of those views in the XML without updating this class makes
        // every bind call fail here at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
