/*
 * Shared base for fragment and dialog injectors: it keeps the Bundle given at construction and
 * passes it, with the parent component, to the subclass factory whenever a screen component is
 * built.
 */
package ru.obletro.core_arch.injector.fragment

import android.os.Bundle
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.fragment.CoreFragmentInterface
import ru.obletro.core_arch.injector.CoreInjector
import ru.obletro.core_arch.injector.ScreenComponent

abstract class BaseFragmentInjector<P, V>(private val bundle: Bundle): CoreInjector<P, V>()
        where V : CoreFragmentInterface, V : CoreView {
    abstract fun createFragmentScreenComponent(bundle: Bundle, parent: P): ScreenComponent<V>

    override fun createScreenComponent(parent: P) = createFragmentScreenComponent(bundle, parent)
}
