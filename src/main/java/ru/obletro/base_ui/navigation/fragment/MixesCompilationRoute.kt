/*
 * Moves the feed data and the shared-element transition names into the compilation fragment's
 * arguments and back, under EXTRA_FIRST and EXTRA_SHARED_ELEMENTS. This way the restored route
 * keeps its transition setup.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.BaseFeedTypeData
import ru.obletro.core_navigation.core.route.FragmentRoute

class MixesCompilationRoute(val feedData: BaseFeedTypeData) : FragmentRoute() {
    constructor(bundle: Bundle) : this(bundle.getParcelable<BaseFeedTypeData>(EXTRA_FIRST)!!) {
        // Runs after the primary constructor, and both extras must be present or !! throws
        // NullPointerException.
        transitionInfo.sharedElementsNames.addAll(bundle.getStringArrayList(EXTRA_SHARED_ELEMENTS)!!)
    }

    override fun getFragment(): Fragment {
        return ComponentProvider
            .fragmentClassForRoute(this::class)
            .newInstance()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FIRST, feedData)
                    // Copied into an ArrayList because putStringArrayList accepts only that type.
                    putStringArrayList(EXTRA_SHARED_ELEMENTS, ArrayList(transitionInfo.sharedElementsNames))
                }
            }
    }

}
