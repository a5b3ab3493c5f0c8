/*
 * Defines file-private constants for a reveal: its duration and starting radius.
 */
package ru.obletro.f_mix_details.base.view.toolbar

private const val REVEAL_DURATION = 250L
private const val REVEAL_START_RADIUS = 0f
