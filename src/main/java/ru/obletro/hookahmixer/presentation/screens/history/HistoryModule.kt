/*
 * Puts HistoryVM into the Dagger multibound ViewModel map under its own class key, so a factory
 * reading that map can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.history

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_history.HistoryVM

@Module
abstract class HistoryModule {

  @Binds
  @IntoMap
  @ViewModelKey(HistoryVM::class)
  abstract fun vm(vm: HistoryVM): ViewModel

}
