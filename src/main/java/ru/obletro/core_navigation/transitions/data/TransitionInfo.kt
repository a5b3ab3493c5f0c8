/*
 * Gathers the data for one navigation transition: transition entries, a scene-bundle flag, and
 * shared elements kept both as view/name pairs and as a parallel list of names.
 */
package ru.obletro.core_navigation.transitions.data

import android.view.View
import androidx.core.util.Pair

/**
 * Only transitions is a constructor property, so equals, hashCode and copy ignore the flag and the
 * shared-element lists.
 */
data class TransitionInfo(val transitions: MutableList<TransitionEntry> = mutableListOf()) {
    var useSceneTransitionBundle = false

    val sharedElementsNames = mutableListOf<String>()

    val sharedElementsPairs = arrayListOf<Pair<View, String>>()

    val hasSharedElements: Boolean
        get() = sharedElementsPairs.isNotEmpty() || sharedElementsNames.isNotEmpty()

    fun addElements(elements: List<Pair<View, String>>) {
        sharedElementsPairs.addAll(elements)
        sharedElementsNames.addAll(elements.map { it.second ?: "" })
    }

    fun addElement(view: View, transitionName: String) {
        sharedElementsPairs.add(Pair(view, transitionName))
        sharedElementsNames.add(transitionName)
    }

    fun clearResources() {
        transitions.clear()
        sharedElementsPairs.clear()
    }
}
