/*
 * Registers ContestDetailsVM in Dagger's multibound ViewModel map, keyed by its class, so the
 * contest details component can supply it.
 */
package ru.obletro.hookahmixer.presentation.screens.contest_details

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_contests.contest_details.ContestDetailsVM

@Module
abstract class ContestDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContestDetailsVM::class)
    abstract fun vm(vm: ContestDetailsVM): ViewModel

}
