/*
 * Exposes temp image file creation as an injectable instance bound to the injected context.
 */
package ru.obletro.base.utils.file

import android.content.Context
import java.io.File
import javax.inject.Inject

class FileHelper @Inject constructor(
    private val context: Context
) {

    fun createTempImageFile(): File {
        return FileUtils.createTempImageFile(context)
    }

}
