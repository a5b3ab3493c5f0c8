/*
 * Lists two login providers, each paired with a lowercase string in source.
 */
package ru.obletro.i_analytics.data

enum class LOGIN_SOURCE(val source: String) {
    VK("vk"),
    GOOGLE("google")
}
