/*
 * Action types with int ids, where getById maps unknown ids to FIRST_SETUP.
 */
package ru.obletro.base_ui.navigation.action_type

enum class ScreenActionType(val id: Int) {
    FIRST_SETUP(0),
    EDIT(1),
    FOR_MIXER(2);

    companion object {
        fun getById(id: Int) = values().find { it.id == id } ?: FIRST_SETUP
    }
}
