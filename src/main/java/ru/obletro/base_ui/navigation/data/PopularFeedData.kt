/*
 * Parcelable feed payload that forwards its title and header image URL to BaseFeedTypeData.
 */
package ru.obletro.base_ui.navigation.data

import kotlinx.parcelize.Parcelize

@Parcelize
class PopularFeedData(
    override val title: String,
    override val headerImageUrl: String
) : BaseFeedTypeData(
    title = title,
    headerImageUrl = headerImageUrl
)
