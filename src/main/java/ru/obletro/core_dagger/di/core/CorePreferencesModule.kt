/*
 * Provides two separate private SharedPreferences files, told apart by @Named qualifiers; each
 * qualifier string is also the file name, so cache and data entries never share a file.
 */
package ru.obletro.core_dagger.di.core

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication

@Module
class CorePreferencesModule {
    @Provides
    @PerApplication
    @Named(PREFS_FOR_CACHE)
    fun provideCachePreferences(app: Context): SharedPreferences {
        return app.getSharedPreferences(PREFS_FOR_CACHE, Context.MODE_PRIVATE)
    }

    @Provides
    @PerApplication
    @Named(PREFS_FOR_DATA)
    fun provideDataPreferences(app: Context): SharedPreferences {
        return app.getSharedPreferences(PREFS_FOR_DATA, Context.MODE_PRIVATE)
    }
}
