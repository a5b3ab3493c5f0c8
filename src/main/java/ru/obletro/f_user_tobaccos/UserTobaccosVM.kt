package ru.obletro.f_user_tobaccos

private const val REMOVE_EVENT_DEBOUNCE_TIME = 150L
private const val RESTORE_TIMEOUT = 3000

/**
 * Visible outside this file, unlike the two private timing constants.
 */
const val REQUEST_SHOW_MIXES = "request_show_mixes"
