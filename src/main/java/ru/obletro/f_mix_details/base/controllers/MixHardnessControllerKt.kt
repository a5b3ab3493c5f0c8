/*
 * Holds the fixed item id used by the hardness row controller.
 */
@file:JvmName("MixHardnessControllerKt")

package ru.obletro.f_mix_details.base.controllers

const val ITEM_TYPE_HARDNESS = "222"
