/*
 * Use case that returns the repository's stream of all brands as a List<BrandInfo>, adding no
 * mapping, caching or scheduling of its own.
 */
package ru.obletro.i_brand.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.i_brand.repository.BrandsRepository
import ru.obletro.i_network.use_case.NoInputsObservableUseCase

class GetAllBrandsUseCase @Inject constructor(
    private val brandsRepository: BrandsRepository
) : NoInputsObservableUseCase<List<BrandInfo>>() {

    override operator fun invoke(): Observable<List<BrandInfo>> {
        return brandsRepository.getAllBrands()
    }
}
