/*
 * Request key that the flow puts into MixesResultRoute and registers in its fragment.
 */
@file:JvmName("BrandsMixerFlowVMKt")

package ru.obletro.f_mixer.brands_mixer

const val REQUEST_SHOW_MIXES = "request_show_mixes"
