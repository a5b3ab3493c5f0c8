/*
 * Binds StubVM into the ViewModel multibinding map, keyed by its class, so the factory can create
 * it.
 */
package ru.obletro.hookahmixer.di.core

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_arch.viewmodel.StubVM
import ru.obletro.core_dagger.scopes.ViewModelKey

@Module
abstract class StubVMModule {

    @Binds
    @IntoMap
    @ViewModelKey(StubVM::class)
    abstract fun vm(vm: StubVM): ViewModel
}
