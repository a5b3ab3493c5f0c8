package ru.obletro.f_mix_details.tobacco_description

private const val TOBACCO_DESCRIPTION_SOURCE = "tobacco_description_source"
/**
 * The fragment registers for parent results under this key.
 */
const val TOBACCO_DESCRIPTION_AUTH_REQUIRED_REQUEST_KEY = "tobacco_description_auth_required_request_key"
const val ARG_AUTH_STATUS_CHANGED = "arg_auth_status_changed"
private const val RESTORE_TIMEOUT = 3000
