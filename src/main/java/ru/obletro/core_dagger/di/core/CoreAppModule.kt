/*
 * Binds the Application given at construction as the Context and creates one
 * SchedulersProviderImpl, both cached once per component under the PerApplication scope.
 */
package ru.obletro.core_dagger.di.core

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_extensions.scheduler.SchedulersProviderImpl

@Module
class CoreAppModule(private val app: Application) {
    @Provides
    @PerApplication
    fun provideContext(): Context = app

    @Provides
    @PerApplication
    fun provideSchedulersProvider(): SchedulersProvider = SchedulersProviderImpl()

}
