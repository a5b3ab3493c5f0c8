/*
 * Extends Exception rather than Error, and carries no message or cause.
 */
package ru.obletro.core_network.error

class CacheNotFoundError : Exception()
