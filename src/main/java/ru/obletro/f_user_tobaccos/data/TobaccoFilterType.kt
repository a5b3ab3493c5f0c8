/*
 * Describes the filter options for a user's tobacco list and how each one picks tobaccos from a
 * map keyed by Long id. All has id 0 and takes every list, and Brand takes only the list stored
 * under its own id.
 */
package ru.obletro.f_user_tobaccos.data

import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.domain.tobaccos.TobaccoInfo

sealed class TobaccoFilterType(open val id: Long, open val count: Int) {

    data class All(override val count: Int) : TobaccoFilterType(0, count) {
        override fun filterTobaccos(map: Map<Long, List<CheckableData<TobaccoInfo>>>): List<CheckableData<TobaccoInfo>> {
            return map.values.flatten()
        }
    }

    data class Brand(override val id: Long, override val count: Int, val name: String) :
        TobaccoFilterType(id, count) {

        override fun filterTobaccos(map: Map<Long, List<CheckableData<TobaccoInfo>>>): List<CheckableData<TobaccoInfo>> {
            // A brand with no entry in the map yields an empty list, not null.
            return map[id].orEmpty()
        }
    }

    abstract fun filterTobaccos(map: Map<Long, List<CheckableData<TobaccoInfo>>>): List<CheckableData<TobaccoInfo>>
}
