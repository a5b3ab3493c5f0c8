/*
 * Turns Glide's RequestListener into two no-argument callbacks, one for failure and one for
 * success, each defaulting to a no-op. Both overrides return false, so Glide still updates the
 * target itself.
 */
package ru.obletro.base_ui.util

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SimpleGlideRequestListener<R>(
        private val loadFailed: () -> Unit = {},
        private val loadSuccess: () -> Unit = {}
) : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
        loadFailed()
        return false
    }

    override fun onResourceReady(resource: R?, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        loadSuccess()
        return false
    }
}
