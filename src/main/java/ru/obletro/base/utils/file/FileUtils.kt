package ru.obletro.base.utils.file

import android.content.Context
import java.io.File

private const val IMAGES_DIR = "images"

object FileUtils {

    /**
     * A new empty .jpg file in the app's cache "images" folder (shared through the FileProvider).
     */
    fun createTempImageFile(context: Context): File {
        val dir = File(context.cacheDir, IMAGES_DIR).apply { mkdirs() }
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
    }
}
