/*
 * Registers the selected-tobaccos dialog view model in the dialog component's view-model map,
 * keyed by its class, so it can be looked up as a plain ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog.dialog

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialogVM

@Module
abstract class CatalogSelectedTobaccosDialogModule {
    @Binds
    @IntoMap
    @ViewModelKey(CatalogSelectedTobaccosDialogVM::class)
    abstract fun vm(vm: CatalogSelectedTobaccosDialogVM): ViewModel
}
