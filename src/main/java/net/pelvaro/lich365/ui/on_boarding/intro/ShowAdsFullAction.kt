/*
 * Wraps a no-argument function so that invoking this object runs it.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

internal class ShowAdsFullAction internal constructor(private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        function()
    }
}
