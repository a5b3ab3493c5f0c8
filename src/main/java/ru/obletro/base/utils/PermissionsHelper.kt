/*
 * Reports whether a fragment's context holds storage or camera permissions.
 */
package ru.obletro.base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionsHelper {

    fun hasStoragePermissions(fragment: Fragment): Boolean {
        // Before Android 6.0 (API 23), permissions are granted at install time, so each check
        // counts as granted there. requireContext throws if the fragment is not attached.
        val hasWriteStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        val hasReadStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

        // Storage counts as granted only when both read and write are granted; for example, read
        // granted but write denied gives false.
        return hasWriteStoragePermission && hasReadStoragePermission
    }

    fun hasCameraPermissions(fragment: Fragment): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

}
