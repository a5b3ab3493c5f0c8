/*
 * Gathers view and transition-name pairs given as varargs into a List, copied from the vararg
 * array.
 */
package ru.obletro.base_ui.navigation.data

import android.view.View
import androidx.core.util.Pair

class SharedElementsData(
    vararg sharedElements: Pair<View, String>
) {
    val elements: List<Pair<View, String>> =
        sharedElements.toList()
}
