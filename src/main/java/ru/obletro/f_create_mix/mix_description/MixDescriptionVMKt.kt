/*
 * Holds the request code that links picker results to MixDescriptionVM.
 */
@file:JvmName("MixDescriptionVMKt")

package ru.obletro.f_create_mix.mix_description

const val REQUEST_CHANGE_IMAGE = "request_change_image"
