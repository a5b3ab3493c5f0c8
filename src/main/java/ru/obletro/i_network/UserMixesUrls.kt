/*
 * Holds custom-mix paths under mixes/custom; only the edit path takes a {mixId} placeholder, so
 * delete and publish carry no id in the path itself.
 */
package ru.obletro.i_network

object UserMixesUrls {

    private const val BASE_USER_MIXES_URL = "mixes/custom"

    const val GET_USER_MIXES = BASE_USER_MIXES_URL

    const val POST_USER_MIX = "$BASE_USER_MIXES_URL/add"

    const val PUT_EDIT_USER_MIX = "$BASE_USER_MIXES_URL/change/{mixId}"
    const val POST_USER_MIX_PUBLISH = "$BASE_USER_MIXES_URL/setReview"
    const val DELETE_USER_MIX = "$BASE_USER_MIXES_URL/delete"
    const val GET_PUBLICATION_DESTINATIONS = "$BASE_USER_MIXES_URL/competitions_and_compilations_adding_list"
}
