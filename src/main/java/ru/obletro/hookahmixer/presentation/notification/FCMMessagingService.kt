/*
 * Handles Firebase Cloud Messaging callbacks. When the push token changes, it sends the new token
 * to the account layer, but only for registered users. For each incoming message, it builds a
 * system notification. The message data travels as an extra in a PendingIntent that reopens
 * LauncherActivity when the notification is tapped.
 */
package ru.obletro.hookahmixer.presentation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.domain.notifications.NotificationData
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.hookahmixer.R
import ru.obletro.i_account.AccountInteractor

private const val NOTIFICATION_CHANNEL_ID = "channel_10"
private const val NOTIFICATION_CHANNEL_NAME = "Mixes Channel"
/**
 * Fixed id: each notify call replaces the notification already shown instead of adding another
 * one.
 */
private const val NOTIFICATION_ID = 10

class FCMMessagingService: FirebaseMessagingService(), CoreView {

    /**
     * Read in onNewToken; if it is still unset at that point, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private var injector: Injector? = null

    override fun getScreenState(): BaseScreenState? = null

    override fun onCreate() {
        // Runs before super.onCreate, so setup finishes before Firebase delivers any callback to
        // this service.
        injector = ComponentProvider.serviceComponentProvider.invoke(Bundle.EMPTY, this::class)
        injector?.run(this)
        super.onCreate()
    }

    override fun onDestroy() {
        injector?.reset()
        injector = null
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        // Users who are not registered complete at once. Both outcomes are ignored and the
        // Disposable is not kept, so super.onNewToken runs without waiting.
        accountInteractor.localUserProfile
            .flatMapCompletable { userInfo ->
                if (userInfo.isRegistered) {
                    accountInteractor.sendFcmToken(token)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(schedulersProvider.worker())
            .subscribe({ /* nothing */ }, { /* nothing */ })
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Firebase calls this for messages with a notification payload only while the app is in
        // the foreground; in the background, the system shows those messages itself.
        handleMessage(message)
    }

    private fun handleMessage(message: RemoteMessage) {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationData = NotificationFactory.parseMessage(message)
        // For data-only messages, the title and body fall back to empty strings.
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(getLargeIcon())
            .setContentTitle(message.notification?.title ?: "")
            .setContentText(message.notification?.body ?: "")
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setColorized(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(buildPendingIntent(notificationData))
        // On Android 8 and later, the channel must exist before notify, so it is created for every
        // message; creating a channel whose id already exists does not add a second one.
        createChannelIfNeeded(
            nm = nm,
            channelId = NOTIFICATION_CHANNEL_ID,
            channelName = NOTIFICATION_CHANNEL_NAME,
            importance = NotificationManager.IMPORTANCE_HIGH
        )
        nm.notify(NOTIFICATION_ID, builder.build())
    }

    private fun getLargeIcon(): Bitmap? {
        val icon = ContextCompat.getDrawable(this, R.mipmap.ic_launcher_round)
        // Any drawable other than a BitmapDrawable is drawn onto a new bitmap, sized from its
        // bounds or, when those are empty, from its intrinsic size; for example, a 192x192
        // intrinsic size gives a 192x192 bitmap.
        return when (icon) {
            is BitmapDrawable -> icon.bitmap
            null -> null
            else -> Bitmap.createBitmap(
                if (icon.bounds.isEmpty) {
                    icon.intrinsicWidth
                } else {
                    icon.bounds.width()
                },
                if (icon.bounds.isEmpty) {
                    icon.intrinsicHeight
                } else {
                    icon.bounds.height()
                },
                Bitmap.Config.ARGB_8888
            ).apply {
                val canvas = Canvas(this)
                icon.setBounds(0, 0, canvas.width, canvas.height)
                icon.draw(canvas)
            }
        }
    }

    private fun createChannelIfNeeded(
        nm: NotificationManager,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        // NotificationChannel exists only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                importance
            ).apply {
                lightColor = Color.RED
                enableVibration(true)
            }
            nm.createNotificationChannel(notificationChannel)
        }
    }

    private fun buildPendingIntent(notificationData: NotificationData): PendingIntent {
        val intent = Intent(this, LauncherActivity::class.java)
            .apply {
                // If LauncherActivity already exists in the task, the activities above it are
                // cleared and it receives the intent through onNewIntent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("notification_data", notificationData)
            }
        // Every message uses request code 0, so FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // replaces its extras with the latest data.
        return PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
