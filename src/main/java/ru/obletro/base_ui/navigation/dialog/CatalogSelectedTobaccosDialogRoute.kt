/*
 * Dialog route for selected tobaccos that carries a launch type. The launch type is written into a
 * Bundle under EXTRA_FIRST by prepareBundle and read back by the Bundle constructor. getFragment
 * creates the dialog class registered for this route type, attaches that Bundle as its arguments,
 * and getDialogTag returns a fixed tag.
 */
package ru.obletro.base_ui.navigation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.core_navigation.core.route.DialogRoute

class CatalogSelectedTobaccosDialogRoute(
    val launchType: SelectedTobaccosScreenActionType
) : DialogRoute() {

    /**
     * A missing value, or a Parcelable of another type, falls back to Search through the safe cast
     * instead of throwing.
     */
    constructor(bundle: Bundle) : this(
        launchType = bundle.getParcelable<Parcelable>(
            EXTRA_FIRST
        ) as? SelectedTobaccosScreenActionType ?: SelectedTobaccosScreenActionType.Search
    )

    override fun getFragment(): DialogFragment {
        // The dialog class is looked up by route type; newInstance needs a no-arg constructor.
        return ComponentProvider.dialogClassForRoute(this::class).newInstance().apply {
            arguments = prepareBundle(launchType)
        }
    }

    override fun getDialogTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "CatalogSelectedTobaccosDialog"

        fun prepareBundle(launchType: SelectedTobaccosScreenActionType): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_FIRST, launchType)
            }
        }
    }

}
