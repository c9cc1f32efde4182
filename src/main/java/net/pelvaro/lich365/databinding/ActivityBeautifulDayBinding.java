/*
 * Holds typed references to the views of the activity_beautiful_day layout: a back icon, an option
 * icon, a toolbar, a WebView and a title TextView. inflate builds the layout unattached, adds it
 * to the parent only when attachToParent is true, and passes the root to bind. bind looks up each
 * required child in turn and stops at the first missing one. It then throws NullPointerException
 * naming that id, so an instance exists only when all five views were found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ActivityBeautifulDayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIconBack;

    @NonNull
    public final ImageView imgOption;

    @NonNull
    public final LinearLayout layoutToolbar;

    /**
     * Although the name starts with tv, this field is a WebView, so it has no setText and its
     * content has to be loaded into it.
     */
    @NonNull
    public final WebView tvDetail;

    @NonNull
    public final TextView tvTitleNgayDepKhaiXuan;

    @NonNull
    public static ActivityBeautifulDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautifulDayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag gives the inflater the parent's layout params without attaching the view;
        // any attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_beautiful_day, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityBeautifulDayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIconBack, @NonNull ImageView imgOption,
            @NonNull LinearLayout layoutToolbar, @NonNull WebView tvDetail,
            @NonNull TextView tvTitleNgayDepKhaiXuan) {
        this.rootView = rootView;
        this.imgIconBack = imgIconBack;
        this.imgOption = imgOption;
        this.layoutToolbar = layoutToolbar;
        this.tvDetail = tvDetail;
        this.tvTitleNgayDepKhaiXuan = tvTitleNgayDepKhaiXuan;
    }

    @NonNull
    public static ActivityBeautifulDayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming exactly the view that was
        // missing. For example, a layout without imgOption reports imgOption, even though
        // img_icon_back was found.
        missingId: {
            id = R.id.img_icon_back;
            ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imgIconBack == null) {
                break missingId;
            }

            id = R.id.imgOption;
            ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
            if (imgOption == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            WebView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitleNgayDepKhaiXuan;
            TextView tvTitleNgayDepKhaiXuan = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNgayDepKhaiXuan == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException. All five
            // children are non-null once this point is reached.
            return new ActivityBeautifulDayBinding((RelativeLayout) rootView, imgIconBack, imgOption,
                    layoutToolbar, tvDetail, tvTitleNgayDepKhaiXuan);
        }
        // Converts the numeric id into its resource name so the exception message identifies the
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
