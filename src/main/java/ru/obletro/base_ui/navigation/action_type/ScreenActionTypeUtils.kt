/*
 * Reads a ScreenActionType id from a Bundle. A missing key or an unknown id gives FIRST_SETUP.
 */
package ru.obletro.base_ui.navigation.action_type

import android.os.Bundle

object ScreenActionTypeUtils {

    fun Bundle.getFromBundle(key: String): ScreenActionType {
        val actionTypeId = getInt(key, ScreenActionType.FIRST_SETUP.id)
        return ScreenActionType.getById(actionTypeId)
    }
}
