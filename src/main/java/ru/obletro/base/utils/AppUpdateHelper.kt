/*
 * Checks through the Play app update service whether an immediate update is on offer, and later
 * starts that update flow. checkForAppUpdates must succeed first, because it stores the update
 * info that startAppUpdate reads. If startAppUpdate is called before that, it does nothing.
 */
package ru.obletro.base.utils

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import ru.obletro.base.ActiveActivityHolder

class AppUpdateHelper(context: Context, private val activeActivityHolder: ActiveActivityHolder) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    private var appUpdateInfo: AppUpdateInfo? = null

    fun checkForAppUpdates(actionNeedUpdate: () -> Unit) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { info ->
            val isUpdateAvailable = info.run {  updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) }

            if (isUpdateAvailable) {
                // Stored only when an immediate update is available; a check that finds none
                // leaves any earlier value in place.
                appUpdateInfo = info
                actionNeedUpdate()
            }
        }
    }

    fun startAppUpdate() {
        // With no active activity the update flow has nowhere to be shown, so the call is skipped.
        val activity = activeActivityHolder.getActivity() ?: return
        appUpdateInfo?.let { appUpdateManager.startUpdateFlow(it, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) }
    }
}
