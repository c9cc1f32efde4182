/*
 * Notified with the Adjust attribution, possibly null, when it changes.
 */
package com.meltato.android.sdk.listener.keep

import com.adjust.sdk.AdjustAttribution

interface OnUserAttributionChangedListener {
    fun onChanged(attribution: AdjustAttribution?)
}
