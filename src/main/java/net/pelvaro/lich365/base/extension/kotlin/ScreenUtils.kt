/*
 * Kotlin entry points for the onboarding views; both forward to base.utils.ScreenUtils.
 */
package net.pelvaro.lich365.base.extension.kotlin

import android.content.Context
import android.view.View

object ScreenUtils {

    /** 1920, 2338, 2400 or 2640, as base.utils.ScreenUtils.checkRatioScreen. */
    fun checkRatioScreen(context: Context): Int =
        net.pelvaro.lich365.base.utils.ScreenUtils.checkRatioScreen(context)

    /** Sets the view's top margin to the status bar height. */
    fun setMarginStatusBar(context: Context, view: View) =
        net.pelvaro.lich365.base.utils.ScreenUtils.setMarginStatusBar(context, view)
}
