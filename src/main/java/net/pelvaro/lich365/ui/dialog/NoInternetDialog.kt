/*
 * Shows a no-connection dialog that back presses and outside taps cannot close. Its two buttons
 * pass control to callbacks from the caller, one to open settings and one for goPro. Neither click
 * handler dismisses the dialog.
 */
package net.pelvaro.lich365.ui.dialog

import android.content.Context
import net.pelvaro.lich365.base.BaseNormalDialog
import net.pelvaro.lich365.databinding.DialogNoInternetBinding

class NoInternetDialog(context: Context,
                       private val goToSetting: () -> Unit,
                       private val goPro : () -> Unit
): BaseNormalDialog<DialogNoInternetBinding>(context) {
    override fun getViewBinding(): DialogNoInternetBinding = DialogNoInternetBinding.inflate(layoutInflater)

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding().btnGoPro.setOnClickListener {
            goPro()
        }

        binding().btnTurnOnWifi.setOnClickListener {
            goToSetting()
        }
    }
}
