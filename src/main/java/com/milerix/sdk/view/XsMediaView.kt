package com.milerix.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.milerix.sdk.R

/**
 * Media slot for custom native ad layouts: a container holding the ad's MediaView under the id
 * xsMedia, which XsNativeAdView looks up inside the view given as adMediaViewId.
 */
@Keep
class XsMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.xs_media_view, this)
    }
}
