/*
 * Supplies the app-wide helpers of AppComponent: the ActiveActivityHolder handed in from outside,
 * plus a UiHandler and a SimpleNamingConverter bound to NameConverter. Those two are each created
 * once per component because of @PerApplication. A MixScreenProviderImpl is created anew for each
 * request, since its provider has no scope.
 */
package ru.obletro.hookahmixer.di.core

import dagger.Module
import dagger.Provides

import ru.obletro.base.ActiveActivityHolder
import ru.obletro.base.naming.SimpleNamingConverter
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.ui.UiHandler
import ru.obletro.core_storage.naming.NameConverter
import ru.obletro.hookahmixer.presentation.navigation.MixScreenProviderImpl

@Module
class AppModule(private val activeActivityHolder: ActiveActivityHolder) {

    @Provides
    @PerApplication
    fun provideActiveActivityHolder(): ActiveActivityHolder {
        return activeActivityHolder
    }

    @Provides
    @PerApplication
    fun provideUiHandler(): UiHandler {
        return UiHandler()
    }

    @Provides
    @PerApplication
    fun provideSimpleNameConverter(): NameConverter {
        return SimpleNamingConverter()
    }

    @Provides
    fun provideMixScreenProvider(): MixScreenProvider {
        return MixScreenProviderImpl()
    }

}
