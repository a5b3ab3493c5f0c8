/*
 * Single shared error emitted when a requested compilation id cannot be found.
 */
package ru.obletro.i_mixes.use_case

object CompilationByIdNotFoundException: Throwable()
