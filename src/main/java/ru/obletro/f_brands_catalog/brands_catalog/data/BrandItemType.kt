/*
 * Sealed row types for the brands list: a brand wrapping BrandInfo, or the single add-brand
 * button, both Parcelable.
 */
package ru.obletro.f_brands_catalog.brands_catalog.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.obletro.domain.brands.BrandInfo

sealed class BrandItemType : Parcelable {
    @Parcelize
    data class BrandItem(
        val brandInfo: BrandInfo
    ) : BrandItemType()

    @Parcelize
    object AddNewBrandBtn : BrandItemType()
}
