/*
 * Prefixes a relative path with the image root, read again on every call.
 */
package ru.obletro.i_network.ext

import ru.obletro.i_network.BASE_IMAGE_API_URL

fun String.getGetFullUrlPath(): String {
    return BASE_IMAGE_API_URL + this
}
