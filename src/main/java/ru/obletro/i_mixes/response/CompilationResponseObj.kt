/*
 * Turns a compilation response with nullable fields into a CompilationInfo, substituting a default
 * value for each field that is missing.
 */
package ru.obletro.i_mixes.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_network.ext.getGetFullUrlPath

data class CompilationResponseObj(
    val id: Long?,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val isValid: Boolean?,
    val type: Long?,
    val isPaid: Boolean?,
    val isGenerated: Boolean?
) : Transformable<CompilationInfo> {

    /**
     * Note the differing defaults: a missing id becomes 0 but a missing type becomes -1 as
     * compilationCategoryId. Example: {id: null, type: null} yields id 0 and category -1.
     */
    override fun transform(): CompilationInfo = CompilationInfo(
        id = id ?: 0L,
        name = name.orEmpty(),
        description = description ?: "",
        imageUrl = imageUrl?.getGetFullUrlPath() ?: "",
        isValid = isValid ?: false,
        compilationCategoryId = type ?: -1,
        isPaid = isPaid ?: false,
        isGenerated = isGenerated ?: false
    )
}
