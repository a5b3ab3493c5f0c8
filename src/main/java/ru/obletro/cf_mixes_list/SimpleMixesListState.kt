/*
 * Screen state holding only the feed data that picks which mixes the list loads.
 */
package ru.obletro.cf_mixes_list

import ru.obletro.base_ui.navigation.data.BaseFeedTypeData
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState

data class SimpleMixesListState(val feedData: BaseFeedTypeData) : BaseMixesListState()
