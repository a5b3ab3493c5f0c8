/*
 * Empty render state for the flow fragment; adds nothing to BaseState.
 */
package ru.obletro.f_search.brand_tobaccos

import ru.obletro.core_arch.viewmodel.states.BaseState

class BrandTobaccosFlowState : BaseState()
