/*
 * Gives typed access to the one RecyclerView of the fragment_theme layout. Both inflate methods
 * inflate without attaching, add the root to the parent only on request, and pass it to bind. bind
 * finds rcv_theme below the root and throws a NullPointerException naming that resource when it is
 * absent; otherwise it wraps the root cast to RelativeLayout.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

@SuppressWarnings("all")
public final class FragmentThemeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcvTheme;

    private FragmentThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcvTheme) {
        this.rootView = rootView;
        this.rcvTheme = rcvTheme;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeBinding bind(@NonNull View rootView) {
        int id = R.id.rcv_theme;
        RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
        // With one required view there is no labeled block; the single null check reports the id
        // directly.
        if (rcvTheme == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a missing view is reported before a wrong root class.
        return new FragmentThemeBinding((RelativeLayout) rootView, rcvTheme);
    }
}
