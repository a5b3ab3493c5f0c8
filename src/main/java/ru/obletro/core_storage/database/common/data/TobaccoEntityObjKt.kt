/*
 * Converts a stored tobacco list to domain objects, keeping its order.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.tobaccos.TobaccoInfo

val List<TobaccoEntityObj>.asTobaccoInfo: List<TobaccoInfo>
    get() = this.map {
        it.toTobaccoInfo()
    }
