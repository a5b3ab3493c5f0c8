/*
 * Contributes SelectedUserTobaccosDialogVM to the ViewModel map, keyed by its class, in each
 * component that lists this module, such as the dialog's own component.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos.selected_tobaccos

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialogVM

@Module
abstract class SelectedUserTobaccosDialogModule {

    @Binds
    @IntoMap
    @ViewModelKey(SelectedUserTobaccosDialogVM::class)
    abstract fun vm(vm: SelectedUserTobaccosDialogVM): ViewModel
}
