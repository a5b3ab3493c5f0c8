/*
 * Supplies HistoryService with dependencies from a PerScreen component that depends on
 * AppComponent alone. The component is created on the first run and kept in serviceComponent for
 * later runs. reset drops it, so scoped objects are recreated the next time.
 */
package ru.obletro.hookahmixer.presentation.service

import dagger.Component
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mix_details.base.history.HistoryService
import ru.obletro.hookahmixer.App
import ru.obletro.hookahmixer.di.core.AppComponent

class HistoryServiceInjector : Injector {

    private var serviceComponent: ScreenComponent<HistoryService>? = null

    override fun run(target: CoreView) {
        if (serviceComponent == null) {
            createScreenComponent()
        }
        serviceComponent?.inject(target as HistoryService)
    }

    override fun reset() {
        serviceComponent = null
    }

    private fun createScreenComponent() {
        // App.appComponent is read at this point, so it must already be set before the first run.
        serviceComponent = DaggerHistoryServiceInjector_HistoryServiceComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
    }

    @Component(
        dependencies = [
            AppComponent::class
        ]
    )
    @PerScreen
    interface HistoryServiceComponent : ScreenComponent<HistoryService>
}
