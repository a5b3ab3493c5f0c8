/*
 * Catalog state type that only passes the launch type on to the shared selected-tobaccos dialog
 * state.
 */
package ru.obletro.f_brands_catalog.selected_tobaccos_dialog

import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialogState

class CatalogSelectedTobaccosDialogState(
    launchType: SelectedTobaccosScreenActionType,
) : SelectedTobaccosDialogState(launchType)
