package ru.obletro.core_extensions.data.wrapper.checkable

import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface

/**
 * Any number of items in a list may be checked at once.
 */
data class CheckableData<T>(
    override val data: T,
    var isChecked: Boolean = false
) : DataWrapperInterface<T> {

    fun toggleChecked() {
        isChecked = !isChecked
    }
}

fun <T> List<DataWrapperInterface<T>>.isAnyChecked(): Boolean =
    any { it is CheckableData && it.isChecked }

/**
 * Data of the checked items, or null when none is checked.
 */
fun <T> List<DataWrapperInterface<T>>.getCheckedNullable(): List<T>? =
    filter { it is CheckableData && it.isChecked }.map { it.data }.takeIf { it.isNotEmpty() }
