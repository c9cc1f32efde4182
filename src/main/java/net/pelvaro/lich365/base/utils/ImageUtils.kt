/*
 * Caches a background image as "<filesDir>/<title>.jpg", where MainActivity looks for it. It
 * blocks while Glide downloads, so it runs off the main thread (MainViewModel calls it on IO).
 */
package net.pelvaro.lich365.base.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.FileOutputStream

/**
 * Returns the cached file's path, or null when the download or the write fails. A second image
 * with the same title replaces the first.
 */
fun Context.cacheImageLocal(link: String?, title: String?): String? {
    return try {
        val bitmap: Bitmap = Glide.with(applicationContext)
            .asBitmap()
            .load(link)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .submit()
            .get()
        val file = File(filesDir, "$title.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
