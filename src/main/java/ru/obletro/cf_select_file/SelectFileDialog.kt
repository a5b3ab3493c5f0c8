/*
 * Bottom-sheet dialog that lets the user pick an image from the gallery, take one with the camera,
 * or delete the current one, and hands each outcome to SelectFileVM. Each button first checks a
 * permission. If the permission is missing, it launches a request whose grant callback re-enters
 * the same click handler, while a denial is reported to the view model. For the camera path a temp
 * file is created and passed to the view model before the capture starts. All result launchers are
 * registered as fields, so they exist before the fragment starts, which the Activity Result API
 * requires.
 */
package ru.obletro.cf_select_file

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import ru.obletro.base.activity_contracts.ContractSelectResult
import ru.obletro.base.activity_contracts.SelectImageFromGalleryContract
import ru.obletro.base.utils.PermissionsHelper
import ru.obletro.base.utils.file.PictureProvider
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.CoreBottomSheetDialog
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM

class SelectFileDialog : CoreBottomSheetDialog() {

    @Inject
    lateinit var pictureProvider: PictureProvider

    @Inject
    lateinit var route: SelectFileRoute

    /**
     * A grant calls onImageFromCameraClick again, which now passes the permission check and starts
     * the capture.
     */
    private val requestCameraPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onImageFromCameraClick()
        } else {
            vm.onCameraPermissionDenied()
        }
    }

    private val requestStorageImagePermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onImageFromGalleryClick()
        } else {
            vm.onStoragePermissionDenied()
        }
    }

    /**
     * SelectImageFromGalleryContract takes Unit as input and yields either a selected uri or a
     * cancellation, each forwarded to the view model.
     */
    private val selectImageFromGalleryResult = registerForActivityResult(
        SelectImageFromGalleryContract()
    ) { result ->
        when (result) {
            is ContractSelectResult.Selected -> vm.onGalleryImageSelected(result.uri)
            is ContractSelectResult.Cancelled -> vm.onGalleryCancelled()
        }
    }

    /**
     * TakePicture writes into the uri given at launch and reports only a success flag, so the
     * photo's location must already be known from onTempImageReady.
     */
    private val takeImageFromCameraResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            vm.onCameraImageTaken()
        } else {
            vm.onCameraCancelled()
        }
    }

    /**
     * Set only in initVM; touching it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: SelectFileVM

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SelectFileVM::class.java)
    }

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // A missing arguments bundle is replaced by an empty one, so the component provider always
        // receives a Bundle.
        val arguments = arguments ?: Bundle.EMPTY
        return ComponentProvider.dialogComponentProvider.invoke(
            arguments,
            this::class
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_file, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores view-model state written by onSaveInstanceState; savedInstanceState is null on
        // a first creation.
        vm.restoreState(savedInstanceState)
        initViews()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }

    private fun initListeners() {
        requireView().findViewById<TextView>(R.id.btn_gallery).setSafeOnClickListener {
            onImageFromGalleryClick()
        }
        requireView().findViewById<TextView>(R.id.btn_camera).setSafeOnClickListener {
            onImageFromCameraClick()
        }
        requireView().findViewById<TextView>(R.id.btn_delete).setSafeOnClickListener {
            onDeleteClicked()
        }
    }

    private fun initViews() {
        // These are the same three modes the when in onDeleteClicked covers. In any of them,
        // route.mode.hasImage picks the title (change when an image exists, add otherwise) and
        // shows the delete button only when there is an image.
        val isImageMode = route.mode is SelectFileLaunchMode.SelectImageForMix
            || route.mode is SelectFileLaunchMode.SelectImageForTobacco
            || route.mode is SelectFileLaunchMode.SelectAvatar
        if (isImageMode) {
            requireView().findViewById<TextView>(R.id.tv_title).text =
                getString(if (route.mode.hasImage) R.string.edit_profile_photo_change else R.string.edit_profile_photo_add)
        }

        if (isImageMode) {
            requireView().findViewById<TextView>(R.id.btn_delete).visibility =
                if (route.mode.hasImage) View.VISIBLE else View.GONE
        }
    }

    private fun onImageFromCameraClick() {
        if (PermissionsHelper.hasCameraPermissions(this)) {
            // The file is handed to the view model before launching, because the capture callback
            // receives no path.
            val tempFile = pictureProvider.createTempImageFile()
            vm.onTempImageReady(tempFile)
            takeImageFromCameraResult.launch(
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().applicationContext.packageName + ".provider",
                    tempFile
                )
            )
        } else {
            requestCameraPermissionResult.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onImageFromGalleryClick() {
        if (PermissionsHelper.hasStoragePermissions(this)) {
            selectImageFromGalleryResult.launch(Unit)
        } else {
            // A grant re-enters onImageFromGalleryClick, which then opens the picker.
            requestStorageImagePermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Asks for confirmation before closing with SelectFileResult.Deleted through the view model,
     * and the negative button only dismisses the alert. The message depends on the launch mode.
     * Back or outside taps dismiss the alert only in the mix and tobacco modes, not in the avatar
     * mode.
     */
    private fun onDeleteClicked() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.BaseAlertDialogTheme
        )
            .setTitle(R.string.edit_profile_photo_delete)
            .setMessage(
                when (route.mode) {
                    is SelectFileLaunchMode.SelectImageForMix -> R.string.mix_description_delete_image
                    is SelectFileLaunchMode.SelectImageForTobacco -> R.string.suggest_tobacco_delete_image
                    is SelectFileLaunchMode.SelectAvatar -> R.string.edit_profile_photo_delete_description
                }
            )
            .setPositiveButton(R.string.edit_profile_photo_delete_ok) { _, _ ->
                vm.goBackWithResult(SelectFileResult.Deleted)
            }
            .setNegativeButton(R.string.edit_profile_photo_delete_cancel, null)
            .setCancelable(
                route.mode is SelectFileLaunchMode.SelectImageForMix
                    || route.mode is SelectFileLaunchMode.SelectImageForTobacco
            )
            .create()
            .show()
    }

    companion object {
        const val TAG = "SelectFileDialog"

        /**
         * Reads the result stored under EXTRA_FIRST, and a bundle without that key yields
         * SelectFileResult.None. The !! throws if the key is present but holds null.
         */
        fun extractResult(result: Bundle): SelectFileResult = if (result.containsKey("EXTRA_FIRST")) {
            result.getParcelable<SelectFileResult>("EXTRA_FIRST")!!
        } else {
            SelectFileResult.None
        }
    }
}
