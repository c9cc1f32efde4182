/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value straight to it.
 * Equality and hashing both use the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package net.pelvaro.lich365.ui.on_boarding.intro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DayCalenderViewObserver : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not just
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
