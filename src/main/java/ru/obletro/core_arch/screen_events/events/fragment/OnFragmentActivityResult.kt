package ru.obletro.core_arch.screen_events.events.fragment

import android.content.Intent
import ru.obletro.core_arch.screen_events.events.ScreenEvent

/**
 * An activity result delivered to a fragment; resultCode comes first, as in OnActivityResult.
 */
class OnFragmentActivityResult(
    val resultCode: Int,
    val requestCode: Int,
    val data: Intent?
) : ScreenEvent
