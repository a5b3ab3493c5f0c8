/*
 * Injects the FCM messaging service from a component that depends only on the application-wide
 * AppComponent. run builds the component lazily on first use and reuses it on later calls until
 * reset clears it. After a reset, the next run builds a fresh component with new PerScreen-scoped
 * instances.
 */
package ru.obletro.hookahmixer.presentation.service

import dagger.Component
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.App
import ru.obletro.hookahmixer.di.core.AppComponent
import ru.obletro.hookahmixer.presentation.notification.FCMMessagingService

class FCMMessagingServiceInjector : Injector {

    private var serviceComponent: ScreenComponent<FCMMessagingService>? = null

    override fun run(target: CoreView) {
        if (serviceComponent == null) {
            createScreenComponent()
        }
        // Throws ClassCastException if target is not an FCMMessagingService.
        serviceComponent?.inject(target as FCMMessagingService)
    }

    override fun reset() {
        serviceComponent = null
    }

    private fun createScreenComponent() {
        serviceComponent = DaggerFCMMessagingServiceInjector_FCMMessagingServiceComponent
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
    interface FCMMessagingServiceComponent : ScreenComponent<FCMMessagingService>
}
