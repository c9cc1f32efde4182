/*
 * Inflates or wraps the layout_custom_native_banner_admob layout, keeping its ConstraintLayout
 * root and seven required children. These are text views for ad text, body, call to action and
 * headline, an app icon ImageView, a nested ConstraintLayout and an ads MediaView. Both inflate
 * overloads end in bind, which looks the children up in declaration order. bind builds the
 * instance only if every lookup succeeds and otherwise throws with the name of the first id that
 * was not found.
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

public final class LayoutCustomNativeBannerAdmobBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView admobNativeBannerAdTxt;

    @NonNull
    public final ImageView admobNativeBannerAppIcon;

    @NonNull
    public final TextView admobNativeBannerBody;

    /**
     * Typed as TextView, so only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView admobNativeBannerCallToAction;

    /**
     * Looked up below the root, so it is a nested ConstraintLayout distinct from the one getRoot
     * returns, even though the types match.
     */
    @NonNull
    public final ConstraintLayout admobNativeBannerContainerAds;

    @NonNull
    public final TextView admobNativeBannerHeadline;

    @NonNull
    public final MediaView admobNativeBannerMedia;

    private LayoutCustomNativeBannerAdmobBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView admobNativeBannerAdTxt,
            @NonNull ImageView admobNativeBannerAppIcon, @NonNull TextView admobNativeBannerBody,
            @NonNull TextView admobNativeBannerCallToAction,
            @NonNull ConstraintLayout admobNativeBannerContainerAds,
            @NonNull TextView admobNativeBannerHeadline,
            @NonNull MediaView admobNativeBannerMedia) {
        this.rootView = rootView;
        this.admobNativeBannerAdTxt = admobNativeBannerAdTxt;
        this.admobNativeBannerAppIcon = admobNativeBannerAppIcon;
        this.admobNativeBannerBody = admobNativeBannerBody;
        this.admobNativeBannerCallToAction = admobNativeBannerCallToAction;
        this.admobNativeBannerContainerAds = admobNativeBannerContainerAds;
        this.admobNativeBannerHeadline = admobNativeBannerHeadline;
        this.admobNativeBannerMedia = admobNativeBannerMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomNativeBannerAdmobBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomNativeBannerAdmobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so its layout params shape the root, while attaching waits until
        // after inflation so that bind receives the inflated root, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_custom_native_banner_admob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomNativeBannerAdmobBinding bind(@NonNull View rootView) {
        // The id of the first missing child is reported in the exception.
        int id;
        // id is set before each search, so a break leaves it on the failing lookup and later
        // children are not searched; with admobNativeBannerAppIcon missing, the exception names it
        // whatever else is missing.
        missingId: {
            id = R.id.admobNativeBannerAdTxt;
            TextView admobNativeBannerAdTxt = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerAdTxt == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerAppIcon;
            ImageView admobNativeBannerAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerAppIcon == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerBody;
            TextView admobNativeBannerBody = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerBody == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerCallToAction;
            TextView admobNativeBannerCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerCallToAction == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerContainerAds;
            ConstraintLayout admobNativeBannerContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerContainerAds == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerHeadline;
            TextView admobNativeBannerHeadline = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerHeadline == null) {
                break missingId;
            }

            id = R.id.admobNativeBannerMedia;
            MediaView admobNativeBannerMedia = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeBannerMedia == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, otherwise this cast throws before any
            // instance exists.
            return new LayoutCustomNativeBannerAdmobBinding((ConstraintLayout) rootView,
                    admobNativeBannerAdTxt, admobNativeBannerAppIcon, admobNativeBannerBody,
                    admobNativeBannerCallToAction, admobNativeBannerContainerAds,
                    admobNativeBannerHeadline, admobNativeBannerMedia);
        }
        // The message shows the full resource name, of the form package:id/admobNativeBannerMedia,
        // rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
