/*
 * A Runnable that binds a kind code, a target and an argument at construction and, when run,
 * forwards them to one static method of an AndroidX, WorkManager, Firebase, Guava, Adapty or
 * Clarity class chosen by the kind. Kinds 0 through 28 each map to a fixed call with fixed casts,
 * and any other value falls to the Clarity branch that takes an Activity. The pairing of kind with
 * argument types is the contract: a mismatch is not detected at construction and fails with
 * ClassCastException only when run executes. Each run repeats the same call and keeps nothing
 * between runs.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adapty.ui.AdaptyUI;
import com.adapty.ui.internal.cache.CacheCleanupService;
import com.adapty.ui.internal.utils.UtilsKt;
import com.adapty.utils.AdaptyLogLevel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.internal.InternalTokenResult;
import com.microsoft.clarity.f.p;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LibraryRunnableDispatcher implements Runnable {

    /**
     * Selects the branch in run; values above 28 and all negatives take the default branch.
     */
    public final int kind;
    /**
     * Cast per kind; in kind 24 it is passed as the second parameter of the forwarded call, and in
     * every other kind as the first.
     */
    public final Object target;
    /**
     * Passed as the second parameter except in kind 24, where it comes first; in kinds 5, 21 and
     * 22 it is itself a Runnable.
     */
    public final Object argument;

    public LibraryRunnableDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 0 to 8 call into AndroidX browser, constraint layout, core, fragment,
            // lifecycle, profile installer and Room classes.
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                return;
            case 1:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 3:
                // Kinds 3 and 4 both take a Violation, but kind 3 pairs it with a Policy and kind
                // 4 with a String, so swapping the two kinds makes the cast fail.
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 4:
                FragmentStrictMode.b((String) target, (Violation) argument);
                return;
            case 5:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            case 6:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            case 7:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            case 8:
                // Here the target is the Runnable and the executor is the argument, the reverse of
                // kind 5, where the Runnable is the argument.
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 9:
                // Kinds 9 to 12 call into WorkManager; 9 and 12 expect a ListenableFuture
                // argument, while 11 expects a SettableFuture.
                WorkerWrapper.a((WorkerWrapper) target, (ListenableFuture) argument);
                return;
            case 10:
                // The target is a List and the tracker is the argument, even though the method
                // belongs to ConstraintTracker.
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                return;
            case 11:
                WorkForegroundRunnable.a((WorkForegroundRunnable) target, (SettableFuture) argument);
                return;
            case 12:
                ConstraintTrackingWorker.a((ConstraintTrackingWorker) target, (ListenableFuture) argument);
                return;
            case 13:
                // Kinds 13 and 14 go to Adapty UI code; 14 pairs a log level with a Kotlin
                // Function0 rather than an object of the class it calls.
                CacheCleanupService.b((CacheCleanupService) target, (AdaptyUI.MediaCacheConfiguration) argument);
                return;
            case 14:
                UtilsKt.a((AdaptyLogLevel) target, (Function0) argument);
                return;
            case 15:
                // Kinds 15 and 16 call into the datatransport job service and the Guava cache
                // removal listeners.
                JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) argument);
                return;
            case 16:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            case 17:
                // Kinds 17 to 20 deal with token results: 17 and 18 take a
                // DefaultFirebaseAppCheck, while 19 and 20 take a token change listener with an
                // App Check result or an internal auth result.
                DefaultFirebaseAppCheck.f((DefaultFirebaseAppCheck) target, (AppCheckToken) argument);
                return;
            case 18:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) target, (TaskCompletionSource) argument);
                return;
            case 19:
                AndroidAppCheckTokenProvider.c((TokenProvider.TokenChangeListener) target, (AppCheckTokenResult) argument);
                return;
            case 20:
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) target, (InternalTokenResult) argument);
                return;
            case 21:
                // Kinds 21 and 22 differ only in the target type, a plain Activity or a
                // FragmentActivity, each paired with a Runnable.
                ActivityScope.a((Activity) target, (Runnable) argument);
                return;
            case 22:
                ActivityScope.b((FragmentActivity) target, (Runnable) argument);
                return;
            case 23:
                // Kinds 23 to 25 call static methods of FirestoreClient; the next case is the only
                // kind that passes argument before target.
                FirestoreClient.y((FirestoreClient) target, (TaskCompletionSource) argument);
                return;
            case 24:
                FirestoreClient.i((List) argument, (FirestoreClient) target);
                return;
            case 25:
                FirestoreClient.f((FirestoreClient) target, (User) argument);
                return;
            case 26:
                // Kinds 26 to 28 call overloads of the same-named method on p, chosen at compile
                // time by the cast types; 26 and 28 pass the p first with different event types,
                // and 27 passes the event first.
                p.a((p) target, (WebViewMutationEvent) argument);
                return;
            case 27:
                p.a((AnalyticsEvent) target, (p) argument);
                return;
            case 28:
                p.a((p) target, (WebViewAnalyticsEvent) argument);
                return;
            default:
                // Reached for every kind outside 0 to 28, so an unexpected kind runs this call and
                // throws ClassCastException unless target is a g and argument an Activity.
                com.microsoft.clarity.g.g.a((com.microsoft.clarity.g.g) target, (Activity) argument);
                return;
        }
    }
}
