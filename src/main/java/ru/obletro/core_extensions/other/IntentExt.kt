package ru.obletro.core_extensions.other

import android.content.Intent

/**
 * True for the MAIN + LAUNCHER intent the system sends when the app icon is tapped.
 */
fun isMainLauncherIntent(intent: Intent?): Boolean =
    intent != null && intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
