// Stand-in for com.adapty.ui.listeners.AdaptyUiTimerResolver (Adapty UI, not served by Maven
// Central).
package com.adapty.ui.listeners

import java.util.Date

fun interface AdaptyUiTimerResolver {
    fun timerEndAtDate(timerId: String): Date

    companion object {
        @JvmField
        val DEFAULT: AdaptyUiTimerResolver = AdaptyUiTimerResolver { Date() }
    }
}
