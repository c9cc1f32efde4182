/*
 * A Firebase Provider whose get computes its value from a stored Context and one more stored
 * value, with the kind choosing the source. The first constructor takes a String and a
 * caller-given kind, where 0 goes to StorageHelper and 1 to DefaultHeartBeatController; the second
 * constructor fixes the kind at 2 and stores a FirebaseApp. get recomputes on every call and
 * caches nothing.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderDispatcher implements Provider {

    public final int kind;
    public final Context context;
    public final Object value;

    /**
     * Passing 2 or any unlisted kind here sends get to the FirebaseApp branch holding a String,
     * which fails the cast.
     */
    public ProviderDispatcher(final Context context, final String value, final int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    /**
     * Argument order is the reverse of the other constructor: the app first, the Context second.
     */
    public ProviderDispatcher(FirebaseApp util, Context ctx) {
        this.kind = 2;
        this.value = util;
        this.context = ctx;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return StorageHelper.a(context, (String) value);
            case 1:
                return DefaultHeartBeatController.c(context, (String) value);
            default:
                return FirebaseApp.b((FirebaseApp) value, context);
        }
    }
}
