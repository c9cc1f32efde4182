/*
 * Template dialog built on a ViewBinding. onCreate sets the binding's root as the content on a
 * transparent, title-less window, then runs initView, initData and initAction in that order.
 */
package net.pelvaro.lich365.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.viewbinding.ViewBinding

abstract class BaseNormalDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    private val mBinding: VB by lazy { getViewBinding() }

    abstract fun getViewBinding(): VB

    abstract fun initView()

    abstract fun initData()

    abstract fun initAction()

    fun binding(): VB = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initData()
        initAction()
    }
}
