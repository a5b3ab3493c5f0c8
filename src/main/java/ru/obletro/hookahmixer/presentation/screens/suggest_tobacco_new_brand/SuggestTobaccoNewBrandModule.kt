/*
 * Binds SuggestTobaccoNewBrandVM into the ViewModel map under its ViewModelKey, which exposes it
 * as a ViewModel to whatever the screen component injects with that map.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandVM

@Module
abstract class SuggestTobaccoNewBrandModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuggestTobaccoNewBrandVM::class)
    abstract fun vm(newBrandVm: SuggestTobaccoNewBrandVM): ViewModel

}
