/*
 * Packs a requestKey, a mix id and a UserMixInfo into the arguments of the fragment class
 * registered for this route, and the Bundle constructor reads them back from the same three keys.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.mixes.UserMixInfo

class EditMixFlowRoute(requestKey: String, val mixId: Long, val userMixInfo: UserMixInfo) : FragmentRoute(requestKey) {

    /**
     * A missing key becomes an empty string and a missing mix id becomes -1, while a missing
     * UserMixInfo makes the cast throw.
     */
    constructor(args: Bundle) : this(args.getString(EXTRA_FIRST, ""), args.getLong(EXTRA_SECOND, -1), args.getParcelable<Parcelable>(EXTRA_THIRD) as UserMixInfo)

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putString(EXTRA_FIRST, requestKey)
        args.putLong(EXTRA_SECOND, mixId)
        args.putParcelable(EXTRA_THIRD, userMixInfo)
        f.arguments = args

        return f
    }
}
