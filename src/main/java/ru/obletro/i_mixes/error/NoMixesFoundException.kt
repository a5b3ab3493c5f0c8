/*
 * Bare Exception subclass with no message, cause or extra fields.
 */
package ru.obletro.i_mixes.error

class NoMixesFoundException : Exception()
