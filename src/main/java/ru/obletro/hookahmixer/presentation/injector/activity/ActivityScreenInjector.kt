/*
 * Base injector for activity screens that supplies their parent component by building a new
 * activity-level Dagger component around the application-wide component.
 */
package ru.obletro.hookahmixer.presentation.injector.activity

import android.content.Intent

import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.hookahmixer.App
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.activity.DaggerCoreActivityComponent

abstract class ActivityScreenInjector<V : CoreView>(
    intent: Intent,
) : ActivityInjector<CoreActivityComponent, V>(intent) {
    /**
     * Each call builds a fresh component and depends on App.appComponent being available at that
     * moment.
     */
    override fun createParentComponent(): CoreActivityComponent {
        return DaggerCoreActivityComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
    }
}
