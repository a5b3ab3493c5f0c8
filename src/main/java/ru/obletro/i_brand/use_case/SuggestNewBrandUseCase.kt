/*
 * Use case that forwards a suggested brand name to the repository and returns its Completable,
 * which signals only success or failure.
 */
package ru.obletro.i_brand.use_case

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.i_brand.repository.BrandsRepository
import ru.obletro.i_network.use_case.OneInputCompletableUseCase

class SuggestNewBrandUseCase @Inject constructor(
    private val brandsRepository: BrandsRepository
) : OneInputCompletableUseCase<String>() {

    override fun invoke(brandName: String): Completable {
        return brandsRepository.suggestNewBrand(brandName)
    }
}
