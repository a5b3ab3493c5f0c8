/*
 * Builds the screen's ErrorHandler as a StandardErrorHandler over the per-screen MessageController
 * supplied by CoreFragmentModule, which includes this module.
 */
package ru.obletro.hookahmixer.di.fragment

import dagger.Module
import dagger.Provides

import ru.obletro.base_ui.error.StandardErrorHandler
import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.message_controller.MessageController

@Module
class FragmentErrorHandlerModule {
    @PerScreen
    @Provides
    fun provideErrorHandler(messageController: MessageController): ErrorHandler {
        return StandardErrorHandler(messageController)
    }
}
