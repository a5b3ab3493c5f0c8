/*
 * Holds the chosen brand IDs, hardness and taste IDs that UpdatePreferencesUseCase sends on.
 */
package ru.obletro.i_preferences.use_cases

class AddPreferencesParams(
    val brandsIds: List<Long>,
    val hardness: Long,
    val tastesIds: List<Long>
)
