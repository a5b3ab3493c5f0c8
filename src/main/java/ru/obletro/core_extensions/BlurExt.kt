/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur, writing the result into a new
 * bitmap, then destroying all four RenderScript objects and recycling the input, so callers must
 * not reuse the bitmap they pass in.
 */
package ru.obletro.core_extensions

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class BlurExt {

    companion object {
        fun blurImage(context: Context, inputImage: Bitmap, blurRadius: Float = 15.0f): Bitmap {
            val rs = RenderScript.create(context)
            val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

            val outputBitmap = Bitmap.createBitmap(inputImage)
            val tmpIn = Allocation.createFromBitmap(rs, inputImage)
            val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

            // ScriptIntrinsicBlur accepts radii above 0 and up to 25; values outside that range
            // throw.
            theIntrinsic.setRadius(blurRadius)
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            tmpOut.copyTo(outputBitmap)
            tmpIn.destroy()
            tmpOut.destroy()
            theIntrinsic.destroy()
            rs.destroy()

            if (!inputImage.isRecycled) {
                inputImage.recycle()
            }

            return outputBitmap
        }
    }
}
