/*
 * When invoked, likewise sets the given view's showLoading value to false.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

internal class SwipeRightAction internal constructor(private val view: DayCalenderView) : Function0<Unit> {
    override fun invoke() {
        view.showLoading.value = false
    }
}
