/*
 * Declares a file-private arguments key for a fragment flag.
 */
package ru.obletro.core_arch.fragment

private const val ARG_FRAGMENT_DESTROYED_ONCE = "arg_fragment_destroyed_once"
