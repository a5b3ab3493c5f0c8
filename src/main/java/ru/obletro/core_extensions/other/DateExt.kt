/*
 * Parses UTC timestamps into Date values and formats dates as day and month names. All calls share
 * one set of formatter instances.
 */
package ru.obletro.core_extensions.other

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.obletro.logger.AppLogger

private val locale = Locale.getDefault()
/**
 * Quoted Z is literal text, so the formatter's time zone is set to UTC.
 */
private val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}
/**
 * Month names follow the default locale read when the file is loaded.
 */
private val outputFormatter = SimpleDateFormat("dd MMMM", locale)
private val outputFormatterWithYear = SimpleDateFormat("dd MMMM yyyy", locale)

/**
 * Null or unparseable input falls back to the current time, so callers always get a Date.
 */
fun String?.toDate(): Date =
    if (this == null) {
        Date()
    } else try {
        inputFormatter.parse(this)
    } catch (e: Exception) {
        AppLogger.e(e)
        Date()
    }

fun Date.formatDate(showYear: Boolean = false): String =
    (if (showYear) outputFormatterWithYear else outputFormatter).format(this)
