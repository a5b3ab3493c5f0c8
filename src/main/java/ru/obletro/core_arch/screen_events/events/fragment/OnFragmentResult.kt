/*
 * Event pairing a string request code with a non-null Bundle of result data.
 */
package ru.obletro.core_arch.screen_events.events.fragment

import android.os.Bundle
import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnFragmentResult(
    val requestCode: String,
    val data: Bundle
) : ScreenEvent
