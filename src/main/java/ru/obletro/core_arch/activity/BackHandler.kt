/*
 * Contract for an object that may consume a back press, reporting whether it did.
 */
package ru.obletro.core_arch.activity

interface BackHandler {

    fun backPressHandled(): Boolean

}
