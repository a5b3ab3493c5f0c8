/*
 * Cache row for a compilation that keeps its id and category id beside the CompilationEntityObj,
 * plus an entityId field. Conversions to and from the domain CompilationInfo go through
 * CompilationEntityObj.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.core_storage.database.common.data.CompilationEntityObj
import ru.obletro.domain.mixes.CompilationInfo

data class CompilationsCacheEntity(
    val compilationId: Long,
    val categoryId: Long,
    val compilationEntity: CompilationEntityObj,
    val entityId: Long = 0
) {
    fun toCompilationInfo(): CompilationInfo {
        return compilationEntity.toCompilationInfo()
    }

    companion object {
        /**
         * categoryId comes from compilationCategoryId, and entityId is fixed at 0, the same as its
         * default, so every row built here carries entityId 0.
         */
        fun fromCompilationInfo(compilationInfo: CompilationInfo): CompilationsCacheEntity {
            return CompilationsCacheEntity(
                compilationId = compilationInfo.id,
                categoryId = compilationInfo.compilationCategoryId,
                compilationEntity = CompilationEntityObj.fromCompilationInfo(compilationInfo),
                entityId = 0L
            )
        }
    }
}
