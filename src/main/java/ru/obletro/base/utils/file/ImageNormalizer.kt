package ru.obletro.base.utils.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

private const val DEFAULT_IMAGE_COMPRESSION = 80

/**
 * Turns an image file upright by its EXIF orientation and writes it as a compressed JPEG into a
 * new temp file.
 */
class ImageNormalizer @Inject constructor(private val fileHelper: FileHelper) {

    fun normalizeAndCompress(path: String): Observable<File> = Observable.fromCallable {
        val source = BitmapFactory.decodeFile(path) ?: throw FileSaveError
        val orientation = ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val matrix = Matrix().apply { setExifOrientation(orientation) }
        val normalized = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val file = fileHelper.createTempImageFile()
        FileOutputStream(file).use { normalized.compress(Bitmap.CompressFormat.JPEG, DEFAULT_IMAGE_COMPRESSION, it) }
        file
    }
}

/**
 * Applies the image normalization for the given EXIF orientation to this matrix.
 */
fun Matrix.setExifOrientation(orientation: Int) {
    // Flips use preScale, which applies them before the matrix's existing transform. Rotations use
    // postRotate, which applies them after it.
    val flipHorizontal = { preScale(-1f, 1f) }
    val flipVertical = { preScale(1f, -1f) }
    // false rotates by -90 degrees and true by +90, each followed by a horizontal mirror.
    val transposeNegative = {transpose: Boolean ->
        val sign = if (transpose) 1 else -1
        preRotate(sign * 90f)
        flipHorizontal()
    }
    // Orientation values outside the known EXIF constants leave the matrix untouched.
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> {} // No operations needed because image already in its upright orientation.
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipHorizontal()
        ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipVertical()
        ExifInterface.ORIENTATION_TRANSPOSE -> transposeNegative(false)
        ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
        // Mirror along upright to the left of the top row.
        ExifInterface.ORIENTATION_TRANSVERSE -> transposeNegative(true)
        ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
        // Invalid value.
        else -> {}
    }
}
