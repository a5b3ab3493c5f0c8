/*
 * Opens fixed or caller-supplied web links from the current activity given by ActivityProvider.
 * Every public method funnels into start, which does nothing when no activity is available. Links
 * that begin with the Instagram prefix are first sent to the Instagram app through an explicit
 * package. When that app cannot handle them, and for all other links, a generic ACTION_VIEW intent
 * is used.
 */
package ru.obletro.base_ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.logger.AppLogger

private const val INSTAGRAM_LINK = "https://instagram.com/"

private const val HOOKAH_PROFILE_LINK = INSTAGRAM_LINK + "sample_app_profile"

private const val PRIVACY_POLICY_LINK = "https://app-site.example/privacy"

private const val AGREEMENT_LINK = "https://app-site.example/agreement"

private const val DONATE_LINK = "https://telegra.ph/sample-support-page"

private const val INSTAGRAM_PACKAGE = "com.instagram.android"

class WebLinksHelper @Inject constructor(
        private val activityProvider: ActivityProvider
) {

    fun openCommonLink(link: String) = start(link)

    fun openHookahMixerInstagram() = start(HOOKAH_PROFILE_LINK)

    /**
     * The profile is appended without encoding, so "abc" becomes the prefix plus "abc", and start
     * then takes the Instagram path.
     */
    fun openUserInstagram(profile: String) = start(INSTAGRAM_LINK + profile)

    fun openPrivacyPolicy() = start(PRIVACY_POLICY_LINK)

    fun openAgreement() = start(AGREEMENT_LINK)

    fun openDonate() = start(DONATE_LINK)

    private fun start(fullLink: String) {
        val activity = activityProvider.activity ?: return

        val webLink = Uri.parse(fullLink)
        val isInstagramLink = fullLink.startsWith(INSTAGRAM_LINK)
        if (isInstagramLink) {
            // Prefer the Instagram app, fall back to the browser when it isn't installed
            val instagramIntent = Intent(Intent.ACTION_VIEW, webLink)
            instagramIntent.setPackage(INSTAGRAM_PACKAGE)
            // Availability is checked first because this launch is not wrapped in a try/catch.
            if (instagramIntent.isIntentAvailable(activity)) {
                ContextCompat.startActivity(activity, instagramIntent, null)
            } else {
                startActionView(activity, webLink)
            }
        } else {
            startActionView(activity, webLink)
        }
    }

    /**
     * Failures such as no app being able to view the link are only logged, and the caller gets no
     * result.
     */
    private fun startActionView(context: Context, webLink: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, webLink).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(context, intent, null)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    /**
     * Any match under MATCH_DEFAULT_ONLY counts as available.
     */
    private fun Intent.isIntentAvailable(ctx: Context): Boolean {
        val packageManager = ctx.packageManager
        val list = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }
}
