/*
 * Carries a compilation's fields between storage and the domain CompilationInfo, copying all eight
 * fields one-to-one in toCompilationInfo and fromCompilationInfo, so a new field must be added to
 * the constructor, the no-argument constructor and both mappers.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.mixes.CompilationInfo

data class CompilationEntityObj(
    val id: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val isValid: Boolean,
    val compilationCategoryId: Long,
    val isPaid: Boolean,
    val isGenerated: Boolean
) {
    /**
     * Placeholder instance: both ids -1, empty text, and every flag false.
     */
    constructor() : this(
        id = -1L,
        name = "",
        description = "",
        imageUrl = "",
        isValid = false,
        compilationCategoryId = -1L,
        isPaid = false,
        isGenerated = false
    )

    fun toCompilationInfo() = CompilationInfo(
        id = id,
        name = name,
        description = description,
        imageUrl = imageUrl,
        isValid = isValid,
        compilationCategoryId = compilationCategoryId,
        isPaid = isPaid,
        isGenerated = isGenerated
    )

    internal companion object {
        // Lives in an internal companion, so it can be called only within this module, while
        // toCompilationInfo stays public.
        fun fromCompilationInfo(compilationInfo: CompilationInfo) = CompilationEntityObj(
            id = compilationInfo.id,
            name = compilationInfo.name,
            description = compilationInfo.description,
            imageUrl = compilationInfo.imageUrl,
            isValid = compilationInfo.isValid,
            compilationCategoryId = compilationInfo.compilationCategoryId,
            isPaid = compilationInfo.isPaid,
            isGenerated = compilationInfo.isGenerated
        )
    }
}
