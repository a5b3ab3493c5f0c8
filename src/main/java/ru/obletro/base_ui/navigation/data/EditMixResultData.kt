/*
 * Carries an edited mix's name, description and image URL back as a Bundle result, written by
 * createResultBundle and read by the Bundle constructor under the same three keys.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Bundle

data class EditMixResultData(
    val mixName: String,
    val mixDescription: String,
    val imageUrl: String
) {
    /**
     * getString with a default returns an empty string when a key is absent or holds null, so the
     * non-null fields are always set.
     */
    constructor(bundle: Bundle) : this(
        mixName = bundle.getString(EXTRA_MIX_NAME, ""),
        mixDescription = bundle.getString(EXTRA_MIX_DESCRIPTION, ""),
        imageUrl = bundle.getString(EXTRA_IMAGE_URL, "")
    )

    companion object {

        const val EXTRA_MIX_NAME = "mix_name"
        const val EXTRA_MIX_DESCRIPTION = "mix_description"
        const val EXTRA_IMAGE_URL = "image_url"

        fun createResultBundle(
            mixName: String,
            mixDescription: String,
            imageUrl: String
        ): Bundle = Bundle().apply {
            putString(EXTRA_MIX_NAME, mixName)
            putString(EXTRA_MIX_DESCRIPTION, mixDescription)
            putString(EXTRA_IMAGE_URL, imageUrl)
        }
    }
}
