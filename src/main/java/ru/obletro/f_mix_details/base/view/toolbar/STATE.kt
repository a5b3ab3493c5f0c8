/*
 * Lists two toolbar modes, DEFAULT and EDIT_NAME, as enum constants.
 */
package ru.obletro.f_mix_details.base.view.toolbar

enum class STATE {

    DEFAULT,
    EDIT_NAME
}
