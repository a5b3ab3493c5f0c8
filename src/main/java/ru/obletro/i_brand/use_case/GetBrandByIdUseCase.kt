/*
 * Use case that takes a brand id and returns the repository's Observable for that brand, with no
 * check on the id and no mapping added here.
 */
package ru.obletro.i_brand.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.i_brand.repository.BrandsRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetBrandByIdUseCase @Inject constructor(
    private val brandsRepository: BrandsRepository
) : OneInputObservableUseCase<Long, BrandInfo>() {

    override operator fun invoke(id: Long): Observable<BrandInfo> {
        return brandsRepository.getBrandById(id)
    }
}
