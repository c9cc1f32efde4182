/*
 * Adapts a lifecycle to optional start and stop lambdas, and on destroy detaches itself from the
 * context's lifecycle when the context is a LifecycleOwner.
 */
package com.meltato.android.sdk.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleObserver(
    private val context: Context,
    private val startCallback: (() -> Unit)?,
    private val stopCallback: (() -> Unit)?
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startCallback?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopCallback?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        runCatching {
            // A context that is not a LifecycleOwner leaves nothing to remove from.
            val lifecycleOwner = (context as? LifecycleOwner)
            lifecycleOwner?.lifecycle?.removeObserver(this)
        }
    }
}
