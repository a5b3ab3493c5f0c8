/*
 * Puts SearchFlowVM into the ViewModel map under its own class key; Dagger must be able to
 * construct SearchFlowVM for this binding.
 */
package ru.obletro.hookahmixer.presentation.screens.search.search_flow

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_search.SearchFlowVM

@Module
abstract class SearchFlowModule {

    @[Binds IntoMap ViewModelKey(SearchFlowVM::class)]
    abstract fun vm(vm: SearchFlowVM): ViewModel
}
