/*
 * Binds the views of one layout resource, whose root is a RelativeLayout, to 27 typed final
 * fields: toolbar parts, a WebView, an option panel of TextViewBoldRoboto items, a progress bar
 * and an XsBannerAdView. Both inflate overloads funnel into bind, which walks the child ids in a
 * fixed order and stops at the first one not found. Only a complete lookup reaches the private
 * constructor, so every field of a returned instance is non-null. getRoot hands back the
 * RelativeLayout for the caller to install. Instances hold only these references and keep no other
 * state.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsBannerAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

/**
 * activity_van_khan.xml
 */
public final class ActivityVanKhanBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to RelativeLayout, so binding a root of
     * another type throws ClassCastException, but only after all child lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIconBack;

    @NonNull
    public final ImageView imgOption;

    /**
     * Typed as plain View, so callers get only View methods here without a cast, whatever class
     * the layout declares under this id.
     */
    @NonNull
    public final View imvActivityVanKhanBackgroundDark;

    /**
     * This field, the next four and the other imvActivityVankhan text fields below are typed
     * TextViewBoldRoboto, not ImageView; bind fails with ClassCastException if the layout puts
     * another class under their ids.
     */
    @NonNull
    public final TextViewBoldRoboto imvActivityVankhan025;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhan050;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhan100;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhan125;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhan150;

    @NonNull
    public final ImageView imvActivityVankhanCloseOption;

    @NonNull
    public final ImageView imvActivityVankhanCuonTuDong;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanGiongNam;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanGiongNu;

    @NonNull
    public final ImageView imvActivityVankhanHomeShadow;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanLuuCaiDat;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanMienBac;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanMienNam;

    @NonNull
    public final TextViewBoldRoboto imvActivityVankhanMienTrung;

    @NonNull
    public final ImageView imvActivityVankhanTurnVoice;

    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final LinearLayout lnlActivityVanKhanOption;

    @NonNull
    public final LinearLayout lnlActivityVankhanPhongTo;

    @NonNull
    public final LinearLayout lnlActivityVankhanThuNho;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as plain View like the background-dark field, so any method beyond View needs a cast
     * by the caller.
     */
    @NonNull
    public final View rllActivityVanKhanBottom;

    /**
     * A WebView, not a TextView, so it has no setText; content reaches it through the WebView
     * loading calls.
     */
    @NonNull
    public final WebView tvDetail;

    @NonNull
    public final TextView tvTitleVanKhan;

    /**
     * Required like every other view, so a layout variant without this ad view fails to bind at
     * all.
     */
    @NonNull
    public final XsBannerAdView vanKhanAdsNb;

    @NonNull
    public static ActivityVanKhanBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With a null parent the inflater builds no LayoutParams from the root's layout_*
        // attributes, so sizing falls to whatever container the root is later placed in.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVanKhanBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here even when attachToParent is true, because attaching
        // through the inflater would return the parent rather than the root that bind needs. The
        // parent only lends its LayoutParams type, and the explicit addView below does the
        // attaching. A true attachToParent with a null parent makes parent.addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_van_khan, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, so callers can pass it to
        // setContentView or add it to a parent; it never changes between calls.
        return rootView;
    }

    /**
     * Arguments must follow the order of the single call in bind; eleven share the type
     * TextViewBoldRoboto, six ImageView and four LinearLayout, so swapping two of the same type
     * still compiles but wires fields to the wrong views.
     */
    private ActivityVanKhanBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView imgIconBack,
        @NonNull ImageView imgOption,
        @NonNull View imvActivityVanKhanBackgroundDark,
        @NonNull TextViewBoldRoboto imvActivityVankhan025,
        @NonNull TextViewBoldRoboto imvActivityVankhan050,
        @NonNull TextViewBoldRoboto imvActivityVankhan100,
        @NonNull TextViewBoldRoboto imvActivityVankhan125,
        @NonNull TextViewBoldRoboto imvActivityVankhan150,
        @NonNull ImageView imvActivityVankhanCloseOption,
        @NonNull ImageView imvActivityVankhanCuonTuDong,
        @NonNull TextViewBoldRoboto imvActivityVankhanGiongNam,
        @NonNull TextViewBoldRoboto imvActivityVankhanGiongNu,
        @NonNull ImageView imvActivityVankhanHomeShadow,
        @NonNull TextViewBoldRoboto imvActivityVankhanLuuCaiDat,
        @NonNull TextViewBoldRoboto imvActivityVankhanMienBac,
        @NonNull TextViewBoldRoboto imvActivityVankhanMienNam,
        @NonNull TextViewBoldRoboto imvActivityVankhanMienTrung,
        @NonNull ImageView imvActivityVankhanTurnVoice,
        @NonNull LinearLayout layoutToolbar,
        @NonNull LinearLayout lnlActivityVanKhanOption,
        @NonNull LinearLayout lnlActivityVankhanPhongTo,
        @NonNull LinearLayout lnlActivityVankhanThuNho,
        @NonNull ProgressBar progressBar,
        @NonNull View rllActivityVanKhanBottom,
        @NonNull WebView tvDetail,
        @NonNull TextView tvTitleVanKhan,
        @NonNull XsBannerAdView vanKhanAdsNb
    ) {
        // Only stores references; no view is touched, so building a binding leaves the hierarchy
        // unchanged.
        this.rootView = rootView;

        this.imgIconBack =imgIconBack;

        this.imgOption =imgOption;

        this.imvActivityVanKhanBackgroundDark =imvActivityVanKhanBackgroundDark;

        this.imvActivityVankhan025 =imvActivityVankhan025;

        this.imvActivityVankhan050 =imvActivityVankhan050;

        this.imvActivityVankhan100 =imvActivityVankhan100;

        this.imvActivityVankhan125 =imvActivityVankhan125;

        this.imvActivityVankhan150 =imvActivityVankhan150;

        this.imvActivityVankhanCloseOption =imvActivityVankhanCloseOption;

        this.imvActivityVankhanCuonTuDong =imvActivityVankhanCuonTuDong;

        this.imvActivityVankhanGiongNam =imvActivityVankhanGiongNam;

        this.imvActivityVankhanGiongNu =imvActivityVankhanGiongNu;

        this.imvActivityVankhanHomeShadow =imvActivityVankhanHomeShadow;

        this.imvActivityVankhanLuuCaiDat =imvActivityVankhanLuuCaiDat;

        this.imvActivityVankhanMienBac =imvActivityVankhanMienBac;

        this.imvActivityVankhanMienNam =imvActivityVankhanMienNam;

        this.imvActivityVankhanMienTrung =imvActivityVankhanMienTrung;

        this.imvActivityVankhanTurnVoice =imvActivityVankhanTurnVoice;

        this.layoutToolbar =layoutToolbar;

        this.lnlActivityVanKhanOption =lnlActivityVanKhanOption;

        this.lnlActivityVankhanPhongTo =lnlActivityVankhanPhongTo;

        this.lnlActivityVankhanThuNho =lnlActivityVankhanThuNho;

        this.progressBar =progressBar;

        this.rllActivityVanKhanBottom =rllActivityVanKhanBottom;

        this.tvDetail =tvDetail;

        this.tvTitleVanKhan =tvTitleVanKhan;

        this.vanKhanAdsNb =vanKhanAdsNb;
    }

    @NonNull
    public static ActivityVanKhanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so on a break id names exactly the view that
        // was missing; views are checked in the order listed and only the first gap is reported.
        // For example, if tvDetail is absent, every check through rllActivityVanKhanBottom passes,
        // the WebView check breaks, and the message names the tvDetail id.
        missingId: {
            id = R.id.img_icon_back;
            // findChildViewById searches only the descendants of rootView, and its result type is
            // inferred from the local, so a view with this id but an unrelated class throws
            // ClassCastException at the assignment instead of breaking out.
            ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imgIconBack == null) {
                break missingId;
            }

            // Unlike its neighbours this id is camelCase; the R.id name must match the layout's
            // android:id exactly, so renaming it in the XML breaks compilation here.
            id = R.id.imgOption;
            ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
            if (imgOption == null) {
                break missingId;
            }

            id = R.id.imv_activity_van_khan__background_dark;
            // Assigned to a plain View, so any view class under this id passes the lookup.
            View imvActivityVanKhanBackgroundDark = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVanKhanBackgroundDark == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__025;
            TextViewBoldRoboto imvActivityVankhan025 = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhan025 == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__050;
            TextViewBoldRoboto imvActivityVankhan050 = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhan050 == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__100;
            TextViewBoldRoboto imvActivityVankhan100 = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhan100 == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__125;
            TextViewBoldRoboto imvActivityVankhan125 = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhan125 == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__150;
            TextViewBoldRoboto imvActivityVankhan150 = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhan150 == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__close_option;
            ImageView imvActivityVankhanCloseOption = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanCloseOption == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__cuon_tu_dong;
            ImageView imvActivityVankhanCuonTuDong = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanCuonTuDong == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__giong_nam;
            TextViewBoldRoboto imvActivityVankhanGiongNam = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanGiongNam == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__giong_nu;
            TextViewBoldRoboto imvActivityVankhanGiongNu = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanGiongNu == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__home_shadow;
            ImageView imvActivityVankhanHomeShadow = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanHomeShadow == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__luu_cai_dat;
            TextViewBoldRoboto imvActivityVankhanLuuCaiDat = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanLuuCaiDat == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__mien_bac;
            TextViewBoldRoboto imvActivityVankhanMienBac = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanMienBac == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__mien_nam;
            TextViewBoldRoboto imvActivityVankhanMienNam = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanMienNam == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__mien_trung;
            TextViewBoldRoboto imvActivityVankhanMienTrung = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanMienTrung == null) {
                break missingId;
            }

            id = R.id.imv_activity_vankhan__turn_voice;
            ImageView imvActivityVankhanTurnVoice = ViewBindings.findChildViewById(rootView, id);
            if (imvActivityVankhanTurnVoice == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.lnl_activity_van_khan__option;
            LinearLayout lnlActivityVanKhanOption = ViewBindings.findChildViewById(rootView, id);
            if (lnlActivityVanKhanOption == null) {
                break missingId;
            }

            id = R.id.lnl_activity_vankhan__phong_to;
            LinearLayout lnlActivityVankhanPhongTo = ViewBindings.findChildViewById(rootView, id);
            if (lnlActivityVankhanPhongTo == null) {
                break missingId;
            }

            id = R.id.lnl_activity_vankhan__thu_nho;
            LinearLayout lnlActivityVankhanThuNho = ViewBindings.findChildViewById(rootView, id);
            if (lnlActivityVankhanThuNho == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rll_activity_van_khan__bottom;
            View rllActivityVanKhanBottom = ViewBindings.findChildViewById(rootView, id);
            if (rllActivityVanKhanBottom == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            WebView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitleVanKhan;
            TextView tvTitleVanKhan = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVanKhan == null) {
                break missingId;
            }

            id = R.id.van_khan_ads_nb;
            // Last lookup; passing the check after it means all 27 child views were found.
            XsBannerAdView vanKhanAdsNb = ViewBindings.findChildViewById(rootView, id);
            if (vanKhanAdsNb == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, so a root of the wrong type still goes
            // through every findChildViewById call before failing.
            return new ActivityVanKhanBinding((RelativeLayout) rootView, imgIconBack, imgOption, imvActivityVanKhanBackgroundDark, imvActivityVankhan025, imvActivityVankhan050, imvActivityVankhan100, imvActivityVankhan125, imvActivityVankhan150, imvActivityVankhanCloseOption, imvActivityVankhanCuonTuDong, imvActivityVankhanGiongNam, imvActivityVankhanGiongNu, imvActivityVankhanHomeShadow, imvActivityVankhanLuuCaiDat, imvActivityVankhanMienBac, imvActivityVankhanMienNam, imvActivityVankhanMienTrung, imvActivityVankhanTurnVoice, layoutToolbar, lnlActivityVanKhanOption, lnlActivityVankhanPhongTo, lnlActivityVankhanThuNho, progressBar, rllActivityVanKhanBottom, tvDetail, tvTitleVanKhan, vanKhanAdsNb);
        }

        // The local reuses the label's name, which Java allows because labels and variables are
        // separate. getResourceName yields a package:type/entry form, for example
        // net.pelvaro.lich365:id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name looked up above; nothing is caught here, so the
        // exception reaches the caller of bind or of either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
