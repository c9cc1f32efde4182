package app.network

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import network.resumeIfNotCompleted

/**
 * Small helpers shared by the ad loaders and ad views.
 */
object AdSdkInitializer {

    /**
     * Called from the ad views' init. The views need no setup beyond their own.
     */
    fun initialize(view: View) {
    }

    /**
     * Hands a load result to the waiting caller; a continuation that already ended is left alone.
     */
    fun <T> report(continuation: CancellableContinuation<T>, state: T) {
        continuation.resumeIfNotCompleted(state)
    }

    fun setGoneIf(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
