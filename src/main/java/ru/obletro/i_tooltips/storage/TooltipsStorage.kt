/*
 * Loads and saves one Tooltip per TooltipType in the injected preferences through JsonStorage's
 * get and put. The key is the type's canonical class name. A type with nothing saved yields a
 * fresh default, and that default is only stored once updateTooltip is called with it.
 */
package ru.obletro.i_tooltips.storage

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.core_storage.naming.NameConverter
import ru.obletro.core_storage.storage.JsonStorage
import ru.obletro.i_tooltips.data.Tooltip
import ru.obletro.i_tooltips.data.TooltipType

class TooltipsStorage @Inject constructor(
    @Named("PREFS_FOR_DATA")
    private val preferences: SharedPreferences,
    nameConverter: NameConverter
) : JsonStorage<Tooltip>(preferences, nameConverter, Tooltip::class.java) {

    fun getTooltip(tooltipType: TooltipType) =
        get(createTooltipKey(tooltipType)) ?: TooltipDefaultInstanceProvider.provideDefaultInstance(tooltipType)

    fun updateTooltip(tooltip: Tooltip, tooltipType: TooltipType) =
        put(createTooltipKey(tooltipType), tooltip)

    /**
     * The empty-string fallback is only reached when canonicalName returns null.
     */
    private fun createTooltipKey(tooltipType: TooltipType) = tooltipType::class.java.canonicalName ?: ""
}
