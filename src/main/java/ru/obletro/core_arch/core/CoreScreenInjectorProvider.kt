/*
 * Keeps a screen's injector alive across recreation by storing it in PersistentScopeManager under
 * a random UUID, which is saved in the instance state bundle. init must run first, because inject
 * dereferences the injector with !!. init restores or creates the scope id, then reuses the stored
 * injector or builds one through the provider and registers it. screenState reads and writes go
 * through the same scope entry, and resetInjector removes that entry and the injector together.
 */
package ru.obletro.core_arch.core

import android.os.Bundle

import java.util.UUID

import ru.obletro.core_arch.injector.CoreInjector
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_arch.state.persistent.PersistentData
import ru.obletro.core_arch.state.persistent.PersistentScopeManager

private const val SCOPE_UUID = "scope_uuid"

class CoreScreenInjectorProvider(private val injectorProvider: () -> CoreInjector<*, *>) {
    var injector: CoreInjector<*, *>? = null
        private set

    var scopeId = ""
        private set

    fun init(savedInstanceState: Bundle?) {
        this.scopeId = getOrCreateScopeId(savedInstanceState)
        initPersistentScope(scopeId)
    }

    fun inject(coreView: CoreView) {
        injector!!.run(coreView)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        outState?.putString(SCOPE_UUID, scopeId)
    }

    fun resetInjector() {
        PersistentScopeManager.remove(scopeId)
        injector?.reset()
        injector = null
    }

    val screenState: BaseScreenState?
        get() = PersistentScopeManager[scopeId].screenState

    fun saveScreenState(screenState: BaseScreenState) {
        PersistentScopeManager[scopeId].screenState = screenState
    }

    private fun getOrCreateScopeId(savedInstanceState: Bundle?) =
        if (savedInstanceState == null) UUID.randomUUID().toString()
        else savedInstanceState.getString(SCOPE_UUID) ?: UUID.randomUUID().toString()

    /**
     * On recreation the id read from the bundle matches an existing entry, so injectorProvider is
     * not called and the earlier injector instance is returned.
     */
    private fun initPersistentScope(scopeId: String) {
        if (PersistentScopeManager.isExists(scopeId)) {
            injector = PersistentScopeManager[scopeId].screenInjector
        } else {
            injector = injectorProvider.invoke()
            val scopeProperties = PersistentData(scopeId).apply {
                screenInjector = injector
            }
            PersistentScopeManager.put(scopeProperties)
        }
    }
}
