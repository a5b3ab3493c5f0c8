/*
 * Map lookup that falls back to a default when the key is missing or maps to null.
 */
@file:JvmName("CollectionsKt")

package ru.obletro.base_ui.util

fun <K, V> Map<K, V>.getWithDefault(key: K, defaultValue: V): V =
    get(key) ?: defaultValue
