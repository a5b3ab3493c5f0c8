/*
 * Limits annotated ints to the three group type constants, and keeps that at runtime.
 */
package ru.obletro.cf_preferences.data

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
  PreferenceGroupData.TASTES, PreferenceGroupData.BRANDS, PreferenceGroupData.HARDNES
)
annotation class TYPE
