/*
 * Runs the splash screen: a spinning loading icon and a random quote are shown while connectivity
 * is watched. Each connectivity change goes to handleInternetState, which either shows a
 * no-internet dialog or starts the SDK exactly once. After the SDK starts, a forced-update check
 * may stop the flow; otherwise the user goes to a paywall or an open ad, and both paths end in
 * gotoMain. initListeners must run before initObserver and onDestroy, because those dereference
 * the view models it creates with !!.
 */
package net.pelvaro.lich365.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.milerix.sdk.controller.xsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.utils.AlarmUtils
import net.pelvaro.lich365.base.utils.FireBaseTracking
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.ThemeManager
import net.pelvaro.lich365.base.utils.common.Globals
import net.pelvaro.lich365.base.utils.common.Utils
import net.pelvaro.lich365.ui.billing.BillingActivity
import net.pelvaro.lich365.ui.billing.XsPaywallActivity
import net.pelvaro.lich365.ui.dialog.ForceUpdateAppDialog
import net.pelvaro.lich365.ui.dialog.NoInternetDialog
import net.pelvaro.lich365.ui.main.MainActivity
import net.pelvaro.lich365.utils.RemoteConfigUtils
import net.pelvaro.lich365.utils.showOpenAdWrapper
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * Assigned in initListeners; initObserver and onDestroy assume it is already non-null.
     */
    private var mSplashActivityViewModel: SplashActivityViewModel? = null
    /**
     * Holds the loading progress as a percentage, scaled from a 0–200 range by the observer in
     * initObserver.
     */
    var mIntegerProgress = 0
    /**
     * Read in initData. It chooses the paywall placement and decides whether onboarding must be
     * marked done.
     */
    private var onBoardingFinished: Boolean = false
    /**
     * Lets repeated online events start the SDK only once. After it is set, the no-internet dialog
     * is no longer shown.
     */
    private var isInitSdkCalled = AtomicBoolean(false)

    private var internetViewmodel: InternetViewModel? = null

    /**
     * Created on first access, with callbacks that open Wi-Fi settings or the billing screen.
     */
    private val noInternetDialog: NoInternetDialog by lazy {
        NoInternetDialog(
            this,
            { goToSettingWifi() },
            { goToPro() }
        )
    }


    fun goToPro() {
        val intent = Intent(this, BillingActivity::class.java)
        startActivity(intent)
    }

    fun goToSettingWifi() {
        // Swallows the failure if no activity can handle the Wi-Fi settings intent.
        kotlin.runCatching {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
    }

    fun gotoMain(){
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    /**
     * Runs on every connectivity emission. Going offline after the SDK has started is ignored, so
     * the dialog cannot block a flow already under way.
     */
    fun handleInternetState(isConnected: Boolean) {
        if (isConnected) {
            if (noInternetDialog.isShowing) {
                noInternetDialog.dismiss()
            }
            initSdk()
        } else {
            if (!noInternetDialog.isShowing && !isInitSdkCalled.get()) {
                noInternetDialog.show()
            }
        }
    }

    private fun initSdk() {
        // Đảm bảo chỉ gọi một lần
        if (isInitSdkCalled.getAndSet(true)) return

        // The lifecycle scope cancels this work if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            xsManager.initialize(this@SplashActivity)
            // When an update is required, the flow stops at the update dialog and never reaches
            // the main screen.
            if (!isAppUpdateNeeded()) {
                openActivityWithAds()
            }
        }
    }

    private fun isAppUpdateNeeded(): Boolean {
        val currentBuild = try {
            // A missing package manager or package info counts as "no update needed".
            val packageInfo = packageManager?.getPackageInfo(packageName, 0) ?: return false
            // longVersionCode exists from API 28. Older devices use the int versionCode.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        val newBuild = RemoteConfigUtils.getForceUpdateAppConfig()
        // Example: installed 120 and remote 125 gives true. Installed 125 or higher gives false.
        val isUpdateNeeded = currentBuild < newBuild
        if (isUpdateNeeded) {
            ForceUpdateAppDialog(this@SplashActivity) {
                kotlin.runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.pelvaro.lich365")))
                }
            }.show()
        }
        return isUpdateNeeded
    }




    private suspend fun openActivityWithAds() {
        withContext(Dispatchers.Main) {
            // Only the stored flag is set here. The field stays false, so this launch still uses
            // the onboarding placement.
            if (!onBoardingFinished) {
                SharedPreferencesUtils.setOnBoardingDone(this@SplashActivity, true)
            }

            val paywallPlacement = if (onBoardingFinished) {
                "splash_placement"
            } else {
                "onboading_placement"
            }

            val shouldShowPaywall = xsManager.getBooleanConfig(paywallPlacement)

            // The paywall is shown only when the remote flag for this placement is true and the
            // user has not purchased.
            if (shouldShowPaywall && !xsManager.isUserIAP()) {
                val intent = Intent(this@SplashActivity, XsPaywallActivity::class.java)
                intent.putExtra("XS_PAYWALL_PLACEMENT_ID", paywallPlacement)
                // Request code 10001 is matched in onActivityResult.
                startActivityForResult(intent, 10001)
            } else {
                this@SplashActivity.showOpenAdWrapper {
                    gotoMain()
                }
            }
        }
    }

    override fun layoutRatio1920(): Int {
        return R.layout.activity_splash_1920
    }

    override fun layoutDefault(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this)

        Globals.screenWidth = Utils.getScreenWidth(this)
        Globals.screenHeight = Utils.getScreenHeight(this)
        ThemeManager.getInstance(this)
        Utils.initVariable(this)
        AlarmUtils.setAlarm(this)
    }

    override fun initObserver() {
        mSplashActivityViewModel!!.initBackground(this)

        val observable = mSplashActivityViewModel!!.observable
        observable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mSplashActivityViewModel!!.dataDefaultObserver)
        mSplashActivityViewModel!!.loadProgressBar()

        val loadingProgressBarLiveData = mSplashActivityViewModel!!.loadingProgressBarLiveData
        loadingProgressBarLiveData!!.observe(
            this
        ) { progress: Int ->
            mIntegerProgress = progress * 100 / 200
        }


        // Delivered only while the activity is at least started, so the dialog and SDK start
        // happen on the main thread in the foreground.
        internetViewmodel!!.hasInternet.observe(this) { isConnected ->
            handleInternetState(isConnected)
        }
    }

    override fun initView() {
        FireBaseTracking().logEventScreenActive(this@SplashActivity, "splash_screen")

        val animator = ObjectAnimator.ofFloat(
            findViewById(R.id.ivLoading),
            View.ROTATION,
            0f,
            360f
        )

        // The animation spins once per second, forever, at constant speed.
        animator.duration = 1000 // time in milliseconds for one full rotation
        animator.repeatCount = ObjectAnimator.INFINITE // repeat indefinitely
        animator.interpolator = LinearInterpolator() // constant speed

        animator.start()

        val quotes = resources.getStringArray(R.array.quotes)
        // The quotes array must be non-empty, because nextInt needs a positive bound.
        val randomIndex = Random().nextInt(quotes.size)
        val randomQuote = quotes[randomIndex]

        // Update UI
        val tvQuote = findViewById<TextView>(R.id.tvQuote)
        tvQuote!!.text = randomQuote
    }

    override fun layoutRatio2400(): Int {
        return R.layout.activity_splash
    }

    override fun layoutRatio2640(): Int {
        return R.layout.activity_splash
    }

    override fun initListeners() {
        mSplashActivityViewModel =
            ViewModelProviders.of(this)[SplashActivityViewModel::class.java]

        internetViewmodel =
            ViewModelProviders.of(this)[InternetViewModel::class.java]


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code leads to the main screen, so closing the paywall without buying still
        // continues.
        if (requestCode == 10001) {
            gotoMain()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Relies on initListeners having created the view model.
        mSplashActivityViewModel!!.setDisposable()
    }
}
