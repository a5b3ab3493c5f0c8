/*
 * Shared error object raised when an image cannot be read or saved.
 */
package ru.obletro.base.utils.file

object FileSaveError: Throwable()
