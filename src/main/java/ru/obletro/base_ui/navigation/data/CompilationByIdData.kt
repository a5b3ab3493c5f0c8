/*
 * Feed identified only by a compilation id, with every base property fixed to its placeholder
 * value.
 */
package ru.obletro.base_ui.navigation.data

import kotlinx.parcelize.Parcelize

@Parcelize
class CompilationByIdData(val mixesCompilationId: Long) : BaseFeedTypeData(
    id = -1L,
    title = "",
    isGenerated = false,
    isPaid = false,
    headerImageUrl = ""
)
