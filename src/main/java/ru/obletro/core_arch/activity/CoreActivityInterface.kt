/*
 * Narrows HasInjector so an activity's createInjector must return an ActivityInjector.
 */
package ru.obletro.core_arch.activity

import ru.obletro.core_arch.injector.HasInjector
import ru.obletro.core_arch.injector.activity.ActivityInjector

interface CoreActivityInterface : HasInjector {

    override fun createInjector(): ActivityInjector<*, *>

}
