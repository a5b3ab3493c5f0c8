/*
 * Holds relative endpoint paths for profile, preferences, temporary token, sign-in and push-token
 * calls, each built on the private account segment; the account deletion path alone uses a
 * separate user segment instead.
 */
package ru.obletro.i_network

object AccountUrls {

    private const val BASE_ACCOUNT_URL = "account"

    const val GET_PROFILE_URL = "$BASE_ACCOUNT_URL/profile"
    const val GET_PREFERENCES_URL = "$BASE_ACCOUNT_URL/preferences"
    const val GET_TEMP_TOKEN_URL = "$BASE_ACCOUNT_URL/temp_token"

    const val PUT_PREFERENCES_URL = "$BASE_ACCOUNT_URL/preferences/update"
    const val PATCH_PROFILE_URL = "$BASE_ACCOUNT_URL/edit"

    const val POST_VK_AUTH_URL = "$BASE_ACCOUNT_URL/vk_auth"
    const val POST_GOOGLE_AUTH_URL = "$BASE_ACCOUNT_URL/google_auth"
    const val POST_REMOVE_FCM_URL = "$BASE_ACCOUNT_URL/remove_fcm"
    const val POST_SEND_FCM_URL = "$BASE_ACCOUNT_URL/set_fcm"

    const val POST_DELETE_ACCOUNT = "user/delete"
}
