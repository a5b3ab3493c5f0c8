/*
 * Open base state carrying a mutable flag that starts as false.
 */
package ru.obletro.domain

open class AnimableState {
    var needToAnimateStateChange: Boolean = false
}
