/*
 * Declares a file-private constant holding position 0.
 */
package ru.obletro.f_intro

private const val DEFAULT_POSITION = 0
