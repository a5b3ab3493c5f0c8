/*
 * Pairs one page's string-resource title with the fragment class it shows.
 */
package ru.obletro.f_feed.data

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class FeedMainPageData(@StringRes val titleResId: Int, val fragmentClass: Class<out Fragment>)
