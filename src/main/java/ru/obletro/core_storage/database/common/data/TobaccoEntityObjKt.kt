package ru.obletro.core_storage.database.common.data

/**
 * Converts each element in order; an empty list gives an empty list.
 */
fun List<TobaccoEntityObj>.getAsTobaccoInfo() = this.map {
    it.toTobaccoInfo()
}
