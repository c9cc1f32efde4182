/*
 * Bundles two captured values and a selector so that one object can act as the callback for five
 * unrelated library interfaces: a future resolver, a critical section, a task continuation, a
 * consent-form error callback and a consent-info success listener. The consent and resolver
 * methods ignore the selector and always read `first` and `second` as one fixed pair of types.
 * `execute` and `then` switch on the selector to choose which pair of types to expect. Whoever
 * builds an instance must therefore store values whose types match the interface it will be used
 * through. A mismatch only fails with a ClassCastException when the callback fires.
 */
package unnamed;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.milerix.sdk.controller.XsManagerImpl;

import app.network.ConsentFormCallback;
import app.network.ConsentManager;

import java.util.Date;
import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class ActionCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, Continuation, ConsentFormCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Picks the branch in `execute` and `then`; the other three callbacks never read it.
     */
    public final int _switching_field;
    /**
     * First captured value; its runtime type depends on which callback and selector value the
     * instance is built for.
     */
    public final Object first;
    /**
     * Second captured value, cast in each branch to the type that branch's target method takes.
     */
    public final Object second;

    public ActionCallback(int i, Object first, Object second) {
        this._switching_field = i;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // Here `first` must be an Activity and `second` a ConsentFormCallback, so once consent
        // info updates, the consent form loads for that activity.
        ConsentManager.loadConsentForm((Activity) this.first, (ConsentFormCallback) this.second);
    }

    @Override // app.network.ConsentFormCallback
    public final void onConsentFormError(FormError formError) {
        // Here `first` must be a CompletableDeferred and `second` the manager, so a form error is
        // passed on together with the deferred that waits for the consent check.
        XsManagerImpl.onConsentChecked((CompletableDeferred) this.first, (XsManagerImpl) this.second, formError);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the deferred and the extra value to a static adapter together with the completer,
        // and returns its result as the future's debug tag.
        return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Only 1 selects the Iterable branch; every other value falls to the Map branch.
        int i = this._switching_field;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                return Uploader.g((Uploader) first, (Iterable) second);
            default:
                // Reached for selector 0 or any value other than 1, so `second` must then be a
                // Map.
                return Uploader.c((Uploader) first, (Map) second);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this._switching_field;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 3:
                // With selector 3, `second` must be a Date; the finished task is passed on as the
                // third argument.
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (Date) second, task);
            case 4:
                return ConfigFetchHandler.e((ConfigFetchHandler) first, (Map) second, task);
            default:
                // Any selector other than 3 or 4 lands here, which needs `second` to be a Task
                // alongside the task that just finished.
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (Task) second, task);
        }
    }
}
