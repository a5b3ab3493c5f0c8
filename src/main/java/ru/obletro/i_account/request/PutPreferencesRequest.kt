/*
 * Request payload holding chosen brand ids, taste ids and one hardness value.
 */
package ru.obletro.i_account.request

data class PutPreferencesRequest(
    val brandIds: List<Long>,
    val hardness: Long,
    val tasteIds: List<Long>
)
