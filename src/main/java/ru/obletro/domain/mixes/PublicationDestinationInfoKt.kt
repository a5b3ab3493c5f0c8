/*
 * Type value marking a contest; JvmName fixes the Java class name.
 */
@file:JvmName("PublicationDestinationInfoKt")

package ru.obletro.domain.mixes

const val TYPE_CONTEST = "competition"
