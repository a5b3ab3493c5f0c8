/*
 * Holds the arguments key for CoreRenderFragment's shared-transition flag.
 */
package ru.obletro.core_arch.fragment

internal const val ARG_SHARED_ELEMENTS_USED = "arg_shared_transition_used"
