/*
 * Enumerates compilation categories, each carrying a lowercase snake-case string in type.
 */
package ru.obletro.i_analytics.data

enum class COMPILATION_CATEGORY_TYPE(val type: String) {
    OUR("our"),
    HOOKAHS("hookahs"),
    AUTHORS("authors"),
    BRANDS("brands"),
    MUST_HAVE("must_have"),
    USER_MIXES("user_mixes"),
    SEBERO("sebero")
}
