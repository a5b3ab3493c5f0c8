/*
 * Turns a camera shot or a gallery pick into a normalized, compressed image File and returns it to
 * whoever opened the route, under its request key. The camera path needs onTempImageReady before
 * onCameraImageTaken, because the temp file is kept in state; saveState and restoreState carry
 * that state across recreation. The gallery path first copies the Uri into the app directory and
 * then normalizes the copy. Cancels do nothing, and a denied permission only shows a toast.
 */
package ru.obletro.cf_select_file

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.File
import javax.inject.Inject
import ru.obletro.base.utils.file.ImageNormalizer
import ru.obletro.base.utils.file.PictureProvider
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.route.Route.Companion.EXTRA_FIRST
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.message_controller.MessageController

class SelectFileVM @Inject constructor(
    deps: CoreVMDependencies,
    private val route: SelectFileRoute,
    private val imageNormalizer: ImageNormalizer,
    private val pictureProvider: PictureProvider,
    private val messageController: MessageController,
    private val globalRouter: GlobalRouter,
) : CoreVM<ChangeAvatarDialogState>(deps) {

    private val state = ChangeAvatarDialogState()

    fun saveState(outState: Bundle) {
        state.saveState(outState)
    }

    fun restoreState(inState: Bundle?) {
        state.restoreState(inState)
    }

    fun onTempImageReady(file: File) {
        state.cameraImageFile = file
    }

    // camera

    fun onCameraImageTaken() {
        normalizeCameraImage()
    }

    fun onCameraCancelled() {
        // Do nothing
    }

    fun onCameraPermissionDenied() {
        messageController.showToast(R.string.edit_profile_photo_camera_permission)
    }

    // gallery

    fun onGalleryImageSelected(uri: Uri?) {
        normalizeGalleryImage(uri)
    }

    fun onGalleryCancelled() {
        // Do nothing
    }

    fun onStoragePermissionDenied() {
        messageController.showToast(R.string.edit_profile_photo_gallery_permission)
    }

    // general

    fun goBackWithResult(result: SelectFileResult) {
        // The result goes under EXTRA_FIRST in a fragment result keyed by route.requestKey.
        globalRouter.exitWithFragmentResult(
            route.requestKey,
            bundleOf(EXTRA_FIRST to result)
        )
    }

    // private
    private fun normalizeCameraImage() {
        // If onTempImageReady was never called, the taken photo is ignored and no result is sent.
        val cameraImageFile = state.cameraImageFile ?: return
        // A Selected result is delivered only on success; failures are left to
        // subscribeIOHandleError.
        subscribeIOHandleError(
            imageNormalizer.normalizeAndCompress(cameraImageFile.absolutePath),
            onSuccess = { file -> goBackWithResult(SelectFileResult.Selected(file)) }
        )
    }

    private fun normalizeGalleryImage(uri: Uri?) {
        // A null Uri ends the flow without sending any result.
        if (uri == null) return
        subscribeIOHandleError(
            pictureProvider.saveFileToAppDir(uri).flatMapObservable { normalizedFile ->
                imageNormalizer.normalizeAndCompress(normalizedFile)
            },
            onSuccess = { file -> goBackWithResult(SelectFileResult.Selected(file)) }
        )
    }
}
