package network

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation unless it already completed or was cancelled.
 */
fun <T> CancellableContinuation<T>.resumeIfNotCompleted(value: T) {
    if (isActive) resume(value)
}
