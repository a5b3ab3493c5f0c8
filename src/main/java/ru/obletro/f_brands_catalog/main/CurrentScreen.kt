/*
 * Maps saved integer ids to catalog screens; unknown ids fall back to BRANDS.
 */
package ru.obletro.f_brands_catalog.main

enum class CurrentScreen(val id : Int) {
    BRANDS(0), TOBACCOS(1);

    companion object {
        fun getFromId(id : Int) : CurrentScreen =
            values().firstOrNull { it.id == id } ?: BRANDS
    }
}
