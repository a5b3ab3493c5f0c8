/*
 * Holds the one relative path for fetching the whole feed.
 */
package ru.obletro.i_network

object FeedUrls {

    const val GET_FEED_URL = "feed/all"
}
