/*
 * Supplies screen-scoped messaging: a SimpleMessageController over the ActivityProvider, which the
 * included ActivityErrorHandlerModule's error handler consumes, and a fragment events manager that
 * is deliberately null.
 */
package ru.obletro.hookahmixer.di.activity

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.core.ScreenModule
import ru.obletro.message_controller.MessageController
import ru.obletro.message_controller.SimpleMessageController

@Module(includes = [ActivityErrorHandlerModule::class])
class ActivityScreenModule : ScreenModule() {

    @Provides
    @PerScreen
    fun provideMessagesController(activityProvider: ActivityProvider): MessageController {
        return SimpleMessageController(activityProvider, null)
    }

    @Provides
    @Named("fragment_events_manager")
    @PerScreen
    fun provideFragmentScreenEventsManager(): ScreenEventsManager? {
        return null
    }

}
