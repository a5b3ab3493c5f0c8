/*
 * Contributes SimpleMixesListVM to the multibound ViewModel map under the SimpleMixesListVM class
 * key, using the VM's own injectable binding as the implementation.
 */
package ru.obletro.hookahmixer.presentation.screens.simple_mixes_compilation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.cf_mixes_list.SimpleMixesListVM
import ru.obletro.core_dagger.scopes.ViewModelKey

@Module
abstract class SimpleMixesListModule {

    @[Binds IntoMap ViewModelKey(SimpleMixesListVM::class)]
    abstract fun vm(vm: SimpleMixesListVM): ViewModel
}
