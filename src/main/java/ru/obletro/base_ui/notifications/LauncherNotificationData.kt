/*
 * Holds the notification data of the launching intent and can be re-parsed from a later intent;
 * absent data becomes SimpleNotification.
 */
package ru.obletro.base_ui.notifications

import android.content.Intent
import ru.obletro.domain.notifications.NotificationData

class LauncherNotificationData(
    initialIntent: Intent?
) {
    var data: NotificationData = NotificationData.SimpleNotification
        private set

    init {
        parseNotificationData(initialIntent)
    }

    fun parseNotificationData(intent: Intent?) {
        data = NotificationDataExtractor.extractData(intent) ?: NotificationData.SimpleNotification
    }
}
