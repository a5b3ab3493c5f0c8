/*
 * Shared singleton error emitted for a null uri or a failed Firebase lookup during parsing.
 */
package ru.obletro.i_deeplinks.parser

object ParseDeepLinkException : Throwable()
