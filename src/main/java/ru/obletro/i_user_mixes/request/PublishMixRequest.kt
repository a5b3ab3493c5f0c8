/*
 * Bundles a mix id, group id and type as private read-only values.
 */
package ru.obletro.i_user_mixes.request

data class PublishMixRequest(
    private val mixId: Long,
    private val groupId: Long,
    private val type: String
)
