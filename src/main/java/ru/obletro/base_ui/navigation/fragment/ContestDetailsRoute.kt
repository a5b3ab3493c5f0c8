/*
 * Carries a ContestInfo and the shared element names from transitionInfo into the fragment's
 * arguments. The Bundle constructor restores both, so the shared-element names survive when the
 * route is rebuilt.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.contests.ContestInfo

class ContestDetailsRoute(val contestInfo: ContestInfo) : FragmentRoute() {

    constructor(bundle: Bundle) : this(bundle.getParcelable<Parcelable>(EXTRA_FIRST) as ContestInfo) {
        // The names are appended to the list already in transitionInfo, and a missing
        // EXTRA_SHARED_ELEMENTS list makes the cast throw.
        transitionInfo.sharedElementsNames.addAll(bundle.getStringArrayList(EXTRA_SHARED_ELEMENTS) as List<String>)
    }

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putParcelable(EXTRA_FIRST, contestInfo)
        // The names are copied into a new ArrayList, the type putStringArrayList accepts.
        args.putStringArrayList(EXTRA_SHARED_ELEMENTS, ArrayList<String>(transitionInfo.sharedElementsNames))
        f.arguments = args

        return f
    }
}
