/*
 * Turns a push message's data map into NotificationData by reading four known keys and passing
 * them to NotificationDataExtractor.
 */
package ru.obletro.hookahmixer.presentation.notification

import com.google.firebase.messaging.RemoteMessage
import ru.obletro.base_ui.notifications.NotificationDataExtractor
import ru.obletro.domain.notifications.NotificationData

object NotificationFactory {

    fun parseMessage(message: RemoteMessage): NotificationData {
        // A missing key or a value that is not a valid long becomes null; for example, "12.5"
        // gives null. externalLink is passed through as the raw string.
        val mixId = message.data["mixId"]?.toLongOrNull()
        val mixCompilationId = message.data["mixCompilationId"]?.toLongOrNull()
        val mixContestId = message.data["mixContestId"]?.toLongOrNull()
        val externalLink = message.data["externalLink"]
        return NotificationDataExtractor.getNotificationData(
            mixId = mixId,
            compilationId = mixCompilationId,
            contestId = mixContestId,
            externalLink = externalLink
        )
    }

}
