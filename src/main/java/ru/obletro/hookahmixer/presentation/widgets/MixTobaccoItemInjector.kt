/*
 * Supplies dependencies to a MixTobaccoItemView through a per-screen Dagger component. The
 * component is built on first use and depends on the CoreActivityComponent taken from the hosting
 * activity's injector. run builds it only while none is held, then injects the target. reset drops
 * it so the next run builds a fresh one.
 */
package ru.obletro.hookahmixer.presentation.widgets

import android.content.Context

import dagger.Component

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mix_details.base.view.MixTobaccoItemView
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent

class MixTobaccoItemInjector(
    private val parentContext: Context
) : Injector {

    /**
     * Null until the first run, and null again after reset.
     */
    private var screenComponent: ScreenComponent<MixTobaccoItemView>? = null

    private fun createScreenComponent() {
        screenComponent = DaggerMixTobaccoItemInjector_MixTobaccoItemComponent
            .builder()
            .coreActivityComponent(getParentComponent())
            .build()
    }

    override fun run(target: CoreView) {
        if (screenComponent == null) {
            createScreenComponent()
        }
        screenComponent?.inject(target as MixTobaccoItemView)
    }

    override fun reset() {
        screenComponent = null
    }

    private fun getParentComponent(): CoreActivityComponent {
        // Requires parentContext to be a CoreActivity whose injector is an ActivityInjector;
        // otherwise the casts throw ClassCastException.
        return ((parentContext as CoreActivity)
            .injectorProvider
            .injector as ActivityInjector<CoreActivityComponent, *>)
            .getParentComponent()
    }

    @Component(dependencies = [CoreActivityComponent::class])
    @PerScreen
    interface MixTobaccoItemComponent : ScreenComponent<MixTobaccoItemView>
}
