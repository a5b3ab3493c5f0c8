package ru.obletro.i_network.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.ext.getGetFullUrlPath

data class TobaccoResponseObj(
        val id: Long?,
        val name: String?,
        val hardness: Int?,
        val description: String?,
        val imageUrl: String?,
        val originalAmount: Float?,
        val brandId: Long?,
        val brandName: String?,
        val tastes: List<TasteInfoResponseObj>?,
        val isArchived: Boolean?,
        val isFavorite: Boolean?,
        val tasteColor: String?
) : Transformable<TobaccoInfo> {
    override fun transform(): TobaccoInfo {
        // originalAmount fills two consecutive constructor arguments with the same value. imageUrl
        // goes through getGetFullUrlPath. Missing fields fall back to 0, an empty string or false,
        // but tasteColor is passed on still nullable.
        return TobaccoInfo(id ?: 0,
                name ?: "",
                hardness ?: 0,
                description ?: "",
                imageUrl?.getGetFullUrlPath() ?: "",
                originalAmount ?: 0f,
                originalAmount ?: 0f,
                brandId ?: 0,
                brandName ?: "",
                TransformableExt.transformCollection(tastes),
                isArchived ?: false,
                isFavorite ?: false,
                tasteColor)
    }
}
