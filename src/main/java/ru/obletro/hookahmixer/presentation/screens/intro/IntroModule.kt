/*
 * Puts IntroVM into the Dagger multibound ViewModel map under its own class key, so a factory
 * reading that map can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.intro

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_intro.IntroVM

@Module
abstract class IntroModule {

  @Binds
  @IntoMap
  @ViewModelKey(IntroVM::class)
  abstract fun vm(vm: IntroVM): ViewModel

}
