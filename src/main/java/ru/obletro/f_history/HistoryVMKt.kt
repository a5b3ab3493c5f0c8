/*
 * Holds the history list's auth-required request key, which HistoryVM reads.
 */
@file:JvmName("HistoryVMKt")

package ru.obletro.f_history

const val HISTORY_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY = "history_mixes_list_auth_required_request_key"
private const val HISTORY_MIXES_LIST_SOURCE = "history_mixes_list_source"
