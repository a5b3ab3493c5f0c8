/*
 * Empty state type for the mixer screen that adds nothing to BaseLoadingState.
 */
package ru.obletro.f_mixer

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class MixerState : BaseLoadingState()
