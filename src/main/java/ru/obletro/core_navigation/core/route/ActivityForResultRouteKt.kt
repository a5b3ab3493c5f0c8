/*
 * The request-code sentinel: routes holding it start without expecting a result.
 */
package ru.obletro.core_navigation.core.route

const val EMPTY_ACTIVITY_REQUEST_CODE = -1
