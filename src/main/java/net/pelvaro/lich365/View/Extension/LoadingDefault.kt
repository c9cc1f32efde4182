/*
 * A BaseView that inflates the view_loading_default layout into itself and runs its default data
 * setup only on the first openForTheFirstTime call. Each constructor stores the context and
 * inflates the layout only when that context is non-null, so a view built with null stays empty.
 */
package net.pelvaro.lich365.View.Extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import net.pelvaro.lich365.R
import net.pelvaro.lich365.base.extension.kotlin.BaseView

class LoadingDefault : BaseView {
    private var mContext: Context? = null
    /**
     * Set on the first openForTheFirstTime call, so later calls skip initDataDefault for this
     * instance.
     */
    private var checkFirstLaunchView = false

    constructor(mContext: Context?) : super(mContext) {
        if (mContext != null) {
            this.mContext = mContext
            initView(mContext, null)
        }

    }

    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs) {
        if (mContext != null) {
            this.mContext = mContext
            initView(mContext, attrs)
        }
    }

    override fun initView(context: Context?, attrs: AttributeSet?) {
        super.initView(context, attrs)
        val mInflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Passing this as the root attaches the inflated layout as children of this view.
        mInflater.inflate(R.layout.view_loading_default, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataDefault(activity: Activity?) {
        super.initDataDefault(activity)
    }

    fun onActivityShown(activity: Activity?) {
    }

    fun onActivityHidden(activity: Activity?) {
    }

    override fun openForTheFirstTime(activity: Activity?) {
        super.openForTheFirstTime(activity)
        if (!checkFirstLaunchView) {
            checkFirstLaunchView = true
            initDataDefault(activity)
        }
    }
}
