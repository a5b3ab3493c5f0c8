/*
 * Puts SuggestNewTobaccoVM into the ViewModel map under its ViewModelKey, so the screen component
 * can supply it wherever that map is injected.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoVM

@Module
abstract class SuggestNewTobaccoModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuggestNewTobaccoVM::class)
    abstract fun vm(vm: SuggestNewTobaccoVM): ViewModel

}
