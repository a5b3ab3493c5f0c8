/*
 * Component contract that injects its dependencies into a screen of view type V.
 */
package ru.obletro.core_arch.injector

import ru.obletro.core_arch.core.CoreView

interface ScreenComponent<V : CoreView> {
    fun inject(screen: V)
}
