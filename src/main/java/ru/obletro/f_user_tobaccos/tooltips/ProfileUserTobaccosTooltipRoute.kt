/*
 * Navigation route that opens the tooltip dialog for one tobacco. Each getFragment call builds a
 * fresh dialog carrying the tobacco info, and the dialog tag reuses the dialog's own TAG.
 */
package ru.obletro.f_user_tobaccos.tooltips

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute
import ru.obletro.domain.tobaccos.TobaccoInfo

class ProfileUserTobaccosTooltipRoute(private val tobaccoInfo: TobaccoInfo) : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter = ProfileUserTobaccosTooltipDialog.getInstance(tobaccoInfo)

    override fun getDialogTag(): String = ProfileUserTobaccosTooltipDialog.TAG
}
