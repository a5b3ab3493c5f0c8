/*
 * Builds a fixed two-page list: recommendations backed by FeedFragment, then competitions backed
 * by whatever fragment class the injected provider returns.
 */
package ru.obletro.f_feed.data

import javax.inject.Inject
import ru.obletro.base.ContestFragmentClassProvider
import ru.obletro.core_arch.provider.FragmentClassProvider
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.FeedFragment

class FeedMainPagesData @Inject constructor(
    @ContestFragmentClassProvider fragmentClassProvider: FragmentClassProvider
) {
    val pagesData: List<FeedMainPageData>

    init {
        // The provider's get() is called once here, when the object is constructed.
        pagesData = listOf(
            FeedMainPageData(R.string.feed_recommendations, FeedFragment::class.java),
            FeedMainPageData(R.string.feed_competitions, fragmentClassProvider.get())
        )
    }
}
