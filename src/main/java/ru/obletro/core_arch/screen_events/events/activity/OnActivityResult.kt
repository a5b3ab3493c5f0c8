package ru.obletro.core_arch.screen_events.events.activity

import android.content.Intent
import ru.obletro.core_arch.screen_events.events.ScreenEvent

/**
 * resultCode comes first, unlike in OnActivityPermissionsResult.
 */
class OnActivityResult(
    val resultCode: Int,
    val requestCode: Int,
    val data: Intent?
) : ScreenEvent
