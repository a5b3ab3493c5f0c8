/*
 * A title given either as ready text or as a string resource, turned into a String by getTitle.
 */
package ru.obletro.toolbar_config

import android.content.Context
import androidx.annotation.StringRes

sealed class TitleConfig {

    data class TitleString(
        val title: String
    ) : TitleConfig()

    data class TitleRes(
        @StringRes val titleRes: Int
    ) : TitleConfig()

    fun getTitle(
        context: Context
    ): String {
        /**
         * Only TitleRes reads the context.
         */
        return when (this) {
            is TitleString -> title
            is TitleRes -> context.getString(titleRes)
        }
    }

}
