package ru.obletro.i_brand.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.i_brand.repository.BrandsRepository
import ru.obletro.i_network.use_case.NoInputsObservableUseCase

class GetAllBrandsTagsUseCase @Inject constructor(
    private val brandsRepository: BrandsRepository
) : NoInputsObservableUseCase<List<BrandTagInfo>>() {

    /**
     * Returns every brand tag from the repository method named getAllBrandsTags, with no
     * mapping or caching added here.
     */
    override operator fun invoke(): Observable<List<BrandTagInfo>> {
        return brandsRepository.getAllBrandsTags()
    }
}
