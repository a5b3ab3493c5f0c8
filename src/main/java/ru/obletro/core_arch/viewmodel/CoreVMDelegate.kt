/*
 * Base for delegates that expose a creation callback receiving the recreation flag.
 */
package ru.obletro.core_arch.viewmodel

abstract class CoreVMDelegate {

    abstract var onCreate: (recreated: Boolean) -> Unit
}
