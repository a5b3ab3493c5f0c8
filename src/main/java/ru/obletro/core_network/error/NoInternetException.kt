package ru.obletro.core_network.error

/**
 * Нет интернета
 */
class NoInternetException(error: Throwable) : NetworkException(error)
