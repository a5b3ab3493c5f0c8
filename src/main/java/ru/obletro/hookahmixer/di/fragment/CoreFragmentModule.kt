/*
 * Supplies fragment-screen bindings on top of the inherited ScreenModule and pulls in the
 * error-handler and navigation modules. The per-screen FragmentProvider feeds the
 * MessageController, which FragmentErrorHandlerModule turns into the ErrorHandler. It also feeds
 * CoreFragmentDependencies, which takes the NavigatorHolder from FragmentNavigationModule. The
 * fragment events manager is built over the activity manager, and the inherited provideVMDeps
 * passes that manager on to view models.
 */
package ru.obletro.hookahmixer.di.fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_arch.fragment.CoreFragmentDependencies
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.provider.FragmentProvider
import ru.obletro.core_arch.screen_events.ActivityScreenEventsManager
import ru.obletro.core_arch.screen_events.FragmentScreenEventsManager
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.core.ScreenModule
import ru.obletro.message_controller.MessageController
import ru.obletro.message_controller.SimpleMessageController

@Module(includes = [FragmentErrorHandlerModule::class, FragmentNavigationModule::class])
class CoreFragmentModule : ScreenModule() {
    @PerScreen
    @Provides
    fun provideFragmentProvider(): FragmentProvider {
        return FragmentProvider()
    }

    @PerScreen
    @Provides
    fun coreFragmentDependencies(
        navigatorHolder: NavigatorHolder,
        fragmentProvider: FragmentProvider,
        @Named("fragment_events_manager") eventsManager: ScreenEventsManager
    ): CoreFragmentDependencies {
        return CoreFragmentDependencies(navigatorHolder, fragmentProvider, eventsManager)
    }

    @PerScreen
    @Provides
    fun provideMessagesController(
        activityProvider: ActivityProvider, fragmentProvider: FragmentProvider
    ): MessageController {
        return SimpleMessageController(activityProvider, fragmentProvider)
    }

    @PerScreen
    @Provides
    @Named("fragment_events_manager")
    fun provideScreenEventsManager(
        @Named(
            "activity_events_manager"
        ) activityManager: ScreenEventsManager
    ): ScreenEventsManager {
        // The activity-level manager must be an ActivityScreenEventsManager, or this cast throws.
        return FragmentScreenEventsManager(activityManager as ActivityScreenEventsManager)
    }
}
