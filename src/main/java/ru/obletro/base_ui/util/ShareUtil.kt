/*
 * Builds plain-text share messages for mixes, contests, compilations and contest mixes and hands
 * them to the system chooser. Each public method returns false at once when the context is null.
 * Otherwise it puts the share URL on the first line, then a localized header, and for mixes also
 * the tobacco details from makeMixInfoText, before delegating to share. share wraps the text in an
 * ACTION_SEND intent, opens a chooser, and reports whether starting it threw.
 */
package ru.obletro.base_ui.util

import android.content.Context
import android.content.Intent
import ru.obletro.base_ui.R
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.logger.AppLogger

object ShareUtil {

    private const val MIME_TYPE_TEXT = "text/plain"

    /**
     * Returns true only when the chooser was started, and false for a null context or a failed
     * launch.
     */
    fun shareMix(context: Context?, mixInfo: MixInfo, shareUrl: String): Boolean =
            context?.let {
                val subjectShare = it.getString(R.string.share_subject)
                val chooserHeader = it.getString(R.string.share_via)
                val stringBuilder = StringBuilder()
                stringBuilder.append(shareUrl)
                stringBuilder.appendLine()
                stringBuilder.append(it.getString(R.string.share_mix_header))
                stringBuilder.appendLine()
                // Mix details start on their own line under the fixed mix header.
                stringBuilder.append(makeMixInfoText(it, mixInfo))
                share(it, subjectShare, stringBuilder.toString(), chooserHeader)
            } ?: false

    fun shareContest(context: Context?, contestInfo: ContestInfo, shareUrl: String): Boolean =
            context?.let {
                val subjectShare = it.getString(R.string.share_subject)
                val chooserHeader = it.getString(R.string.share_via)
                val stringBuilder = StringBuilder()
                stringBuilder.append(shareUrl)
                stringBuilder.appendLine()
                // The contest name is formatted into the header string, and no mix details follow.
                stringBuilder.append(it.getString(R.string.share_contest_header, contestInfo.name))
                share(it, subjectShare, stringBuilder.toString(), chooserHeader)
            } ?: false

    fun shareCompilation(context: Context?, params: CompilationInfo, shareUrl: String): Boolean =
            context?.let {
                val subjectShare = it.getString(R.string.share_subject)
                val chooserHeader = it.getString(R.string.share_via)
                val stringBuilder = StringBuilder()
                stringBuilder.append(shareUrl)
                stringBuilder.appendLine()
                stringBuilder.append(it.getString(R.string.share_compilation_header, params.name))
                share(it, subjectShare, stringBuilder.toString(), chooserHeader)
            } ?: false

    fun shareContestMix(context: Context?, mixInfo: MixInfo, contestName: String, shareUrl: String): Boolean =
            context?.let {
                val subjectShare = it.getString(R.string.share_subject)
                val chooserHeader = it.getString(R.string.share_via)
                val stringBuilder = StringBuilder()
                stringBuilder.append(shareUrl)
                stringBuilder.appendLine()
                // Same layout as shareMix, but the header is formatted with contestName instead of
                // using the fixed mix header.
                stringBuilder.append(it.getString(R.string.share_contest_mix_header, contestName))
                stringBuilder.appendLine()
                stringBuilder.append(makeMixInfoText(it, mixInfo))
                share(it, subjectShare, stringBuilder.toString(), chooserHeader)
            } ?: false

    private fun makeMixInfoText(context: Context, mixInfo: MixInfo): String {
        // Hardness is computed once over the whole tobacco list, and its title resource is
        // resolved to text for the hardness line.
        val hardness = context.getString(mixInfo.tobaccos.calculateHardness().getTitleRes())
        return with(StringBuilder()) {
            // One line per tobacco in list order; customAmount goes through toInt, so a fractional
            // amount such as 12.7 shows as 12; an empty list yields no tobacco lines, but the
            // hardness, weight and app lines still follow.
            mixInfo.tobaccos.forEach { append(context.getString(R.string.share_tobacco_data, it.brandName, it.name, it.customAmount.toInt())).appendLine() }
            append(context.getString(R.string.share_hardness, hardness))
            appendLine()
            append(context.getString(R.string.share_weight))
            appendLine()
            append(context.getString(R.string.share_created_by_app))
            toString()
        }
    }

    /**
     * The subject travels as EXTRA_SUBJECT and the built message as EXTRA_TEXT, so receiving apps
     * choose which one to show.
     */
    private fun share(context: Context, subjectShare: String, shareTextBuilder: String, chooserHeader: String): Boolean {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = MIME_TYPE_TEXT
            putExtra(Intent.EXTRA_SUBJECT, subjectShare)
            putExtra(Intent.EXTRA_TEXT, shareTextBuilder)
        }
        return try {
            Intent.createChooser(share, chooserHeader).also {
                // NEW_TASK is needed because callers may pass a non-Activity context, and starting
                // an activity from one without this flag throws.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            AppLogger.e(e)
            false
        }
    }
}
