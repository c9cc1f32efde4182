/*
 * Holds typed references to the views of the activity_onboarding_2 layout: a RelativeLayout root
 * holding a loading ConstraintLayout, a ProgressBar and four intro views. Callers either call
 * inflate, which builds the hierarchy and passes it to bind, or hand an already inflated view to
 * bind directly. bind resolves every child by ID and either returns a binding with all fields set
 * or throws, so no public field is ever null on an instance.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.on_boarding.intro.DayCalenderView;
import net.pelvaro.lich365.ui.on_boarding.intro.MonthCalenderView;
import net.pelvaro.lich365.ui.on_boarding.intro.VanKhanView;
import net.pelvaro.lich365.ui.on_boarding.intro.XinXamView;

public final class ActivityOnboarding2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final DayCalenderView layoutDayCalender;

    @NonNull
    public final MonthCalenderView layoutMonthCalender;

    @NonNull
    public final VanKhanView layoutVanKhan;

    @NonNull
    public final XinXamView layoutXinXam;

    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Private, so instances come only from bind, which has already checked every view before
     * calling this.
     */
    private ActivityOnboarding2Binding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clLoading, @NonNull DayCalenderView layoutDayCalender,
            @NonNull MonthCalenderView layoutMonthCalender, @NonNull VanKhanView layoutVanKhan,
            @NonNull XinXamView layoutXinXam, @NonNull ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.layoutDayCalender = layoutDayCalender;
        this.layoutMonthCalender = layoutMonthCalender;
        this.layoutVanKhan = layoutVanKhan;
        this.layoutXinXam = layoutXinXam;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a parent and the
        // caller must attach it itself, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout root rather than the
        // parent; parent is still passed so the root gets layout params that match it.
        View root = inflater.inflate(R.layout.activity_onboarding_2, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that view's ID, so the
        // code after the block runs only on failure and a full pass returns from inside.
        missingId: {
            id = R.id.clLoading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.layout_day_calender;
            DayCalenderView layoutDayCalender = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayCalender == null) {
                break missingId;
            }

            id = R.id.layout_month_calender;
            MonthCalenderView layoutMonthCalender = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthCalender == null) {
                break missingId;
            }

            id = R.id.layout_van_khan;
            VanKhanView layoutVanKhan = ViewBindings.findChildViewById(rootView, id);
            if (layoutVanKhan == null) {
                break missingId;
            }

            id = R.id.layout_xin_xam;
            XinXamView layoutXinXam = ViewBindings.findChildViewById(rootView, id);
            if (layoutXinXam == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityOnboarding2Binding((RelativeLayout) rootView, clLoading,
                    layoutDayCalender, layoutMonthCalender, layoutVanKhan, layoutXinXam,
                    loadingProgress);
        }
        // Only the first missing view in lookup order is reported; a missing progress bar, for
        // example, gives a message ending in a name like package:id/loading_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
