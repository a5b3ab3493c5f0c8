/*
 * The default request key, used by fragment and dialog routes that carry no key.
 */
package ru.obletro.core_navigation.core.route

const val EMPTY_FRAGMENT_REQUEST_KEY = ""
