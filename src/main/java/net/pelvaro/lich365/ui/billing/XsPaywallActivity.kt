/*
 * Shows an SDK paywall for the placement id passed in the intent, and falls back to
 * BillingActivity when the id is empty or the SDK reports SHOW_PAYWALL_FAILED. onCreate inflates
 * the layout, starts a spinner on ivLoading, then setupData picks the path. Each result from
 * xsManager's flow waits until the activity is resumed, then handlePaywallResult applies it: it
 * swaps in the paywall view, closes, restarts from the splash screen after a purchase, or opens a
 * URL. Request code 1001 links the fallback screen to onActivityResult, which finishes this
 * activity when that screen returns.
 */
package net.pelvaro.lich365.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.milerix.sdk.controller.XsBillingError
import com.milerix.sdk.controller.XsPaywallResult
import com.milerix.sdk.controller.xsManager
import kotlinx.coroutines.launch
import net.pelvaro.lich365.base.status_bar.StatusBarCompat
import net.pelvaro.lich365.databinding.ActivityXsPaywallBinding
import net.pelvaro.lich365.ui.dialog.PurchaseSuccessDialog
import net.pelvaro.lich365.ui.splash.SplashActivity
import net.pelvaro.lich365.utils.gone

class XsPaywallActivity : AppCompatActivity() {
    private lateinit var binding: ActivityXsPaywallBinding

    private var placementId: String = ""

    /**
     * Spins the view around its own centre (pivot 0.5 of width and height), one turn per second,
     * until a Success result clears the animation.
     */
    private fun loadingView(view: View) {
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.fillAfter = true

        view.startAnimation(rotate)
    }

    private fun setupData() {
        // A missing extra becomes "", so absent and empty ids both take the fallback path.
        placementId = intent.getStringExtra(XS_PAYWALL_PLACEMENT_ID) ?: ""
        if (placementId.isEmpty()) {
            showIapDefault()
        } else {
            showPaywall()
        }
    }

    private fun showIapDefault() {
        startActivityForResult(Intent(this, BillingActivity::class.java), 1001)
    }

    private fun showPaywall() {
        lifecycleScope.launch {
            xsManager.displayXsPaywall(
                activity = this@XsPaywallActivity,
                placementId = placementId,
                locale = "en",
            ).collect {
                // Results that arrive while the activity is finishing or destroyed are dropped
                // before they touch the binding.
                if (isDestroyed || isFinishing) return@collect
                // Each result waits on its own, so a result that arrives while the activity is
                // paused is applied once it resumes.
                performOneTimeWhenResume {
                    handlePaywallResult(it)
                }
            }
        }
    }

    fun handlePaywallResult(paywallResult: XsPaywallResult) {
        when (paywallResult) {
            is XsPaywallResult.Success -> {
                binding.ivLoading.clearAnimation()
                binding.ivLoading.gone()
                // Clearing the root removes the loader too, so only the SDK's paywall view stays
                // on screen.
                binding.root.removeAllViews()
                binding.root.addView(paywallResult.paywallView)
            }
            XsPaywallResult.Closed -> {
                finish()
            }
            XsPaywallResult.Restored -> {}
            is XsPaywallResult.Purchased -> {
                PurchaseSuccessDialog(this) {
                    startActivity(Intent(this, SplashActivity::class.java))
                    // Finishing every activity in this task means the app restarts from the splash
                    // screen after a purchase.
                    finishAffinity()
                }.show()
            }
            is XsPaywallResult.Error -> {
                // Only SHOW_PAYWALL_FAILED opens the fallback; other error codes are ignored here.
                when(paywallResult.code){
                    XsBillingError.SHOW_PAYWALL_FAILED.errorCode -> {
                        showIapDefault()
                    }
                }
            }
            is XsPaywallResult.OpenUrl -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val data: Uri = Uri.parse(paywallResult.url)
                    intent.setData(data)
                    startActivity(intent)
                } catch (_: Throwable){}

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request in showIapDefault, so this activity closes whenever the
        // fallback screen returns, whatever its result.
        if(requestCode == 1001) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXsPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarCompat.translucentStatusBar(this, true)
        loadingView(binding.ivLoading)
        setupData()
    }

    companion object {
        /**
         * The intent extra key that setupData reads; the constants below are placement ids that
         * callers pass under it.
         */
        const val XS_PAYWALL_PLACEMENT_ID: String = "XS_PAYWALL_PLACEMENT_ID"

        const val SPLASH_PLACEMENT: String = "splash_placement"
        const val ONBOADING_PLACEMENT: String = "onboading_placement"
        const val CALENDAR_MAIN_PLACEMENT: String = "calendar_main_placement"
        const val CALENDAR_DETAIL_PLACEMENT: String = "calendar_detail_placement"
        const val CASTCOIN_MAIN_PLACEMENT: String = "castcoin_main_placement"
        const val TAB_VAN_KHAN_PLACEMENT: String = "tab_van_khan_placement"
        const val TAB_XIN_XAM_PLACEMENT: String = "tab_xin_xam_placement"
        const val DETAIL_XIN_XAM_PLACEMENT: String = "detail_xin_xam_placement"
        const val QUOTATION_MAIN_PLACEMENT: String = "quotation_main_placement"
    }

}
