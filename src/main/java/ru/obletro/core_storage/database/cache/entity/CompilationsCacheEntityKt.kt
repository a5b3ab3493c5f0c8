/*
 * Maps cached compilation rows to domain CompilationInfo, keeping list order.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.domain.mixes.CompilationInfo

val List<CompilationsCacheEntity>.asCompilationInfo: List<CompilationInfo>
    get() = map { it.toCompilationInfo() }
