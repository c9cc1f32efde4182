/*
 * Inflates or wraps the layout_custom_native_admob layout, keeping its ConstraintLayout root and
 * seven required children, among them an ads MediaView and a nested ConstraintLayout. The inflate
 * overloads create the root and pass it to bind. bind searches for each child in a fixed order and
 * throws at the first absent id, so an instance always has all seven references set. The fields
 * never change after construction.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import net.pelvaro.lich365.R;

public final class LayoutCustomNativeAdmobBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout; admobNativeContainerAds shares this
     * type, so the two are easy to confuse.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView admobNativeAdTxt;

    @NonNull
    public final ImageView admobNativeAppIcon;

    @NonNull
    public final TextView admobNativeBody;

    @NonNull
    public final TextView admobNativeCallToAction;

    /**
     * Found by searching below the root, so this is a nested ConstraintLayout and not the object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout admobNativeContainerAds;

    @NonNull
    public final TextView admobNativeHeadline;

    /**
     * MediaView comes from the Google Mobile Ads native ad package.
     */
    @NonNull
    public final MediaView admobNativeMedia;

    private LayoutCustomNativeAdmobBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView admobNativeAdTxt, @NonNull ImageView admobNativeAppIcon,
            @NonNull TextView admobNativeBody, @NonNull TextView admobNativeCallToAction,
            @NonNull ConstraintLayout admobNativeContainerAds,
            @NonNull TextView admobNativeHeadline, @NonNull MediaView admobNativeMedia) {
        this.rootView = rootView;
        this.admobNativeAdTxt = admobNativeAdTxt;
        this.admobNativeAppIcon = admobNativeAppIcon;
        this.admobNativeBody = admobNativeBody;
        this.admobNativeCallToAction = admobNativeCallToAction;
        this.admobNativeContainerAds = admobNativeContainerAds;
        this.admobNativeHeadline = admobNativeHeadline;
        this.admobNativeMedia = admobNativeMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no inherited layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomNativeAdmobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; it is added to afterwards because inflating
        // with attach set to true would return the parent instead of the root bind needs.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_native_admob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomNativeAdmobBinding bind(@NonNull View rootView) {
        // The id of the first missing child is reported in the exception.
        int id;
        // Every step assigns id before the lookup, so after a break id names the first missing
        // child; if admobNativeBody and admobNativeMedia are both absent, only admobNativeBody is
        // reported.
        missingId: {
            id = R.id.admobNativeAdTxt;
            TextView admobNativeAdTxt = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeAdTxt == null) {
                break missingId;
            }

            id = R.id.admobNativeAppIcon;
            ImageView admobNativeAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeAppIcon == null) {
                break missingId;
            }

            id = R.id.admobNativeBody;
            TextView admobNativeBody = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBody == null) {
                break missingId;
            }

            id = R.id.admobNativeCallToAction;
            TextView admobNativeCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeCallToAction == null) {
                break missingId;
            }

            id = R.id.admobNativeContainerAds;
            ConstraintLayout admobNativeContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeContainerAds == null) {
                break missingId;
            }

            id = R.id.admobNativeHeadline;
            TextView admobNativeHeadline = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeHeadline == null) {
                break missingId;
            }

            id = R.id.admobNativeMedia;
            MediaView admobNativeMedia = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeMedia == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout or the cast throws a ClassCastException.
            return new LayoutCustomNativeAdmobBinding((ConstraintLayout) rootView, admobNativeAdTxt,
                    admobNativeAppIcon, admobNativeBody, admobNativeCallToAction,
                    admobNativeContainerAds, admobNativeHeadline, admobNativeMedia);
        }
        // getResourceName turns the numeric id into a name of the form package:id/admobNativeMedia
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
