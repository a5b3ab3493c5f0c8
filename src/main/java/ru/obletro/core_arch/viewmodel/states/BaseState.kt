package ru.obletro.core_arch.viewmodel.states

/**
 * Base class for view states.
 */
abstract class BaseState
