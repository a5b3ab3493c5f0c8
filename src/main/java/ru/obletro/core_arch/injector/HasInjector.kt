/*
 * Marks a type that can create its own Injector on request.
 */
package ru.obletro.core_arch.injector

interface HasInjector {
    fun createInjector(): Injector
}
