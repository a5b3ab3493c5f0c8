/*
 * Converts a list of CompilationEntityObj to CompilationInfo one item at a time, in the same
 * order.
 */
@file:JvmName("CompilationEntityObjKt")

package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.mixes.CompilationInfo

internal val List<CompilationEntityObj>.asCompilationInfo: List<CompilationInfo>
    get() = map(CompilationEntityObj::toCompilationInfo)
