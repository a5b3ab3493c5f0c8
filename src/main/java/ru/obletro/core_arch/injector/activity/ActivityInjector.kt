/*
 * Builds an activity's screen component from the launching Intent plus a parent component, which
 * is created on first use and then cached.
 */
package ru.obletro.core_arch.injector.activity

import android.content.Intent
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.CoreInjector
import ru.obletro.core_arch.injector.ScreenComponent

abstract class ActivityInjector<P, V : CoreView>(private val intent: Intent) : CoreInjector<P, V>() {

    /**
     * reset clears only the screen component, so this cached parent is reused when a later run
     * rebuilds the component.
     */
    private var cachedParentComponent: P? = null

    abstract fun createActivityScreenComponent(intent: Intent, parent: P): ScreenComponent<V>
    abstract fun createParentComponent(): P

    override fun createScreenComponent(parent: P) = createActivityScreenComponent(intent, parent)

    override fun getParentComponent(): P {
        if (cachedParentComponent == null) {
            cachedParentComponent = createParentComponent()
        }

        return cachedParentComponent!!
    }
}
