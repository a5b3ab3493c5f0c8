package ru.obletro.f_search.main

private const val KEY_SEARCH_FEED_ITEMS = "key_search_feed_items"

private const val SEARCH_QUERY_DEBOUNCE_TIME = 300L

private const val SEARCH_QUERY_MIN_LENGTH = 3
