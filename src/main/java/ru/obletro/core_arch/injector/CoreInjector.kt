/*
 * Each run reads the target's screen state, calls the onScreenStateInited hook, then builds a
 * screen component from the parent component if none is held and injects the target into it.
 */
package ru.obletro.core_arch.injector

import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.state.BaseScreenState

abstract class CoreInjector<P, V : CoreView> : Injector {

    var screenComponent: ScreenComponent<V>? = null
        private set

    var screenState: BaseScreenState? = null
        private set

    abstract fun createScreenComponent(parent: P): ScreenComponent<V>
    abstract fun getParentComponent(): P

    /**
     * The state is stored before the hook runs, so onScreenStateInited overrides can read
     * screenState; injection always comes last.
     */
    override fun run(target: CoreView) {
        screenState = target.getScreenState()
        onScreenStateInited()
        init(target)
    }

    override fun reset() {
        this.screenComponent = null
    }

    // The component is created once and reused until reset() is called
    private fun init(target: CoreView) {
        if (screenComponent == null) screenComponent = createScreenComponent(getParentComponent())
        screenComponent!!.inject(target as V)
    }

    open fun onScreenStateInited() {}
}
