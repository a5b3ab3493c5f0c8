/*
 * A plain Exception subclass with no message, cause or fields of its own.
 */
package ru.obletro.core_network.error

class CacheExceptionWrapper : Exception()
