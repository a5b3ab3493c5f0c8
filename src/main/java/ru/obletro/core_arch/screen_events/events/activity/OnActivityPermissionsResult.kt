/*
 * Event carrying a permission request code with the requested permissions and their grant results.
 */
package ru.obletro.core_arch.screen_events.events.activity

import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnActivityPermissionsResult(
    val requestCode: Int,
    val permissions: Array<out String>,
    val grantResults: IntArray
) : ScreenEvent
