/*
 * Holder kept per scope id that pairs an optional injector and screen state, both null until
 * assigned.
 */
package ru.obletro.core_arch.state.persistent

import ru.obletro.core_arch.injector.CoreInjector
import ru.obletro.core_arch.state.BaseScreenState

@Suppress("MemberVisibilityCanBePrivate")
class PersistentData(
    val scopeId: String
) {
    var screenInjector: CoreInjector<*, *>? = null
    var screenState: BaseScreenState? = null
}
