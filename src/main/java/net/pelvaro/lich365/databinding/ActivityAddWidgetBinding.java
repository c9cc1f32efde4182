/*
 * Holds typed references to the views of the activity_add_widget layout: the root RelativeLayout
 * and the FrameLayout new_main_container. inflate builds the layout without attaching it, adds it
 * to the parent only when asked, and hands the root to bind. bind looks up the required child and
 * throws NullPointerException naming the missing id if it is absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ActivityAddWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout newMainContainer;

    @NonNull
    public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the inflater use the parent's layout params without attaching;
        // the attachment is done just below.
        View root = inflater.inflate(R.layout.activity_add_widget, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityAddWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout newMainContainer) {
        this.rootView = rootView;
        this.newMainContainer = newMainContainer;
    }

    @NonNull
    public static ActivityAddWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break past the return to the error path, with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.new_main_container;
            FrameLayout newMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (newMainContainer == null) {
                break missingId;
            }

            // The cast assumes the root view is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new ActivityAddWidgetBinding((RelativeLayout) rootView, newMainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into a readable name, so the message shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
