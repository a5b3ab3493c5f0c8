/*
 * Loading state for the splash screen, adding nothing to BaseLoadingState beyond its own type.
 */
package ru.obletro.f_splash

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class SplashState : BaseLoadingState()
