/*
 * Defines the request key the view model uses for auth-required requests.
 */
package ru.obletro.f_mixer.mixer_result

const val MIXES_RESULT_LIST_AUTH_REQUIRED_REQUEST_KEY = "mixes_result_list_auth_required_request_key"
private const val MIXES_RESULT_LIST_SOURCE = "mixes_result_list_source"
