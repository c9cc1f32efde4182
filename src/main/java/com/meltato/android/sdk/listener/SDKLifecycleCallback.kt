package com.meltato.android.sdk.listener

import androidx.lifecycle.LifecycleOwner

/**
 * Mirrors each lifecycle event; owner is nullable here although SDKLifecycleObserver always passes
 * a non-null owner.
 */
interface SDKLifecycleCallback {
    /**
     * Called when [owner] is resumed.
     */
    fun onResume(owner: LifecycleOwner?)

    /**
     * Called when [owner] is created.
     */
    fun onCreate(owner: LifecycleOwner?)

    /**
     * Called when [owner] is destroyed.
     */
    fun onDestroy(owner: LifecycleOwner?)

    /**
     * Called when [owner] is started.
     */
    fun onStart(owner: LifecycleOwner?)

    /**
     * Called when [owner] is stopped.
     */
    fun onStop(owner: LifecycleOwner?)

    /**
     * Called when [owner] is paused.
     */
    fun onPause(owner: LifecycleOwner?)
}
