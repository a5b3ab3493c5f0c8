/*
 * Process-wide registry of PersistentData keyed by scope id. put throws IllegalStateException on a
 * duplicate id and get throws on a missing one, so callers should check isExists first; remove on
 * an unknown id does nothing.
 */
package ru.obletro.core_arch.state.persistent

object PersistentScopeManager {

    private val persistentData: HashMap<String, PersistentData> = HashMap()

    fun put(data: PersistentData) {
        if (persistentData[data.scopeId] != null) {
            throw IllegalStateException("Scope for id: ${data.scopeId} already exists")
        }
        persistentData[data.scopeId] = data
    }

    fun remove(scopeId: String) {
        persistentData.remove(scopeId)
    }

    operator fun get(scopeId: String): PersistentData {
        return persistentData[scopeId]
            ?: throw IllegalStateException("Scope with id: $scopeId does not exists")
    }

    fun isExists(scopeId: String): Boolean {
        return persistentData.containsKey(scopeId)
    }
}
