/*
 * Alert dialog with a fixed title, message and one OK button about the mixer. The button has no
 * listener, so it only closes the dialog. getName returns TAG, which MixerHelpRoute also uses as
 * the dialog tag.
 */
package ru.obletro.f_create_mix.dialog.mixer_help

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_create_mix.R

class MixerHelpDialog : CoreSimpleDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(
        requireActivity(),
        R.style.BaseAlertDialogTheme
    )
        .setTitle(R.string.mixer_help_title)
        .setMessage(R.string.mixer_help_description)
        .setPositiveButton(R.string.mixer_help_ok, null)
        .create()

    override fun getName(): String {
        return TAG
    }

    companion object {

        const val TAG = "UseHelpDialog"
    }
}
