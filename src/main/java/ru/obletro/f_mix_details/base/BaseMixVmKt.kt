/*
 * Shared request key, source key and delay constants for mix details.
 */
package ru.obletro.f_mix_details.base

const val REQUEST_TOBACCO_DESCRIPTION = "REQUEST_TOBACCO_DESCRIPTION"
private const val BASE_MIX_SOURCE = "base_mix_source"

private const val EXIT_WITH_ERROR_DELAY = 300L
