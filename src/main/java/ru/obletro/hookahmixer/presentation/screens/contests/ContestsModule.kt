/*
 * Registers ContestsVM in Dagger's ViewModel map under its class key, so code that looks up the
 * map by class can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.contests

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_contests.ContestsVM

@Module
abstract class ContestsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContestsVM::class)
    abstract fun vm(vm: ContestsVM): ViewModel

}
