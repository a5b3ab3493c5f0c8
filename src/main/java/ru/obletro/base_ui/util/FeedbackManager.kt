/*
 * Opens a mail app addressed to the feedback address held in string resources, and reports whether
 * an activity was started.
 */
package ru.obletro.base_ui.util

import android.content.Intent
import android.net.Uri

import javax.inject.Inject

import ru.obletro.base_ui.R
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.logger.AppLogger

class FeedbackManager @Inject constructor(
    private val activityProvider: ActivityProvider
) {
    fun sendEmail(): Boolean {
        // Returns false when no activity is currently available. It also returns false, after
        // logging, when starting the intent throws, as happens when no app handles mailto.
        return activityProvider.activity?.let {
            try {
                val recipients = arrayOf(it.getString(R.string.profile_report_email))
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    type = SEND_EMAIL_TYPE
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, recipients)
                }
                it.startActivity(emailIntent)
                true
            } catch (e: Exception) {
                AppLogger.e(e)
                false
            }
        } ?: false
    }
}

private const val SEND_EMAIL_TYPE = "text/plain"
