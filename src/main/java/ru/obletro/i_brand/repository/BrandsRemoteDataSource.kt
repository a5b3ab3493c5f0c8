/*
 * Wraps BrandsApi calls and converts their response objects into the domain types BrandInfo and
 * BrandTagInfo through the core transform helpers.
 */
package ru.obletro.i_brand.repository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.i_brand.BrandsApi
import ru.obletro.i_brand.request.SuggestNewBrandRequest

class BrandsRemoteDataSource @Inject constructor(
    private val brandApi: BrandsApi
) {

    /**
     * transformCollection maps the list of response objects to a list of BrandInfo, as the
     * declared return type requires.
     */
    fun getAllBrands(): Observable<List<BrandInfo>> =
        brandApi.getAllBrands()
            .transformCollection()

    fun getBrandById(id: Long): Observable<BrandInfo> =
        brandApi.getBrandById(id)
            .transform()

    /**
     * The server's response body is discarded, so callers learn only whether the suggestion
     * request succeeded or failed.
     */
    fun suggestNewBrand(brandName: String): Completable {
        return brandApi.suggestNewBrand(SuggestNewBrandRequest(brandName))
            .ignoreElement()
    }

    fun getAllBrandsTags(): Observable<List<BrandTagInfo>> =
        brandApi.getAllBrandsTags()
            .transformCollection()
}
