/*
 * Lifecycle-bound coroutine helpers: one reruns a block each time the owner reaches STARTED, the
 * other runs a block once after resume.
 */
@file:JvmName("XsPaywallActivityKt")

package net.pelvaro.lich365.ui.billing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

// Runs the block once, as soon as the activity is resumed.
fun AppCompatActivity.performOneTimeWhenResume(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        withResumed {
            // withResumed takes only non-suspending code, so the suspend block is launched
            // separately, and a later pause does not cancel it.
            lifecycleScope.launch {
                block()
            }
        }
    }
}
