/*
 * Turns a launch Intent into NotificationData: a ready Parcelable under "notification_data" wins,
 * otherwise string extras for mix, compilation, contest and link are parsed and mapped by priority
 * to one notification kind.
 */
package ru.obletro.base_ui.notifications

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ru.obletro.domain.notifications.NotificationData

object NotificationDataExtractor {

    const val DATA_MIX_ID = "mixId"
    const val DATA_COMPILATION_ID = "mixCompilationId"
    const val DATA_CONTEST_ID = "mixContestId"
    const val DATA_EXTERNAL_LINK = "externalLink"

    /**
     * Extract NotificationData from an Intent
     *
     * Firstly data passed as a parcelable intent extra
     * Secondly data parsed from string extras of the intent
     */
    fun extractData(launchIntent: Intent?): NotificationData? {

        val notificationData =
            launchIntent?.getParcelableExtra<Parcelable>("notification_data") as? NotificationData
        val dataBundle = launchIntent?.extras

        // An intent with extras but none of the known keys still yields SimpleNotification; null
        // comes only when the intent or its extras are null.
        return notificationData ?: dataBundle?.let {
            parseNotificationIntent(it)
        }
    }

    fun getNotificationData(
        mixId: Long?,
        compilationId: Long?,
        contestId: Long?,
        externalLink: String?
    ): NotificationData = when {
        // Branch order sets priority: mixId plus compilationId gives CompilationMixNotification,
        // while mixId=5 with contestId=9 gives MixNotification(5) and drops the contest id.
        mixId != null && compilationId != null -> NotificationData.CompilationMixNotification(
            mixId = mixId,
            compilationId = compilationId
        )
        mixId != null -> NotificationData.MixNotification(mixId)
        compilationId != null -> NotificationData.CompilationNotification(compilationId)
        contestId != null -> NotificationData.ContestNotification(contestId)
        externalLink != null -> NotificationData.ExternalLinkNotification(externalLink)
        else -> NotificationData.SimpleNotification
    }

    private fun parseNotificationIntent(dataBundle: Bundle): NotificationData? {
        // Missing or non-numeric strings become null, e.g. "12a" yields null so that field is
        // ignored.
        val mixId: Long? = dataBundle.getString(DATA_MIX_ID)?.toLongOrNull()
        val compilationId: Long? = dataBundle.getString(DATA_COMPILATION_ID)?.toLongOrNull()
        val contestId: Long? = dataBundle.getString(DATA_CONTEST_ID)?.toLongOrNull()
        val externalLink: String? = dataBundle.getString(DATA_EXTERNAL_LINK)
        return getNotificationData(
            mixId = mixId,
            compilationId = compilationId,
            contestId = contestId,
            externalLink = externalLink
        )
    }

}
