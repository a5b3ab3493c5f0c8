/*
 * Minimal injector contract: run processes a CoreView target and reset drops state the injector
 * holds.
 */
package ru.obletro.core_arch.injector

import ru.obletro.core_arch.core.CoreView

interface Injector {
    fun run(target: CoreView)
    fun reset()
}
