/*
 * Base of the app's tab and result views. Subclasses call initView from their own constructors,
 * after setting their fields; the activity calls openForTheFirstTime when a view opens.
 * mLifecycleOwner is the activity the view lives in (found through the context), used for ads and
 * observers.
 */
package net.pelvaro.lich365.base.extension.kotlin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner

open class BaseView : RelativeLayout, View.OnClickListener {

    protected lateinit var mLifecycleOwner: LifecycleOwner

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        var c: Context? = context
        while (c is ContextWrapper && c !is LifecycleOwner) c = c.baseContext
        if (c is LifecycleOwner) mLifecycleOwner = c
    }

    open fun initView(context: Context?, attrs: AttributeSet?) {
    }

    open fun initDataDefault(activity: Activity?) {
    }

    open fun openForTheFirstTime(activity: Activity?) {
    }

    override fun onClick(v: View) {
    }

    companion object {
        fun openViewGroup(view: View, duration: Long = 400L) =
            net.pelvaro.lich365.base.BaseView.openViewGroup(view, duration)

        fun closeViewGroup(view: View, duration: Long = 400L) =
            net.pelvaro.lich365.base.BaseView.closeViewGroup(view, duration)

        fun isOpening(view: View): Boolean = net.pelvaro.lich365.base.BaseView.isOpening(view)
    }
}
