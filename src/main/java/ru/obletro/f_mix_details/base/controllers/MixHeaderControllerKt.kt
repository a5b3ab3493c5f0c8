/*
 * Holds the fixed item id returned for every header row.
 */
@file:JvmName("MixHeaderControllerKt")

package ru.obletro.f_mix_details.base.controllers

const val ITEM_TYPE_HEADER = "111"
