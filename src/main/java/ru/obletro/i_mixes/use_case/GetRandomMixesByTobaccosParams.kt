/*
 * Carries the tobacco ids and the only-input flag for the random mix request.
 */
package ru.obletro.i_mixes.use_case

class GetRandomMixesByTobaccosParams(
    val tobaccosIds: List<Long>,
    val onlyInputTobaccos: Boolean
)
