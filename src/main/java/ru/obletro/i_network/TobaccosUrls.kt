/*
 * Holds tobacco paths under the singular tobacco segment; lookup, add and delete share the
 * {tobaccoId} placeholder, while the user's list uses all.
 */
package ru.obletro.i_network

object TobaccosUrls {

    private const val BASE_TOBACCOS_URL = "tobacco"
    const val GET_TOBACCO_BY_ID = "$BASE_TOBACCOS_URL/{tobaccoId}"

    const val GET_USER_TOBACCOS_URL = "$BASE_TOBACCOS_URL/all"
    const val POST_ADD_USER_TOBACCO_URL = "$BASE_TOBACCOS_URL/add/{tobaccoId}"
    const val DELETE_USER_TOBACCO_URL = "$BASE_TOBACCOS_URL/delete/{tobaccoId}"

    const val POST_SUGGEST_NEW_TOBACCO = "$BASE_TOBACCOS_URL/setReview"
}
