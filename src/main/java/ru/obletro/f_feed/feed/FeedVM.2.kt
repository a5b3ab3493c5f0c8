package ru.obletro.f_feed.feed

/**
 * Public, unlike FEED_SOURCE, so code outside this file can reference it.
 */
const val FEED_AUTH_REQUIRED_REQUEST_KEY = "feed_auth_required_request_key"
private const val FEED_SOURCE = "feed_source"
