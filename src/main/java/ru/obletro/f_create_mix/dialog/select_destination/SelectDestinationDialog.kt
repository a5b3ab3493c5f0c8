/*
 * Shows a single-choice list of publication destinations passed in its arguments, preselecting the
 * requested destination if it is active and otherwise the first active one. Once the dialog is
 * shown, rows for inactive destinations are disabled and the other rows get black text. On OK, the
 * checked destination is wrapped in a result and posted to the parent fragment manager under the
 * caller's request key, while the negative button posts nothing. getInstance builds the argument
 * bundle the other methods read, and extractResult turns a received bundle back into a result.
 */
package ru.obletro.f_create_mix.dialog.select_destination

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.base_ui.extensions.color
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.f_create_mix.R
import kotlin.LazyThreadSafetyMode

class SelectDestinationDialog: CoreSimpleDialog() {

    /**
     * This is an unsynchronized lazy, so it is read only from the dialog's own callbacks.
     */
    private val destinations by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableArrayList<PublicationDestinationInfo>(ARG_DESTINATIONS) as List<PublicationDestinationInfo>
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = destinations.map { it.name }.toTypedArray()
        // The preselection must match the stored id and also be active, and the id defaults to -1
        // when absent. For example, with ids [5 inactive, 7 active] and 5 selected, the first
        // lookup gives -1 and the fallback picks index 1. If no destination is active, -1 leaves
        // nothing checked.
        val checkedItem = destinations.indexOfFirst { it.id == requireArguments().getLong(ARG_SELECTED_DESTINATION_ID, -1) && it.isActive }.let {
            // Если не удается найти изначально выбранного конкурса
            // Выбираем первый, который участвует
            if (it < 0) {
                destinations.indexOfFirst { it.isActive }
            } else {
                it
            }
        }
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.BaseAlertDialogTheme)
            .setTitle(R.string.mix_publication_select_destination_title)
            .setNegativeButton(R.string.mix_publication_select_destination_close, null)
            .setPositiveButton(R.string.mix_publication_select_destination_ok) { _, _ -> onDestinationConfirmed() }
            .setSingleChoiceItems(names, checkedItem, null)
            .create()

        // Row views are looked up as ListView children, so disabling runs from the show listener
        // rather than during creation.
        dialog.setOnShowListener { onDialogShow() }

        return dialog
    }

    // Дизейблим неактивные итемы в диалоге
    private fun onDialogShow() {
        val disableIndices = destinations.mapIndexedNotNull { index, info ->
            index.takeIf { !info.isActive }
        }
        val dialog = getDialog() as AlertDialog
        val viewGroup = dialog.listView as ViewGroup
        // Child i is treated as destination i, matching the order the names were built in.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (i in disableIndices) {
                view.isEnabled = false
                view.setOnClickListener(null)
            } else {
                (view as TextView).setTextColor(dialog.context.color(R.color.black))
            }
        }
    }

    private fun onDestinationConfirmed() {
        val dialog = getDialog() as AlertDialog
        // The position indexes destinations directly because names mirror the list order. With
        // every destination inactive nothing is checked (-1), and OK delivers nothing.
        val selectedPosition = dialog.listView.checkedItemPosition
        val info = destinations.getOrNull(selectedPosition) ?: return
        deliverResult(SelectDestinationResult.Destination(info))
    }

    /**
     * The request key comes from the arguments, falling back to "" if absent, and the result goes
     * under ARG_RESULT, where extractResult looks for it.
     */
    private fun deliverResult(result: SelectDestinationResult) {
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(ARG_REQUEST_KEY, ""), bundleOf(
                ARG_RESULT to result
            )
        )
    }

    companion object {
        /**
         * The route uses this as the dialog tag, and getName returns it as well.
         */
        const val TAG = "SelectContestDialog"

        private const val ARG_DESTINATIONS = "arg_destinations"
        private const val ARG_SELECTED_DESTINATION_ID = "arg_selected_destination_id"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String, selectedDestinationId: Long, destinations: List<PublicationDestinationInfo>): SelectDestinationDialog {
            return SelectDestinationDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                    ARG_SELECTED_DESTINATION_ID to selectedDestinationId,
                    ARG_DESTINATIONS to destinations
                )
            }
        }

        /**
         * A bundle without ARG_RESULT yields None. When the key is present, it is expected to hold
         * a non-null result.
         */
        fun extractResult(result: Bundle): SelectDestinationResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable(ARG_RESULT)!!
            } else {
                SelectDestinationResult.None
            }
        }
    }

    override fun getName() = TAG
}
