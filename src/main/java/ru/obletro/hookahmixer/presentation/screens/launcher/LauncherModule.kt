/*
 * Puts LauncherVM into the Dagger multibound ViewModel map under its own class key, so a factory
 * reading that map can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.launcher

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_launcher.LauncherVM

@Module
abstract class LauncherModule {

  @Binds
  @IntoMap
  @ViewModelKey(LauncherVM::class)
  abstract fun vm(vm: LauncherVM): ViewModel

}
