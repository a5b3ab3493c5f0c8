/*
 * Keeps the camera output file across activity or process recreation by writing it into a
 * saved-state Bundle as a Serializable and reading it back.
 */
package ru.obletro.cf_select_file

import android.os.Bundle

import java.io.File

import ru.obletro.core_arch.viewmodel.states.BaseState

class ChangeAvatarDialogState : BaseState() {
    var cameraImageFile: File? = null

    fun saveState(outState: Bundle) {
        cameraImageFile?.let {
            outState.putSerializable(KEY_CAMERA_FILE, it)
        }
    }

    fun restoreState(inState: Bundle?) {
        if (inState == null) return
        if (inState.containsKey(KEY_CAMERA_FILE)) {
            val file = inState.getSerializable(KEY_CAMERA_FILE)
            // A stored value that is not a File resets the field to null instead of throwing.
            cameraImageFile = if (file is File) file else null
        }
    }

    private companion object {
        const val KEY_CAMERA_FILE = "key_camera_file"
    }
}
