/*
 * Runs a splash screen that waits for internet, starts the xsManager SDK once, then sends the user
 * to a paywall or straight to DetailQuotationsWGActivity. initListeners creates the two
 * ViewModels, initView binds the progress views, and initObserver wires their LiveData to this
 * screen, so it needs both ViewModels to exist first. Connectivity updates reach
 * handleInternetState, which either shows the no-internet dialog or calls initSdk. initSdk runs at
 * most once, initializes the SDK and hands off to goToNext, whose paywall or open-ad branch ends
 * in openActivity.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.milerix.sdk.controller.xsManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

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

class SplashQuotationsActivity : BaseActivity() {

    private var that: Activity? = null
    private var mSplashActivityViewModel: SplashActivityViewModel? = null
    private var internetViewmodel: InternetViewModel? = null
    private var checkLoadedData = false
    private var checkLoadedInterAd = false
    private var onBoardingFinished = false
    private var mIntegerProgress = 0
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null
    /**
     * Built on first use. Its two callbacks send the user to Wi-Fi settings or to BillingActivity.
     */
    private val noInternetDialog by lazy { NoInternetDialog(this, { goToSettingWifi() }, { goToPro() }) }
    private fun goToNext() {
        lifecycleScope.launch {
            val activity = this@SplashQuotationsActivity
            // The paywall opens only when the remote flag is true and the user has no purchase;
            // the flag key is also passed as the placement id.
            val isPaywall = xsManager.getBooleanConfig("quotation_main_placement")
            if (isPaywall && !xsManager.isUserIAP()) {
                val intent = Intent(activity, XsPaywallActivity::class.java)
                intent.putExtra("XS_PAYWALL_PLACEMENT_ID", "quotation_main_placement")
                // Request code 10001 is matched in onActivityResult, which opens the detail screen
                // whatever result comes back.
                activity.startActivityForResult(intent, 10001)
            } else {
                // Nếu không phải paywall hoặc đã mua hàng -> Hiện quảng cáo mở app rồi mở màn hình chi tiết
                activity.showOpenAdWrapper {
                    openActivity()

                }
            }
        }
    }
    fun goToPro() {
        startActivity(Intent(this, BillingActivity::class.java))
    }
    fun goToSettingWifi() {
        // If nothing can handle the Wi-Fi settings intent, the exception is swallowed and the
        // screen stays put.
        runCatching {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    // Cờ đảm bảo logic initSdk chỉ được gọi 1 lần
    private val isInitSdkCalled = AtomicBoolean(false)
    /**
     * May be called many times as connectivity flips; the isInitSdkCalled flag keeps repeated
     * online events from starting the SDK twice.
     */
    fun handleInternetState(hasInternet: Boolean) {
        if (hasInternet) {
            // --> CÓ MẠNG:
            if (noInternetDialog.isShowing) {
                noInternetDialog.dismiss()
            }
            initSdk()
        } else {
            // --> MẤT MẠNG:
            // Chỉ hiện dialog nếu chưa hiện VÀ SDK chưa được gọi khởi tạo
            if (!noInternetDialog.isShowing && !isInitSdkCalled.get()) {
                noInternetDialog.show()
            }
            // Nếu đã gọi khởi tạo SDK trước khi mạng rớt, bỏ qua không hiện dialog chặn màn hình
        }
    }
    private fun initSdk() {
        // Đảm bảo khởi tạo SDK chỉ chạy 1 lần duy nhất dù internet chập chờn ra vào
        if (isInitSdkCalled.getAndSet(true)) return

        lifecycleScope.launch {
            val activity = this@SplashQuotationsActivity

            // goToNext only runs after initialize returns inside the same coroutine, so the config
            // read in goToNext follows SDK setup.
            xsManager.initialize(activity)
            // Gọi tiếp hàm goToNext() để quyết định đi đâu
            goToNext()
        }
    }
    fun openActivity() {
        val intent = Intent(this, DetailQuotationsWGActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the detail screen does
        // not come back here.
        finish()
    }
    /**
     * All screen-ratio variants return the same layout.
     */
    override fun layoutRatio1920(): Int {
        return R.layout.activity_splash_quotations
    }
    override fun layoutDefault(): Int {
        return R.layout.activity_splash_quotations
    }
    override fun initData() {
        that = this
        checkLoadedData = false
        checkLoadedInterAd = false
        onBoardingFinished = SharedPreferencesUtils.getOnBoardingDone(this)
        val handler = Handler()
        // The heavy setup runs 100 ms later on the main thread, after this method returns.
        handler.postDelayed({ initDataDelayed(this@SplashQuotationsActivity) }, 100)
    }

    override fun initObserver() {
        // Relies on initListeners having created the ViewModels; otherwise the !! throws.
        val observable = mSplashActivityViewModel!!.observable
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                mSplashActivityViewModel!!.dataDefaultObserver
            )
        mSplashActivityViewModel!!.loadProgressBar()
        mSplashActivityViewModel!!.dataCompleted.observe(this, androidx.lifecycle.Observer {
            if (it) checkLoadedData = true

        })
        mSplashActivityViewModel!!.interstitialAdCompleted.observe(this, androidx.lifecycle.Observer {
            if (it) checkLoadedInterAd = true
            else checkLoadedInterAd = false
        })
        mSplashActivityViewModel!!.loadingProgressBarLiveData.observe(this, androidx.lifecycle.Observer {
            // Maps the raw value onto a percentage with 200 as the full scale, e.g. 150 gives 150
            // * 100 / 200 = 75%. Integer division drops fractions, so 3 gives 1%.
            mIntegerProgress = it * 100 / 200
            progressBar!!.progress = it
            tvProgress!!.text = "$mIntegerProgress%"
        })
        mSplashActivityViewModel!!.interstitialAdListenerLiveData.observe(this, androidx.lifecycle.Observer {
            if (it == "showedInterstitialAd") {
            }
            if (it == "closeInterstitialAd") {
            }
            if (it == "loadingFailedInterstitialAd") {
            }
        })
        // This is the only path into handleInternetState, so the SDK waits until the first online
        // value arrives.
        internetViewmodel!!.hasInternet.observe(this, androidx.lifecycle.Observer { hasInternet ->
            handleInternetState(hasInternet)
        })
    }

    override fun layoutRatio2640(): Int {
        return R.layout.activity_splash_quotations
    }

    override fun initView() {
        tvProgress = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progress_bar_loading)
    }

    override fun initListeners() {
        mSplashActivityViewModel = ViewModelProviders.of(this).get(
            SplashActivityViewModel::class.java)
        internetViewmodel =ViewModelProviders
            .of(this)
            .get(InternetViewModel::class.java)
    }

    override fun layoutRatio2400(): Int {
        return R.layout.activity_splash_quotations
    }

    companion object {
        /**
         * Reads the activity through its that field, which initData sets before posting this call,
         * and fills screen size globals, theme, shared variables and the alarm.
         */
        private fun initDataDelayed(activity: SplashQuotationsActivity) {
            Globals.screenWidth = Utils.getScreenWidth(activity.that)
            Globals.screenHeight = Utils.getScreenHeight(activity.that)
            ThemeManager.getInstance(activity.that)
            Utils.initVariable(activity.that)
            AlarmUtils.setAlarm(activity.that)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            // Any result from the paywall, purchase or not, leads to the detail screen.
            openActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses !!, so it expects initListeners to have created the ViewModel before the activity
        // is destroyed.
        mSplashActivityViewModel!!.setDisposable()
    }
}
