/*
 * Puts MainFragmentVM into the Dagger multibound ViewModel map under its own class key, so a
 * factory reading that map can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.main

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_main.MainFragmentVM

@Module
abstract class MainModule {

  @Binds
  @IntoMap
  @ViewModelKey(MainFragmentVM::class)
  abstract fun vm(vm: MainFragmentVM): ViewModel

}
