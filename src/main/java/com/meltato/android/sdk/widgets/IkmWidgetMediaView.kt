/*
 * A FrameLayout slot that supplies the media view for an ad network. For AD_MOB it swaps its
 * content for a new Google Mobile Ads MediaView and returns that view. For AD_MAX it returns
 * itself unchanged, and for any other network it returns null and leaves its children alone.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.meltato.android.sdk.model.dto.AdsName
import com.google.android.gms.ads.nativead.MediaView

class IkmWidgetMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setupMediaView(adsName: AdsName): View? {
        return when (adsName) {
            AdsName.AD_MOB -> {
                val widgetMediaView = MediaView(context)
                // Clearing the children first means repeated calls leave exactly one MediaView
                // inside.
                removeAllViews()
                addView(widgetMediaView)
                widgetMediaView
            }

            AdsName.AD_MAX -> {
                this
            }

            else -> {
                null
            }
        }
    }

    companion object {
        const val TAG_LOG = "IkmWidgetMediaView"
    }
}
