/*
 * Shows a bottom-anchored screen with the app icon and a fixed image, logs a tracking event during
 * setup, and opens a target activity when the content is tapped. The target class comes from an
 * intent extra and falls back to CallbackScheduler.defaultTargetActivity when the extra is absent
 * or names no loadable class. A second extra decides whether the close button finishes this screen
 * or opens the same target, with finishing as the default.
 */
package com.meltato.android.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.meltato.android.sdk.R
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.sdk_bmik.BaseSdkActivity
import com.google.sdk_bmik.CallbackScheduler

class IkmASideC : BaseSdkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors the window to the bottom edge before the layout is inflated.
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        window.setAttributes(params)
        setContentView(R.layout.ikm_at_nf_chat)
        setupViews()
    }

    fun setupViews() {
        SDKTrackingController.customizeTracking(this, "ikn_sdk_fcm_track", "action" to "done_mid")
        val targetStr = intent?.getStringExtra(SDKDataHolder.FFun.targetClassExtraKey())
        // Each view step sits in its own runCatching, so a missing view or icon skips only that
        // step.
        runCatching {
            val icon = packageManager?.getApplicationIcon(packageName)
            val iconImage = findViewById<ImageView>(R.id.icon)
            Glide.with(this).load(icon).transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.ads_button_size))).into(iconImage)
        }
        runCatching {
            val mainImage = findViewById<ImageView>(R.id.image)
            Glide.with(this).load(R.drawable.ikm_at_nf_chat_img).into(mainImage)
        }
        var targetClazz: Class<*>? = null
        // An absent extra becomes an empty class name, which Class.forName rejects, leaving
        // targetClazz null.
        runCatching {
            targetClazz = Class.forName(targetStr ?: "")
        }
        // Fall back to the default target when the extra names no loadable class
        if (targetClazz == null)
            targetClazz = CallbackScheduler.defaultTargetActivity
        val container = findViewById<View>(R.id.container)
        container?.setOnClickListener {
            runCatching {
                val launchIntent = Intent(this@IkmASideC, targetClazz)
                // With CLEAR_TOP, activities above an existing instance of the target in its task
                // are closed instead of a new copy being stacked on top.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                launchIntent.putExtra("ikn_f_from", "ikn_sdk")
                launchIntent.putExtra("ikn_fx", "ikn_vx")
                startActivity(launchIntent)
            }
        }
        // Passes true as the fallback, so a missing extra makes close finish this screen.
        val finishOnClose = SDKDataHolder.FFun.parseBoolean(intent.getStringExtra(SDKDataHolder.FFun.finishOnCloseExtraKey()), true)
        val closeBtn = findViewById<View>(R.id.close)
        closeBtn?.setOnClickListener {
            if (finishOnClose)
                finish()
            else {
                runCatching {
                    val launchIntent = Intent(this@IkmASideC, targetClazz)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    launchIntent.putExtra("ikn_f_from", "ikn_sdk")
                    launchIntent.putExtra("ikn_fx", "ikn_vx")
                    startActivity(launchIntent)
                }
            }
        }
    }
}
