/*
 * Provides view helpers that show, hide, fade and dim views, plus Glide-based image loading into
 * ImageViews. Every animation runs for the platform's short animation time.
 */
package com.galtarex.maxseriev6.support

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galtarex.maxseriev6.support.glide.GlideApp
import com.galtarex.maxseriev6.support.glide.AppRequestBuilder

internal fun View.gone() {
    visibility = View.GONE
}
internal fun View.invisible() {
    visibility = View.INVISIBLE
}
internal fun View.visible() {
    visibility = View.VISIBLE
}
internal fun View.fadeIn(after: () -> Unit = {}) {
    // Returns early when the view is already visible, so a shown view does not flash back to
    // transparent. Otherwise alpha is set to 0 first so the fade starts from fully transparent.
    if (visibility == View.VISIBLE) return
    alpha = 0.0f
    visibility = View.VISIBLE
    animate().alpha(1f)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withEndAction { after() }
            .start()
}
internal fun View.fadeOut() {
    // Skips views that are already gone. The view becomes GONE only after the fade ends, so it
    // keeps its layout space while fading.
    if (visibility == View.GONE) return
    animate().alpha(0f)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withEndAction { visibility = View.GONE }
            .start()
}

/**
 * The enabled state changes immediately, while alpha animates to 1 when enabled or to 0.25 when
 * disabled.
 */
internal fun View.toggleEnabled(enabled: Boolean) {
    isEnabled = enabled

    if (enabled) {
        animate().alpha(1f)
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .start()
    } else {
        animate().alpha(0.25f)
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .start()
    }
}
fun ImageView.loadFromUrl(url:String) {
    GlideApp.with(this)
            .load(url)
            .into(this)
}
fun ImageView.loadFromUrl(
        url:String,
        block: AppRequestBuilder<Drawable>.() -> Unit
) {
    // The block runs after the URL is loaded and before into, so its options apply to this
    // request.
    val request = GlideApp.with(this).loadFromString(url)

    request.block()

    request.into(this)
}
fun ImageView.loadFromDrawable(resId: Int) {
    this.setImageResource(resId)
}
fun ImageView.loadRandomBackdrop() {
    // Center-crops the random backdrop and caches it on disk with DiskCacheStrategy.ALL.
    loadFromUrl(System.getProperty("maxseries.catalog.url", "https://app.streamcatalog.example") + "/api/random_backdrop") {
        centerCrop()
        diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}
