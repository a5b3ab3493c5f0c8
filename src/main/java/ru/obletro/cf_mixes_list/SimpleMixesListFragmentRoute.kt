/*
 * Carries feed data to the mixes-list screen: getFragment writes it into the fragment arguments
 * under "EXTRA_FIRST", and the Bundle constructor reads it back from that key, so both must use
 * the same key.
 */
package ru.obletro.cf_mixes_list

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.obletro.base_ui.navigation.data.BaseFeedTypeData
import ru.obletro.core_navigation.core.route.FragmentRoute

class SimpleMixesListFragmentRoute(
    val feedData: BaseFeedTypeData,
) : FragmentRoute() {

    companion object {

        fun prepareBundle(data: BaseFeedTypeData): Bundle =
            Bundle().apply { putParcelable("EXTRA_FIRST", data) }
    }

    constructor(bundle: Bundle) : this(
        bundle.getParcelable<Parcelable>("EXTRA_FIRST") as BaseFeedTypeData
    )

    override fun getFragment(): Fragment =
        SimpleMixesListFragment().apply { arguments = prepareBundle(feedData) }
}
