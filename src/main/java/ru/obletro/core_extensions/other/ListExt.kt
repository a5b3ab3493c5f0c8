package ru.obletro.core_extensions.other

/**
 * Replaces, in place, every item matching the predicate with the produced one; extraAction then
 * runs on each new item.
 */
fun <T> MutableList<T>.replaceItem(
    predicate: (T) -> Boolean,
    extraAction: (T) -> Unit = {},
    newItemProducer: (T) -> T
) {
    for (index in indices) {
        if (predicate(this[index])) {
            this[index] = newItemProducer(this[index]).also(extraAction)
        }
    }
}

fun <T> MutableList<T>.replaceItemByPosition(position: Int, newItemProducer: (T) -> T) {
    this[position] = newItemProducer(this[position])
}
