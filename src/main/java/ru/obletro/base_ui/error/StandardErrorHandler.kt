/*
 * Turns network failures into snackbar messages through the injected MessageController. HTTP
 * protocol errors and any other error share the default HTTP message, while a missing connection
 * gets its own text. The class is open so subclasses can override single cases.
 */
package ru.obletro.base_ui.error

import javax.inject.Inject
import ru.obletro.base.error.NetworkErrorHandler
import ru.obletro.base_ui.R
import ru.obletro.core_network.error.HttpProtocolException
import ru.obletro.core_network.error.NoInternetException
import ru.obletro.message_controller.MessageController

open class StandardErrorHandler @Inject constructor(
    private val messageController: MessageController
) : NetworkErrorHandler() {

    override fun handleHttpProtocolException(e: HttpProtocolException) {
        messageController.showSnack(R.string.default_http_error)
    }

    override fun handleNoInternetError(e: NoInternetException) {
        messageController.showSnack(R.string.no_internet_error)
    }

    override fun handleOtherError(e: Throwable) {
        messageController.showSnack(R.string.default_http_error)
    }

}
