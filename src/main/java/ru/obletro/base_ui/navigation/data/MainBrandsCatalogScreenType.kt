/*
 * Parcelable choice of brands catalog screen: either the Common singleton or BrandTobaccos, whose
 * BrandInfo Parcelize must write into the parcel.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.brands.BrandInfo

sealed class MainBrandsCatalogScreenType : Parcelable {

    @Parcelize
    object Common : MainBrandsCatalogScreenType()

    @Parcelize
    class BrandTobaccos(val brandInfo: BrandInfo) : MainBrandsCatalogScreenType()
}
