/*
 * State for the history screen, adding nothing to the base mixes list state.
 */
package ru.obletro.f_history

import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState

class HistoryState : BaseMixesListState()
