/*
 * Assembles the per-screen CoreVMDependencies that view models receive: the application,
 * schedulers, error handler and one ScreenEventsManager. When a fragment-level events manager is
 * bound, it is linked to the activity-level manager as its parent and passed on in place of it.
 * Otherwise the activity manager is used directly. CoreFragmentModule extends this class and so
 * inherits the provider.
 */
package ru.obletro.hookahmixer.di.core

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_arch.screen_events.ActivityScreenEventsManager
import ru.obletro.core_arch.screen_events.FragmentScreenEventsManager
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.core_extensions.scheduler.SchedulersProvider

@Module
open class ScreenModule {

    /**
     * The bound Context must be the Application instance, or the cast throws ClassCastException.
     */
    @PerScreen
    @Provides
    fun provideVMDeps(
        app: Context,
        sp: SchedulersProvider,
        errorHandler: ErrorHandler,
        @Named("activity_events_manager") activityEventsManager: ScreenEventsManager,
        @Named("fragment_events_manager") fragmentEventsManager: ScreenEventsManager? = null
    ): CoreVMDependencies =
        CoreVMDependencies(
            app as Application,
            sp,
            errorHandler,
            getScreenEventsManager(
                activityEventsManager,
                fragmentEventsManager
            )
        )

    // A fragment-level manager, when present, is chained to the activity-level one and used instead
    private fun getScreenEventsManager(
        am: ScreenEventsManager,
        fm: ScreenEventsManager?
    ): ScreenEventsManager {
        var result = am
        // Example: on an activity screen fm is null, so am is returned unchanged. On a fragment
        // screen fm is returned with am set as its parent. Either cast throws if a manager is not
        // of that concrete type.
        if (fm != null) {
            val manager: FragmentScreenEventsManager =
                (fm as FragmentScreenEventsManager).apply {
                    parentEventsManager = am as ActivityScreenEventsManager
                }
            result = manager
        }
        return result
    }
}
