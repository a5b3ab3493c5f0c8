/*
 * Wraps a gallery pick as an activity result contract: createIntent builds an ACTION_PICK intent
 * for any image MIME type, and parseResult turns the outcome into a ContractSelectResult.
 */
package ru.obletro.base.activity_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

sealed class ContractSelectResult {
    /**
     * The uri can be null when the result is OK but the returned intent carries no data.
     */
    class Selected(val uri: Uri?) : ContractSelectResult()
    object Cancelled : ContractSelectResult()
}

/**
 * Lets the user pick one image from the gallery.
 */
class SelectImageFromGalleryContract : ActivityResultContract<Unit, ContractSelectResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    /**
     * Any result code other than RESULT_OK, not only RESULT_CANCELED, becomes Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ContractSelectResult =
        if (resultCode == Activity.RESULT_OK) ContractSelectResult.Selected(intent?.data)
        else ContractSelectResult.Cancelled
}
