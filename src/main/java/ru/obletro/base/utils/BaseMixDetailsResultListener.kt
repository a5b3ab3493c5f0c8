/*
 * Registers for fragment results through the screen events manager as soon as it is constructed.
 * It hands the result bundle to the given action only when the request code equals
 * REQUEST_OPEN_MIX and ignores every other result. The default action does nothing.
 */
package ru.obletro.base.utils

import android.os.Bundle
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener

class BaseMixDetailsResultListener(
    screenEventsManager: ScreenEventsManager,
    private val onMixResultAction: (Bundle) -> Unit = { _ -> }
) {
    init {
        screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleMixOpenedResult(event.requestCode, event.data)
            }
        })
    }

    private fun handleMixOpenedResult(requestCode: String, data: Bundle) {
        if (requestCode == REQUEST_OPEN_MIX) {
            onMixResultAction.invoke(data)
        }
    }
}
