/*
 * Saved-state provider that builds the Bundle for a registry by calling a static method with the
 * stored owner. Kind 0 treats the owner as a FragmentActivity and calls FragmentActivity.g; any
 * other kind treats it as a FragmentManager and calls FragmentManager.e.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object target;

    public SavedStateBundleProvider(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            default: {
                return FragmentManager.e((FragmentManager)object);
            }
            case 0: 
        }
        return FragmentActivity.g((FragmentActivity)object);
    }
}
