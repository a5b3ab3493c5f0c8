/*
 * Declares the activity-level provision methods that CoreActivityComponent implements. They add
 * activity-scoped objects to everything inherited from AppDependencies, so a component that lists
 * CoreActivityComponent as a dependency can inject both sets.
 */
package ru.obletro.hookahmixer.di.activity

import android.content.Context

import javax.inject.Named

import ru.obletro.core_arch.activity.CoreActivityDependencies
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.hookahmixer.di.core.AppDependencies

interface ActivityDependencies : AppDependencies {

    fun context(): Context

    fun rxBus(): RxBus

    fun schedulers(): SchedulersProvider

    fun activityProvider(): ActivityProvider

    fun fragmentJobManager(): FragmentJobManager

    fun deps(): CoreActivityDependencies

    @Named("activity_events_manager")
    fun screenEventsManager(): ScreenEventsManager
}
