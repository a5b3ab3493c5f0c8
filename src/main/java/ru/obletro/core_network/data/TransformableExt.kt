/*
 * Null-tolerant helpers: a null item transforms to null, and a null collection gives an empty
 * list.
 */
package ru.obletro.core_network.data

object TransformableExt {
    fun <T, E : Transformable<T>?> transform(item: E?): T? = item?.transform()
    fun <T, E : Transformable<T>> transformCollection(src: Collection<E>?): List<T> =
            src?.map { it.transform() } ?: emptyList<T>()
}
