/*
 * Puts UserTobaccosVM into the ViewModel map under its class key for components that include this
 * module.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_user_tobaccos.UserTobaccosVM

@Module
abstract class UserTobaccosModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserTobaccosVM::class)
    abstract fun vm(vm: UserTobaccosVM): ViewModel
}
