/*
 * Converts a stored popular-mixes block to and from PopularMixesData, mapping each mix through
 * MixEntityObj in list order.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.mixes.PopularMixesData

class PopularMixesEntityObj(
  val imageUrl: String = "",
  val popularMixes: List<MixEntityObj> = emptyList()
) {

  fun toPopularMixesData(): PopularMixesData {
    return PopularMixesData(imageUrl, popularMixes.map { it.toMixInfo() })
  }

  companion object {
    /**
     * Each mix goes through fromMixInfo, so its review status and tobaccos are flattened the same
     * way.
     */
    fun fromPopularMixesData(popularMixesData: PopularMixesData): PopularMixesEntityObj {
      return PopularMixesEntityObj(
        popularMixesData.imageUrl,
        popularMixesData.popularMixes.map { MixEntityObj.fromMixInfo(it) }
      )
    }
  }
}
