package ru.obletro.f_launcher

/**
 * Fragment result request key for required auth
 */
const val LAUNCHER_AUTH_REQUIRED_REQUEST_KEY = "launcher_auth_required_request_key"

/**
 * Key for the launcher source
 */
private const val LAUNCHER_SOURCE = "launcher_source"
