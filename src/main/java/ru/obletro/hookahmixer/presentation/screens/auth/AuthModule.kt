/*
 * Registers AuthVM in Dagger's multibound map of ViewModel classes, under the AuthVM::class key,
 * so the auth component can supply it.
 */
package ru.obletro.hookahmixer.presentation.screens.auth

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_auth.AuthVM

@Module
abstract class AuthModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthVM::class)
    abstract fun vm(vm: AuthVM): ViewModel

}
