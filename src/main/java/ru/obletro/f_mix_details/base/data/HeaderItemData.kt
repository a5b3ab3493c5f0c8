/*
 * Holds the header's title, description, review status and whether the contest button is visible.
 */
package ru.obletro.f_mix_details.base.data

import ru.obletro.domain.mixes.MixReviewStatus

data class HeaderItemData(
    val title: String,
    val description: String,
    val reviewStatus: MixReviewStatus,
    val isContestButtonVisible: Boolean
)
