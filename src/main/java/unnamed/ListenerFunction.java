/*
 * Captures everything needed to register a Firestore snapshot listener and runs the registration
 * once a FirestoreClient is supplied through `apply`. The selector decides whether the stored
 * query is a core Query, used by the document-reference path, or a public-API Query, used by the
 * query path. Both paths receive the same options, listener and activity, with the client passed
 * last.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.util.Function;

public final class ListenerFunction implements Function {
    public final int _switching_field;
    /**
     * Kept as Object because it holds either the core Query or the public Query class depending on
     * the selector.
     */
    public final Object query;
    public final EventManager.ListenOptions options;
    public final AsyncEventListener listener;
    public final Activity activity;

    public ListenerFunction(Object obj, EventManager.ListenOptions listenOptions, AsyncEventListener asyncEventListener, Activity activity, int i) {
        this._switching_field = i;
        this.query = obj;
        this.options = listenOptions;
        this.listener = asyncEventListener;
        this.activity = activity;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object client) {
        int i = this._switching_field;
        AsyncEventListener asyncEventListener = this.listener;
        EventManager.ListenOptions listenOptions = this.options;
        Activity activity = this.activity;
        Object query = this.query;
        switch (i) {
            case 0:
                // Selector 0 expects the core Query and registers through the document-reference
                // helper.
                return DocumentReference.i((Query) query, listenOptions, asyncEventListener, activity, (FirestoreClient) client);
            default:
                // Any other selector expects the public Query and registers through its own
                // helper, which returns the registration result.
                return com.google.firebase.firestore.Query.c((com.google.firebase.firestore.Query) query, listenOptions, asyncEventListener, activity, (FirestoreClient) client);
        }
    }
}
