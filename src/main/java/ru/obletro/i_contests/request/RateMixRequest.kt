/*
 * Request body naming the mix to like or unlike within a contest.
 */
package ru.obletro.i_contests.request

data class RateMixRequest(val mixId: Long)
