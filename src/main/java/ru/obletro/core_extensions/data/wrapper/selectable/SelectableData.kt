package ru.obletro.core_extensions.data.wrapper.selectable

import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface

/**
 * At most one item of a list is selected at a time.
 */
data class SelectableData<T>(
    override val data: T,
    var isSelected: Boolean = false
) : DataWrapperInterface<T>

fun <T> List<DataWrapperInterface<T>>.isAnySelected(): Boolean =
    any { it is SelectableData && it.isSelected }

/**
 * Data of the selected item, or null when none is selected.
 */
fun <T> List<DataWrapperInterface<T>>.getSelectedDataNullable(): T? =
    firstOrNull { it is SelectableData && it.isSelected }?.data

/**
 * Selects the item holding this data and deselects all others.
 */
fun <T> List<DataWrapperInterface<T>>.setSelected(item: T) =
    forEach { (it as? SelectableData)?.isSelected = it.data == item }

fun <T> List<DataWrapperInterface<T>>.setDeselected() =
    forEach { (it as? SelectableData)?.isSelected = false }
