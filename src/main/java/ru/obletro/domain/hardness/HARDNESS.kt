/*
 * Maps the integer hardness levels 2, 3 and 4 to named values.
 */
package ru.obletro.domain.hardness

enum class HARDNESS(val hardness: Int) {
    SOFT(2), MEDIUM(3), RARE(4);

    companion object {
        fun getByHardness(hardness: Int): HARDNESS {
            for (i in values()) {
                if (i.hardness == hardness) return i
            }
            // Unmatched levels, such as 0 or 5, yield SOFT.
            return SOFT
        }
    }
}
