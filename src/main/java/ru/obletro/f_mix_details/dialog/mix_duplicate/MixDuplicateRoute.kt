/*
 * Stateless singleton route with no request key. Each call to getFragment creates a new
 * MixDuplicateDialog, which is shown under that dialog's tag.
 */
package ru.obletro.f_mix_details.dialog.mix_duplicate

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

internal object MixDuplicateRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter = MixDuplicateDialog()

    override fun getDialogTag(): String = MixDuplicateDialog.TAG
}
