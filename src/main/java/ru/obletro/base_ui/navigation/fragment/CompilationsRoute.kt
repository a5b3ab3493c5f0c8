/*
 * Wraps a CompilationsCategoryInfo as the only Parcelable argument of the fragment class that
 * ComponentProvider supplies for this route, and restores it from a Bundle under EXTRA_FIRST.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.mixes.CompilationsCategoryInfo

class CompilationsRoute(val compilationsCategoryInfo: CompilationsCategoryInfo) : FragmentRoute() {

    /**
     * The cast throws if EXTRA_FIRST is absent or holds another type.
     */
    constructor(bundle: Bundle) : this(bundle.getParcelable<Parcelable>(EXTRA_FIRST) as CompilationsCategoryInfo)

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putParcelable(EXTRA_FIRST, compilationsCategoryInfo)
        f.arguments = args

        return f
    }
}
