/*
 * Enumerates the six toolbar actions, from back navigation to saving.
 */
package ru.obletro.f_mix_details.base.view.toolbar

enum class EVENT {
    BACK, EDIT, SHARE, FAVORITES, CLEAR, SAVE
}
