package net.pelvaro.lich365.ui.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Full-screen loading overlay shown while an interstitial ad loads. One instance serves the
 * process; show opens a dialog on the given screen, hideLoading closes it.
 */
class LoadingAdsView private constructor() {

    private var dialog: Dialog? = null

    /**
     * Does nothing while the overlay is already shown or when the screen is finishing.
     */
    fun show(context: Context) {
        if (dialog?.isShowing == true) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideLoading() {
        val shown = dialog
        dialog = null
        // A dialog whose screen is gone can no longer be dismissed.
        if (shown != null && shown.isShowing) {
            runCatching { shown.dismiss() }
        }
    }

    companion object {
        private var instance: LoadingAdsView? = null

        @JvmStatic
        fun getInstance(context: Context): LoadingAdsView? {
            return instance ?: LoadingAdsView().also { instance = it }
        }
    }
}
