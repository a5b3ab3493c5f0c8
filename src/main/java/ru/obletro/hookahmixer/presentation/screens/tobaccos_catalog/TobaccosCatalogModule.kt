/*
 * Binds TobaccosCatalogVM into the ViewModel map keyed by its class. The catalog component, built
 * on the mixer flow graph, can then supply it as a ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.tobaccos_catalog

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogVM

@Module
internal abstract class TobaccosCatalogModule {
    @Binds
    @IntoMap
    @ViewModelKey(TobaccosCatalogVM::class)
    abstract fun vm(vm: TobaccosCatalogVM): ViewModel
}
