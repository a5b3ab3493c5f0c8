/*
 * Builds the Dagger graph for FeedFragment under the activity's CoreActivityComponent, starting
 * from an empty Bundle and adding no route. The component includes FeedModule's view-model
 * binding, CoreFragmentModule and PaidContentDelegateModule.
 */
package ru.obletro.hookahmixer.presentation.screens.feed

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_feed.feed.FeedFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class FeedInjector : FragmentViewInjector<FeedFragment>(bundleOf()) {

    /**
     * The bundle parameter is unused. Only the parent and CoreFragmentModule are set here, and
     * Dagger must create PaidContentDelegateModule without arguments.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<FeedFragment> = DaggerFeedInjector_FeedFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .build()

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            FeedModule::class,
            CoreFragmentModule::class,
            PaidContentDelegateModule::class
        ]
    )
    @PerScreen
    interface FeedFragmentComponent : ScreenComponent<FeedFragment>
}
