/*
 * Request key tying the mix results screen's answer to PreferencesVM.
 */
package ru.obletro.cf_preferences

const val REQUEST_SHOW_MIXES = "request_show_mixes"
