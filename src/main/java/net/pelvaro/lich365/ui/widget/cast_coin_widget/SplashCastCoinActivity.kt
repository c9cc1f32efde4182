/*
 * Splash screen for the cast-coin widget: it runs screen, theme and alarm setup shortly after
 * start, mirrors the view model's loading progress on a bar and a percentage label, and waits for
 * connectivity before starting the SDK. initObserver dereferences both view models with !!, so it
 * relies on initListeners having created them. The first time internet is reported, initSdk runs
 * once. It then shows either a paywall for the placement or an open ad. Both paths end in
 * openActivity, which starts CastCoinWGActivity and finishes this splash.
 */
package net.pelvaro.lich365.ui.widget.cast_coin_widget

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.milerix.sdk.controller.getXsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.BaseActivity
import net.pelvaro.lich365.base.utils.AlarmUtils
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.ThemeManager
import net.pelvaro.lich365.base.utils.common.Globals
import net.pelvaro.lich365.base.utils.common.Utils
import net.pelvaro.lich365.ui.billing.BillingActivity
import net.pelvaro.lich365.ui.billing.XsPaywallActivity
import net.pelvaro.lich365.ui.dialog.NoInternetDialog
import net.pelvaro.lich365.ui.splash.InternetViewModel
import net.pelvaro.lich365.ui.splash.SplashActivityViewModel
import net.pelvaro.lich365.utils.showOpenAdWrapper
import java.util.concurrent.atomic.AtomicBoolean

class SplashCastCoinActivity : BaseActivity() {
    private var that: Activity? = null
    internal var progressBar: ProgressBar? = null
    internal var tvProgress: TextView? = null

    internal var mIntegerProgress: Int = 0

    internal var checkLoadedData: Boolean = false
    internal var checkLoadedInterAd: Boolean = false

    private var mSplashActivityViewModel: SplashActivityViewModel? = null

    private var onBoardingFinished = false

    private var internetViewmodel: InternetViewModel? = null

    /**
     * Built lazily on first access in handleInternetState; its two callbacks open Wi-Fi settings
     * and the billing screen.
     */
    private val noInternetDialog by lazy {
        NoInternetDialog(
            this,
            { goToSettingWifi() },
            { goToPro() }
        )
    }

    /**
     * Shared by initSdk and handleInternetState so that repeated true emissions initialize and
     * navigate only once, and so that the no-internet dialog stays hidden after init has begun.
     */
    private val isInitSdkCalled = AtomicBoolean(false)

    internal fun goToPro() {
        startActivity(Intent(this, BillingActivity::class.java))
    }

    internal fun goToSettingWifi() {
        // Any throwable is swallowed, so a device with no handler for the settings action simply
        // stays on this screen.
        try {
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        } catch (e: Throwable) {
        }
    }

    /**
     * Losing the connection after init has started does nothing, because the dialog is shown only
     * while isInitSdkCalled is still false.
     */
    internal fun handleInternetState(hasInternet: Boolean) {
        if (hasInternet) {
            if (noInternetDialog.isShowing) noInternetDialog.dismiss()
            initSdk()
        } else {
            if (!noInternetDialog.isShowing && !isInitSdkCalled.get()) noInternetDialog.show()
        }
    }

    private companion object {
        /**
         * Reads activity.that, so it is only valid after initData has assigned it.
         */
        internal fun applyInitData(activity: SplashCastCoinActivity) {

            Globals.screenWidth = Utils.getScreenWidth(activity.that)
            Globals.screenHeight = Utils.getScreenHeight(activity.that)

            ThemeManager.getInstance(activity.that)

            Utils.initVariable(activity.that)

            AlarmUtils.setAlarm(activity.that)
        }
    }

    override  fun layoutRatio1920(): Int {
        return R.layout.activity_splash_cast_coin
    }


    override  fun layoutDefault(): Int {
        return R.layout.activity_splash_cast_coin
    }

    override  fun initData() {
        that = this
        checkLoadedData = false
        checkLoadedInterAd = false

        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this)

