/*
 * Timber tree that sends messages to Crashlytics and ignores the tag.
 */
package ru.obletro.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val messagePriorityThreshold = Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only ERROR and ASSERT messages are logged here, while a throwable is recorded at any
        // priority.
        if (priority >= messagePriorityThreshold) {
            crashlytics.log(message)
        }

        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
