/*
 * Binds SplashVM into the ViewModel map under its class key, so the splash screen's view model
 * comes from Dagger.
 */
package ru.obletro.hookahmixer.presentation.screens.splash

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_splash.SplashVM

@Module
abstract class SplashModule {

    @[Binds IntoMap ViewModelKey(SplashVM::class)]
    abstract fun vm(vm: SplashVM): ViewModel
}
