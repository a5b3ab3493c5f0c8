/*
 * Maps lowercase type strings to brand tiers.
 */
package ru.obletro.domain.brands

enum class BrandType(val type: String) {
    Golden("golden"),
    Silver("silver"),
    Bronze("bronze"),
    Usual("usual");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Golden" or null gives Usual.
         */
        fun getByType(type: String?): BrandType =
            values().firstOrNull { it.type == type } ?: Usual
    }
}
