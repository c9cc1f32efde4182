package app.ads

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun activateRemoteConfig(activity: Activity) {
    // The listener is not scoped to the activity, so the caller is still resumed when the fetch
    // completes after that activity stops.
    suspendCancellableCoroutine<Unit> { continuation : CancellableContinuation<Unit> ->
        Firebase.remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(continuation))
    }
}
