/*
 * Turns a route's shared-element settings into platform transition data: a scene-transition
 * options Bundle for activity launches, or shared elements added to a fragment transaction. Both
 * paths do nothing when there are no shared elements and no scene bundle is requested. Both call
 * clearResources afterwards, so a route's pairs are used only once.
 */
package ru.obletro.core_navigation.transitions

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import ru.obletro.core_navigation.core.route.Route

class SimpleTransitionHelper : TransitionHelper {
    override fun forActivity(route: Route, source: Activity): Bundle {
        val transitionInfo = route.transitionInfo
        if (!transitionInfo.hasSharedElements && !transitionInfo.useSceneTransitionBundle) return Bundle.EMPTY
        val bundle = makeSceneTransitionAnimation(
            source,
            *transitionInfo.sharedElementsPairs.toTypedArray()
        ).toBundle() ?: Bundle.EMPTY

        // Clearing the list releases the View references held in the pairs once the Bundle is
        // built.
        transitionInfo.clearResources()

        return bundle
    }

    override fun forFragment(
        route: Route,
        transaction: FragmentTransaction
    ) {
        val transitionInfo = route.transitionInfo
        if (!transitionInfo.hasSharedElements && !transitionInfo.useSceneTransitionBundle) return

        transaction.setReorderingAllowed(true)
        transitionInfo.sharedElementsPairs.toTypedArray().forEach { element ->
            transaction.addSharedElement(element.first!!, element.second!!)
        }

        transitionInfo.clearResources()
    }
}
