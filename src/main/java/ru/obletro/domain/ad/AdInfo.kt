/*
 * Immutable ad record with id, texts, image URL, link and hidden flag.
 */
package ru.obletro.domain.ad

data class AdInfo(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val link: String,
    val isHidden: Boolean,
)
