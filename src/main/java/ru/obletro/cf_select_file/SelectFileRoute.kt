/*
 * Opens SelectFileDialog as a dialog route and packs its arguments. The main constructor keeps the
 * mode next to the request key held by DialogRoute. The Bundle constructor rebuilds both from the
 * layout that prepareBundle writes, so the two must use the same keys.
 */
package ru.obletro.cf_select_file

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.obletro.core_navigation.core.route.DialogRoute

/**
 * Bundle layout: EXTRA_FIRST holds the request key, EXTRA_SECOND the mode.
 */
class SelectFileRoute : DialogRoute {

    val mode: SelectFileLaunchMode

    constructor(requestKey: String, mode: SelectFileLaunchMode) : super(requestKey) {
        this.mode = mode
    }

    /**
     * A missing key gives an empty request key, and a missing or foreign Parcelable falls back to
     * SelectImageForMix(false).
     */
    constructor(bundle: Bundle) : this(
        bundle.getString(EXTRA_FIRST, ""),
        bundle.getParcelable<Parcelable>(EXTRA_SECOND) as? SelectFileLaunchMode
            ?: SelectFileLaunchMode.SelectImageForMix(false)
    )

    override fun getFragment(): DialogFragment {
        return SelectFileDialog().apply {
            arguments = prepareBundle(requestKey, mode)
        }
    }

    override fun getDialogTag(): String = "SelectFileDialog"

    companion object {
        fun prepareBundle(
            requestKey: String,
            mode: SelectFileLaunchMode
        ): Bundle {
            return bundleOf(
                EXTRA_FIRST to requestKey,
                EXTRA_SECOND to mode
            )
        }
    }
}
