/*
 * Empty state type for the brand mixer flow that adds nothing to BaseState.
 */
package ru.obletro.f_mixer.brands_mixer

import ru.obletro.core_arch.viewmodel.states.BaseState

class BrandsMixerFlowState : BaseState()
