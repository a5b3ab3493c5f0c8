/*
 * Binds ErrorHandler to a StandardErrorHandler over the MessageController, with one instance per
 * @PerActivity component. It binds the same unqualified key as ActivityErrorHandlerModule, so one
 * component can install only one of the two.
 */
package ru.obletro.hookahmixer.di.core

import dagger.Module
import dagger.Provides

import ru.obletro.base_ui.error.StandardErrorHandler
import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_dagger.scopes.PerActivity
import ru.obletro.message_controller.MessageController

@Module
class ErrorModule {

    @PerActivity
    @Provides
    fun provideErrorHandler(messageController: MessageController): ErrorHandler {
        return StandardErrorHandler(messageController)
    }

}
