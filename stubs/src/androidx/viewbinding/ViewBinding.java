// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which Maven
// Central does not serve: it is published only with the Android Gradle plugin's tools).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
