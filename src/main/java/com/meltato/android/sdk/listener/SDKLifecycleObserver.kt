/*
 * Bridges an androidx Lifecycle to an SDKLifecycleCallback. Once an SDKLifecycleObserver is
 * registered on a lifecycle, each of the six DefaultLifecycleObserver events goes to
 * LifecycleEventDispatcher with this observer and the owner. The event is then forwarded to the
 * callback. Every handler keeps the same order: the dispatcher first, the callback second.
 */
package com.meltato.android.sdk.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import unnamed.LifecycleEventDispatcher

/**
 * The callback always gets a non-null owner here, even though its parameters allow null. An
 * exception thrown by the dispatcher call skips the callback for that event.
 */
class SDKLifecycleObserver(val callback: SDKLifecycleCallback) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchCreate(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchDestroy(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchPause(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchResume(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchStart(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        LifecycleEventDispatcher.dispatchStop(
            lifecycleObserver = this,
            lifecycleOwner = owner
        )
        callback.onStop(owner)
    }
}
