/*
 * Each name is both a Dagger qualifier and a preferences file name.
 */
@file:JvmName("CorePreferencesModuleKt")

package ru.obletro.core_dagger.di.core

const val PREFS_FOR_CACHE = "PREFS_FOR_CACHE"

const val PREFS_FOR_DATA = "PREFS_FOR_DATA"
