/*
 * Alert dialog with a fixed title, message and a single OK button about mix publication. The
 * button has no listener, so pressing it only closes the dialog. getName returns TAG, which the
 * matching route also uses as the dialog tag.
 */
package ru.obletro.f_create_mix.dialog.mix_publication_help

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_create_mix.R

class MixPublicationHelpDialog : CoreSimpleDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(
        requireActivity(),
        R.style.BaseAlertDialogTheme
    )
        .setTitle(R.string.mix_publication_help_title)
        .setMessage(R.string.mix_publication_help_description)
        .setPositiveButton(R.string.mix_publication_help_ok, null)
        .create()

    override fun getName(): String {
        return TAG
    }

    companion object {

        const val TAG = "MixPublicationHelpDialog"
    }
}
