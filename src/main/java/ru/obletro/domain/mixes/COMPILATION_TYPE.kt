/*
 * Maps compilation type ids 0 to 6 to named types and to image file names, with fallbacks for
 * unknown ids.
 */
package ru.obletro.domain.mixes

enum class COMPILATION_TYPE(val id: Long) {
    OUR_TEAM(0), HOOKAH(1), AUTHOR(2), BRAND(3), MUST_HAVE(4), USER_MIXES(5), SEBERO(6);
    
    companion object {
        fun getTypeById(id: Long): COMPILATION_TYPE {
            for (i in values()) {
                if (i.id == id) return i
            }
            // An id outside 0 to 6, such as 9, resolves to OUR_TEAM.
            return OUR_TEAM
        }

        // Name of the image file shown for a compilation type id; unknown ids use "4"
        fun getImageFileNameById(id: Long): String {
            return when (id) {
                0L -> "1"
                1L -> "2"
                2L -> "3"
                // The names skip "4", so ids 3 to 6 map to "5" to "8".
                3L -> "5"
                4L -> "6"
                5L -> "7"
                6L -> "8"
                else -> "4"
            }
        }
    }
}
