/*
 * Pairs an emitted item with the DataSource it was read through.
 */
package ru.obletro.core_network.repository

class RequestDataWrapper<T>(val source: DataSource,
                            val data: T
)
