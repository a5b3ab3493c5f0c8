/*
 * Screen state for the user selected-tobaccos dialog, always launched with the Search action type.
 */
package ru.obletro.f_user_tobaccos.selected_tobaccos

import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialogState

class SelectedUserTobaccosDialogState : SelectedTobaccosDialogState(
    launchType = SelectedTobaccosScreenActionType.Search
)
