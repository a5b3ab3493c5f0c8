/*
 * Copies the content behind a Uri into a local file and emits that file's absolute path. By
 * default the content goes into a new temp image file.
 */
package ru.obletro.base.utils.file

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PictureProvider @Inject constructor(
    private val context: Context,
    private val fileHelper: FileHelper
) {

    fun createTempImageFile() = fileHelper.createTempImageFile()

    fun saveFileToAppDir(
        contentUri: Uri,
        filePathCreator: (Context) -> String = {
            createTempImageFile().absolutePath
        }
    ): Single<String> =
        Single.create { emitter ->
            context.contentResolver.openInputStream(contentUri)?.let { stream ->
                val filePath = filePathCreator(context)
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
                // use closes both streams even when the copy fails.
                stream.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
                // Success is emitted only when the file exists after the copy. A null input stream
                // from the resolver also ends in FileSaveError.
                if (file.exists()) {
                    emitter.onSuccess(file.absolutePath)
                } else {
                    emitter.onError(FileSaveError)
                }
            } ?: emitter.onError(FileSaveError)
        }
}
