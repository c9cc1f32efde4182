/*
 * Short helpers that set a view's visibility.
 */
package net.pelvaro.lich365.utils

import android.view.View

/**
 * GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Shows the view when [condition] is true, otherwise hides it (GONE).
 */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
