/*
 * Registers SuggestNewBrandVM in the ViewModel map under its ViewModelKey, which makes it
 * available through that map in the screen component.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_brand

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandVM

@Module
abstract class SuggestNewBrandModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuggestNewBrandVM::class)
    abstract fun vm(vm: SuggestNewBrandVM): ViewModel

}
