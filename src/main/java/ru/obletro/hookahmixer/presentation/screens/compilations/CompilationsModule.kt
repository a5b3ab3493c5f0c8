/*
 * Adds CompilationsVM to Dagger's multibound ViewModel map, keyed by CompilationsVM::class, for
 * the compilations screen component to supply.
 */
package ru.obletro.hookahmixer.presentation.screens.compilations

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsVM

@Module
abstract class CompilationsModule {

    @Binds
    @IntoMap
    @ViewModelKey(CompilationsVM::class)
    abstract fun vm(vm: CompilationsVM): ViewModel
}
