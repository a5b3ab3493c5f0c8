/*
 * Dialog that shows the selected tobaccos in the user flow, supplying only its own view model to
 * the shared base dialog.
 */
package ru.obletro.f_user_tobaccos.selected_tobaccos

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialog
import ru.obletro.core_arch.viewmodel.CoreVM

class SelectedUserTobaccosDialog :
    SelectedTobaccosDialog<SelectedUserTobaccosDialogState, SelectedUserTobaccosDialogVM>() {

    override lateinit var vm: SelectedUserTobaccosDialogVM

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        // vm is lateinit, so initVM must run before getViewModels reads it; passing this scopes
        // the view model to the dialog.
        vm = ViewModelProvider(this, vmFactory).get(SelectedUserTobaccosDialogVM::class.java)
    }
}
