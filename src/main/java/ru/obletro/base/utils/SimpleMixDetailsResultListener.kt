/*
 * Request code that BaseMixDetailsResultListener matches before passing a result on.
 */
package ru.obletro.base.utils

internal const val REQUEST_OPEN_MIX = "request_open_mix"
