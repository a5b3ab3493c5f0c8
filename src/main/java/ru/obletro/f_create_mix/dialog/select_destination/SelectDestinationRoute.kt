/*
 * Navigation route for the destination selection dialog, passing the request key, the preselected
 * id and the destination list to getInstance, and reporting the dialog's TAG as its dialog tag.
 */
package ru.obletro.f_create_mix.dialog.select_destination

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute
import ru.obletro.domain.mixes.PublicationDestinationInfo

class SelectDestinationRoute(
    requestKey: String,
    private val selectedContestId: Long,
    private val destinations: List<PublicationDestinationInfo>
): SimpleDialogRoute(requestKey) {
    override fun getFragment(): SimpleDialogStarter =
        SelectDestinationDialog.getInstance(requestKey, selectedContestId, destinations)

    override fun getDialogTag(): String = SelectDestinationDialog.TAG
}
