/*
 * Component built from the app and preferences modules; it exposes the context, schedulers and
 * both named preference stores as provision methods, each a single PerApplication instance.
 */
package ru.obletro.core_dagger.di.core

import android.content.Context
import android.content.SharedPreferences
import dagger.Component
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.scheduler.SchedulersProvider

@Component(modules = [CoreAppModule::class, CorePreferencesModule::class])
@PerApplication
interface CoreAppComponent {
    fun context(): Context
    fun schedulers(): SchedulersProvider

    @Named(PREFS_FOR_CACHE)
    fun prefsForCache(): SharedPreferences

    @Named(PREFS_FOR_DATA)
    fun prefsForData(): SharedPreferences
}
