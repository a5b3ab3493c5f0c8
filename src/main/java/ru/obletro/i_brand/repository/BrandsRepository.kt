/*
 * Entry point for brand data. The full brand list goes through BaseRepository.makeRequest, which
 * is given the local cache, the remote call and a cache-update step, while single brands, tags and
 * suggestions go straight to the remote source.
 */
package ru.obletro.i_brand.repository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandTagInfo

@PerApplication
class BrandsRepository @Inject constructor(
    private val dbDataSource: BrandsLocalDataSource,
    private val brandsRemoteDataSource: BrandsRemoteDataSource
) : BaseRepository() {

    /**
     * Defaults to REMOTE_WITH_CACHE; updateMethod receives the fetched list and replaces the
     * cached list with it.
     */
    fun getAllBrands(requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE): Observable<List<BrandInfo>> =
        makeRequest(
            requestStrategy = requestStrategy,
            localSource = dbDataSource.getBrandsList().toObservable(),
            remoteSource = brandsRemoteDataSource.getAllBrands(),
            updateMethod = { dbDataSource.updateBrandsList(brands = it) }
        )

    /**
     * This call is not cached; each call goes to the remote source.
     */
    fun getBrandById(id: Long): Observable<BrandInfo> =
        brandsRemoteDataSource.getBrandById(id)

    fun suggestNewBrand(brandName: String): Completable =
        brandsRemoteDataSource.suggestNewBrand(brandName)

    fun getAllBrandsTags(): Observable<List<BrandTagInfo>> =
        brandsRemoteDataSource.getAllBrandsTags()
}
