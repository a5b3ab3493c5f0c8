/*
 * Binds ErrorHandler to a StandardErrorHandler built on the screen's MessageController, with one
 * instance per @PerScreen component. ActivityScreenModule includes this module, so installing that
 * module brings this binding along.
 */
package ru.obletro.hookahmixer.di.activity

import dagger.Module
import dagger.Provides

import ru.obletro.base_ui.error.StandardErrorHandler
import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.message_controller.MessageController

@Module
class ActivityErrorHandlerModule {

    @Provides
    @PerScreen
    fun provideErrorHandler(messageController: MessageController): ErrorHandler {
        return StandardErrorHandler(messageController)
    }

}
