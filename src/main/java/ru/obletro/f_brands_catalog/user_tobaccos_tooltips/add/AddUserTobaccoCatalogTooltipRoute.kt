/*
 * Navigation route that opens the add tooltip dialog for one tobacco item, keyed by the dialog's
 * TAG.
 */
package ru.obletro.f_brands_catalog.user_tobaccos_tooltips.add

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute
import ru.obletro.domain.brands.TobaccoMixerItem

class AddUserTobaccoCatalogTooltipRoute(
    private val tobaccoItem: TobaccoMixerItem
) : SimpleDialogRoute() {

    /**
     * Each call builds a new dialog carrying the stored item.
     */
    override fun getFragment(): SimpleDialogStarter {
        return AddUserTobaccoCatalogTooltipDialog.getInstance(tobaccoItem)
    }

    override fun getDialogTag(): String {
        return AddUserTobaccoCatalogTooltipDialog.TAG
    }

}
