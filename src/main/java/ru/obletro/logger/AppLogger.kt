/*
 * Thin facade over Timber: initLogger plants the Crashlytics tree, then e and d log through
 * Timber, tagged only when a tag is given.
 */
package ru.obletro.logger

import timber.log.Timber

object AppLogger {

    /**
     * Call this once, since every planted tree receives every log call.
     */
    fun initLogger() {
        Timber.plant(CrashlyticsTree())
        d("AppLogger initialized")
    }

    fun e(t: Throwable?, tag: String? = null) {
        if (tag != null) {
            Timber.tag(tag).e(t)
        } else {
            Timber.e(t)
        }
    }

    fun d(msg: String, tag: String? = null) {
        if (tag != null) {
            Timber.tag(tag).d(msg)
        } else {
            Timber.d(msg)
        }
    }
}
