/*
 * Relays app-wide lifecycle events to the optional adapter in SdkRegistry and keeps
 * SdkRegistry.isInForeground set on start and resume and cleared on stop. Pause also asks
 * SDKBaseController to check the remote config and reloads the default open ad when a registered
 * activity belongs to one of the auto-reload classes. Stop reschedules CallbackScheduler's delayed
 * runnable, and destroy disables the scheduler.
 */
package com.meltato.android.sdk.utils

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.SDKLifecycleCallback
import com.google.sdk_bmik.CallbackScheduler
import com.google.sdk_bmik.LifecycleStartTask
import com.google.sdk_bmik.SdkLogger
import com.google.sdk_bmik.SdkRegistry
import kotlinx.coroutines.launch

class AppLifecycleCallback(private val application: Application) : SDKLifecycleCallback {

    override fun onCreate(owner: LifecycleOwner?) {
        SdkRegistry.lifecycleCallbackAdapter?.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner?) {
        SdkLogger.log("sdkLifecycle Lf, onDestroy")
        // The scheduler is disabled before the adapter hears of the destroy.
        CallbackScheduler.setEnabled(false)
        SdkRegistry.lifecycleCallbackAdapter?.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner?) {
        // runCatching keeps a config failure from stopping the adapter call and ad reload below.
        runCatching {
            SDKBaseController.getInstance().checkUpdateRemoteConfig(this.application, 600000L)
        }
        SdkRegistry.lifecycleCallbackAdapter?.onPause(owner)

        runCatching {
            // An empty activity map makes first() throw and a non-Activity value fails the cast;
            // either one yields null here, so the reload is blocked.
            val activity = runCatching { SdkRegistry.activities.values.filterNotNull().first() as Activity }.getOrNull()
            // The open ad is reloaded only when the current activity is one of the registered classes
            val result = SdkRegistry.autoReloadActivityClasses.firstOrNull { clInApp ->
                activity?.let { clInApp == it.javaClass } ?: false
            }
            if (result == null) {
                SdkLogger.log("sdkLifecycle, auto reload ad block")
            } else {
                SdkLogger.log("sdkLifecycle, auto reload ad start")
                SDKBaseController.getInstance().loadDefaultOpenAd()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner?) {
        SdkLogger.log("sdkLifecycle Lf, onResume")
        SdkRegistry.isInForeground = true
        SdkRegistry.lifecycleCallbackAdapter?.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner?) {
        SdkLogger.log("sdkLifecycle Lf, onStart")
        SdkRegistry.isInForeground = true
        // The task runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed; a null owner skips it entirely.
        owner?.lifecycleScope?.launch {
            LifecycleStartTask.invoke()
        }
        SdkRegistry.lifecycleCallbackAdapter?.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner?) {
        SdkLogger.log("sdkLifecycle Lf, onStop")
        SdkRegistry.isInForeground = false
        SdkLogger.log("AppHandle callCallback")
        // Restart the delayed callback
        CallbackScheduler.handler?.removeCallbacks(CallbackScheduler.callbackRunnable)
        CallbackScheduler.handler?.postDelayed(CallbackScheduler.callbackRunnable, CallbackScheduler.callbackDelay)
        SdkRegistry.lifecycleCallbackAdapter?.onStop(owner)
    }
}
