/*
 * Pairs an HTTP method with a URL path prefix for cache matching.
 */
package ru.obletro.core_network.cache

data class ApiMethod(val method: String, val url: String)
