/*
 * Adds UnsubscribeVM, keyed by its class, to the ViewModel map of any component that includes this
 * module, so Dagger must be able to construct UnsubscribeVM there.
 */
package ru.obletro.hookahmixer.presentation.screens.unsubscribe

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeVM

@Module
abstract class UnsubscribeModule {

    @Binds
    @IntoMap
    @ViewModelKey(UnsubscribeVM::class)
    abstract fun vm(vm: UnsubscribeVM): ViewModel
}
