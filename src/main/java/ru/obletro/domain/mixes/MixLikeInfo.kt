/*
 * Carries only the like count of a mix as a plain value.
 */
package ru.obletro.domain.mixes

data class MixLikeInfo(
    val likeCount: Int
)
