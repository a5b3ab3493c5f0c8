/*
 * Integer query-mode constants and a header name; the source-retained IntDef limits annotated
 * values to the two modes.
 */
package ru.obletro.core_network

import androidx.annotation.IntDef

object Constants {
    const val QUERY_MODE_FROM_SIMPLE_CACHE = 1
    const val QUERY_MODE_FORCE = 2
    const val HEADER_QUERY_MODE = "queryMode"

    @IntDef(QUERY_MODE_FROM_SIMPLE_CACHE, QUERY_MODE_FORCE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class QueryMode
}
