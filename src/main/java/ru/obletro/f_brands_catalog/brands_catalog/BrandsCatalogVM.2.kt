package ru.obletro.f_brands_catalog.brands_catalog

internal const val REQUEST_SUGGESTED_NEW_BRAND_ACCEPTED = "request_suggested_new_brand_accepted"

/**
 * Typing pauses shorter than this are merged into one query.
 */
private const val QUERY_DEBOUNCE_TIME = 350L
