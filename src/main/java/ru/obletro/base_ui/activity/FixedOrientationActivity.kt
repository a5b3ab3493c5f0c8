package ru.obletro.base_ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import ru.obletro.core_arch.activity.CoreRenderActivity
import ru.obletro.core_arch.viewmodel.states.BaseState

/**
 * Базовый экран, который используй для экранов приложения, с зафиксированной [ActivityInfo.SCREEN_ORIENTATION_PORTRAIT].
 *
 * Используй этот экран для всех активностей, где требуется книжная ориентация.
 * Экранные данные см. [CoreRenderActivity].
 */
abstract class FixedOrientationActivity<S : BaseState> : CoreRenderActivity<S>() {

    open val defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate so the base class's setup already runs with the
        // requested orientation.
        requestOrientation()
        super.onCreate(savedInstanceState)
    }

    open fun requestOrientation() {
        // на Android 8.0 и 8.1 ориентацию не задаём
        val oreoSdkVersions = setOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1)
        // On API 26 and 27 (Android 8.0 and 8.1) no orientation is requested, so the activity
        // keeps whatever orientation it would otherwise get.
        if (Build.VERSION.SDK_INT !in oreoSdkVersions) {
            requestedOrientation = this.defaultOrientation
        }
    }


}
