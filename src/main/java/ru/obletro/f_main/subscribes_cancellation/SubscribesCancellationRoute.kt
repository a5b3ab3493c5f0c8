/*
 * Lets navigation open the subscription cancellation dialog, passing on the route's request key
 * and the dialog's tag.
 */
package ru.obletro.f_main.subscribes_cancellation

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class SubscribesCancellationRoute(
    requestKey: String,
) : SimpleDialogRoute(
    requestKey = requestKey,
) {

    override fun getFragment(): SimpleDialogStarter =
        SubscribesCancellationDialog.getInstance(
            requestKey = requestKey,
        )

    /**
     * Returns the same tag the dialog passes to its base class constructor.
     */
    override fun getDialogTag(): String =
        SubscribesCancellationDialog.TAG
}
