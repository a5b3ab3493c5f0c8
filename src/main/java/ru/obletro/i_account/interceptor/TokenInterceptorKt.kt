/*
 * Header name and value prefix that TokenInterceptor uses to send the stored token.
 */
package ru.obletro.i_account.interceptor

const val HEADER_AUTH_KEY = "Authorization"
const val HEADER_AUTH_VALUE = "Bearer "
