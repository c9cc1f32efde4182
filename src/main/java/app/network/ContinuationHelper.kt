package app.network

import kotlinx.coroutines.CancellableContinuation
import network.resumeIfNotCompleted

object ContinuationHelper {
    /**
     * Resumes only a continuation that is still waiting, so a late second callback does not throw.
     */
    fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        continuation.resumeIfNotCompleted(value)
    }
}
