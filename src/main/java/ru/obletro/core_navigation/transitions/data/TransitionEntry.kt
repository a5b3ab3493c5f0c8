/*
 * Stores one transition as either a ready Transition object or an XML resource id, and builds it
 * on request, using the object first.
 */
package ru.obletro.core_navigation.transitions.data

import android.content.Context
import androidx.transition.Transition
import androidx.transition.TransitionInflater

/**
 * Marks that no resource id was given, so the inflater is never called with -1.
 */
private const val NO_TRANSITION_ID = -1

/**
 * Holds either an arbitrary Transition object or a transition xml resource.
 */
data class TransitionEntry(
    private val transitionObj: Transition? = null,
    private val transitionId: Int = NO_TRANSITION_ID
) {
    fun createTransition(context: Context): Transition =
        createTransitionInternal(context)

    private fun createTransitionInternal(context: Context): Transition =
        transitionObj
            ?: createTransitionFromId(context)
            ?: error("One of 'transitionObj' or 'transitionId' must be present")

    private fun createTransitionFromId(
        context: Context
    ): Transition? =
        if (transitionId != NO_TRANSITION_ID)
            TransitionInflater.from(context).inflateTransition(transitionId)
        else null
}
