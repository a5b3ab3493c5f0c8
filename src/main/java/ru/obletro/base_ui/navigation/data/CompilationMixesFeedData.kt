/*
 * Feed whose base properties all come from the caller; each one is overridden and also passed to
 * the base constructor, so both views of a property hold the same value.
 */
package ru.obletro.base_ui.navigation.data

import kotlinx.parcelize.Parcelize

@Parcelize
class CompilationMixesFeedData(
    override val title: String,
    override val isPaid: Boolean,
    override val isGenerated: Boolean,
    override val headerImageUrl: String,
    override val id: Long
) : BaseFeedTypeData(
    id = id,
    title = title,
    isPaid = isPaid,
    isGenerated = isGenerated,
    headerImageUrl = headerImageUrl
)
