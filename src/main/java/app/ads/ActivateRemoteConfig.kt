package app.ads

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun activateRemoteConfig(activity: Activity) {
    // Passing the activity scopes the listener to it, so the Tasks API removes the listener when
    // that activity stops.
    suspendCancellableCoroutine<Unit> { continuation : CancellableContinuation<Unit> ->
        Firebase.remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(activity, RemoteConfigFetchListener(continuation))
    }
}
