/*
 * Declares the Retrofit endpoints of the account service. Each call returns an RxJava Single that
 * emits the parsed response or the request's error. Paths are resolved against the Retrofit base
 * URL.
 */
package ru.obletro.i_account

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query

import ru.obletro.i_account.request.FcmTokenRequest
import ru.obletro.i_account.request.PutPreferencesRequest
import ru.obletro.i_account.response.PreferencesResponseObj
import ru.obletro.i_account.response.UserResponseObj

interface AccountApi {
    @GET("account/profile")
    fun getProfile(): Single<UserResponseObj>

    @POST("account/set_fcm")
    fun sendFcmToken(@Body request: FcmTokenRequest): Single<ResponseBody>

    @POST("account/remove_fcm")
    fun removeFcmToken(): Single<ResponseBody>

    /**
     * The identity token goes in the query string, named idToken here and token for the VK call
     * below.
     */
    @POST("account/google_auth")
    fun sendGoogleToken(@Query("idToken") token: String): Single<UserResponseObj>

    @POST("account/vk_auth")
    fun sendVkToken(@Query("token") token: String): Single<UserResponseObj>

    @GET("account/temp_token")
    fun getTempToken(): Single<String>

    @PUT("account/preferences/update")
    fun putPreferences(@Body body: PutPreferencesRequest): Single<PreferencesResponseObj>

    @GET("account/preferences")
    fun getPreferences(): Single<PreferencesResponseObj>

    /**
     * Sends the profile fields as a multipart body; each map key names a part, and its RequestBody
     * holds the content.
     */
    @Multipart
    @PATCH("account/edit")
    fun editUserProfile(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Single<UserResponseObj>

    @GET("user/delete")
    fun deleteAccount(): Single<ResponseBody>
}
