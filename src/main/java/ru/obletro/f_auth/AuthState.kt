/*
 * Adds nothing to BaseLoadingState, so screen state is only inherited.
 */
package ru.obletro.f_auth

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class AuthState : BaseLoadingState()
