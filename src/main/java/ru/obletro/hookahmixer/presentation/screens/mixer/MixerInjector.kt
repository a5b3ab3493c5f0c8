/*
 * Builds the PerScreen Dagger graph for the mixer screen from the activity component, a new
 * CoreFragmentModule and the view model binding in MixerModule.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mixer.MixerFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

/**
 * Takes no arguments and passes an empty Bundle to the base class. With no route, no ScreenModule
 * is built, and the bundle parameter of createFragmentScreenComponent goes unread.
 */
internal class MixerInjector : FragmentViewInjector<MixerFragment>(bundleOf()) {

    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<MixerFragment> {
        return DaggerMixerInjector_MixerFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [MixerModule::class, CoreFragmentModule::class]
    )
    @PerScreen
    interface MixerFragmentComponent : ScreenComponent<MixerFragment>
}
