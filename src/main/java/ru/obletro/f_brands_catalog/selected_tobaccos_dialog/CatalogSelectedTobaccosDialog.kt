/*
 * Catalog variant of the shared selected-tobaccos dialog: it creates the catalog view model
 * through the injected factory and hands it to the base dialog.
 */
package ru.obletro.f_brands_catalog.selected_tobaccos_dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialog
import ru.obletro.core_arch.viewmodel.CoreVM

class CatalogSelectedTobaccosDialog : SelectedTobaccosDialog<
        CatalogSelectedTobaccosDialogState,
        CatalogSelectedTobaccosDialogVM
        >() {
    override lateinit var vm: CatalogSelectedTobaccosDialogVM

    override fun initVM(savedInstanceState: Bundle?) {
        // The view model is scoped to this dialog instance.
        vm = ViewModelProvider(this, vmFactory)[CatalogSelectedTobaccosDialogVM::class.java]
    }

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)
}
