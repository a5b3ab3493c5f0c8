/*
 * Carries a mix's rating, favorite and like state back to the caller as a Bundle result.
 * createResultBundle writes the six values under the EXTRA_ keys, and the Bundle constructor reads
 * them back under the same keys, so the keys and value types must stay matched on both sides.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Bundle

data class DetailedMixResultData(
    val mixId: Long,
    val rate: Double,
    val isInFavorites: Boolean,
    val averageRate: Double,
    val isLiked: Boolean,
    val likeCount: Int
) {
    /**
     * A missing key falls back to its default: mixId -1, both rates 0.0, flags false, likeCount 0.
     * An empty bundle therefore yields mixId -1.
     */
    constructor(bundle: Bundle) : this(
        mixId = bundle.getLong(EXTRA_MIX_ID, -1),
        rate = bundle.getDouble(EXTRA_RATE, 0.0),
        isInFavorites = bundle.getBoolean(EXTRA_IN_FAVORITES, false),
        averageRate = bundle.getDouble(EXTRA_AVERAGE_RATE, 0.0),
        isLiked = bundle.getBoolean(EXTRA_LIKED, false),
        likeCount = bundle.getInt(EXTRA_LIKE_COUNT, 0)
    )

    companion object {

        const val EXTRA_MIX_ID = "mix_id"
        const val EXTRA_RATE = "rate"
        const val EXTRA_IN_FAVORITES = "in_favorites"
        const val EXTRA_AVERAGE_RATE = "average_rate"
        const val EXTRA_LIKED = "liked"
        const val EXTRA_LIKE_COUNT = "like_count"

        fun createResultBundle(
            mixId: Long,
            rate: Double,
            isInFavorites: Boolean,
            averageRate: Double,
            isLiked: Boolean,
            likeCount: Int,
        ): Bundle = Bundle().apply {
            putLong(EXTRA_MIX_ID, mixId)
            putDouble(EXTRA_RATE, rate)
            putBoolean(EXTRA_IN_FAVORITES, isInFavorites)
            putDouble(EXTRA_AVERAGE_RATE, averageRate)
            putBoolean(EXTRA_LIKED, isLiked)
            putInt(EXTRA_LIKE_COUNT, likeCount)
        }

        // Returns the shared Bundle.EMPTY constant instead of a new Bundle; the Bundle constructor
        // turns it into the all-default result with mixId -1.
        fun createEmptyBundle(): Bundle = Bundle.EMPTY
    }
}
