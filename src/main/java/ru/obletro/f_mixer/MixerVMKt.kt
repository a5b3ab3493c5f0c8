/*
 * Request keys shared by MixerVM's routes and MixerFragment's result registration.
 */
@file:JvmName("MixerVMKt")

package ru.obletro.f_mixer

const val REQUEST_SHOW_PREFERENCES = "request_show_preferences"
const val REQUEST_SHOW_CATALOG = "request_show_catalog"
