/*
 * Defers a call that takes one target object and one boolean until the task runs on whatever
 * executor receives it, with the selector choosing the static method.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.installations.FirebaseInstallations;

public final class BooleanTask implements Runnable {
    /**
     * 0 and 1 select the two installations paths; every other value selects the Firestore client
     * path.
     */
    public final int _switching_field;
    public final boolean flag;
    public final Object target;

    public BooleanTask(int i, Object obj, boolean flag) {
        this._switching_field = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this._switching_field;
        boolean flag = this.flag;
        // The target is cast inside each branch, so a target of the wrong type only fails with a
        // ClassCastException when `run` executes.
        Object target = this.target;
        switch (i) {
            case 0:
                FirebaseInstallations.c((FirebaseInstallations) target, flag);
                break;
            case 1:
                FirebaseInstallations.d((FirebaseInstallations) target, flag);
                break;
            // Reached for 2 or any other value, so the target must then be a FirestoreClient.
            default:
                FirestoreClient.s((FirestoreClient) target, flag);
                break;
        }
    }
}
