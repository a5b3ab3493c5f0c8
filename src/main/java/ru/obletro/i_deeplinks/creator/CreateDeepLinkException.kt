/*
 * Shared singleton error that link creation emits whenever no short link is obtained.
 */
package ru.obletro.i_deeplinks.creator

object CreateDeepLinkException : Throwable()
