/*
 * Groups the application, schedulers provider, error handler and screen events manager into one
 * data-class value with generated equality and copy.
 */
package ru.obletro.core_arch.viewmodel

import android.app.Application

import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_extensions.scheduler.SchedulersProvider

data class CoreVMDependencies(
    val app: Application,
    val schedulersProvider: SchedulersProvider,
    val errorHandler: ErrorHandler,
    val screenEventsManager: ScreenEventsManager
)
