/*
 * Read-only view of a screen's scope id and its view recreation flag.
 */
package ru.obletro.core_arch.state

interface CoreScreenState {
    val scopeId: String
    val isViewRecreated: Boolean
}
