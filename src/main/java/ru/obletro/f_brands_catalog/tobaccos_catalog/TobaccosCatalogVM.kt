package ru.obletro.f_brands_catalog.tobaccos_catalog

/**
 * Result keys the fragment registers with its parent. Senders must use identical strings.
 */
internal const val TOBACCOS_CATALOG_AUTH_REQUIRED_REQUEST_KEY = "tobaccos_catalog_auth_required_request_key"
internal const val ADD_NEW_TOBACCO_WARN_ACCEPTED_REQUEST_KEY = "add_new_tobacco_warn_accepted_request_key"
internal const val AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY = "request_auth_suggest_new_tobacco"
internal const val SUGGESTED_NEW_TOBACCO_ACCEPTED_REQUEST_KEY = "suggested_new_tobacco_accepted_request_key"

private const val SUGGEST_NEW_TOBACCO_SOURCE = "suggest_new_tobacco_source"
private const val TOBACCOS_CATALOG_SOURCE = "tobaccos_catalog_source"
private const val QUERY_DEBOUNCE_TIME = 350L
private const val RESTORE_TIMEOUT: Int = 3000
