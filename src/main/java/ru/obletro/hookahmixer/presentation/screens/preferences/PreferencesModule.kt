/*
 * Registers PreferencesVM in the multibound map of ViewModel keyed by class, so the preferences
 * component can supply it by that key.
 */
package ru.obletro.hookahmixer.presentation.screens.preferences

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.cf_preferences.PreferencesVM
import ru.obletro.core_dagger.scopes.ViewModelKey

@Module
abstract class PreferencesModule {
    @Binds
    @IntoMap
    @ViewModelKey(PreferencesVM::class)
    abstract fun vm(vm: PreferencesVM): ViewModel
}
