/*
 * Bundles a list of mixes with a list of winner entries, so both travel together as one value.
 */
package ru.obletro.domain.contests

import ru.obletro.domain.mixes.MixInfo

data class ContestMixesData(
    val mixes: List<MixInfo>,
    val winners: List<ContestWinnerInfo>
)
