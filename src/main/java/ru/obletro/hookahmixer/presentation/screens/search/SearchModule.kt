/*
 * Registers SearchVM in the multibound ViewModel map by class key, so the search component built
 * on the flow component can provide it.
 */
package ru.obletro.hookahmixer.presentation.screens.search

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_search.main.SearchVM

@Module
abstract class SearchModule {
    @Binds
    @IntoMap
    @ViewModelKey(SearchVM::class)
    abstract fun vm(vm: SearchVM): ViewModel
}
