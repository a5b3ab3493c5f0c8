/*
 * Names three preferences flows, each holding a lowercase string in type.
 */
package ru.obletro.i_analytics.data

enum class PREFERENCES_FLOW_TYPE(val type: String) {
    ONBOARDING("onboarding"),
    CHANGE("change"),
    MIXER("mixer")
}