        // The setup is posted with a 100 ms delay rather than run inline, so it happens after
        // initData has returned.
        Handler().postDelayed({ applyInitData(this) }, 100)
    }

    override  fun initObserver() {
        val observable = mSplashActivityViewModel!!.observable
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mSplashActivityViewModel!!.getDataDefaultObserver())
        mSplashActivityViewModel!!.loadProgressBar()
        mSplashActivityViewModel!!.dataCompleted.observe(
            this
        ) { completed ->
            if (completed) {
                // The flag is only ever set to true here; a later false emission leaves it
                // unchanged.
                checkLoadedData = true
            }
        }
        mSplashActivityViewModel!!.interstitialAdCompleted.observe(
            this
        ) { completed -> checkLoadedInterAd = completed }
        mSplashActivityViewModel!!.loadingProgressBarLiveData.observe(
            this
        ) { integer: Int ->
            mIntegerProgress = (integer * 100 / 200)
            progressBar!!.progress = integer
            tvProgress!!.text = "$mIntegerProgress%"
        }
        mSplashActivityViewModel!!.interstitialAdListenerLiveData.observe(
            this
        ) { arg: String? ->
            when (arg) {
                "loadingFailedInterstitialAd" -> {}
                "showedInterstitialAd" -> {}
                "closeInterstitialAd" -> {}
            }
        }

        // Every connectivity emission, including repeats, goes through handleInternetState; the
        // AtomicBoolean makes them idempotent.
        internetViewmodel!!.hasInternet.observe(this) { hasInternet ->
            handleInternetState(hasInternet)
        }
    }

    override  fun initView() {
        tvProgress = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progress_bar_loading)

        val intent: Intent = intent
        val action: String? = intent.action
        val uriData: String = intent.data?.toString() ?: "null"

    }

    override  fun layoutRatio2400(): Int {
        return R.layout.activity_splash_cast_coin
    }

    override  fun layoutRatio2640(): Int {
        return R.layout.activity_splash_cast_coin
    }

    override fun initListeners() {
        mSplashActivityViewModel =
            ViewModelProviders.of(this).get(SplashActivityViewModel::class.java)
        internetViewmodel = ViewModelProviders.of(this).get(InternetViewModel::class.java)
    }

    private fun initSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (isInitSdkCalled.getAndSet(true)) return

        // The coroutine is tied to this activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val xsManager = getXsManager()
            xsManager.initialize(this@SplashCastCoinActivity)

            // Runs in the same coroutine after initialize returns, so the placement config is read
            // after initialization.
            openCastCoinActivity()
        }
    }

    internal fun openActivity() {
        val mainIntent = Intent(this, CastCoinWGActivity::class.java)
        mainIntent.putExtra("checkwidgetcalendar", true)
        startActivity(mainIntent)
        // Finishing removes the splash, so Back from the widget activity does not return here.
        finish()
    }

    private fun openCastCoinActivity() {
        lifecycleScope.launch {
            // The paywall is shown only when the remote boolean for this placement is true and the
            // user has no in-app purchase; otherwise the open ad wrapper runs and continues to
            // openActivity.
            if (getXsManager().getBooleanConfig("castcoin_main_placement") && !getXsManager().isUserIAP()) {
                val intent = Intent(this@SplashCastCoinActivity, XsPaywallActivity::class.java)
                intent.putExtra("XS_PAYWALL_PLACEMENT_ID", "castcoin_main_placement")

                // The request code must match the check in onActivityResult, or the flow stops at
                // the paywall.
                startActivityForResult(intent, 10001)
            } else {
                this@SplashCastCoinActivity.showOpenAdWrapper {
                    openActivity()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is ignored, so closing the paywall without buying still continues to the
        // widget activity.
        if (requestCode == 10001) {
            openActivity()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on initListeners having created the view model; if it had not, this !! would
        // throw during destroy.
        mSplashActivityViewModel!!.setDisposable()
    }
}
