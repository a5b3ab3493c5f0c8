/*
 * Builds a blurred snapshot drawable of a view or an activity's root view: the view is drawn into
 * a full-size ARGB bitmap, shrunk by an integer factor, then blurred by BlurExt, with each
 * intermediate bitmap recycled along the way.
 */
@file:JvmName("BlurExtKt")

package ru.obletro.core_extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

private const val DEFAULT_BLUR_RADIUS = 15.0f

private const val DEFAULT_SCALE_FACTOR = 8

fun View.getBlurredBackground(
    context: Context,
    scaleFactor: Int = DEFAULT_SCALE_FACTOR,
    blurRadius: Float = DEFAULT_BLUR_RADIUS
): Drawable {
    // The view must already be laid out; a zero width or height makes createBitmap throw.
    val viewBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(viewBitmap)
    this.draw(canvas)

    val bitmap = viewBitmap.scaleBitmap(scaleFactor)
    return BitmapDrawable(
        this.resources,
        BlurExt.blurImage(context, bitmap, blurRadius)
    )
}

fun Bitmap.scaleBitmap(scaleFactor: Int = DEFAULT_SCALE_FACTOR): Bitmap {
    // Integer division: a 1080x1920 bitmap with factor 8 becomes 135x240; a side smaller than the
    // factor gives 0, and createScaledBitmap throws.
    val scaledBitmap =
        Bitmap.createScaledBitmap(this, this.width / scaleFactor, this.height / scaleFactor, false)

    if (!this.isRecycled) {
        this.recycle()
    }

    return scaledBitmap
}

fun Drawable.makeDarker(): Drawable {
    this.colorFilter = LightingColorFilter(-0x777778, 0x00000000)

    return this
}

// Works only for Activity, not for fragment
fun Activity.getBlurredBackground(
    scaleFactor: Int = DEFAULT_SCALE_FACTOR,
    blurRadius: Float = DEFAULT_BLUR_RADIUS
): Drawable {
    return this.rootView.getBlurredBackground(this, scaleFactor, blurRadius)
}
