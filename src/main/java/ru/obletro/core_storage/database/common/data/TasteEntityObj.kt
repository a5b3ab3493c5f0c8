/*
 * Stored form of a taste, copying its id and name both ways with TasteInfo.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.tastes.TasteInfo

data class TasteEntityObj(
  val id: Long = -1,
  val name: String = "",
) {

  /**
   * The positional arguments must follow the order of TasteInfo's constructor.
   */
  fun toTasteInfo(): TasteInfo {
    return TasteInfo(
      id,
      name,
    )
  }

  companion object {
    fun fromTasteInfo(tasteInfo: TasteInfo): TasteEntityObj {
      return TasteEntityObj(
        tasteInfo.id,
        tasteInfo.name,
      )
    }
  }
}
