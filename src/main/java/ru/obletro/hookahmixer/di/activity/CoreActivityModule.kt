/*
 * Provides the per-activity objects of CoreActivityComponent. Each binding is @PerActivity, so one
 * instance lives as long as that component. The same ActivityProvider and the same
 * @Named("activity_events_manager") manager are passed into CoreActivityDependencies, so it
 * receives the very instances that other injection sites get.
 */
package ru.obletro.hookahmixer.di.activity

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_arch.activity.CoreActivityDependencies
import ru.obletro.core_arch.fragment_job.DefaultFragmentJobManager
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.screen_events.ActivityScreenEventsManager
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_dagger.scopes.PerActivity
import ru.obletro.core_extensions.rx.rxbus.RxBus

@Module
class CoreActivityModule {

    @PerActivity
    @Provides
    fun provideActivityProvider(): ActivityProvider {
        return ActivityProvider()
    }

    @PerActivity
    @Provides
    @Named("activity_events_manager")
    fun provideScreenEventsManager(): ScreenEventsManager {
        return ActivityScreenEventsManager()
    }

    @PerActivity
    @Provides
    fun coreActivityDependencies(
        @Named("global_holder") navigatorHolder: NavigatorHolder,
        activityProvider: ActivityProvider,
        @Named("activity_events_manager") eventsManager: ScreenEventsManager
    ): CoreActivityDependencies {
        return CoreActivityDependencies(navigatorHolder, activityProvider, eventsManager)
    }

    @PerActivity
    @Provides
    fun provideRxBus(): RxBus {
        return RxBus()
    }

    @PerActivity
    @Provides
    fun provideFragmentJobManager(): FragmentJobManager {
        return DefaultFragmentJobManager()
    }

}
