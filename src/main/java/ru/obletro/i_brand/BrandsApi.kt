package ru.obletro.i_brand

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.obletro.i_brand.request.SuggestNewBrandRequest
import ru.obletro.i_brand.response.BrandResponseObj
import ru.obletro.i_brand.response.BrandTagResponseObj

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
interface BrandsApi {

    /**
     * Get all brands list
     * GET /brands
     */
    @GET("brands")
    fun getAllBrands(): Observable<List<BrandResponseObj>>

    /**
     * Get brands tags list
     * GET /mods/tag/all
     */
    @GET("mods/tag/all")
    fun getAllBrandsTags(): Observable<List<BrandTagResponseObj>>

    /**
     * Get brand for id
     * GET /brands/{brandId}
     */
    @GET("brands/{brandId}")
    fun getBrandById(@Path("brandId") brandId: Long): Observable<BrandResponseObj>

    /**
     * Suggest new brand
     * POST /send/brand
     */
    @POST("send/brand")
    fun suggestNewBrand(@Body requestSuggestNew: SuggestNewBrandRequest): Single<ResponseBody>
}
