/*
 * Adds MixesCompilationVM to the ViewModel map multibinding under its class key. @Binds only
 * aliases one type to another, so Dagger must already know how to build the VM.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_compilation

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mixes_compilation.MixesCompilationVM

@Module
abstract class MixesCompilationModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixesCompilationVM::class)
    abstract fun vm(vm: MixesCompilationVM): ViewModel
}
