/*
 * Base application that subclasses extend by supplying activity classes that need a resume check
 * and subscription and purchase product ids. onCreate sets up Firebase and remote-config defaults,
 * registers itself for activity and process lifecycle events, and copies the product ids into
 * PurchaseManager before starting Adapty, Clarity and Pelveno. It remembers the last started
 * AppCompatActivity. When the process returns to the foreground, it runs IapCheckCoroutine for
 * that activity if its class matches the registered list.
 */
package com.milerix.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDexApplication

import app.util.IapCheckCoroutine
import app.ads.AdManager
import app.ads.PurchaseManager

import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.pelveno.core.Pelveno
import com.pelveno.core.PelvenoApplication
import com.pelveno.core.PelvenoImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Keep
abstract class XsApplication : MultiDexApplication(),
    Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver, PelvenoApplication {

    /**
     * Written in onActivityStarted and cleared in onActivityDestroyed. onStart reads it to pick
     * the activity for the resume check.
     */
    private var currentActivity: AppCompatActivity? = null

    /**
     * Entries are matched with isAssignableFrom, so a listed base class covers its subclasses. For
     * example, listing BaseActivity makes MainActivity, which extends it, match. An empty list
     * matches nothing.
     */
    abstract fun registerListActivityResumeAd(): List<Class<*>>

    abstract fun registerListSubProductId(): List<String>

    abstract fun registerListPurchaseProductId(): List<String>

    companion object {
        lateinit var appContext: Context
        // SupervisorJob keeps one failing child from cancelling its siblings or the scope. Nothing
        // here cancels this scope.
        @JvmField
        val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    private lateinit var pelvenoInstance: Pelveno

    override fun getPelvenoInstance(): Pelveno = pelvenoInstance

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // An activity started while an ad is showing, or one that is not an AppCompatActivity, is
        // not recorded, so the previous reference is kept.
        if (!AdManager.isShowingAd.get() && activity is AppCompatActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying some other activity leaves the reference alone, while a
        // destroyed current activity is dropped rather than kept for a later resume check.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()

        appContext = this
        FirebaseApp.initializeApp(this)
        // In-app defaults: what remote-config reads return until a fetch activates other values.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Đăng ký danh sách IAP
        val subProductIds: List<String> = registerListSubProductId()
        val purchaseProductIds: List<String> = registerListPurchaseProductId()
        // Clearing before addAll makes each collection hold exactly the ids returned by the
        // subclass.
        PurchaseManager.purchaseHistory.clear()
        PurchaseManager.purchaseHistory.addAll(subProductIds)
        PurchaseManager.queuedPurchases.clear()
        PurchaseManager.queuedPurchases.addAll(purchaseProductIds)

        // Khoi tao cac tool ho tro
        initSupportTool()
    }

    /**
     * The process lifecycle reaches ON_START when the app comes to the foreground, including the
     * first launch.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (currentActivity != null) showAdIfAvailable(currentActivity!!)
    }

    /**
     * pelvenoInstance stays unset until this runs, so getPelvenoInstance called earlier throws.
     */
    private fun initSupportTool() {
        // Khoi tao Adapty
        Adapty.activate(
            this,
            AdaptyConfig.Builder("YOUR_ADAPTY_PUBLIC_KEY").build()
        )

        // Khởi tạo Clarity
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(this, config)

        // Khởi tạo Pelveno
        pelvenoInstance = PelvenoImpl(this, "YOUR_PELVENO_ACCESS_KEY")
    }

    private fun isResumeAdRequired(activity: Class<out Activity>) =
        registerListActivityResumeAd().any { it.isAssignableFrom(activity) }

    private fun showAdIfAvailable(activity: AppCompatActivity) {
        // The check is launched in the activity's lifecycleScope, so it is cancelled if that
        // activity is destroyed.
        if (isResumeAdRequired(activity.javaClass)) activity.lifecycleScope.launch {
            IapCheckCoroutine(activity).invoke()
        }
    }
}
