/*
 * Shows a dialog that the user cannot close by tapping outside it or pressing back. Its update
 * button runs the caller's onUpdate callback, and the click handler does not dismiss the dialog.
 */
package net.pelvaro.lich365.ui.dialog

import android.content.Context
import net.pelvaro.lich365.base.BaseNormalDialog
import net.pelvaro.lich365.databinding.DialogForceUpdateAppBinding

class ForceUpdateAppDialog (context: Context, private val onUpdate: () -> Unit)
    : BaseNormalDialog<DialogForceUpdateAppBinding>(context) {
    override fun getViewBinding(): DialogForceUpdateAppBinding = DialogForceUpdateAppBinding.inflate(layoutInflater)

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding().btnUpdate.setOnClickListener {
            onUpdate()
        }
    }
}
