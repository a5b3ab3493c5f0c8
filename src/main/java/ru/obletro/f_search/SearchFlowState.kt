/*
 * Empty state type for the search flow, with no fields.
 */
package ru.obletro.f_search

import ru.obletro.core_arch.viewmodel.states.BaseState

class SearchFlowState : BaseState()
