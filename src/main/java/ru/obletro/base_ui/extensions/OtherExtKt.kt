/*
 * Formatting and clipboard helpers: compact counts, one-decimal numbers, compilation type titles,
 * and second timestamps as short dates.
 */
package ru.obletro.base_ui.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.obletro.base_ui.R
import ru.obletro.domain.mixes.COMPILATION_TYPE

/**
 * Created once with the default locale and shared by every durationSecToDate call.
 */
private val shortDateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

/**
 * Picks a range, then scales the value. 999 gives "999", and 1234 becomes 1.234, formatted as
 * "1.2K". 250000 gives "250K", and 3500000 rounds 3.5 up to "4M". Anything outside the earlier
 * ranges, including 1e9 and above, goes to the B branch.
 */
fun Int.getGetShortValueAsString(): String {
    return when {
        this >= 0L && this < 1e3 -> {
            "$this"
        }
        this >= 1e3 && this < 1e5 -> {
            "${(this.toDouble() / 1e3).format(1)}K"
        }
        this >= 1e5 && this < 1e6 -> {
            "${Math.round(this.toDouble() / 1e3)}K"
        }
        this >= 1e6 && this < 1e9 -> {
            "${Math.round(this.toDouble() / 1e6)}M"
        }
        else -> {
            "${Math.round(this.toDouble() / 1e9)}B"
        }
    }
}

/**
 * Uses a default-locale DecimalFormat, so grouping and decimal separators follow the device
 * locale. Trailing zeros are dropped: 2.0 gives "2".
 */
fun Double.format(fracDigits: Int): String {
    val decimalFormat = DecimalFormat()
    decimalFormat.maximumFractionDigits = fracDigits
    return decimalFormat.format(this)
}

@StringRes
fun COMPILATION_TYPE.getTitleResId(): Int {
    return when (this) {
        COMPILATION_TYPE.OUR_TEAM -> R.string.feed_compilation_our_team
        COMPILATION_TYPE.HOOKAH -> R.string.feed_compilation_hookah
        COMPILATION_TYPE.AUTHOR -> R.string.feed_compilation_author
        COMPILATION_TYPE.BRAND -> R.string.feed_compilation_brand
        COMPILATION_TYPE.MUST_HAVE -> R.string.feed_compilation_must_have
        COMPILATION_TYPE.USER_MIXES -> R.string.feed_compilation_user_mixes
        COMPILATION_TYPE.SEBERO -> R.string.feed_compilation_sebero
    }
}

/**
 * The receiver is seconds since the epoch; it is converted to milliseconds and formatted in the
 * device time zone.
 */
fun Long.durationSecToDate(): String {
    val milliseconds = TimeUnit.SECONDS.toMillis(this)
    return shortDateFormat.format(Date(milliseconds))
}

fun String.toClipboard(context: Context) {
    val clipboard: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", this)
    clipboard.setPrimaryClip(clip)
}
