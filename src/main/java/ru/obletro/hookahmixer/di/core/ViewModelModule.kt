/*
 * Exposes ViewModelFactory as the ViewModelProvider.Factory wherever one is injected.
 */
package ru.obletro.hookahmixer.di.core

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import ru.obletro.core_arch.viewmodel.ViewModelFactory

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
