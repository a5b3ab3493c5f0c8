/*
 * Fragment-level event holding a permission request code, the permissions, and the grant results.
 */
package ru.obletro.core_arch.screen_events.events.fragment

import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnFragmentPermissionsResult(
    val requestCode: Int,
    val permissions: Array<out String>,
    val grantResults: IntArray
) : ScreenEvent
