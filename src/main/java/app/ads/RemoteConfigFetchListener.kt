/*
 * Completion listener for a remote config fetch task. It logs success or failure, then resumes the
 * waiting coroutine with Unit either way.
 */
package app.ads

import app.network.ContinuationHelper
import app.network.DebugLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class RemoteConfigFetchListener(
    private val continuation: CancellableContinuation<Unit>
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            DebugLog.debug("Config params updated: $updated")
        } else {
            DebugLog.debug("Config params error")
        }
        // This runs after both branches, so a failed fetch is handed back to the caller the same
        // way as a successful one.
        ContinuationHelper.resumeSafely(continuation, Unit)
    }
}
