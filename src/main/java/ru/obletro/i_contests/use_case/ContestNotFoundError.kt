/*
 * Single shared Throwable used when a contest id is absent from the fetched list.
 */
package ru.obletro.i_contests.use_case

object ContestNotFoundError : Throwable()
