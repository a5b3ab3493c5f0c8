/*
 * Adds SubscriptionSettingsVM to the ViewModel map under its ViewModelKey, so the screen component
 * can supply it wherever that map is injected.
 */
package ru.obletro.hookahmixer.presentation.screens.subscription_settings

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsVM

@Module
abstract class SubscriptionSettingsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionSettingsVM::class)
    abstract fun vm(vm: SubscriptionSettingsVM): ViewModel

}
