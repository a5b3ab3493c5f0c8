/*
 * Handles uncaught throwables by logging them through AppLogger, then killing the app's own
 * process.
 */
package ru.obletro.hookahmixer.util

import android.os.Process

import java.io.ByteArrayOutputStream
import java.io.PrintStream

import ru.obletro.hookahmixer.App
import ru.obletro.logger.AppLogger

@Suppress("TooGenericExceptionCaught")
class UncaughtExceptionHandler(private val app: App) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, error: Throwable) {
        try {
            AppLogger.e(error)
        } catch (e: Throwable) {
            AppLogger.e(e)
        }
        // The process ends right after logging; the error is not passed on to another handler.
        Process.killProcess(Process.myPid())
    }

    private fun getThrowableMessage(throwable: Throwable): String {
        // Prints the stack trace into an in-memory buffer and returns the buffer as text.
        val os = ByteArrayOutputStream()
        val ps = PrintStream(os)
        (throwable as java.lang.Throwable).printStackTrace(ps)
        ps.close()
        return os.toString()
    }

}
